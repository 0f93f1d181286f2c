/*
 * Adds a list of payment records to BaseModel's code and msg. Each record holds string fields, a
 * double payAmount, and a nested hwInappPurchase object that carries only productId.
 */
package com.drareza.translator.bean;

import java.util.List;

public class PayLogModel extends BaseModel {
    public List<DataBean> data;

    public static class DataBean {
        public String orderNo;
        public String vipType;
        public String vipPubTime;
        public String validTime;
        public String payType;
        public double payAmount;
        public String payTime;
        public String createTime;
        public HuaweiBean hwInappPurchase;

        public static class HuaweiBean {
            public String productId;
        }
    }
}

/*
 * Adds a data object with orderNo, outTradeNo and payInfo strings to BaseModel's code and msg.
 */
package com.drareza.translator.bean;

public class PayOrderModel extends BaseModel {
    public DataBean data;

    public static class DataBean {
        public String orderNo;
        public String outTradeNo;
        public String payInfo;
    }
}

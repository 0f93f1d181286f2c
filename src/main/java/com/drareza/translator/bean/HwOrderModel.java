/*
 * Adds a data object with orderNo and outTradeNo strings to BaseModel's code and msg.
 */
package com.drareza.translator.bean;

public class HwOrderModel extends BaseModel {
    public DataBean data;

    public static class DataBean {
        public String orderNo;
        public String outTradeNo;
    }
}

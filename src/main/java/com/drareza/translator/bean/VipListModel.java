/*
 * Adds a list of DataBean entries to BaseModel's code and msg. Each entry mixes int fields, a
 * double cost and strings, and toString prints all ten fields.
 */
package com.drareza.translator.bean;

import java.util.List;

public class VipListModel extends BaseModel {

    public List<DataBean> data;

    public static class DataBean {
        public int vip_type;
        public int isShow;
        public int month;
        public int priceType;
        public String title;
        public double cost;
        public String subtitle;
        public String pid;
        public String subject;
        public String productId;

        /**
         * This is the only constructor, so new DataBean() does not compile. Its argument order
         * puts pid before subtitle and priceType and isShow last, unlike the field order, so
         * callers must match these positions.
         */
        public DataBean(int vip_type, int month, String title, double cost, String pid, String subtitle, String subject, String productId, int priceType, int isShow) {
            this.vip_type = vip_type;
            this.month = month;
            this.title = title;
            this.cost = cost;
            this.pid = pid;
            this.subtitle = subtitle;
            this.subject = subject;
            this.productId = productId;
            this.priceType = priceType;
            this.isShow = isShow;
        }

        @Override
        public String toString() {
            // Prints fields in constructor order with string values wrapped in single quotes; a
            // null string prints as null inside the quotes.
            return "DataBean{" +
                    "vip_type=" + vip_type +
                    ", month=" + month +
                    ", title='" + title + '\'' +
                    ", cost=" + cost +
                    ", pid='" + pid + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", subject='" + subject + '\'' +
                    ", productId='" + productId + '\'' +
                    ", priceType=" + priceType +
                    ", isShow=" + isShow +
                    '}';
        }
    }
}

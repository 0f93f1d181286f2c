/*
 * Adds a nested data object of per-account binding flags and a mobile string to BaseModel's code
 * and msg.
 */
package com.drareza.translator.bean;

public class BindStatusModel extends BaseModel {
    public DataBean data;

    public static class DataBean {
        public boolean isBindMobile;
        public boolean isBindWechat;
        public boolean isBindQQ;
        public boolean isBindHuawei;
        public boolean isBindXiaomi;
        public String mobile;
    }
}

/*
 * Adds a data object holding token, userName, userAvatar and userNo strings to BaseModel's code
 * and msg.
 */
package com.drareza.translator.bean;

public class LoginModel extends BaseModel {
    public DataBean data;

    public static class DataBean {
        public String token;
        public String userName;
        public String userAvatar;
        public String userNo;
    }
}

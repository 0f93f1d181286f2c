/*
 * Adds a data object with userId, userName and userAvatar strings to BaseModel's code and msg.
 */
package com.drareza.translator.bean;

public class UserInfoModel extends BaseModel {
    public DataBean data;

    public static class DataBean {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}

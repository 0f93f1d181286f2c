/*
 * Adds a data object with userName and userAvatar strings to BaseModel's code and msg.
 */
package com.drareza.translator.bean;

public class ResetModel extends BaseModel{
    public DataBean data;

    public static class DataBean {
        public String userName;
        public String userAvatar;
    }
}

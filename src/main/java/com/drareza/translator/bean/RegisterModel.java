/*
 * Adds a data object whose nested type declares no fields, so only code and msg hold values.
 */
package com.drareza.translator.bean;

public class RegisterModel extends BaseModel {
    public DataBean data;

    public static class DataBean {
    }
}

/*
 * Carries the code and msg fields that every Model class in this package inherits.
 */
package com.drareza.translator.bean;

public class BaseModel {
    public int code;
    public String msg;
}

/*
 * Adds no fields, so an instance holds only the inherited code and msg.
 */
package com.drareza.translator.bean;

public class BindPhoneModel extends BaseModel {
}

/*
 * Declares nothing of its own beyond BaseModel's code and msg.
 */
package com.drareza.translator.bean;

public class PayStatusModel extends BaseModel{
}

/*
 * Holds one entry of the country code JSON; Gson fills the fields by matching their names.
 */
package com.drareza.translator.addressview.cn;

public class AddressBean {
    public String english_name;
    public String chinese_name;
    public String country_code;
    public String phone_code;
}

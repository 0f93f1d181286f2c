/*
 * Builds the contact list from the countryCodeAndPhoneCode.json asset. Gson parses the file into
 * AddressBean records, and each record becomes a Contact made from its Chinese name and phone
 * code, in file order.
 */
package com.drareza.translator.addressview.adapter;

import util.ArgChecks;

import android.content.Context;

import com.drareza.translator.addressview.cn.AddressBean;
import com.drareza.translator.addressview.search.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ContactLoader {

    public static List<Contact> contactList(Context context) {
        List<Contact> cList = new ArrayList<>();
        String json = ArgChecks.readAssetFile(context, "countryCodeAndPhoneCode.json");
        // The TypeToken keeps the generic List<AddressBean> type for Gson. If fromJson returns
        // null, for example on empty input, the loop that follows throws.
        List<AddressBean> addressBeans = new Gson().fromJson(json,
                new TypeToken<List<AddressBean>>() {}.getType());
        for (AddressBean addressBean : addressBeans) {
            cList.add(new Contact(addressBean.chinese_name, addressBean.phone_code));
        }
        return cList;
    }
}

/*
 * Pairs an immutable name with a code and returns the name as its chinese() value for CN.
 */
package com.drareza.translator.addressview.search;

import com.drareza.translator.addressview.cn.CN;

public class Contact implements CN {
    public final String name;
    public final String code;

    public Contact(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String chinese() {
        return name;
    }
}

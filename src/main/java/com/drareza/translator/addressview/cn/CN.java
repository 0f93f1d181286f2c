/*
 * Serializable type whose implementations return a string from chinese().
 */
package com.drareza.translator.addressview.cn;

import java.io.Serializable;

public interface CN extends Serializable {
    String chinese();
}

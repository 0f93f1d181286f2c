package com.drareza.translator.addressview.cn;

import java.io.Serializable;

/**
 * An item with its name in upper-case pinyin. Lists sort by the first letter, A to Z with '#'
 * (names that start with no letter) last, then by the whole pinyin.
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {
    public final T data;
    public final String pinyin;

    public CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin;
    }

    public char getFirstChar() {
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        char first = getFirstChar();
        char otherFirst = other.getFirstChar();
        if (first != otherFirst) {
            return first == '#' ? 1 : otherFirst == '#' ? -1 : first - otherFirst;
        }
        return pinyin.compareTo(other.pinyin);
    }
}

/*
 * createCNPinyinList maps each CN item, in list order, to a CNPinyin holding the item and the
 * toPinyin form of its chinese() text, ready to sort by CNPinyin's order. toPinyin builds a fresh
 * pinyin4j format on each call and converts one char at a time.
 */
package com.drareza.translator.addressview.cn;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs each item with the pinyin of its Chinese text: every Chinese character becomes its first
 * reading, without tones; other characters are kept, upper-cased.
 */
public final class CNPinyinFactory {

    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> list) {
        ArrayList<CNPinyin<T>> pinyinList = new ArrayList<>();
        for (T item : list) {
            pinyinList.add(new CNPinyin<>(item, toPinyin(item.chinese())));
        }
        return pinyinList;
    }

    public static String toPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        // Readings are joined with no separator, so two characters read ZHONG and GUO give
        // ZHONGGUO.
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Non-Chinese characters get no readings, so "a1" becomes "A1". A character with
            // several readings always takes the first one.
            pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c).toUpperCase());
        }
        return pinyin.toString();
    }
}

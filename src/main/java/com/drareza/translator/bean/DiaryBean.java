/*
 * Serializable entry keyed by its time value: equality and hashing use only time, and natural
 * order puts larger times first.
 */
package com.drareza.translator.bean;

import java.io.Serializable;

public class DiaryBean implements Serializable, Comparable<DiaryBean> {
    public long time;
    public String date;
    public String content;
    public String name;
    public String week;
    public String head;

    public DiaryBean(long time, String date, String content, String name, String head, String week) {
        this.time = time;
        this.date = date;
        this.content = content;
        this.name = name;
        this.head = head;
        this.week = week;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiaryBean)) return false;

        DiaryBean diaryBean = (DiaryBean) o;

        return time == diaryBean.time;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of time into the low ones, consistent with equals comparing time
        // alone.
        return (int) (time ^ (time >>> 32));
    }

    @Override
    public int compareTo(DiaryBean diaryBean) {
        // Descending order: time 200 against 100 returns -1, so 200 sorts ahead.
        if (time > diaryBean.time) return -1;
        if (time == diaryBean.time) return 0;
        if (time < diaryBean.time) return 1;
        return 0;
    }
}

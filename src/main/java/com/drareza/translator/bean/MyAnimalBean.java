/*
 * Pet record that can pass through a Parcel, act as picker text and sort. Its identity is its id,
 * so equals, hashCode and compareTo consult id alone.
 */
package com.drareza.translator.bean;

import android.os.Parcel;
import android.os.Parcelable;

import pickerview.PickerViewData;

public class MyAnimalBean implements PickerViewData, Parcelable, Comparable<MyAnimalBean> {
    public long id;
    public String name;
    /**
     * These initial values never survive, since both constructors assign every field.
     */
    public boolean isWoman = false;
    public boolean isCat = false;
    public String birthday;
    public boolean injectioned = true;
    public boolean sterilizationed = true;
    public String head;

    /**
     * Takes head third, unlike the field order, so positional arguments must follow this
     * signature.
     */
    public MyAnimalBean(long id, String name, String head, boolean isWoman, boolean isCat, String birthday, boolean injectioned, boolean sterilizationed) {
        this.id = id;
        this.name = name;
        this.isWoman = isWoman;
        this.isCat = isCat;
        this.birthday = birthday;
        this.injectioned = injectioned;
        this.sterilizationed = sterilizationed;
        this.head = head;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. Each boolean arrives as a byte, and any nonzero byte reads as true.
     */
    public MyAnimalBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        head = in.readString();
        isWoman = in.readByte() != 0;
        isCat = in.readByte() != 0;
        birthday = in.readString();
        injectioned = in.readByte() != 0;
        sterilizationed = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Creator<MyAnimalBean> CREATOR = new Creator<MyAnimalBean>() {
        @Override
        public MyAnimalBean createFromParcel(Parcel in) {
            return new MyAnimalBean(in);
        }

        @Override
        public MyAnimalBean[] newArray(int size) {
            return new MyAnimalBean[size];
        }
    };

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a MyAnimalBean, even with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        MyAnimalBean myAnimalBean = (MyAnimalBean) o;

        return id == myAnimalBean.id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ ((id >>> 32)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(head);
        dest.writeByte((byte) (isWoman ? 1 : 0));
        dest.writeByte((byte) (isCat ? 1 : 0));
        dest.writeString(birthday);
        dest.writeByte((byte) (injectioned ? 1 : 0));
        dest.writeByte((byte) (sterilizationed ? 1 : 0));
    }

    @Override
    public int compareTo(MyAnimalBean myAnimalBean) {
        // Descending by id: id 9 against 4 returns -1, so 9 sorts first.
        if (id > myAnimalBean.id) {
            return -1;
        } else if (id == myAnimalBean.id) {
            return 0;
        } else if (id < myAnimalBean.id) {
            return 1;
        }
        return 0;
    }
}

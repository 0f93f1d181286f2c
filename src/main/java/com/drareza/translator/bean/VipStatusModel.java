/*
 * A server reply whose data holds two VIP flags. The flags can be written to and read back from a
 * Parcel.
 */
package com.drareza.translator.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipStatusModel extends BaseModel {
    public DataBean data;

    /**
     * Stored under "vipInfo"; either flag makes the user a VIP.
     */
    public static class DataBean implements Parcelable {
        public boolean isVip;
        public boolean isFVip;

        public DataBean() {
        }

        /**
         * Reads the flags in the same order writeToParcel writes them, isVip first. Changing the
         * order on only one side would swap the two flags.
         */
        public DataBean(Parcel in) {
            isVip = in.readByte() != 0;
            isFVip = in.readByte() != 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as one byte, 1 or 0. The reader maps any non-zero byte to
            // true.
            dest.writeByte((byte) (isVip ? 1 : 0));
            dest.writeByte((byte) (isFVip ? 1 : 0));
        }
    }
}

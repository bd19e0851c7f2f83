/*
 * Carries a map from string keys to LabelExtendedBean entries and copies it through an Android
 * Parcel. The whole map is written as one value, and each LabelExtendedBean entry is written as a
 * nested Parcelable holding a name and a code-info string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class NewsLabelNewBean implements Parcelable {
    private Map<String, NewsLabelNewBean.LabelExtendedBean> EXTENDED_ATTRIBUTES;

    public NewsLabelNewBean() {
    }

    protected NewsLabelNewBean(Parcel in) {
        // The LabelExtendedBean class loader is passed because the map values are Parcelables
        // whose class names are stored in the parcel and must be resolved when they are read back.
        this.EXTENDED_ATTRIBUTES = (Map<String, NewsLabelNewBean.LabelExtendedBean>) in.readValue(LabelExtendedBean.class.getClassLoader());
    }

    public Map<String, NewsLabelNewBean.LabelExtendedBean> getEXTENDED_ATTRIBUTES() {
        return EXTENDED_ATTRIBUTES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes the map with a type tag and each entry value through its own
        // writeToParcel, which the parcel constructor undoes in one readValue call.
        dest.writeValue(this.EXTENDED_ATTRIBUTES);
    }

    public static final Creator<NewsLabelNewBean> CREATOR = new Creator<NewsLabelNewBean>() {
        @Override
        public NewsLabelNewBean createFromParcel(Parcel source) {
            return new NewsLabelNewBean(source);
        }

        @Override
        public NewsLabelNewBean[] newArray(int size) {
            return new NewsLabelNewBean[size];
        }
    };

    /**
     * One map entry: a display name and a code-info string, parcelled in that order.
     */
    public static class LabelExtendedBean implements Parcelable {
        private String labelExtendedName;
        private String labelExtendedCodeInfo;

        public LabelExtendedBean() {
        }

        /**
         * Name first, then code info, matching writeToParcel below.
         */
        protected LabelExtendedBean(Parcel in) {
            this.labelExtendedName = in.readString();
            this.labelExtendedCodeInfo = in.readString();
        }

        public String getLabelExtendedName() {
            return labelExtendedName;
        }

        public String getLabelExtendedCodeInfo() {
            return labelExtendedCodeInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.labelExtendedName);
            dest.writeString(this.labelExtendedCodeInfo);
        }

        public static final Creator<LabelExtendedBean> CREATOR = new Creator<LabelExtendedBean>() {
            @Override
            public LabelExtendedBean createFromParcel(Parcel source) {
                return new LabelExtendedBean(source);
            }

            @Override
            public LabelExtendedBean[] newArray(int size) {
                return new LabelExtendedBean[size];
            }
        };
    }
}

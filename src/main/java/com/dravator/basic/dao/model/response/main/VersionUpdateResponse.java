/*
 * Models the version answer as three nested layers: the base response, a DataBean and, inside it,
 * an AndroidBean holding the release details. Each layer is a Parcelable that writes its own
 * fields and hands the next layer to writeParcelable, so unparceling walks the same chain downward
 * through each class's CREATOR. None of the classes offers setters, so values come from the Parcel
 * constructors or from outside these classes.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The app's version file: data.android describes the latest Android release; isUpdate 3 forces the
 * update.
 */
public class VersionUpdateResponse extends BaseResponse {
    private DataBean data;

    public VersionUpdateResponse() {
    }

    /**
     * Base fields are read before data because writeToParcel calls super first. The nested
     * DataBean is then read with its own class loader, and it is null if it was written as null.
     */
    protected VersionUpdateResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<VersionUpdateResponse> CREATOR = new Creator<VersionUpdateResponse>() {
        @Override
        public VersionUpdateResponse createFromParcel(Parcel source) {
            return new VersionUpdateResponse(source);
        }

        @Override
        public VersionUpdateResponse[] newArray(int size) {
            return new VersionUpdateResponse[size];
        }
    };

    /**
     * A wrapper whose only content is the Android release entry. It adds no other fields to the
     * parcel.
     */
    public static class DataBean implements Parcelable {
        private AndroidBean android;

        public DataBean() {
        }

        /**
         * Reads the single nested AndroidBean, matching the single writeParcelable in
         * writeToParcel.
         */
        protected DataBean(Parcel in) {
            this.android = in.readParcelable(AndroidBean.class.getClassLoader());
        }

        public AndroidBean getAndroid() {
            return android;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.android, flags);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * The release details: five fields parceled as a string, an int, then three strings.
         */
        public static class AndroidBean implements Parcelable {
            private String version;
            private int isUpdate;
            private String title;
            private String content;
            private String downUrl;

            public AndroidBean() {
            }

            /**
             * Reads version, isUpdate, title, content and downUrl in that order, the same order
             * writeToParcel uses. Reordering either side would put the wrong text into the wrong
             * field.
             */
            protected AndroidBean(Parcel in) {
                this.version = in.readString();
                this.isUpdate = in.readInt();
                this.title = in.readString();
                this.content = in.readString();
                this.downUrl = in.readString();
            }

            public String getVersion() {
                return version;
            }

            /**
             * Returns the raw int flag; this class does no mapping of its values.
             */
            public int getIsUpdate() {
                return isUpdate;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getDownUrl() {
                return downUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.version);
                dest.writeInt(this.isUpdate);
                dest.writeString(this.title);
                dest.writeString(this.content);
                dest.writeString(this.downUrl);
            }

            public static final Creator<AndroidBean> CREATOR = new Creator<AndroidBean>() {
                @Override
                public AndroidBean createFromParcel(Parcel source) {
                    return new AndroidBean(source);
                }

                @Override
                public AndroidBean[] newArray(int size) {
                    return new AndroidBean[size];
                }
            };
        }
    }
}

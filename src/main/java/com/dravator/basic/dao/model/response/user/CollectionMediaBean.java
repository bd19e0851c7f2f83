/*
 * One collection entry for media content: id, content type, list pattern and a nested DataBean
 * with the article's details. writeToParcel writes the three plain fields and then passes DataBean
 * to writeParcelable, which calls DataBean's own writeToParcel. The Parcel constructor reads back
 * in the same order and uses DataBean's class loader to find its CREATOR. A null data survives the
 * round trip as null.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionMediaBean implements Parcelable {
    private String id;
    private int contentType;
    /**
     * An int here, unlike the String field of the same name in CollectionBean.
     */
    private int mListpattern;
    /**
     * The nested article details. When this is null, writeParcelable writes a null marker and the
     * constructor gets null back.
     */
    private DataBean data;

    public CollectionMediaBean() {
    }

    /**
     * Reads id, contentType, mListpattern and then data, the order writeToParcel uses. A mismatch
     * would start the nested read at the wrong place.
     */
    protected CollectionMediaBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested bean goes last, and writeParcelable adds its class name so readParcelable can
     * find DataBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<CollectionMediaBean> CREATOR = new Creator<CollectionMediaBean>() {
        @Override
        public CollectionMediaBean createFromParcel(Parcel source) {
            return new CollectionMediaBean(source);
        }

        @Override
        public CollectionMediaBean[] newArray(int size) {
            return new CollectionMediaBean[size];
        }
    };

    /**
     * The collected media article: its title, creation time and media account.
     */
    public static class DataBean implements Parcelable {
        /**
         * Title, creation time and media id are all kept as strings, with no parsing.
         */
        private String title;
        private String createtime;
        private String mediaId;

        public DataBean() {
        }

        /**
         * Reads the three strings in the order DataBean's writeToParcel writes them.
         */
        protected DataBean(Parcel in) {
            this.title = in.readString();
            this.createtime = in.readString();
            this.mediaId = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMediaId() {
            return mediaId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.createtime);
            dest.writeString(this.mediaId);
        }

        /**
         * The outer readParcelable resolves this creator through DataBean's class loader.
         */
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
    }
}

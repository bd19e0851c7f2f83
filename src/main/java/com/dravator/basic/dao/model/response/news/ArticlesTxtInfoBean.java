/*
 * A read-only Parcelable with a title, a text body and an id, all strings. Only the Parcel
 * constructor sets them; the default constructor leaves all three null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticlesTxtInfoBean implements Parcelable {
    private String title;
    private String txt;
    private String id;

    public ArticlesTxtInfoBean() {
    }

    /**
     * Reads title, txt and id in that order, which writeToParcel matches. A null string survives
     * the round trip as null.
     */
    protected ArticlesTxtInfoBean(Parcel in) {
        this.title = in.readString();
        this.txt = in.readString();
        this.id = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.txt);
        dest.writeString(this.id);
    }

    public static final Creator<ArticlesTxtInfoBean> CREATOR = new Creator<ArticlesTxtInfoBean>() {
        @Override
        public ArticlesTxtInfoBean createFromParcel(Parcel source) {
            return new ArticlesTxtInfoBean(source);
        }

        @Override
        public ArticlesTxtInfoBean[] newArray(int size) {
            return new ArticlesTxtInfoBean[size];
        }
    };
}

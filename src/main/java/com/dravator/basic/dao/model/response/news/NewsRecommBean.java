/*
 * Holds one recommended item: an int, a title, a url, an item id, a list of picture strings and a
 * long recommendation time. It moves these through an Android Parcel field by field. The
 * constructor and writeToParcel must handle the six values in the same order and with the same
 * types, because a Parcel stores no field names.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsRecommBean implements Parcelable {
    private int eerdsBx;
    private String title;
    private String url;
    private String itemId;
    private List<String> picList;
    /** Recommendation time of this item; the next page is asked for from it (max_behot_time). */
    private long rec_time;

    public NewsRecommBean() {
    }

    /**
     * The order is int, three strings, string list, long, matching writeToParcel. Swapping two
     * reads here alone would hand each field the other's data.
     */
    protected NewsRecommBean(Parcel in) {
        this.eerdsBx = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.itemId = in.readString();
        // Returns null when the list was written as null, not an empty list.
        this.picList = in.createStringArrayList();
        this.rec_time = in.readLong();
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItemId() {
        return itemId;
    }

    public List<String> getPicList() {
        return picList;
    }

    public long getRec_time() {
        return rec_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.eerdsBx);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.itemId);
        dest.writeStringList(this.picList);
        dest.writeLong(this.rec_time);
    }

    public static final Creator<NewsRecommBean> CREATOR = new Creator<NewsRecommBean>() {
        @Override
        public NewsRecommBean createFromParcel(Parcel source) {
            return new NewsRecommBean(source);
        }

        @Override
        public NewsRecommBean[] newArray(int size) {
            return new NewsRecommBean[size];
        }
    };
}

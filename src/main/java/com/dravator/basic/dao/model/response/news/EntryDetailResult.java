/*
 * Holds the detail of one entry: url, title, publish time and id, plus a list-pattern int, share
 * and cover picture strings and an isShare int, all parcelled after BaseResponse's fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class EntryDetailResult extends BaseResponse {
    private String url;
    private String title;
    private String publishTime;
    private String id;
    private int mListpattern;
    private String mSharePic_s;
    private String mCoverImg_s;
    private int isShare;

    public EntryDetailResult() {
    }

    /**
     * Reads in write order: base fields, four strings, mListpattern, the two picture strings, then
     * isShare; the ints sit at fixed points, so a new field must go at the same place in both
     * methods.
     */
    protected EntryDetailResult(Parcel in) {
        super(in);
        this.url = in.readString();
        this.title = in.readString();
        this.publishTime = in.readString();
        this.id = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.isShare = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getId() {
        return id;
    }

    /**
     * The getter names keep the fields' m prefix, as in getmListpattern.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    /**
     * isShare is an int returned as received, not a boolean.
     */
    public int getIsShare() {
        return isShare;
    }

    /**
     * super.writeToParcel runs first so the base fields lead the parcel, as the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.publishTime);
        dest.writeString(this.id);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.isShare);
    }

    public static final Creator<EntryDetailResult> CREATOR = new Creator<EntryDetailResult>() {
        @Override
        public EntryDetailResult createFromParcel(Parcel source) {
            return new EntryDetailResult(source);
        }

        @Override
        public EntryDetailResult[] newArray(int size) {
            return new EntryDetailResult[size];
        }
    };
}

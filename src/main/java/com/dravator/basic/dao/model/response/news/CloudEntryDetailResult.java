/*
 * Describes one entry by url, code, cover image, name and an int status, parcelled as four strings
 * followed by the status int.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudEntryDetailResult implements Parcelable {
    private String url;
    private String entryCode;
    private String coverImg;
    private String name;
    private int entryStatus;

    public CloudEntryDetailResult() {
    }

    /**
     * Reads url, entryCode, coverImg, name, then entryStatus; writeToParcel uses the same
     * sequence, and any added field must go at the same position in both methods.
     */
    protected CloudEntryDetailResult(Parcel in) {
        this.url = in.readString();
        this.entryCode = in.readString();
        this.coverImg = in.readString();
        this.name = in.readString();
        this.entryStatus = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw int status as received; this class gives its values no meaning.
     */
    public int getEntryStatus() {
        return entryStatus;
    }

    /**
     * Returns 0: nothing here needs special handling such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.entryCode);
        dest.writeString(this.coverImg);
        dest.writeString(this.name);
        dest.writeInt(this.entryStatus);
    }

    public static final Creator<CloudEntryDetailResult> CREATOR = new Creator<CloudEntryDetailResult>() {
        @Override
        public CloudEntryDetailResult createFromParcel(Parcel source) {
            return new CloudEntryDetailResult(source);
        }

        @Override
        public CloudEntryDetailResult[] newArray(int size) {
            return new CloudEntryDetailResult[size];
        }
    };
}

/*
 * One entry of a collection list (content type, id, title, list pattern and creation time),
 * parcelled in one fixed order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionBean implements Parcelable {
    private int contentType;
    private String id;
    private String title;
    /**
     * A String here, while CollectionMediaBean keeps a field of the same name as an int. Nothing
     * converts between the two.
     */
    private String mListpattern;
    /**
     * Kept as received, with no date parsing.
     */
    private String createtime;

    public CollectionBean() {
    }

    /**
     * The order must match writeToParcel: the contentType int first, then the four strings. If the
     * order differs, every later field gets shifted data.
     */
    protected CollectionBean(Parcel in) {
        this.contentType = in.readInt();
        this.id = in.readString();
        this.title = in.readString();
        this.mListpattern = in.readString();
        this.createtime = in.readString();
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    public String getCreatetime() {
        return createtime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int and then the strings, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contentType);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.mListpattern);
        dest.writeString(this.createtime);
    }

    public static final Creator<CollectionBean> CREATOR = new Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel source) {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };
}

/*
 * Carries a feedback request's fields: a numeric type, a text content and a list of file strings.
 * getMap puts type and content into the inherited map after the base call, and returns that map.
 * The parcel methods move all three fields after BaseParam's own data and read them back in the
 * same order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class FeedBackParams extends BaseParam {
    public static final Parcelable.Creator<FeedBackParams> CREATOR = new Parcelable.Creator<FeedBackParams>() {
        @Override
        public FeedBackParams createFromParcel(Parcel source) {
            return new FeedBackParams(source);
        }

        @Override
        public FeedBackParams[] newArray(int size) {
            return new FeedBackParams[size];
        }
    };
    /**
     * Sent as its decimal text, so a type that was never set goes out as "0"; e.g. 3 becomes "3".
     */
    private int type;
    private String content;
    /**
     * Only crosses the parcel; getMap adds no entry for it.
     */
    private List<String> files;

    public FeedBackParams() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", String.valueOf(type));
        // A null content is stored as a null value under the key, since HashMap accepts null
        // values.
        map.put("content", content);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        // A null list is written by writeStringList so that createStringArrayList reads it back as
        // null.
        dest.writeStringList(this.files);
    }

    /**
     * Reads base data, then type, content and files, the exact order writeToParcel writes them; a
     * mismatch would shift every later value.
     */
    public FeedBackParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.content = in.readString();
        this.files = in.createStringArrayList();
    }
}

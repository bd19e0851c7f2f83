/*
 * Pairs a content id string with an integer content type for a request. getMap turns the integer
 * into its decimal text so every map value is a string. The parcel methods carry both fields after
 * the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCollectParams extends BaseParam {
    public static final Parcelable.Creator<AddCollectParams> CREATOR = new Parcelable.Creator<AddCollectParams>() {
        @Override
        public AddCollectParams createFromParcel(Parcel source) {
            return new AddCollectParams(source);
        }

        @Override
        public AddCollectParams[] newArray(int size) {
            return new AddCollectParams[size];
        }
    };
    private String contentId;
    /**
     * Defaults to 0 when never set, and 0 is then sent as "0" rather than being left out.
     */
    private int contentType;

    public AddCollectParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // String.valueOf gives the plain decimal form: a type of 3 becomes "3" and -1 becomes
        // "-1".
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        // An int written with writeInt must be read with readInt at the same position; a
        // mismatched read would shift every later value.
        dest.writeInt(this.contentType);
    }

    public AddCollectParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.contentType = in.readInt();
    }
}

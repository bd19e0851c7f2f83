/*
 * Request values for one detail item: two int codes, two string ids, a JSON path and a requestJson
 * switch. getMap writes them into the inherited map under keys named after the fields, with the
 * numbers and the boolean as decimal or "true"/"false" text. The Parcel methods move the same six
 * fields after the base state in one fixed order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsDetailParams extends BaseParam {
    public static final Parcelable.Creator<NewsDetailParams> CREATOR = new Parcelable.Creator<NewsDetailParams>() {
        @Override
        public NewsDetailParams createFromParcel(Parcel source) {
            return new NewsDetailParams(source);
        }

        @Override
        public NewsDetailParams[] newArray(int size) {
            return new NewsDetailParams[size];
        }
    };
    /**
     * contentType and skipType are plain ints with no set of allowed values checked here; 0 is the
     * value when never set.
     */
    private int contentType;
    private String id;
    private int skipType;
    private boolean requestJson;
    private String jsonPath;
    private String contentId;

    public NewsDetailParams() {
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // With contentType 2 and skipType 0 the map gets "contentType"→"2" and "skipType"→"0"; a
        // null id or contentId is stored as a null value rather than left out.
        map.put("contentType", String.valueOf(contentType));
        map.put("id", id);
        map.put("skipType", String.valueOf(skipType));
        map.put("requestJson", String.valueOf(requestJson));
        map.put("jsonPath", jsonPath);
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay contentType, id, skipType, requestJson, jsonPath, contentId to match the
        // Parcel constructor, or the reads pick up the wrong types.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contentType);
        dest.writeString(this.id);
        dest.writeInt(this.skipType);
        dest.writeByte(this.requestJson ? (byte) 1 : (byte) 0);
        dest.writeString(this.jsonPath);
        dest.writeString(this.contentId);
    }

    public NewsDetailParams(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.id = in.readString();
        this.skipType = in.readInt();
        this.requestJson = in.readByte() != 0;
        this.jsonPath = in.readString();
        this.contentId = in.readString();
    }
}

/*
 * Three string request values: contentId and tag are given at construction and m2oId is set
 * afterwards. getMap writes all three into the inherited map under their field names, and the
 * Parcel methods carry them after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommendNewsDislikeParams extends BaseParam {
    public static final Parcelable.Creator<RecommendNewsDislikeParams> CREATOR = new Parcelable.Creator<RecommendNewsDislikeParams>() {
        @Override
        public RecommendNewsDislikeParams createFromParcel(Parcel source) {
            return new RecommendNewsDislikeParams(source);
        }

        @Override
        public RecommendNewsDislikeParams[] newArray(int size) {
            return new RecommendNewsDislikeParams[size];
        }
    };
    private String m2oId;
    private String contentId;
    private String tag;

    /**
     * The only way to build one apart from the Parcel constructor; m2oId starts as null, and if it
     * is never set getMap puts "m2oId" with a null value.
     */
    public RecommendNewsDislikeParams(String contentId, String tag) {
        this.contentId = contentId;
        this.tag = tag;
    }

    public String getM2oId() {
        return m2oId;
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("m2oId", m2oId);
        map.put("contentId", contentId);
        map.put("tag", tag);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // m2oId goes first here even though the public constructor does not take it; the Parcel
        // constructor reads the same order: m2oId, contentId, tag.
        dest.writeString(this.m2oId);
        dest.writeString(this.contentId);
        dest.writeString(this.tag);
    }

    public RecommendNewsDislikeParams(Parcel in) {
        super(in);
        this.m2oId = in.readString();
        this.contentId = in.readString();
        this.tag = in.readString();
    }
}

/*
 * Holds the request as public fields and passes it between components as a Parcelable. Its parcel
 * form is the eight String fields followed by pageSize and count, written and read in the same
 * order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for the recommendations related to one content (by content id or media id).
 */
public class GetRelatedRecomListParams implements Parcelable {
    public String siteId;
    public String channelId;
    public String appId;
    public String token;
    public String mid;
    public String scene;
    public String userId;
    public String contentId;
    public int pageSize;
    public int count;

    public GetRelatedRecomListParams() {
    }

    /**
     * Must read in writeToParcel's order. A changed order, or a field added on one side only,
     * shifts later values into the wrong fields.
     */
    public GetRelatedRecomListParams(Parcel in) {
        siteId = in.readString();
        channelId = in.readString();
        appId = in.readString();
        token = in.readString();
        mid = in.readString();
        scene = in.readString();
        userId = in.readString();
        contentId = in.readString();
        pageSize = in.readInt();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes null strings so that readString returns null, so unset fields come back as
        // null.
        dest.writeString(siteId);
        dest.writeString(channelId);
        dest.writeString(appId);
        dest.writeString(token);
        dest.writeString(mid);
        dest.writeString(scene);
        dest.writeString(userId);
        dest.writeString(contentId);
        dest.writeInt(pageSize);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild requests from a Parcel; newArray gives an array of nulls.
     */
    public static final Creator<GetRelatedRecomListParams> CREATOR = new Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel source) {
            return new GetRelatedRecomListParams(source);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };
}

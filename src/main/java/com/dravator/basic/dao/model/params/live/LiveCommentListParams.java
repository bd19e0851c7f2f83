/*
 * Gathers paging, page type, live id, version and JSON options for a live comment list on top of
 * BaseParam state. getMap stringifies each of the seven fields into the inherited map under the
 * field's name, and the Parcel pair writes and reads them in one fixed order after the base state.
 * Setters can be called in any order before getMap.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveCommentListParams extends BaseParam {
    public static final Parcelable.Creator<LiveCommentListParams> CREATOR = new Parcelable.Creator<LiveCommentListParams>() {
        @Override
        public LiveCommentListParams createFromParcel(Parcel source) {
            return new LiveCommentListParams(source);
        }

        @Override
        public LiveCommentListParams[] newArray(int size) {
            return new LiveCommentListParams[size];
        }
    };
    /**
     * pageType of the live train centre, whose comments come from the train endpoint.
     */
    public static final int TRAIN_CENTER = 1;
    /**
     * Sent as the text "true" or "false" in the map and as a single byte in the Parcel.
     */
    private boolean requestJson;
    private String jsonPath;
    /**
     * Holds values such as TRAIN_CENTER; when never set it stays 0, which does not equal
     * TRAIN_CENTER.
     */
    private int pageType;
    private int pageNum;
    private String liveId;
    private int pageSize;
    private String version;

    public LiveCommentListParams() {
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

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Primitive fields go through String.valueOf, so unset ints appear as "0" and an unset
        // requestJson as "false"; the String fields jsonPath, liveId and version may go in as
        // null.
        map.put("requestJson", String.valueOf(requestJson));
        map.put("jsonPath", jsonPath);
        map.put("pageType", String.valueOf(pageType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("liveId", liveId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("version", version);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.requestJson ? (byte) 1 : (byte) 0);
        dest.writeString(this.jsonPath);
        dest.writeInt(this.pageType);
        dest.writeInt(this.pageNum);
        dest.writeString(this.liveId);
        dest.writeInt(this.pageSize);
        dest.writeString(this.version);
    }

    /**
     * Reads must follow the write order exactly: byte, string, int, int, string, int, string; a
     * mismatch would shift every later field.
     */
    public LiveCommentListParams(Parcel in) {
        super(in);
        this.requestJson = in.readByte() != 0;
        this.jsonPath = in.readString();
        this.pageType = in.readInt();
        this.pageNum = in.readInt();
        this.liveId = in.readString();
        this.pageSize = in.readInt();
        this.version = in.readString();
    }
}

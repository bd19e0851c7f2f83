/*
 * Adds two strings, two ints and a long to BaseParam. getMap copies all five into the inherited
 * map after the base getMap, converting the numbers to text and keeping null strings as null
 * values. writeToParcel and the Parcel constructor share one sequence after the base class's data:
 * string, int, int, long, string.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicChildrenArticleParams extends BaseParam {
    public static final Parcelable.Creator<TopicChildrenArticleParams> CREATOR = new Parcelable.Creator<TopicChildrenArticleParams>() {
        @Override
        public TopicChildrenArticleParams createFromParcel(Parcel source) {
            return new TopicChildrenArticleParams(source);
        }

        @Override
        public TopicChildrenArticleParams[] newArray(int size) {
            return new TopicChildrenArticleParams[size];
        }
    };
    private String groupJsonPath;
    private int pageNum;
    private int pageSize;
    private long version;
    private String groupId;

    public TopicChildrenArticleParams() {
    }

    public String getGroupJsonPath() {
        return groupJsonPath;
    }

    public void setGroupJsonPath(String groupJsonPath) {
        this.groupJsonPath = groupJsonPath;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("groupJsonPath", groupJsonPath);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // version is a long, so String.valueOf keeps values beyond the int range intact; for
        // example, 3000000000 becomes "3000000000".
        map.put("version", String.valueOf(version));
        map.put("groupId", groupId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupJsonPath);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // writeLong pairs with readLong in the constructor. Writing it with writeInt instead would
        // change how many bytes are written, shift groupId, and break the read.
        dest.writeLong(this.version);
        dest.writeString(this.groupId);
    }

    public TopicChildrenArticleParams(Parcel in) {
        super(in);
        this.groupJsonPath = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.version = in.readLong();
        // groupId is the last value read. Any field added later must take the same position in
        // both writeToParcel and this constructor, or the values read back will no longer line up.
        this.groupId = in.readString();
    }
}

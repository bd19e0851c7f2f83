/*
 * Holds a paged list request with a type and a categoryId, and turns it into two forms. getMap
 * adds the four fields as strings to the inherited map after the base call. The Parcelable pair,
 * writeToParcel and the Parcel constructor, lets the object be passed as a Parcelable. Both paths
 * run the base class first, then this class's fields in one fixed order.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodMoreListParams extends BaseParam {
    /**
     * Android looks up this creator to rebuild instances from a parcel. createFromParcel hands off
     * to the Parcel constructor, and newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<VodMoreListParams> CREATOR = new Parcelable.Creator<VodMoreListParams>() {
        @Override
        public VodMoreListParams createFromParcel(Parcel source) {
            return new VodMoreListParams(source);
        }

        @Override
        public VodMoreListParams[] newArray(int size) {
            return new VodMoreListParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private int type;
    private String categoryId;

    public VodMoreListParams() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Ints that were never set go out as "0". A null categoryId is stored as a null value, which
     * HashMap allows. Example: pageNum 3 and pageSize 20 become "3" and "20". Any same-named key
     * the base call put is replaced, since put overwrites.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        map.put("categoryId", categoryId);
        return map;
    }

    /**
     * 0 means no special objects such as file descriptors are flattened into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order pageNum, pageSize, type, categoryId must match the Parcel constructor exactly,
     * because a parcel holds values by position, not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.type);
        dest.writeString(this.categoryId);
    }

    /**
     * super(in) consumes the base part first, then the fields are read in write order. readString
     * gives back null where null was written.
     */
    public VodMoreListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.type = in.readInt();
        this.categoryId = in.readString();
    }
}

/*
 * A channel node that is itself a BaseResponse, so a whole answer and each of its child nodes
 * share one type. Its list holds children of the same class, forming a tree that parcels
 * recursively: each child is written through its own writeToParcel, base fields included, and
 * rebuilt through CREATOR. code, name and pageStyle have setters, so they can change after
 * parsing, and the changed values are the ones parcelled.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * A plate of the community: its code, name and page style, with its sub-plates when the answer
 * lists them.
 */
public class CommunityChannelBean extends BaseResponse {
    private String id;
    private String code;
    private String name;
    private String path;
    private int pageStyle;
    private int isEnable;
    private List<CommunityChannelBean> list;

    public CommunityChannelBean() {
    }

    /**
     * super(in) must come first because writeToParcel writes the base fields before id.
     */
    protected CommunityChannelBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.path = in.readString();
        this.pageStyle = in.readInt();
        this.isEnable = in.readInt();
        // Recursion stops at a node whose list is null or empty. createTypedArrayList gives null
        // for a list written as null and an empty list for an empty one.
        this.list = in.createTypedArrayList(CommunityChannelBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public List<CommunityChannelBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeInt(this.pageStyle);
        dest.writeInt(this.isEnable);
        dest.writeTypedList(this.list);
    }

    public static final Creator<CommunityChannelBean> CREATOR = new Creator<CommunityChannelBean>() {
        @Override
        public CommunityChannelBean createFromParcel(Parcel source) {
            return new CommunityChannelBean(source);
        }

        @Override
        public CommunityChannelBean[] newArray(int size) {
            return new CommunityChannelBean[size];
        }
    };
}

/*
 * Parcelable response model for a channel. It holds an id, name, alias, thumbnail, type,
 * sub-display flag and version, plus two lists of ChannelBean sub-channels. Only the two lists
 * have setters; the scalar fields have none, so the code here sets them only through unparceling.
 * writeToParcel and the protected Parcel constructor move every field after BaseResponse's state,
 * in one fixed order.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * A channel as its JSON file or the channel API describes it: the channel's own fields and its
 * sub-channels. The code endpoint sends the sub-channels as children, the JSON file as list.
 */
public class ChannelListResult extends BaseResponse {
    private String id;
    private String name;
    private String alias;
    private String thumb;
    private int channelType;
    private int isShowSub;
    private long version;
    private List<ChannelBean> list;
    private List<ChannelBean> children;

    public ChannelListResult() {
    }

    protected ChannelListResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.name = in.readString();
        this.alias = in.readString();
        this.thumb = in.readString();
        this.channelType = in.readInt();
        this.isShowSub = in.readInt();
        this.version = in.readLong();
        // createTypedArrayList rebuilds each ChannelBean through its CREATOR. A list written as
        // null comes back null, not empty.
        this.list = in.createTypedArrayList(ChannelBean.CREATOR);
        this.children = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getThumb() {
        return thumb;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public long getVersion() {
        return version;
    }

    public List<ChannelBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference itself, with no copy, so later changes by the caller show
     * through getList.
     */
    public void setList(List<ChannelBean> list) {
        this.list = list;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResponse's state goes first, then the fields in the order the Parcel constructor
        // reads them. list precedes children, and swapping them would hand each list the other's
        // data.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeString(this.thumb);
        dest.writeInt(this.channelType);
        dest.writeInt(this.isShowSub);
        dest.writeLong(this.version);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.children);
    }

    public static final Creator<ChannelListResult> CREATOR = new Creator<ChannelListResult>() {
        @Override
        public ChannelListResult createFromParcel(Parcel source) {
            return new ChannelListResult(source);
        }

        @Override
        public ChannelListResult[] newArray(int size) {
            return new ChannelListResult[size];
        }
    };

    public static class ItemBean {
        public static class NodeBean {

        }
    }
}

/*
 * Describes one item of a tab's top navigation and moves it between components as a Parcelable.
 * writeToParcel writes eight strings, five ints and the template list, and the Parcel constructor
 * reads them in that order. Besides the no-argument and parcel constructors, a third builds an
 * item from a tool type alone, leaving every other field null or zero.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An item of a tab's top navigation: toolType tells what it opens, channelType how its channels
 * show (ChannelType).
 */
public class NavListBean implements Parcelable {
    private String toolType;
    private String name;
    private String icon;
    private String channelId;
    private String channelType;
    private String outLinkCode;
    private String sourceType;
    private String floatUrl;
    private int wemediaType;
    private int channelShow;
    private int layout;
    private int isClick;
    private int index;
    private List<String> tplAndTop;

    public NavListBean() {
    }

    /**
     * Reads follow writeToParcel field for field; inserting a field in one method but not the
     * other shifts every later value into the wrong member.
     */
    protected NavListBean(Parcel in) {
        this.toolType = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.channelId = in.readString();
        this.channelType = in.readString();
        this.outLinkCode = in.readString();
        this.sourceType = in.readString();
        this.floatUrl = in.readString();
        this.wemediaType = in.readInt();
        this.channelShow = in.readInt();
        this.layout = in.readInt();
        this.isClick = in.readInt();
        this.index = in.readInt();
        // A null template list written by writeStringList is read back as null, not as an empty
        // list.
        this.tplAndTop = in.createStringArrayList();
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Holds the server's raw text; to turn it into a ChannelType, Enum.valueOf matches only the
     * exact, case-sensitive names pull, level or title and throws for anything else.
     */
    public String getChannelType() {
        return channelType;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public int getWemediaType() {
        return wemediaType;
    }

    public int getChannelShow() {
        return channelShow;
    }

    public void setChannelShow(int channelShow) {
        this.channelShow = channelShow;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getIsClick() {
        return isClick;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getTplAndTop() {
        // Returns the stored list itself, so changes made through it alter this item.
        return tplAndTop;
    }

    /**
     * How a navigation item shows its channels; the server sends the constant's name.
     */
    public enum ChannelType {
        /**
         * Enum.valueOf matches these names exactly, so a renamed constant no longer matches the
         * server's text for it.
         */
        pull, level, title
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toolType);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.channelId);
        dest.writeString(this.channelType);
        dest.writeString(this.outLinkCode);
        dest.writeString(this.sourceType);
        dest.writeString(this.floatUrl);
        dest.writeInt(this.wemediaType);
        dest.writeInt(this.channelShow);
        dest.writeInt(this.layout);
        dest.writeInt(this.isClick);
        dest.writeInt(this.index);
        dest.writeStringList(this.tplAndTop);
    }

    public static final Creator<NavListBean> CREATOR = new Creator<NavListBean>() {
        @Override
        public NavListBean createFromParcel(Parcel source) {
            return new NavListBean(source);
        }

        @Override
        public NavListBean[] newArray(int size) {
            return new NavListBean[size];
        }
    };

    /** An item of the given tool type, with nothing else set. */
    public NavListBean(String toolType) {
        // The lists stay null here, so getTplAndTop returns null for items built this way.
        this.toolType = toolType;
    }
}

/*
 * Describes one bottom tab as a Parcelable so it can be passed between screens whole, including
 * its nested top navigation and channel list. writeToParcel writes thirteen strings, four ints,
 * the template list, the TopNavBean and the ChannelBean list, and the Parcel constructor reads
 * them back in that same sequence. A few setters let callers change the tab's name, tool type,
 * icon, alias, channel show value or channel id after it is built.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * A bottom tab: toolType tells what it opens (AppTheme.ToolType), with its name, icon, channel and,
 * for news tabs, the navigation at its top.
 */
public class FootListBean implements Parcelable {
    private String id;
    private String toolType;
    private String name;
    private String icon;
    private String alias;
    private String description;
    private String channelId;
    private String channelType;
    private String longCode;
    private String thumb;
    private String logoTwo;
    private String channelInfoJsonPath;
    private String outLinkCode;
    private int wemediaType;
    private int channelShow;
    private int layout;
    private int isClick;
    private List<String> tplAndTop;
    private TopNavBean topNav;
    private List<ChannelBean> channelList;

    public FootListBean() {
    }

    /**
     * Reads must mirror writeToParcel one for one, because a parcel is a flat stream with no field
     * names; a new field has to go at the same position in both methods, or every value after it
     * is read from the wrong slot.
     */
    protected FootListBean(Parcel in) {
        this.id = in.readString();
        this.toolType = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.alias = in.readString();
        this.description = in.readString();
        this.channelId = in.readString();
        this.channelType = in.readString();
        this.longCode = in.readString();
        this.thumb = in.readString();
        this.logoTwo = in.readString();
        this.channelInfoJsonPath = in.readString();
        this.outLinkCode = in.readString();
        this.wemediaType = in.readInt();
        this.channelShow = in.readInt();
        this.layout = in.readInt();
        this.isClick = in.readInt();
        // A null list written by writeStringList comes back as null here rather than as an empty
        // list, so callers of getTplAndTop must allow null.
        this.tplAndTop = in.createStringArrayList();
        // TopNavBean's class loader is passed so the nested Parcelable's class can be found when
        // the parcel is read; a null topNav comes back as null.
        this.topNav = in.readParcelable(TopNavBean.class.getClassLoader());
        // ChannelBean.CREATOR builds each element; a null channelList is restored as null and an
        // empty one as an empty list.
        this.channelList = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    public String getId() {
        return id;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLogoTwo() {
        return logoTwo;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public String getOutLinkCode() {
        return outLinkCode;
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

    public int getIsClick() {
        return isClick;
    }

    public List<String> getTplAndTop() {
        return tplAndTop;
    }

    public TopNavBean getTopNav() {
        return topNav;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.toolType);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.alias);
        dest.writeString(this.description);
        dest.writeString(this.channelId);
        dest.writeString(this.channelType);
        dest.writeString(this.longCode);
        dest.writeString(this.thumb);
        dest.writeString(this.logoTwo);
        dest.writeString(this.channelInfoJsonPath);
        dest.writeString(this.outLinkCode);
        dest.writeInt(this.wemediaType);
        dest.writeInt(this.channelShow);
        dest.writeInt(this.layout);
        dest.writeInt(this.isClick);
        dest.writeStringList(this.tplAndTop);
        // writeParcelable records the class name before the object's own data, which is what lets
        // readParcelable rebuild a TopNavBean; flags are passed on to the nested write.
        dest.writeParcelable(this.topNav, flags);
        // writeTypedList writes the count and then each ChannelBean without its class name,
        // matching createTypedArrayList with ChannelBean.CREATOR in the constructor.
        dest.writeTypedList(this.channelList);
    }

    public static final Creator<FootListBean> CREATOR = new Creator<FootListBean>() {
        @Override
        public FootListBean createFromParcel(Parcel source) {
            return new FootListBean(source);
        }

        @Override
        public FootListBean[] newArray(int size) {
            return new FootListBean[size];
        }
    };

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}

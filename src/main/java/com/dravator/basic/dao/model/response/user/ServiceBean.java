/*
 * Describes one service entry, with display fields such as title, name, icon and description plus
 * routing fields such as url, type, miniProgramId, miniProgramHomePage, nativeCode, loginState and
 * builtinCode. It implements Parcelable directly and also BaseSearchBean, and ServiceGroupBean and
 * ServiceNoChildResult carry lists of it through writeTypedList and this CREATOR. The sixteen
 * fields go into the parcel in declaration order, and the parcel constructor reads them in that
 * same order. Many fields have setters, so instances can also be built in code, starting from
 * either public constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseSearchBean;

public class ServiceBean implements Parcelable, BaseSearchBean {
    private String title;
    private String mCarouselImg_s;
    private String mCoverImg_s;
    private int mListpattern;
    private String id;
    private String icon;
    private String servicename;
    private int type;
    private String url;
    private String name;
    private String description;
    private String miniProgramId;
    private String miniProgramHomePage;
    private String nativeCode;
    private int loginState;
    private String builtinCode;

    public ServiceBean() {
    }

    /**
     * Sets only id, leaving every other field null or 0.
     */
    public ServiceBean(String id) {
        this.id = id;
    }

    /**
     * The ints sit at positions four, eight and fifteen among strings; an insert or move on one
     * side only shifts everything after it, so keep this list and writeToParcel identical.
     */
    protected ServiceBean(Parcel in) {
        this.title = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.id = in.readString();
        this.icon = in.readString();
        this.servicename = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramHomePage = in.readString();
        this.nativeCode = in.readString();
        this.loginState = in.readInt();
        this.builtinCode = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * mCarouselImg_s, mListpattern, name and description have no setters, so only the parcel
     * constructor fills them.
     */
    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    /**
     * Returns the same field as getmCoverImg_s below; the two spellings read one value.
     */
    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The grid's own "更多..." entry is built with its title only (HomeOldFragment); it shows that. */
    public String getName() {
        // Falls back only when name is null; an empty name is returned as is. Example: name null
        // and title "News" gives "News"; both null gives null.
        return name != null ? name : title;
    }

    public String getDescription() {
        return description;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramHomePage() {
        return miniProgramHomePage;
    }

    public void setMiniProgramHomePage(String miniProgramHomePage) {
        this.miniProgramHomePage = miniProgramHomePage;
    }

    public String getNativeCode() {
        return nativeCode;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getBuiltinCode() {
        return builtinCode;
    }

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    /**
     * 0: nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.servicename);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        // The raw name is written, not getName(), so a null name stays null after the round trip
        // and the title fallback still applies on the other side.
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramHomePage);
        dest.writeString(this.nativeCode);
        dest.writeInt(this.loginState);
        dest.writeString(this.builtinCode);
    }

    /**
     * ServiceGroupBean and ServiceNoChildResult pass this CREATOR to createTypedArrayList to
     * rebuild their lists.
     */
    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel source) {
            return new ServiceBean(source);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };
}

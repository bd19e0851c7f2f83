/*
 * Parcelable holder for one mini-program entry: two carousel image strings, a name, an icon, a
 * service name, an original id and URL, a login-state int and a url. writeToParcel and the Parcel
 * constructor handle all nine fields in the same order, so adding or moving a field means editing
 * both methods at the same position. There are no setters, so values come only from the Parcel or
 * from outside by reflection.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniProgramBean implements Parcelable {
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String name;
    private String icon;
    private String servicename;
    private String originalId;
    private String originalUrl;
    private int loginState;
    private String url;

    public MiniProgramBean() {
    }

    /**
     * Eight string reads and one int read. loginState is eighth and url ninth; reading url before
     * loginState would misinterpret the bytes.
     */
    protected MiniProgramBean(Parcel in) {
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.servicename = in.readString();
        this.originalId = in.readString();
        this.originalUrl = in.readString();
        this.loginState = in.readInt();
        this.url = in.readString();
    }

    /**
     * The getter names keep the field's leading m in lowercase, for example getmCarouselImg and
     * getmCarouselImg_s.
     */
    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getServicename() {
        return servicename;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getLoginState() {
        return loginState;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.servicename);
        dest.writeString(this.originalId);
        dest.writeString(this.originalUrl);
        dest.writeInt(this.loginState);
        dest.writeString(this.url);
    }

    public static final Creator<MiniProgramBean> CREATOR = new Creator<MiniProgramBean>() {
        @Override
        public MiniProgramBean createFromParcel(Parcel source) {
            return new MiniProgramBean(source);
        }

        @Override
        public MiniProgramBean[] newArray(int size) {
            return new MiniProgramBean[size];
        }
    };
}

/*
 * Carries the server-driven look and layout of the app through Android parcels. In order, it holds
 * identity strings, two string lists, int and string display settings, the personal-centre config,
 * the nested Style, the bottom-tab list and finally the device-side update flag. The Parcel
 * constructor and writeToParcel walk the same twenty-one values in the same order, and each nested
 * class below follows that rule one level down. apiSign and several display settings have setters,
 * so they can change after parsing, and writeToParcel always sends the current values.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;

import java.util.List;

/**
 * The site's app theme from the server: colours and fonts (style), bottom tabs (footList), list and
 * image display settings, guide images and the icon files to fetch (attrList). hasUpdate is set on
 * the device when the site info announces a newer version.
 */
public class AppTheme implements Parcelable {
    private String siteId;
    /**
     * apiSign is the only identity string with a setter, so it can be replaced after parsing, and
     * the replacement is what gets parcelled.
     */
    private String apiSign;
    private String baseUrl;
    private String version;
    /**
     * attrList and guidePageImg are parcelled with writeStringList. A null list is written as
     * null, and createStringArrayList returns null for it.
     */
    private List<String> attrList;
    private List<String> guidePageImg;
    /**
     * isOpenGuide and isOpenHpb are int flags, not booleans, and are parcelled as ints whatever
     * value they hold.
     */
    private int isOpenGuide;
    private int imageRadian;
    private int listStyle;
    /**
     * listviewRatio is kept as a string, unlike the other list settings, which are ints; nothing
     * here parses it.
     */
    private String listviewRatio;
    private int listviewType;
    private int playBtPosition;
    private int splitLine;
    private int carouselType;
    private int footAcr;
    private int isOpenHpb;
    private String hpbUrl;
    /**
     * personalCenterConfig and style are written with their class names by writeParcelable, so
     * either may be null and then reads back as null.
     */
    private PersonalCenterConfig personalCenterConfig;
    private Style style;
    /**
     * footList is rebuilt through FootListBean.CREATOR, so its element type must stay Parcelable
     * with that static field.
     */
    private List<FootListBean> footList;
    /**
     * Public with no accessor. It is parcelled last as one byte, 1 for true and 0 for false.
     */
    public boolean hasUpdate;

    public AppTheme() {
    }

    /**
     * Reads in writeToParcel's order. Lists and nested objects carry length or class markers, so a
     * read of the wrong kind at one of them breaks every later field, not just that one.
     */
    protected AppTheme(Parcel in) {
        this.siteId = in.readString();
        this.apiSign = in.readString();
        this.baseUrl = in.readString();
        this.version = in.readString();
        this.attrList = in.createStringArrayList();
        this.guidePageImg = in.createStringArrayList();
        this.isOpenGuide = in.readInt();
        this.imageRadian = in.readInt();
        this.listStyle = in.readInt();
        this.listviewRatio = in.readString();
        this.listviewType = in.readInt();
        this.playBtPosition = in.readInt();
        this.splitLine = in.readInt();
        this.carouselType = in.readInt();
        this.footAcr = in.readInt();
        this.isOpenHpb = in.readInt();
        this.hpbUrl = in.readString();
        // The given class loader resolves the class name stored by writeParcelable. If that loader
        // cannot see the class, reading fails rather than yielding null.
        this.personalCenterConfig = in.readParcelable(PersonalCenterConfig.class.getClassLoader());
        this.style = in.readParcelable(Style.class.getClassLoader());
        this.footList = in.createTypedArrayList(FootListBean.CREATOR);
        // Any non-zero byte gives true, which matches the 1 or 0 that writeToParcel writes.
        this.hasUpdate = in.readByte() != 0;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getApiSign() {
        return apiSign;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getVersion() {
        return version;
    }

    public List<String> getAttrList() {
        return attrList;
    }

    public List<String> getGuidePageImg() {
        return guidePageImg;
    }

    public int getIsOpenGuide() {
        return isOpenGuide;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public void setListviewRatio(String listviewRatio) {
        this.listviewRatio = listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }

    public void setListviewType(int listviewType) {
        this.listviewType = listviewType;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public int getSplitLine() {
        return splitLine;
    }

    public void setSplitLine(int splitLine) {
        this.splitLine = splitLine;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public int getFootAcr() {
        return footAcr;
    }

    public int getIsOpenHpb() {
        return isOpenHpb;
    }

    public void setIsOpenHpb(int isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return personalCenterConfig;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show up in later parcels.
     */
    public List<FootListBean> getFootList() {
        return footList;
    }

    /**
     * What a bottom tab or a navigation item opens; the server sends the constant's name as its
     * toolType. addChannel is the title bar's add-channel icon (the channel editor). The title bar's
     * click is dispatched by ordinal (MainFragment.customTitleBarClick: channel editor 1 and 16, user
     * centre 3, tip-off 4, e-paper 5, search 6, channel picker 7, scan 24, weather 26, link 29), so the
     * constants stand at those places; reserved* fill places whose type nothing here sends.
     */
    public enum ToolType {
        /**
         * Ordinals matter here. Inserting a constant before scan would move it from 24 to 25 and
         * shift every later tool, so new constants only go at the end, and renaming one breaks the
         * match with the name the server sends.
         */
        news, reserved1, rft, personal, burst, epaper, search, channel, wemedia, serve, logo, navCenter,
        navImage, bbs, paipai, video, addChannel, topic, scene, newScene, politic, lighthouse,
        community, qmp, scan, showlive, weather, reserved27, reserved28, outlink
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's order. To add a field, write it here and read it there at the
     * same position, or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.siteId);
        dest.writeString(this.apiSign);
        dest.writeString(this.baseUrl);
        dest.writeString(this.version);
        dest.writeStringList(this.attrList);
        dest.writeStringList(this.guidePageImg);
        dest.writeInt(this.isOpenGuide);
        dest.writeInt(this.imageRadian);
        dest.writeInt(this.listStyle);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listviewType);
        dest.writeInt(this.playBtPosition);
        dest.writeInt(this.splitLine);
        dest.writeInt(this.carouselType);
        dest.writeInt(this.footAcr);
        dest.writeInt(this.isOpenHpb);
        dest.writeString(this.hpbUrl);
        dest.writeParcelable(this.personalCenterConfig, flags);
        dest.writeParcelable(this.style, flags);
        dest.writeTypedList(this.footList);
        dest.writeByte(this.hasUpdate ? (byte) 1 : (byte) 0);
    }

    /**
     * Resolved when AppConfigBean reads its json field with readParcelable, and by any other
     * reader of a parcelled AppTheme.
     */
    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel source) {
            return new AppTheme(source);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };

    /**
     * Groups the per-area colour and font settings. Each of its nine members is a nested
     * Parcelable written with its class name, so any of them can be null and then reads back as
     * null.
     */
    public static class Style implements Parcelable {
        private ThemeColor themeColor;
        private TopNavFont topNav;
        private ChannelNavFont channelNav;
        private NewsListFont newsList;
        private WeMediaFont wemedia;
        private RftFont rft;
        private PersonalFont personal;
        private SceneFont scene;
        private BgtListFont lighthouse;

        public Style() {
        }

        /**
         * Reads the nine members in writeToParcel's order, each resolved through the class loader
         * of its own declared type.
         */
        protected Style(Parcel in) {
            this.themeColor = in.readParcelable(ThemeColor.class.getClassLoader());
            this.topNav = in.readParcelable(TopNavFont.class.getClassLoader());
            this.channelNav = in.readParcelable(ChannelNavFont.class.getClassLoader());
            this.newsList = in.readParcelable(NewsListFont.class.getClassLoader());
            this.wemedia = in.readParcelable(WeMediaFont.class.getClassLoader());
            this.rft = in.readParcelable(RftFont.class.getClassLoader());
            this.personal = in.readParcelable(PersonalFont.class.getClassLoader());
            this.scene = in.readParcelable(SceneFont.class.getClassLoader());
            this.lighthouse = in.readParcelable(BgtListFont.class.getClassLoader());
        }

        public ThemeColor getThemeColor() {
            return themeColor;
        }

        public TopNavFont getTopNav() {
            return topNav;
        }

        public ChannelNavFont getChannelNav() {
            return channelNav;
        }

        public NewsListFont getNewsList() {
            return newsList;
        }

        public WeMediaFont getWemedia() {
            return wemedia;
        }

        public RftFont getRft() {
            return rft;
        }

        public PersonalFont getPersonal() {
            return personal;
        }

        public SceneFont getScene() {
            return scene;
        }

        public BgtListFont getLighthouse() {
            return lighthouse;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here must match the Style constructor: themeColor first, lighthouse last.
            dest.writeParcelable(this.themeColor, flags);
            dest.writeParcelable(this.topNav, flags);
            dest.writeParcelable(this.channelNav, flags);
            dest.writeParcelable(this.newsList, flags);
            dest.writeParcelable(this.wemedia, flags);
            dest.writeParcelable(this.rft, flags);
            dest.writeParcelable(this.personal, flags);
            dest.writeParcelable(this.scene, flags);
            dest.writeParcelable(this.lighthouse, flags);
        }

        public static final Creator<Style> CREATOR = new Creator<Style>() {
            @Override
            public Style createFromParcel(Parcel source) {
                return new Style(source);
            }

            @Override
            public Style[] newArray(int size) {
                return new Style[size];
            }
        };
    }

    /**
     * Holds the theme colour as a single code string and parcels only that string; nothing here
     * checks its format.
     */
    public static class ThemeColor implements Parcelable {
        private String code;

        public ThemeColor() {
        }

        protected ThemeColor(Parcel in) {
            this.code = in.readString();
        }

        public String getCode() {
            return code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
        }

        public static final Creator<ThemeColor> CREATOR = new Creator<ThemeColor>() {
            @Override
            public ThemeColor createFromParcel(Parcel source) {
                return new ThemeColor(source);
            }

            @Override
            public ThemeColor[] newArray(int size) {
                return new ThemeColor[size];
            }
        };
    }

    /**
     * Holds one string setting, esMatchFont, and parcels only that; a null value goes in and comes
     * back as null.
     */
    public static class NewsListFont implements Parcelable {
        private String esMatchFont;

        public NewsListFont() {
        }

        protected NewsListFont(Parcel in) {
            this.esMatchFont = in.readString();
        }

        public String getEsMatchFont() {
            return esMatchFont;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.esMatchFont);
        }

        public static final Creator<NewsListFont> CREATOR = new Creator<NewsListFont>() {
            @Override
            public NewsListFont createFromParcel(Parcel source) {
                return new NewsListFont(source);
            }

            @Override
            public NewsListFont[] newArray(int size) {
                return new NewsListFont[size];
            }
        };
    }

    /**
     * Two string settings, parcelled tabDefaultColor first and detailVoicePlay second. Swapping
     * the reads would swap the values silently, since both are strings.
     */
    public static class RftFont implements Parcelable {
        private String tabDefaultColor;
        private String detailVoicePlay;

        public RftFont() {
        }

        protected RftFont(Parcel in) {
            this.tabDefaultColor = in.readString();
            this.detailVoicePlay = in.readString();
        }

        public String getTabDefaultColor() {
            return tabDefaultColor;
        }

        public String getDetailVoicePlay() {
            return detailVoicePlay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tabDefaultColor);
            dest.writeString(this.detailVoicePlay);
        }

        public static final Creator<RftFont> CREATOR = new Creator<RftFont>() {
            @Override
            public RftFont createFromParcel(Parcel source) {
                return new RftFont(source);
            }

            @Override
            public RftFont[] newArray(int size) {
                return new RftFont[size];
            }
        };
    }

    /**
     * Holds one string, loginBtn, and parcels only that, so a null value round-trips as null.
     */
    public static class PersonalFont implements Parcelable {
        private String loginBtn;

        public PersonalFont() {
        }

        protected PersonalFont(Parcel in) {
            this.loginBtn = in.readString();
        }

        public String getLoginBtn() {
            return loginBtn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.loginBtn);
        }

        public static final Creator<PersonalFont> CREATOR = new Creator<PersonalFont>() {
            @Override
            public PersonalFont createFromParcel(Parcel source) {
                return new PersonalFont(source);
            }

            @Override
            public PersonalFont[] newArray(int size) {
                return new PersonalFont[size];
            }
        };
    }

    /**
     * Holds one string, detailTabUnderLine, parcelled alone; a null goes in and comes back as
     * null.
     */
    public static class SceneFont implements Parcelable {
        private String detailTabUnderLine;

        public SceneFont() {
        }

        protected SceneFont(Parcel in) {
            this.detailTabUnderLine = in.readString();
        }

        public String getDetailTabUnderLine() {
            return detailTabUnderLine;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.detailTabUnderLine);
        }

        public static final Creator<SceneFont> CREATOR = new Creator<SceneFont>() {
            @Override
            public SceneFont createFromParcel(Parcel source) {
                return new SceneFont(source);
            }

            @Override
            public SceneFont[] newArray(int size) {
                return new SceneFont[size];
            }
        };
    }
}

/*
 * Holds one channel record from the server and lets it move between Android components as a
 * Parcelable, as a Java Serializable and through clone or copy. The string constants are channel
 * codes and source types that other code compares against a bean's fields. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, first the BaseResponse part and
 * then this class's fields, so the two methods must always change together. Channels nest through
 * three child lists, and the CityTreeNode methods walk only children, with a level kept on the
 * client side. Identity is the id alone: equals and hashCode ignore every other field.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseSearchBean;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.io.Serializable;
import java.util.List;

/**
 * Beyond BaseResponse it plays five roles: parcel payload, cloneable value, carousel item, search
 * bean and tree node. Because equality rests on id only, two beans with the same id but different
 * names or children are one element in a HashSet or one key in a HashMap.
 */
public class ChannelBean extends BaseResponse implements Parcelable, Cloneable, CarouselData, BaseSearchBean, CityTreeNode<ChannelBean>, Serializable {

    /**
     * Channel code values that callers compare with a channel's codes. Values are not unique:
     * CHANNEL_CODE_POLICY and CHANNEL_CODE_LIANGJIANG_G_AFFAIRS hold the same string, so a
     * comparison against either constant matches the same channels.
     */
    public final static String CHANNEL_CODE_INSERT_NEWS = "channelinsert";
    public final static String CHANNEL_CODE_POLICY = "policy";
    public final static String CHANNEL_CODE_TOPIC_NEWS_FLASH = "dravator_topic_ztq";
    public final static String CHANNEL_CODE_BH_POLICY_LIVE = "policylive";
    public final static String CHANNEL_CODE_BH_MS = "bhminsheng";
    public final static String CHANNEL_CODE_SHEQU = "shequ";
    public final static String CHANNEL_CODE_LIANGJIANG_YAOWEN = "liangjiangyaowen";
    public final static String CHANNEL_CODE_LIANGJIANG_SPTJ = "sptuijian";
    public final static String CHANNEL_CODE_LIANGJIANG_RENCAI = "rencai";
    public final static String CHANNEL_CODE_LIANGJIANG_TOUZI = "touzi";
    public final static String CHANNEL_CODE_LIANGJIANG_POLICY_SERVICE = "policyservice";
    public final static String CHANNEL_CODE_LIANGJIANG_LEADER = "lj_leader";
    public final static String CHANNEL_CODE_LIANGJIANG_POLICY = "lj_policy";
    public final static String CHANNEL_CODE_LIANGJIANG_INSTITUTION = "lj_institution";
    public final static String CHANNEL_CODE_LIANGJIANG_G_AFFAIRS = "policy";
    public final static String CHANNEL_CODE_MAANSHAN_XUEXI = "xx";
    public final static String CHANNEL_CODE_FLASH = "kuaixun";
    public final static String CHANNEL_CODE_FLY_CARD = "flycard";
    public final static String CHANNEL_CODE_TOUTIAO = "toutiao";
    public final static String CHANNEL_CODE_YCFB_LOCAL = "qx";
    public final static String CHANNEL_CODE_WXSJZ_ZD = "zdnews";
    public final static String CHANNEL_CODE_LOCAL_ANQING = "local_anqing";
    public final static String CHANNEL_CODE_BS_NEWS = "bsNews";
    public final static String CHANNEL_CODE_AQ_USER_LIVE = "aq_user_live";
    public final static String CHANNEL_CODE_AQ_USER_ZHUSHOU = "aq_user_xiaozhushou";
    public final static String CHANNEL_CODE_AQ_OLDER_PROJECT = "aq_older_project";
    public final static String CHANNEL_CODE_NXW = "nxw";
    public final static String CHANNEL_CODE_YZTZB = "yztzb";
    public final static String CHANNEL_CODE_DZBL = "dzbl";
    public final static String CHANNEL_CODE_CSJ_JHY = "csj_jhy";
    public final static String CHANNEL_CODE_CSJ_HPY = "csj_hpy";
    public final static String CHANNEL_CODE_CSJ_HHL = "csj_hhl";
    public final static String CHANNEL_CODE_EERDUOSI_LB = "lb";
    public final static String CHANNEL_CODE_EERDUOSI_KDS = "kds";
    public final static String CHANNEL_CODE_EERDUOSI_TGB = "tgb";
    public final static String CHANNEL_CODE_EERDUOSI_JIAYUAN = "jiayuan";
    public final static String CHANNEL_CODE_EERDUOSI_JIAYUAN_WDSQ = "wodeshequ";
    public final static String CHANNEL_CODE_EERDUOSI_JIAYUAN_SHFW = "shenghuofuwu";
    public final static String CHANNEL_CODE_EERDUOSI_DBZ = "dbz";
    public final static String CHANNEL_CODE_EERDUOSI_TOPIC = "topic_image";
    public final static String CHANNEL_CODE_EERDUOSI_LOCAL = "local_eerduosi";
    public final static String CHANNEL_CODE_EERDUOSI_JUJIAO = "eerduosijujiao";
    public final static String CHANNEL_CODE_FUNAN_SHITING = "st";
    public final static String CHANNEL_CODE_ZHANG_JIA_JIE_HOT = "zhangjiajierebang";
    public final static String CHANNEL_CODE_ZHANG_JIA_JIE_24H = "zhangjiajie24h";
    public final static String CHANNEL_CODE_JIYUN_BENDI = "bendi";
    public final static String CHANNEL_CODE_QHD_QJ = "qhdqinjian";
    public final static String CHANNEL_CODE_XN_READ_NEW_PAPER = "read_news_paper";
    public final static String CHANNEL_CODE_QMP_RMWZ = "gyrmwz";
    public final static String CHANNEL_CODE_QMP_MY = "qmpmy";
    public final static String CHANNEL_CODE_QMP_MY2 = "gy_mywz";
    public final static String CHANNEL_CODE_QMP_PUBLISH = "qmppublish";
    public final static String CHANNEL_CODE_QMP_CHILD_RMWZ = "gywz";
    public final static String CHANNEL_CODE_QMP_CHILD_RMDZ = "gydz";
    public final static String CHANNEL_CODE_ZBTD = "zhubotandian";
    public final static String CHANNEL_CODE_DG_ZHUBOTANDIAN = "dgzhubotandian";
    public final static String CHANNEL_CODE_FENZHAN = "quanmeifenzhan";
    public final static String CHANNEL_CODE_ZZGY_ASK_GOV = "zzgy_askgovernment";
    public final static String CHANNEL_CODE_ZZGY_LOCAL = "local_zhizhiguiyang";
    public final static String CHANNEL_CODE_WAKEUP = "qichuanghao";
    public final static String CHANNEL_CODE_ZMHD = "zmhddh";
    public final static String CHANNEL_CODE_CKDYGZ = "cankaodygz";
    public final static String CHANNEL_CODE_AIYIWU_TUIJIAN = "aiyiwutuijian";
    public final static String CHANNEL_CODE_SHSJ_MIDDLE_NAV = "sy_service";
    public final static String CHANNEL_CODE_DQ_MIDDLE_NAV = "sy_gongneng";
    public final static String CHANNEL_CODE_LEADER = "mmpoliticalleader";
    public final static String CHANNEL_CODE_NUAN_RONG_RONG = "eerds_nuanrongrong";
    public final static String CHANNEL_CODE_WLCBY_LOCAL = "local_wulanchabu";
    public final static String CHANNEL_CODE_SELF_DEFINE_SCAN = "self_define_scan";
    public final static String CHANNEL_CODE_CK_NEWS = "news";
    public final static String CHANNEL_CODE_CK_RZQY = "rzqy";
    public final static String CHANNEL_CODE_CK_YYZX = "yyzx";
    public final static String CHANNEL_CODE_CK_YYRZ = "yyrz";
    public final static String CHANNEL_CODE_CK_PTGG = "ptgg";
    public final static String CHANNEL_CODE_CK_CJWT = "cjwt";
    public final static String CHANNEL_CODE_CK_WDRW = "wdrw";
    public final static String CHANNEL_CODE_SHSJ_HOME = "lbfw";
    public final static String CHANNEL_CODE_HUTU_1 = "xinhua_hutu_1_temp";
    public final static String CHANNEL_CODE_LOCAL = "local";
    public final static String CHANNEL_CODE_GZ = "bg_banner";
    public final static String CHANNEL_CODE_CLOUD_JOB = "cloudapplicationjob";
    public final static String CHANNEL_CODE_SMART_COMMUNITY = "cloudapplicationsmartcommunity";
    public final static String CHANNEL_CODE_GZ_BANK  = "jrcs";
    public final static String CHANNEL_CODE_GZ_BANK_TEST = "GZBank";
    public final static String CHANNEL_CODE_INNER_TEST = "innerTest";
    public final static String CHANNEL_CODE_FLASH_TBGZ_PZH = "dzbl_7_1_stylecard_flash_tbgz";
    public final static String CHANNEL_CODE_FJ_SEARCH_VOICE = "fj_search_voice";
    /**
     * Several codes end in an underscore, as this one, CHANNEL_CODE_CHILD_CHANNEL_S4_,
     * CHANNEL_CODE_CALENDAR and CHANNEL_CODE_COLLAPSE do; keep the trailing underscore when
     * editing, since it is part of the value.
     */
    public final static String CHANNEL_CODE_MEDIA_CATEGORY = "mediacategory_";
    public final static String CHANNEL_CODE_PAGING_CAPSULE = "pagingCapsule";
    public final static String CHANNEL_CODE_SHOW_LOGO = "showlogo";
    public final static String CHANNEL_CODE_DONG_GUAN_HOT = "dgrwb_tw";
    public final static String CHANNEL_CODE_TOPIC_PLATE = "ycbkht";
    public final static String CHANNEL_CODE_LEADER_TOPIC = "dzbl_3_1_leaderspecial";
    public final static String CHANNEL_CODE_24_HOURS = "xinhua_24_1_temp";
    public final static String CHANNEL_CODE_CHILD_CHANNEL_S4_ = "child_channel_s4_";
    public final static String CHANNEL_CODE_JIA_XIU_LOCAL = "xuexishijian";
    public final static String CHANNEL_CODE_QMP_XH = "xinhua_gyqmp";
    public final static String CHANNEL_CODE_QMP_WZBK = "jx_wenzhengbaike";
    public final static String CHANNEL_CODE_ZNB = "znb";
    public final static String CHANNEL_CODE_MAIN_PAGE_CHANNEL_TAB = "main_page_channel_tab";
    public final static String CHANNEL_CODE_TODAY_YAOWEN = "jinriyaowen";

    public final static String CHANNEL_CODE_CALENDAR = "rili_";
    public final static String CHANNEL_CODE_COLLAPSE = "collapse_";
    public final static String CHANNEL_CODE_SMALL_VIDEO_FULLESCREEN = "smallvideo_fullscreen";
    public final static String CHANNEL_CODE_JIA_XIU_GUI_YANG_HOT = "guiyangjiaxiurebang";
    public final static String CHANNEL_CODE_JIA_XIU_GUI_YANG_24H = "guiyangjiaxiu24h";
    public final static String CHANNEL_CODE_LIVE_FULLESCREEN = "dgzhibo";
    public final static String CHANNEL_CODE_JX_HOME = "jiaxiu_home_channel_center";
    public final static String CHANNEL_CODE_JX_HTC = "jiaxiu_home_top_channel";
    public final static String CHANNEL_CODE_JX_HAC = "jiaxiu_navi_add_channel";
    public final static String CHANNEL_CODE_JX_HB = "jiaxiu_home_banner";
    /**
     * Its value is the same text as the constant's own name, unlike the lowercase codes around it.
     */
    public final static String CHANNEL_CODE_USER_BOUND_STREET = "CHANNEL_CODE_USER_BOUND_STREET";

    /**
     * Written in key=value form rather than as a bare code, so it cannot be used interchangeably
     * with the CHANNEL_CODE_ values.
     */
    public final static String CHANNEL_DESC_VIDEO = "videoChannelLink=1";
    /**
     * Values compared with sourceType; getSourceType returns the raw string, which is null on a
     * bean built by any constructor shown here, so put the constant first when calling equals.
     */
    public final static String SOURCE_TYPE_COMMUNITY = "community";
    public final static String SOURCE_TYPE_LIGHTHOUSE = "lighthouse";
    public final static String SOURCE_TYPE_OTHER = "other";
    public final static String SOURCE_TYPE_INNER = "inner";
    public final static String SOURCE_TYPE_LINK = "link";
    public final static String SOURCE_TYPE_LIVEHOOD = "livehood";
    public final static String SOURCE_TYPE_SUBSCRIBE = "mp";
    public final static String SOURCE_TYPE_LIVE = "live";
    public final static String SOURCE_TYPE_RFT = "rft";
    public final static String SOURCE_TYPE_TOPIC = "topic";
    public final static String SOURCE_TYPE_LIVE_NEW = "newlive";
    public final static String SOURCE_TYPE_PARTY = "party";
    public final static String SOURCE_TYPE_BBS = "bbs";
    public final static String SOURCE_TYPE_CHANNEL_BBS = "channel_bbs";
    public final static String SOURCE_TYPE_SHOWLIVE = "showlive";
    public final static String SOURCE_TYPE_PAIPAI = "paipai";
    public final static String SOURCE_TYPE_MPPP = "mppp";
    public final static String SOURCE_TYPE_TINY_DREAM = "wish";
    /**
     * A display name rather than a code; it would be compared with getName, not with a channel
     * code.
     */
    public final static String CHANNEL_NAME_FUNAN_SHITING = "视听";
    /**
     * alias and id start as empty strings while every other String field starts as null, so getId
     * on a freshly built bean returns an empty string, not null, unless a Parcel or setId replaces
     * it.
     */
    private String alias = "";//别名
    /**
     * The int flags below have plain int accessors; only isOpenRecommend also has a boolean form,
     * which treats exactly 1 as true.
     */
    private int channelType;//频道类型
    private int contentType;//内容类型
    private String description;//描述内容
    private String id = "";//频道id
    private int isDefaultSub;//是否默认添加订阅号
    private int isFixed;//是否固定
    private int isInjection;//是否插播
    private int isShield;//是否屏蔽
    private int ischeck;
    private int iscomment;//是否开启评论
    private int isshow;
    private int isShowSub;
    /**
     * Like styleCardJsonPath, carouselJsonPath, channelInfoJsonPath and otherSiteJsonPath, held as
     * an unparsed string; this class never reads or fetches it.
     */
    private String jsonPath;
    private String longCode;//编码

    private String name;//频道名

    private String pid;//父id
    private String siteId;//站点id
    private int sort;//排序
    private String sourceType;//频道来源，例如topic,live.......
    private int rftType;
    private String thumb;//图标
    private String thumbon;//选中图标
    private String logoTwo;
    /**
     * Three separate child lists: getSubTree exposes only children, subChannelList is the only one
     * printed by toString, and list has a getter but no setter here, so among the code shown only
     * the Parcel constructor assigns it.
     */
    private List<ChannelBean> subChannelList;
    private List<ChannelBean> children;
    private List<ChannelBean> list;//子频道列表
    private int isOpenRecommend;
    private int isOpenTop;
    private int isOpenfixedPosition;

    private String recommendCode;
    private int subChannelShowStyle;
    private int isSubShowAll;
    private String logo;
    private String bgImg;
    private String isReward;//是否开启打赏
    private String otherChannel;
    private String otherSite;
    private String linkUrl;
    private String styleCardJsonPath;
    private String carouselJsonPath;
    private String channelInfoJsonPath;
    private String versionPath;
    private String otherChannelId;
    /**
     * Stored as a boolean but sent through the parcel as one byte, 1 or 0.
     */
    private boolean isVirtual;
    /**
     * Kept as raw strings; nothing here parses or compares them as dates.
     */
    private String startDate;
    private String endDate;
    private String virtualName;
    /**
     * otherSiteJsonPath and otherSiteId have getters but no setters, so in this class they are set
     * only by the Parcel constructor.
     */
    private String otherSiteJsonPath;
    private String otherSiteId;
    // client
    private int index = -1;
    /**
     * Tree depth set through setLevel; it is neither parcelled nor printed, so a bean rebuilt from
     * a Parcel has level 0 until setLevel is called again.
     */
    private int treeLevel;
    /**
     * Client-side selection flags with package visibility; unlike treeLevel they are written to
     * the parcel, so a bean passed through a Parcel keeps its selected state.
     */
    boolean isSelected = false;
    boolean isMainSelected = false;
    /**
     * Required by Parcelable to rebuild beans; it is also handed to createTypedArrayList, so
     * nested child beans are rebuilt through this same creator, recursively.
     */
    public final static Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which must consume exactly the bytes
            // writeToParcel produced.
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new ChannelBean[size];
        }
    };

    /**
     * Sets only linkUrl; id and alias stay empty strings, index stays -1 and all other fields keep
     * their Java defaults.
     */
    public ChannelBean(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Reads in lockstep with writeToParcel. The super call must come first because writeToParcel
     * writes the BaseResponse part first; reading one field out of place shifts every later read.
     * To add a field, add its write and its read at the same position in both methods.
     */
    public ChannelBean(Parcel parcel) {
        super(parcel);
        this.alias = parcel.readString();
        this.channelType = parcel.readInt();
        this.contentType = parcel.readInt();
        this.description = parcel.readString();
        this.id = parcel.readString();
        this.isDefaultSub = parcel.readInt();
        this.isFixed = parcel.readInt();
        this.isInjection = parcel.readInt();
        this.isShield = parcel.readInt();
        this.ischeck = parcel.readInt();
        this.iscomment = parcel.readInt();
        this.isshow = parcel.readInt();
        this.isShowSub = parcel.readInt();
        this.jsonPath = parcel.readString();
        this.longCode = parcel.readString();
        this.name = parcel.readString();
        this.pid = parcel.readString();
        this.siteId = parcel.readString();
        this.sort = parcel.readInt();
        this.sourceType = parcel.readString();
        this.rftType = parcel.readInt();
        this.thumb = parcel.readString();
        this.thumbon = parcel.readString();
        this.logoTwo = parcel.readString();
        // Each list is rebuilt through CREATOR; a list written as null by writeTypedList comes
        // back as null, not as an empty list.
        this.subChannelList = parcel.createTypedArrayList(CREATOR);
        this.children = parcel.createTypedArrayList(CREATOR);
        this.list = parcel.createTypedArrayList(CREATOR);
        this.isOpenRecommend = parcel.readInt();
        this.isOpenTop = parcel.readInt();
        this.isOpenfixedPosition = parcel.readInt();
        this.recommendCode = parcel.readString();
        this.subChannelShowStyle = parcel.readInt();
        this.isSubShowAll = parcel.readInt();
        this.logo = parcel.readString();
        this.bgImg = parcel.readString();
        this.isReward = parcel.readString();
        this.otherChannel = parcel.readString();
        this.otherSite = parcel.readString();
        this.linkUrl = parcel.readString();
        this.styleCardJsonPath = parcel.readString();
        this.carouselJsonPath = parcel.readString();
        this.channelInfoJsonPath = parcel.readString();
        this.versionPath = parcel.readString();
        this.otherChannelId = parcel.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        this.isVirtual = parcel.readByte() != 0;
        // The order here is virtualName, startDate, endDate, which differs from the field
        // declaration order but matches writeToParcel; keep it in step with the write side, not
        // with the declarations.
        this.virtualName = parcel.readString();
        this.startDate = parcel.readString();
        this.endDate = parcel.readString();
        this.otherSiteJsonPath = parcel.readString();
        this.otherSiteId = parcel.readString();
        // index is restored, but treeLevel is not read, so it stays 0.
        this.index = parcel.readInt();
        this.isSelected = parcel.readByte() != 0;
        this.isMainSelected = parcel.readByte() != 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Leaves id and alias as empty strings, index as -1 and every other field at its default, so
     * it is ready for setters or a mapper to fill in.
     */
    public ChannelBean() {
    }

    /**
     * Builds a bean that equals any other bean with the same id, whatever the rest of their fields
     * hold.
     */
    public ChannelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the BaseResponse part first, then this class's fields in a fixed order that the
        // Parcel constructor replays; writeInt, writeString and writeTypedList calls must stay in
        // the same sequence and types as the reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.alias);
        dest.writeInt(this.channelType);
        dest.writeInt(this.contentType);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.isDefaultSub);
        dest.writeInt(this.isFixed);
        dest.writeInt(this.isInjection);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.iscomment);
        dest.writeInt(this.isshow);
        dest.writeInt(this.isShowSub);
        dest.writeString(this.jsonPath);
        dest.writeString(this.longCode);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.rftType);
        dest.writeString(this.thumb);
        dest.writeString(this.thumbon);
        dest.writeString(this.logoTwo);
        // writeTypedList calls writeToParcel on each child, so the whole subtree under this bean
        // goes into the parcel and its size grows with the number of nested channels.
        dest.writeTypedList(this.subChannelList);
        dest.writeTypedList(this.children);
        dest.writeTypedList(this.list);
        dest.writeInt(this.isOpenRecommend);
        dest.writeInt(this.isOpenTop);
        dest.writeInt(this.isOpenfixedPosition);
        dest.writeString(this.recommendCode);
        dest.writeInt(this.subChannelShowStyle);
        dest.writeInt(this.isSubShowAll);
        dest.writeString(this.logo);
        dest.writeString(this.bgImg);
        dest.writeString(this.isReward);
        dest.writeString(this.otherChannel);
        dest.writeString(this.otherSite);
        dest.writeString(this.linkUrl);
        dest.writeString(this.styleCardJsonPath);
        dest.writeString(this.carouselJsonPath);
        dest.writeString(this.channelInfoJsonPath);
        dest.writeString(this.versionPath);
        dest.writeString(this.otherChannelId);
        // Booleans become a single byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.isVirtual ? 1 : 0));
        dest.writeString(this.virtualName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.otherSiteJsonPath);
        dest.writeString(this.otherSiteId);
        // index is written, but treeLevel is not, so the level is lost across a parcel.
        dest.writeInt(this.index);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeByte((byte) (this.isMainSelected ? 1 : 0));
    }

    @Override
    public String toString() {
        // Builds a debug string from most fields; children, list, startDate, endDate,
        // otherSiteJsonPath, otherSiteId and treeLevel are not included, while subChannelList is
        // printed by calling toString on each child, so deep subtrees produce long output.
        return "ChannelBean{" +
                "alias='" + alias + '\'' +
                ", channelType=" + channelType +
                ", contentType=" + contentType +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", isDefaultSub=" + isDefaultSub +
                ", isFixed=" + isFixed +
                ", isInjection=" + isInjection +
                ", isShield=" + isShield +
                ", ischeck=" + ischeck +
                ", iscomment=" + iscomment +
                ", isshow=" + isshow +
                ", isShowSub=" + isShowSub +
                ", jsonPath='" + jsonPath + '\'' +
                ", longCode='" + longCode + '\'' +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", siteId='" + siteId + '\'' +
                ", sort=" + sort +
                ", sourceType='" + sourceType + '\'' +
                ", rftType=" + rftType +
                ", thumb='" + thumb + '\'' +
                ", thumbon='" + thumbon + '\'' +
                ", logoTwo='" + logoTwo + '\'' +
                ", subChannelList=" + subChannelList +
                ", isOpenRecommend=" + isOpenRecommend +
                ", isOpenTop=" + isOpenTop +
                ", isOpenfixedPosition=" + isOpenfixedPosition +
                ", recommendCode='" + recommendCode + '\'' +
                ", subChannelShowStyle=" + subChannelShowStyle +
                ", isSubShowAll=" + isSubShowAll +
                ", logo='" + logo + '\'' +
                ", isReward='" + isReward + '\'' +
                ", otherChannel='" + otherChannel + '\'' +
                ", otherSite='" + otherSite + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", styleCardJsonPath='" + styleCardJsonPath + '\'' +
                ", carouselJsonPath='" + carouselJsonPath + '\'' +
                ", channelInfoJsonPath='" + channelInfoJsonPath + '\'' +
                ", versionPath='" + versionPath + '\'' +
                ", otherChannelId='" + otherChannelId + '\'' +
                ", isVirtual=" + isVirtual +
                ", virtualName='" + virtualName + '\'' +
                ", index=" + index +
                ", isSelected=" + isSelected +
                ", isMainSelected=" + isMainSelected +
                '}';
    }

    /**
     * Typed form of clone: it makes the same super.clone copy but casts it to ChannelBean and
     * wraps a CloneNotSupportedException in a RuntimeException instead of returning null.
     */
    public ChannelBean copy() {
        try {
            Object o = super.clone();
            return (ChannelBean) o;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals; a null id gives 0, and an empty id also gives 0
        // because an empty string hashes to 0.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass instance passes the instanceof check, so a subclass bean can equal a plain
        // ChannelBean with the same id.
        if (o == null || !(o instanceof ChannelBean))
            return false;

        ChannelBean channel = (ChannelBean) o;
        // TextUtils.equals treats two null ids as equal, so two beans without ids compare equal,
        // which agrees with both hashing to 0.
        return TextUtils.equals(this.id, channel.id);
    }

    public String getLogoTwo() {
        return logoTwo;
    }

    public void setLogoTwo(String logoTwo) {
        this.logoTwo = logoTwo;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public int getRftType() {
        return rftType;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public String getVirtualName() {
        return virtualName;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public String getIsReward() {
        return isReward;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public void setChannelInfoJsonPath(String channelInfoJsonPath) {
        this.channelInfoJsonPath = channelInfoJsonPath;
    }

    public String getOtherSiteJsonPath() {
        return otherSiteJsonPath;
    }

    public String getOtherSiteId() {
        return otherSiteId;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public String getOtherChannelId() {
        return otherChannelId;
    }

    public void setOtherChannelId(String otherChannelId) {
        this.otherChannelId = otherChannelId;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public int getIsInjection() {
        return isInjection;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public int getIsSubShowAll() {
        return isSubShowAll;
    }

    public void setIsSubShowAll(int isSubShowAll) {
        this.isSubShowAll = isSubShowAll;
    }

    public int getIsOpenTop() {
        return isOpenTop;
    }

    public void setIsOpenTop(int isOpenTop) {
        this.isOpenTop = isOpenTop;
    }

    public int getIsOpenfixedPosition() {
        return isOpenfixedPosition;
    }

    public void setIsOpenfixedPosition(int isOpenfixedPosition) {
        this.isOpenfixedPosition = isOpenfixedPosition;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumbon() {
        return thumbon;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    /**
     * Like the other list getters, returns the stored list itself rather than a copy, so changes
     * by the caller show up in this bean and in its parcel.
     */
    public List<ChannelBean> getSubChannelList() {
        return subChannelList;
    }

    public void setSubChannelList(List<ChannelBean> subChannelList) {
        this.subChannelList = subChannelList;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getIcon() {
        // Icon for the search bean role comes from thumb, not from thumbon, logo or logoTwo.
        return thumb;
    }

    public int getIsOpenRecommend() {
        return isOpenRecommend;
    }

    public void setIsOpenRecommend(int isOpenRecommend) {
        this.isOpenRecommend = isOpenRecommend;
    }

    public boolean isOpenRecommend() {
        // Only the value 1 counts as open; 0, 2 or any other number gives false, though
        // getIsOpenRecommend still returns the raw number.
        return isOpenRecommend == 1;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the same list instance the Parcel constructor created, or null if none was read.
     */
    public List<ChannelBean> getList() {
        return list;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMainSelected() {
        return isMainSelected;
    }

    public void setMainSelected(boolean mainSelected) {
        isMainSelected = mainSelected;
    }

    @Override
    public String getCarouselImg() {
        // The carousel accessors getCarouselImg, getCarouselNewsId and getCarouselTitle all return
        // null, so any caller treating a channel as CarouselData must cope with null values.
        return null;
    }

    @Override
    public String getCarouselNewsId() {
        return null;
    }

    @Override
    public String getCarouselTitle() {
        return null;
    }

    @Override
    public String getTreeNodeId() {
        // Tree node id and name come straight from id and name, so a bean built by the linkUrl
        // constructor reports an empty id and a null name.
        return id;
    }

    @Override
    public String getTreeNodeName() {
        return name;
    }

    @Override
    public List<ChannelBean> getSubTree() {
        // The tree walks only children; beans under subChannelList or list are not reached through
        // this method.
        return children;
    }

    @Override
    public int getLevel() {
        // Returns the level stored by setLevel; a new or unparcelled bean reports 0.
        return treeLevel;
    }

    @Override
    public void setLevel(int level) {
        // Sets treeLevel only; the children's levels are left unchanged.
        this.treeLevel = level;
    }
}

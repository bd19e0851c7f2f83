/*
 * Extends the base list response with a list of GiftBean entries, each describing one present by
 * ids, name, icon, type, score and value, plus several counters and flags. The response and every
 * bean implement Parcelable. The response writes its base data and then the list as a typed list,
 * and it rebuilds that list element by element through GiftBean.CREATOR, so the write and read
 * orders must match on both levels. GiftBean is also Cloneable, so an entry can be copied field by
 * field.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class GiftListResponse extends BaseListResponse {

    /**
     * May be null; a null list comes back from a Parcel as null rather than as an empty list,
     * because writeTypedList records a null marker that createTypedArrayList turns back into null.
     */
    private List<GiftBean> list;

    /**
     * 获取
     *
     * @return list
     */
    public List<GiftBean> getList() {
        return list;
    }

    /**
     * 设置
     *
     * @param list
     */
    public void setList(List<GiftBean> list) {
        this.list = list;
    }

    /**
     * The base data must come before the list, since the Parcel constructor calls super(in) before
     * it reads the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GiftListResponse() {
    }

    public GiftListResponse(Parcel in) {
        super(in);
        // Each element is built by GiftBean.CREATOR, that is by the GiftBean(Parcel) constructor,
        // so GiftBean's own read order decides how much of the Parcel each entry consumes.
        this.list = in.createTypedArrayList(GiftBean.CREATOR);
    }

    public static final Parcelable.Creator<GiftListResponse> CREATOR = new Parcelable.Creator<GiftListResponse>() {
        @Override
        public GiftListResponse createFromParcel(Parcel source) {
            return new GiftListResponse(source);
        }

        @Override
        public GiftListResponse[] newArray(int size) {
            return new GiftListResponse[size];
        }
    };


    /**
     * Mutable entry. Besides the present's own fields it carries select, count, groupCount, cost,
     * connect and freeGiftCount, which are set only through setters here but are still carried
     * through both parcels and clones.
     */
    public static class GiftBean implements Parcelable, Cloneable {
        private long createTime;
        private int monetaryValue;//打赏金额
        private String siteId;
        private String id;
        private int presentType;
        private String presentId;//礼物对应的Id
        private String presentName;//礼物对应的名称
        private String presentIcon;
        private int presentScore;//礼物所占分值
        private boolean select;
        private int count;
        /**
         * Explicitly starts at 0, the same value an int field gets by default; a bean built from a
         * Parcel takes whatever value was written instead.
         */
        private int groupCount=0;
        private int cost;
        private int freeGiftCount;

        /**
         * 获取
         *
         * @return freeGiftCount
         */
        public int getFreeGiftCount() {
            return freeGiftCount;
        }

        /**
         * 设置
         *
         * @param freeGiftCount
         */
        public void setFreeGiftCount(int freeGiftCount) {
            this.freeGiftCount = freeGiftCount;
        }

        /**
         * 获取
         *
         * @return groupCount
         */
        public int getGroupCount() {
            return groupCount;
        }

        /**
         * 设置
         *
         * @param groupCount
         */
        public void setGroupCount(int groupCount) {
            this.groupCount = groupCount;
        }

        /**
         * 获取
         *
         * @return select
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * 设置
         *
         * @param select
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * 获取
         *
         * @return count
         */
        public int getCount() {
            return count;
        }

        /**
         * 设置
         *
         * @param count
         */
        public void setCount(int count) {
            this.count = count;
        }

        /**
         * 获取
         *
         * @return createTime
         */
        public long getCreateTime() {
            return createTime;
        }

        /**
         * 设置
         *
         * @param createTime
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * 获取
         *
         * @return monetaryValue
         */
        public int getMonetaryValue() {
            return monetaryValue;
        }

        /**
         * 设置
         *
         * @param monetaryValue
         */
        public void setMonetaryValue(int monetaryValue) {
            this.monetaryValue = monetaryValue;
        }

        /**
         * 获取
         *
         * @return presentScore
         */
        public int getPresentScore() {
            return presentScore;
        }

        /**
         * 设置
         *
         * @param presentScore
         */
        public void setPresentScore(int presentScore) {
            this.presentScore = presentScore;
        }

        /**
         * 获取
         *
         * @return siteId
         */
        public String getSiteId() {
            return siteId;
        }

        /**
         * 设置
         *
         * @param siteId
         */
        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        /**
         * 获取
         *
         * @return id
         */
        public String getId() {
            return id;
        }

        /**
         * 设置
         *
         * @param id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * 获取
         *
         * @return presentType
         */
        public int getPresentType() {
            return presentType;
        }

        /**
         * 设置
         *
         * @param presentType
         */
        public void setPresentType(int presentType) {
            this.presentType = presentType;
        }

        /**
         * 获取
         *
         * @return presentIcon
         */
        public String getPresentIcon() {
            return presentIcon;
        }

        /**
         * 设置
         *
         * @param presentIcon
         */
        public void setPresentIcon(String presentIcon) {
            this.presentIcon = presentIcon;
        }

        /**
         * 获取
         *
         * @return presentId
         */
        public String getPresentId() {
            return presentId;
        }

        /**
         * 设置
         *
         * @param presentId
         */
        public void setPresentId(String presentId) {
            this.presentId = presentId;
        }

        /**
         * 获取
         *
         * @return presentName
         */
        public String getPresentName() {
            return presentName;
        }

        /**
         * 设置
         *
         * @param presentName
         */
        public void setPresentName(String presentName) {
            this.presentName = presentName;
        }

        /**
         * 获取
         *
         * @return connect
         */
        public boolean isConnect() {
            return connect;
        }

        /**
         * 设置
         *
         * @param connect
         */
        public void setConnect(boolean connect) {
            this.connect = connect;
        }

        /**
         * Declared after its accessors, which does not matter to Java, but in the Parcel it is the
         * second-to-last value, after cost and before freeGiftCount.
         */
        private boolean connect;

        /**
         * 获取
         *
         * @return cost
         */
        public int getCost() {
            return cost;
        }

        /**
         * 设置
         *
         * @param cost
         */
        public void setCost(int cost) {
            this.cost = cost;
        }

        /**
         * Object.clone makes a shallow field-by-field copy, so the primitives are duplicated and
         * the String fields point at the same String objects. Although the class implements
         * Cloneable, the method still declares CloneNotSupportedException, so callers must catch
         * or declare it.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public String toString() {
            return "GiftBean{" +
                    "createTime=" + createTime +
                    ", monetaryValue=" + monetaryValue +
                    ", presentScore=" + presentScore +
                    ", siteId='" + siteId + '\'' +
                    ", id='" + id + '\'' +
                    ", presentType=" + presentType +
                    ", presentIcon='" + presentIcon + '\'' +
                    ", presentId='" + presentId + '\'' +
                    ", presentName='" + presentName + '\'' +
                    ", select=" + select +
                    ", groupCount=" + groupCount +
                    ", count=" + count +
                    ", cost=" + cost +
                    ", connect=" + connect +
                    ", freeGiftCount=" + freeGiftCount +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order differs from the declaration order and defines the layout in the Parcel:
         * createTime, monetaryValue, presentScore, siteId, id, presentType, presentIcon,
         * presentId, presentName, select, groupCount, count, cost, connect, freeGiftCount. The
         * Parcel constructor reads exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.createTime);
            dest.writeInt(this.monetaryValue);
            dest.writeInt(this.presentScore);
            dest.writeString(this.siteId);
            dest.writeString(this.id);
            dest.writeInt(this.presentType);
            dest.writeString(this.presentIcon);
            dest.writeString(this.presentId);
            dest.writeString(this.presentName);
            // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            dest.writeInt(this.groupCount);
            dest.writeInt(this.count);
            dest.writeInt(this.cost);
            dest.writeByte(this.connect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.freeGiftCount);
        }

        public GiftBean() {
        }

        /**
         * Reads in writeToParcel's order. A mismatch would not throw but would shift values: for
         * example, reading count before groupCount would swap those two numbers.
         */
        public GiftBean(Parcel in) {
            this.createTime = in.readLong();
            this.monetaryValue = in.readInt();
            this.presentScore = in.readInt();
            this.siteId = in.readString();
            this.id = in.readString();
            this.presentType = in.readInt();
            this.presentIcon = in.readString();
            this.presentId = in.readString();
            this.presentName = in.readString();
            this.select = in.readByte() != 0;
            this.groupCount = in.readInt();
            this.count = in.readInt();
            this.cost = in.readInt();
            this.connect = in.readByte() != 0;
            this.freeGiftCount = in.readInt();
        }

        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel source) {
                return new GiftBean(source);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };
    }
}

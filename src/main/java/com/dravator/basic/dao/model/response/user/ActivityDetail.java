/*
 * Holds the sign-in state as read-only values and moves it through an Android Parcel, with each
 * cycle kept as a nested CycleBean holding a list of date strings. The Parcel constructor and
 * writeToParcel share one order, strings and ints first and cycleList last. cycleList is rebuilt
 * with CycleBean.CREATOR, so the two classes must stay in step. Within this class, only the Parcel
 * constructor assigns the fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A user's state in a sign-in activity: the current cycle's dates, whether today is signed, the
 * signed dates of each cycle and how many make-ups were used.
 */
public class ActivityDetail implements Parcelable {
    private String id;
    /**
     * An int, not a boolean, so it travels with writeInt and readInt, and values other than 0 and
     * 1 pass through unchanged.
     */
    private int currentSign;
    private String currentStartDate;
    private String currentEndDate;
    private int repairSignNum;
    private int continuityDays;
    private int cumulativeDays;
    private List<CycleBean> cycleList;

    public ActivityDetail() {
    }

    protected ActivityDetail(Parcel in) {
        this.id = in.readString();
        this.currentSign = in.readInt();
        this.currentStartDate = in.readString();
        this.currentEndDate = in.readString();
        this.repairSignNum = in.readInt();
        this.continuityDays = in.readInt();
        this.cumulativeDays = in.readInt();
        // Must come last, matching writeTypedList in writeToParcel; a null cycleList reads back as
        // null.
        this.cycleList = in.createTypedArrayList(CycleBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public int getCurrentSign() {
        return currentSign;
    }

    public String getCurrentStartDate() {
        return currentStartDate;
    }

    public String getCurrentEndDate() {
        return currentEndDate;
    }

    public int getRepairSignNum() {
        return repairSignNum;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public int getCumulativeDays() {
        return cumulativeDays;
    }

    /**
     * Returns the stored list, so changes made by the caller are visible in this object.
     */
    public List<CycleBean> getCycleList() {
        return cycleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.currentSign);
        dest.writeString(this.currentStartDate);
        dest.writeString(this.currentEndDate);
        dest.writeInt(this.repairSignNum);
        dest.writeInt(this.continuityDays);
        dest.writeInt(this.cumulativeDays);
        dest.writeTypedList(this.cycleList);
    }

    public static final Creator<ActivityDetail> CREATOR = new Creator<ActivityDetail>() {
        @Override
        public ActivityDetail createFromParcel(Parcel source) {
            return new ActivityDetail(source);
        }

        @Override
        public ActivityDetail[] newArray(int size) {
            return new ActivityDetail[size];
        }
    };

    /**
     * Static nested so that CycleBean.CREATOR can build instances without an ActivityDetail; each
     * one holds one cycle's signed dates.
     */
    public static class CycleBean implements Parcelable {
        private List<String> signDateList;

        public CycleBean() {
        }

        protected CycleBean(Parcel in) {
            // createStringArrayList pairs with writeStringList below: a null list stays null and
            // an empty one stays empty.
            this.signDateList = in.createStringArrayList();
        }

        public List<String> getSignDateList() {
            return signDateList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.signDateList);
        }

        /**
         * Used by ActivityDetail's constructor through createTypedArrayList to rebuild each cycle.
         */
        public static final Creator<CycleBean> CREATOR = new Creator<CycleBean>() {
            @Override
            public CycleBean createFromParcel(Parcel source) {
                return new CycleBean(source);
            }

            @Override
            public CycleBean[] newArray(int size) {
                return new CycleBean[size];
            }
        };
    }
}

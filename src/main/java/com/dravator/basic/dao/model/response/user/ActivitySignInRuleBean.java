/*
 * Holds the rules of a sign-in activity as three nested Parcelable value types, so the whole set
 * can be passed in a Bundle or Intent. The outer bean holds the dates, the colour and one
 * RuleInfoBean. That RuleInfoBean holds the per-sign-in and make-up settings and a list of
 * ContinueSignAwardListBean streak entries. Each type writes its fields to a Parcel in a fixed
 * order and reads them back in the same order in its Parcel constructor, which is reached through
 * its static CREATOR. Nested values go through the child's own writeToParcel, so one round trip
 * rebuilds the whole tree. There are no setters, so the Parcel constructors are the only place in
 * this file that fills the fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The rules of a sign-in activity: its dates and colour, and (ruleInfo) what each sign-in and each
 * run of consecutive days earns, and how make-up sign-ins work.
 */
public class ActivitySignInRuleBean implements Parcelable {
    private String id;
    /**
     * startTime and endTime are kept as the strings received, and no date parsing or range check
     * happens here.
     */
    private String startTime;
    private String endTime;
    private String carouselColor;
    /**
     * Nested rule details. It may be null: writeParcelable then writes a null marker, and
     * readParcelable returns null for it.
     */
    private RuleInfoBean ruleInfo;

    /**
     * Leaves every field null until the bean is filled from outside this class.
     */
    public ActivitySignInRuleBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, startTime, endTime, carouselColor, then
     * ruleInfo. Changing the order on one side only would shift every later value. The
     * RuleInfoBean class loader lets readParcelable find the nested type's CREATOR.
     */
    protected ActivitySignInRuleBean(Parcel in) {
        this.id = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.carouselColor = in.readString();
        this.ruleInfo = in.readParcelable(RuleInfoBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCarouselColor() {
        return carouselColor;
    }

    public RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings first, then ruleInfo. writeParcelable records its class name and
     * calls its own writeToParcel with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.carouselColor);
        dest.writeParcelable(this.ruleInfo, flags);
    }

    /**
     * The Parcelable contract needs this creator: createFromParcel rebuilds a bean from a parcel,
     * and newArray allocates typed arrays.
     */
    public static final Creator<ActivitySignInRuleBean> CREATOR = new Creator<ActivitySignInRuleBean>() {
        @Override
        public ActivitySignInRuleBean createFromParcel(Parcel source) {
            return new ActivitySignInRuleBean(source);
        }

        @Override
        public ActivitySignInRuleBean[] newArray(int size) {
            return new ActivitySignInRuleBean[size];
        }
    };

    /**
     * Numeric rule settings for one activity. Every int is 0 until set, and the meaning of each
     * type code is not defined in this class.
     */
    public static class RuleInfoBean implements Parcelable {
        private int perSignAward;
        private int perSignAwardType;
        private int perSignCoinCount;
        private int perSignIntegralCount;
        private int continueSignAward;
        private int continueSignType;
        private int signCycleType;
        /**
         * This make-up sign-in switch is an int, not a boolean, and it is parcelled with writeInt
         * and readInt.
         */
        private int repairSignOpen;
        private int perDayIntegralRepairMaxCount;
        private int repairSignRangeDays;
        /**
         * The streak rewards. A null list stays null through a round trip, because writeTypedList
         * writes -1 for null and createTypedArrayList returns null for it.
         */
        private List<ContinueSignAwardListBean> continueSignAwardList;

        public RuleInfoBean() {
        }

        /**
         * Reads the ten ints and then the list, in the order writeToParcel uses. If
         * perSignCoinCount and perSignIntegralCount were swapped on one side only, a round trip
         * would silently exchange the coin and integral amounts.
         */
        protected RuleInfoBean(Parcel in) {
            this.perSignAward = in.readInt();
            this.perSignAwardType = in.readInt();
            this.perSignCoinCount = in.readInt();
            this.perSignIntegralCount = in.readInt();
            this.continueSignAward = in.readInt();
            this.continueSignType = in.readInt();
            this.signCycleType = in.readInt();
            this.repairSignOpen = in.readInt();
            this.perDayIntegralRepairMaxCount = in.readInt();
            this.repairSignRangeDays = in.readInt();
            this.continueSignAwardList = in.createTypedArrayList(ContinueSignAwardListBean.CREATOR);
        }

        public int getPerSignAward() {
            return perSignAward;
        }

        public int getPerSignAwardType() {
            return perSignAwardType;
        }

        public int getPerSignCoinCount() {
            return perSignCoinCount;
        }

        public int getPerSignIntegralCount() {
            return perSignIntegralCount;
        }

        public int getContinueSignAward() {
            return continueSignAward;
        }

        public int getContinueSignType() {
            return continueSignType;
        }

        public int getSignCycleType() {
            return signCycleType;
        }

        public int getRepairSignOpen() {
            return repairSignOpen;
        }

        public int getPerDayIntegralRepairMaxCount() {
            return perDayIntegralRepairMaxCount;
        }

        public int getRepairSignRangeDays() {
            return repairSignRangeDays;
        }

        public List<ContinueSignAwardListBean> getContinueSignAwardList() {
            return continueSignAwardList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ints in declaration order, then the list with writeTypedList. writeTypedList
         * stores each element through its own writeToParcel without a class name, so the reader
         * must pass ContinueSignAwardListBean.CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.perSignAward);
            dest.writeInt(this.perSignAwardType);
            dest.writeInt(this.perSignCoinCount);
            dest.writeInt(this.perSignIntegralCount);
            dest.writeInt(this.continueSignAward);
            dest.writeInt(this.continueSignType);
            dest.writeInt(this.signCycleType);
            dest.writeInt(this.repairSignOpen);
            dest.writeInt(this.perDayIntegralRepairMaxCount);
            dest.writeInt(this.repairSignRangeDays);
            dest.writeTypedList(this.continueSignAwardList);
        }

        /**
         * The outer bean's readParcelable finds this creator through the RuleInfoBean class
         * loader.
         */
        public static final Creator<RuleInfoBean> CREATOR = new Creator<RuleInfoBean>() {
            @Override
            public RuleInfoBean createFromParcel(Parcel source) {
                return new RuleInfoBean(source);
            }

            @Override
            public RuleInfoBean[] newArray(int size) {
                return new RuleInfoBean[size];
            }
        };

        /**
         * One streak step: after signDays consecutive sign-ins, it gives an award of awardType
         * with the coin and integral counts below.
         */
        public static class ContinueSignAwardListBean implements Parcelable {
            private int signDays;
            private int awardType;
            private int awardCoinCount;
            private int awardIntegralCount;

            public ContinueSignAwardListBean() {
            }

            /**
             * Reads the four ints in the same order writeToParcel writes them.
             */
            protected ContinueSignAwardListBean(Parcel in) {
                this.signDays = in.readInt();
                this.awardType = in.readInt();
                this.awardCoinCount = in.readInt();
                this.awardIntegralCount = in.readInt();
            }

            public int getSignDays() {
                return signDays;
            }

            public int getAwardType() {
                return awardType;
            }

            public int getAwardCoinCount() {
                return awardCoinCount;
            }

            public int getAwardIntegralCount() {
                return awardIntegralCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.signDays);
                dest.writeInt(this.awardType);
                dest.writeInt(this.awardCoinCount);
                dest.writeInt(this.awardIntegralCount);
            }

            /**
             * RuleInfoBean's Parcel constructor passes this creator straight to
             * createTypedArrayList to rebuild each list element.
             */
            public static final Creator<ContinueSignAwardListBean> CREATOR = new Creator<ContinueSignAwardListBean>() {
                @Override
                public ContinueSignAwardListBean createFromParcel(Parcel source) {
                    return new ContinueSignAwardListBean(source);
                }

                @Override
                public ContinueSignAwardListBean[] newArray(int size) {
                    return new ContinueSignAwardListBean[size];
                }
            };
        }
    }
}

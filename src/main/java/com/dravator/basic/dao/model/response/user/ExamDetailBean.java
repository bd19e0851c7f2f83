/*
 * Response that carries a nested DataBean holding a user's total points and answered-paper count.
 * writeToParcel writes the BaseResponse fields first and then the bean through writeParcelable.
 * The Parcel constructor reads them back in that same order. DataBean in turn writes and reads its
 * two ints in a fixed order of its own, so both sides of every pair must change together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ExamDetailBean extends BaseResponse {
    private DataBean data;

    public ExamDetailBean() {
    }

    protected ExamDetailBean(Parcel in) {
        super(in);
        // readParcelable finds DataBean.CREATOR from the class name that writeParcelable stored,
        // using DataBean's class loader. A null data is written as null and comes back as null.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<ExamDetailBean> CREATOR = new Creator<ExamDetailBean>() {
        @Override
        public ExamDetailBean createFromParcel(Parcel source) {
            return new ExamDetailBean(source);
        }

        @Override
        public ExamDetailBean[] newArray(int size) {
            return new ExamDetailBean[size];
        }
    };

    /**
     * The user's answering record: points earned in all and how many papers were answered.
     */
    public static class DataBean implements Parcelable {
        private int totalIntegral;
        private int sampleCount;

        public DataBean() {
        }

        /**
         * Reads totalIntegral and then sampleCount, the order writeToParcel uses. Swapping either
         * side would silently exchange the two values after a round trip.
         */
        protected DataBean(Parcel in) {
            this.totalIntegral = in.readInt();
            this.sampleCount = in.readInt();
        }

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public int getSampleCount() {
            return sampleCount;
        }

        @Override
        public int describeContents() {
            // 0 declares that no file descriptors are among the parcelled contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalIntegral);
            dest.writeInt(this.sampleCount);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}

/*
 * Models an image moderation answer as a list of images, each holding results with scene, label
 * and suggestion strings, and carries it across a Parcel after the BaseResponse part. Each level
 * writes its fields in a fixed order and reads them back in that order through its Parcel
 * constructor. Child lists are rebuilt through the child's CREATOR.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Image moderation answer: per image its results, each with a suggestion ("pass" or not) and a
 * label.
 */
public class ALiScanResult extends BaseResponse {
    private List<DataBean> data;

    public ALiScanResult() {
    }

    /**
     * Reads the base fields through super first, then the image list, mirroring writeToParcel.
     */
    protected ALiScanResult(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public static final Creator<ALiScanResult> CREATOR = new Creator<ALiScanResult>() {
        @Override
        public ALiScanResult createFromParcel(Parcel source) {
            return new ALiScanResult(source);
        }

        @Override
        public ALiScanResult[] newArray(int size) {
            return new ALiScanResult[size];
        }
    };

    /**
     * One scanned image. It carries only its results, with no field naming or locating the image
     * itself.
     */
    public static class DataBean implements Parcelable {
        private List<ResultsBean> results;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // A list written as null comes back null here, not empty.
            this.results = in.createTypedArrayList(ResultsBean.CREATOR);
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.results);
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

        /**
         * One check on an image. All three values are strings stored as received; no comparison of
         * suggestion happens here, so callers decide whether it passes.
         */
        public static class ResultsBean implements Parcelable {
            private String scene;
            private String label;
            private String suggestion;

            public ResultsBean() {
            }

            /**
             * Reads scene, label, suggestion in that order, matching writeToParcel; a null string
             * stays null.
             */
            protected ResultsBean(Parcel in) {
                this.scene = in.readString();
                this.label = in.readString();
                this.suggestion = in.readString();
            }

            public String getScene() {
                return scene;
            }

            public String getLabel() {
                return label;
            }

            public String getSuggestion() {
                return suggestion;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.scene);
                dest.writeString(this.label);
                dest.writeString(this.suggestion);
            }

            public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
                @Override
                public ResultsBean createFromParcel(Parcel source) {
                    return new ResultsBean(source);
                }

                @Override
                public ResultsBean[] newArray(int size) {
                    return new ResultsBean[size];
                }
            };
        }
    }
}

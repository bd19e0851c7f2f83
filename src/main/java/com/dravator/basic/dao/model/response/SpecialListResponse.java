/*
 * Holds a special-topic answer as two lists paired by position and carries it through an Android
 * Parcel so it can pass between components. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order. The BaseResponse part comes first, then channels, then
 * datalist. Inside each DatalistBean comes its content list, and inside each ContentListBean come
 * id, title and contentType. A CREATOR at each level lets the platform and createTypedArrayList
 * rebuild the nested beans from the parcel.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * A special topic: its channels, and for each channel in the same order the contents under it.
 */
public class SpecialListResponse extends BaseResponse {
    /**
     * Paired by position with datalist: the channel at index i owns the contents in datalist at
     * index i. Nothing here checks that the two lists have the same length, so a mismatch goes
     * unnoticed.
     */
    private List<ChannelBean> channels;
    private List<DatalistBean> datalist;

    public SpecialListResponse() {
    }

    /**
     * Reads the base fields through super first, matching super.writeToParcel in writeToParcel. A
     * list written as null by writeTypedList comes back null rather than empty.
     */
    protected SpecialListResponse(Parcel in) {
        super(in);
        this.channels = in.createTypedArrayList(ChannelBean.CREATOR);
        this.datalist = in.createTypedArrayList(DatalistBean.CREATOR);
    }

    public List<ChannelBean> getChannels() {
        return channels;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. Swapping the two list writes would make
        // the reader hand channel data to DatalistBean.CREATOR.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.channels);
        dest.writeTypedList(this.datalist);
    }

    public static final Creator<SpecialListResponse> CREATOR = new Creator<SpecialListResponse>() {
        @Override
        public SpecialListResponse createFromParcel(Parcel source) {
            return new SpecialListResponse(source);
        }

        @Override
        public SpecialListResponse[] newArray(int size) {
            return new SpecialListResponse[size];
        }
    };

    /**
     * One entry of datalist: the contents shown under the channel at the same index.
     */
    public static class DatalistBean implements Parcelable {
        private List<ContentListBean> contentList;

        public DatalistBean() {
        }

        /**
         * Rebuilds each item through ContentListBean.CREATOR, so that class must read its fields
         * in the order it writes them.
         */
        protected DatalistBean(Parcel in) {
            this.contentList = in.createTypedArrayList(ContentListBean.CREATOR);
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.contentList);
        }

        public static final Creator<DatalistBean> CREATOR = new Creator<DatalistBean>() {
            @Override
            public DatalistBean createFromParcel(Parcel source) {
                return new DatalistBean(source);
            }

            @Override
            public DatalistBean[] newArray(int size) {
                return new DatalistBean[size];
            }
        };

        /**
         * A single content item. title and contentType have setters and can be changed after
         * parsing, while id keeps the value it was built with.
         */
        public static class ContentListBean implements Parcelable {
            private String id;
            private String title;
            private int contentType;

            public ContentListBean() {
            }

            protected ContentListBean(Parcel in) {
                this.id = in.readString();
                this.title = in.readString();
                this.contentType = in.readInt();
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id, title, contentType in the order the Parcel constructor reads them.
             * writeString accepts null, so unset strings survive the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.title);
                dest.writeInt(this.contentType);
            }

            public static final Creator<ContentListBean> CREATOR = new Creator<ContentListBean>() {
                @Override
                public ContentListBean createFromParcel(Parcel source) {
                    return new ContentListBean(source);
                }

                @Override
                public ContentListBean[] newArray(int size) {
                    return new ContentListBean[size];
                }
            };
        }
    }
}

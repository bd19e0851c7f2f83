/*
 * Response wrapping a nested DataBean that holds one url string. The outer class parcels its
 * parent's fields and then the bean through writeParcelable, which records the bean's class name;
 * readParcelable uses that name with DataBean's class loader to find DataBean.CREATOR when reading
 * back.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a video upload: data.url is where the video now is.
 */
public class MediaUploadResponse extends BaseResponse {
    private DataBean data;

    public MediaUploadResponse() {
    }

    protected MediaUploadResponse(Parcel in) {
        super(in);
        // Using DataBean's class loader lets readParcelable resolve the creator named in the
        // parcel; a null data written earlier reads back as null, so getData can return null.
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

    public static final Creator<MediaUploadResponse> CREATOR = new Creator<MediaUploadResponse>() {
        @Override
        public MediaUploadResponse createFromParcel(Parcel source) {
            return new MediaUploadResponse(source);
        }

        @Override
        public MediaUploadResponse[] newArray(int size) {
            return new MediaUploadResponse[size];
        }
    };

    /**
     * Flat holder parceled as a single string; its constructor and writeToParcel must stay in step
     * if more fields are added.
     */
    public static class DataBean implements Parcelable {
        private String url;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.url = in.readString();
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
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

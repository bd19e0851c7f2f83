/*
 * Describes one advert and feeds a carousel through the CarouselData methods, while also parceling
 * every field after the BaseResponse part. getCarouselImg picks the first image's path,
 * getCarouselTitle returns imgDesc and getCarouselNewsId always returns null. The advert can hold
 * another ADDetailResponse in data, which is parceled recursively with writeParcelable. Its image
 * list is parceled through the nested ADImgResponse.CREATOR. The field order in the Parcel
 * constructor has to match writeToParcel exactly.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * An advert shown in a live room: its type, images with summaries, video and link.
 */
/**
 * One advert. In a carousel (the live room's ad banner) it shows its first image, titled by its
 * image description; a tap is handled by position, so it names no news.
 */
public class ADDetailResponse extends BaseResponse implements CarouselData {
    private int adType;
    private String imgDesc;
    private String videoPath;
    private String linkUrl;
    /**
     * May be null or empty; getCarouselImg guards both cases.
     */
    private List<ADImgResponse> imgList;
    private String detailJson;
    private String startTime;
    private String endTime;
    /**
     * Same type as the enclosing advert. Parceling follows this chain until it reaches a null
     * data, so each nested level adds its full set of fields to the Parcel.
     */
    private ADDetailResponse data;

    public ADDetailResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: base fields, adType, imgDesc, videoPath, linkUrl,
     * imgList, detailJson, the two times and finally the nested advert.
     */
    protected ADDetailResponse(Parcel in) {
        super(in);
        this.adType = in.readInt();
        this.imgDesc = in.readString();
        this.videoPath = in.readString();
        this.linkUrl = in.readString();
        this.imgList = in.createTypedArrayList(ADImgResponse.CREATOR);
        this.detailJson = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        // readParcelable returns null when writeParcelable was given null, which ends the nested
        // chain.
        this.data = in.readParcelable(ADDetailResponse.class.getClassLoader());
    }

    @Override
    public String getCarouselImg() {
        // Example: a null list or an empty one yields null. A list of two images yields the first
        // image's path, which itself may still be null.
        return imgList == null || imgList.isEmpty() ? null : imgList.get(0).getPath();
    }

    @Override
    public String getCarouselNewsId() {
        return null;
    }

    @Override
    public String getCarouselTitle() {
        return imgDesc;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<ADImgResponse> getImgList() {
        return imgList;
    }

    public String getDetailJson() {
        return detailJson;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public ADDetailResponse getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.adType);
        dest.writeString(this.imgDesc);
        dest.writeString(this.videoPath);
        dest.writeString(this.linkUrl);
        dest.writeTypedList(this.imgList);
        dest.writeString(this.detailJson);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<ADDetailResponse> CREATOR = new Creator<ADDetailResponse>() {
        @Override
        public ADDetailResponse createFromParcel(Parcel source) {
            return new ADDetailResponse(source);
        }

        @Override
        public ADDetailResponse[] newArray(int size) {
            return new ADDetailResponse[size];
        }
    };

    /**
     * Image entry of an advert: a path, used as the carousel image, and a summary text, parceled
     * in the order path, summary.
     */
    public static class ADImgResponse implements Parcelable {
        private String path;
        private String summary;

        public ADImgResponse() {
        }

        protected ADImgResponse(Parcel in) {
            this.path = in.readString();
            this.summary = in.readString();
        }

        public String getPath() {
            return path;
        }

        public String getSummary() {
            return summary;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.path);
            dest.writeString(this.summary);
        }

        public static final Creator<ADImgResponse> CREATOR = new Creator<ADImgResponse>() {
            @Override
            public ADImgResponse createFromParcel(Parcel source) {
                return new ADImgResponse(source);
            }

            @Override
            public ADImgResponse[] newArray(int size) {
                return new ADImgResponse[size];
            }
        };
    }
}

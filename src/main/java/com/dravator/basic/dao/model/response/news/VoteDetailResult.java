/*
 * Response describing one vote: URL, title, introduction text, publish time, id, share picture and
 * two int values, placed after the fields BaseResponse handles. Parceling writes the base fields
 * first, then these eight fields in the order that writeToParcel and the protected constructor
 * share.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VoteDetailResult extends BaseResponse {
    private String url;
    private String title;
    private String introduceTxt;
    private String publishTime;
    private String id;
    private String mSharePic_s;
    private int mListpattern;
    private int isShare;

    public VoteDetailResult() {
    }

    protected VoteDetailResult(Parcel in) {
        // Runs first because the base fields occupy the start of the parcel.
        super(in);
        this.url = in.readString();
        this.title = in.readString();
        this.introduceTxt = in.readString();
        this.publishTime = in.readString();
        this.id = in.readString();
        // mSharePic_s is read before mListpattern, mirroring writeToParcel. SurveyDetailResult
        // uses the opposite order, so copying its order here would break unparceling.
        this.mSharePic_s = in.readString();
        this.mListpattern = in.readInt();
        this.isShare = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduceTxt() {
        return introduceTxt;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getId() {
        return id;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public int getIsShare() {
        return isShare;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.introduceTxt);
        dest.writeString(this.publishTime);
        dest.writeString(this.id);
        dest.writeString(this.mSharePic_s);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.isShare);
    }

    /**
     * Declared again so Android rebuilds a VoteDetailResult, not the base type.
     */
    public static final Creator<VoteDetailResult> CREATOR = new Creator<VoteDetailResult>() {
        @Override
        public VoteDetailResult createFromParcel(Parcel source) {
            return new VoteDetailResult(source);
        }

        @Override
        public VoteDetailResult[] newArray(int size) {
            return new VoteDetailResult[size];
        }
    };
}

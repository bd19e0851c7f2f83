/*
 * Extends BaseResponse with six string lists, named for collected and praised content of different
 * kinds, and carries them through a Parcel after the base fields. The constructor and
 * writeToParcel handle the six lists in the same order. All six are string lists, so a reordering
 * would not fail but would silently swap one list for another.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PraisedCollectedResponse extends BaseResponse {
    private List<String> contentCollectList;
    private List<String> mpContentCollectList;
    private List<String> contentPraiseList;
    private List<String> mpContentPraiseList;
    private List<String> mpQuestionPraiseList;
    private List<String> livePraiseList;

    public PraisedCollectedResponse() {
    }

    protected PraisedCollectedResponse(Parcel in) {
        super(in);
        // The order is contentCollectList, mpContentCollectList, contentPraiseList,
        // mpContentPraiseList, mpQuestionPraiseList, livePraiseList. For example, swapping the two
        // Collect reads would put the mp list into contentCollectList.
        this.contentCollectList = in.createStringArrayList();
        this.mpContentCollectList = in.createStringArrayList();
        this.contentPraiseList = in.createStringArrayList();
        this.mpContentPraiseList = in.createStringArrayList();
        this.mpQuestionPraiseList = in.createStringArrayList();
        this.livePraiseList = in.createStringArrayList();
    }

    /**
     * Returns the stored list itself, or null if a null list was parcelled or nothing was set.
     * Callers checking membership must handle null.
     */
    public List<String> getContentCollectList() {
        return contentCollectList;
    }

    public List<String> getMpContentCollectList() {
        return mpContentCollectList;
    }

    public List<String> getContentPraiseList() {
        return contentPraiseList;
    }

    public List<String> getMpContentPraiseList() {
        return mpContentPraiseList;
    }

    public List<String> getMpQuestionPraiseList() {
        return mpQuestionPraiseList;
    }

    public List<String> getLivePraiseList() {
        return livePraiseList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.contentCollectList);
        dest.writeStringList(this.mpContentCollectList);
        dest.writeStringList(this.contentPraiseList);
        dest.writeStringList(this.mpContentPraiseList);
        dest.writeStringList(this.mpQuestionPraiseList);
        dest.writeStringList(this.livePraiseList);
    }

    public static final Creator<PraisedCollectedResponse> CREATOR = new Creator<PraisedCollectedResponse>() {
        @Override
        public PraisedCollectedResponse createFromParcel(Parcel source) {
            return new PraisedCollectedResponse(source);
        }

        @Override
        public PraisedCollectedResponse[] newArray(int size) {
            return new PraisedCollectedResponse[size];
        }
    };
}

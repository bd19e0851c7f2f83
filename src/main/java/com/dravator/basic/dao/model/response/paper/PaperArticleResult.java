/*
 * Response carrying an article's id and title after the fields BaseResponse handles. Parceling
 * writes the base fields first, then id and title, and the protected constructor reads them back
 * in that order.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PaperArticleResult extends BaseResponse {
    private String id;
    private String title;

    public PaperArticleResult() {
    }

    protected PaperArticleResult(Parcel in) {
        super(in);
        // Both are strings, so reading title before id would not fail; it would silently swap the
        // two values.
        this.id = in.readString();
        this.title = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    public static final Creator<PaperArticleResult> CREATOR = new Creator<PaperArticleResult>() {
        @Override
        public PaperArticleResult createFromParcel(Parcel source) {
            return new PaperArticleResult(source);
        }

        @Override
        public PaperArticleResult[] newArray(int size) {
            return new PaperArticleResult[size];
        }
    };
}

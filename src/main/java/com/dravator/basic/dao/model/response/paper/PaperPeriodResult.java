/*
 * Holds a paper's editions as a two-level parcelable tree: the result keeps a list of EditionBean,
 * and each EditionBean keeps a list of PaperArticleResult. Writing walks down the tree. The result
 * writes its base fields, then each edition, and each edition writes its articles. Reading
 * rebuilds the tree in the same order through each type's CREATOR, so the two directions must stay
 * in step at both levels.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PaperPeriodResult extends BaseResponse {
    private List<EditionBean> editionList;

    public PaperPeriodResult() {
    }

    protected PaperPeriodResult(Parcel in) {
        super(in);
        // createTypedArrayList calls EditionBean.CREATOR once per element, and a null list written
        // by writeTypedList comes back as null rather than as an empty list.
        this.editionList = in.createTypedArrayList(EditionBean.CREATOR);
    }

    public List<EditionBean> getEditionList() {
        return editionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.editionList);
    }

    public static final Creator<PaperPeriodResult> CREATOR = new Creator<PaperPeriodResult>() {
        @Override
        public PaperPeriodResult createFromParcel(Parcel source) {
            return new PaperPeriodResult(source);
        }

        @Override
        public PaperPeriodResult[] newArray(int size) {
            return new PaperPeriodResult[size];
        }
    };

    /**
     * One edition (page) of the paper with its articles.
     */
    public static class EditionBean implements Parcelable {
        private List<PaperArticleResult> articleList;

        public EditionBean() {
        }

        /**
         * Unlike the outer result, an edition has no base fields to read, so the article list is
         * the only thing in its part of the parcel.
         */
        protected EditionBean(Parcel in) {
            this.articleList = in.createTypedArrayList(PaperArticleResult.CREATOR);
        }

        public List<PaperArticleResult> getArticleList() {
            return articleList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.articleList);
        }

        public static final Creator<EditionBean> CREATOR = new Creator<EditionBean>() {
            @Override
            public EditionBean createFromParcel(Parcel source) {
                return new EditionBean(source);
            }

            @Override
            public EditionBean[] newArray(int size) {
                return new EditionBean[size];
            }
        };
    }
}

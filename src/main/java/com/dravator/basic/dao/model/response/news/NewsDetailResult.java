/*
 * Bundles an article detail, a topic detail, a live detail and a comment list on top of the base
 * response fields, and carries them through an Android Parcel. Each part is written with
 * writeParcelable, so any of them may be null, and the parcel constructor reads the four back in
 * the same order right after the base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;

public class NewsDetailResult extends BaseResponse {
    private ArticleDetailResult articleDetailResult;
    private TopicDetailResult topicDetailResult;
    private NewsLiveBean liveDetailResult;
    private CommentListResult commentListResult;

    public NewsDetailResult() {
    }

    protected NewsDetailResult(Parcel in) {
        super(in);
        // Each nested object is read with its own class's loader so the parcel can resolve the
        // class name stored by writeParcelable; a null part reads back as null.
        this.articleDetailResult = in.readParcelable(ArticleDetailResult.class.getClassLoader());
        this.topicDetailResult = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.liveDetailResult = in.readParcelable(NewsLiveBean.class.getClassLoader());
        // The comment list is last on both sides; adding a new part means adding it at the same
        // position in writeToParcel and here.
        this.commentListResult = in.readParcelable(CommentListResult.class.getClassLoader());
    }

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        this.articleDetailResult = articleDetailResult;
    }

    public TopicDetailResult getTopicDetailResult() {
        return topicDetailResult;
    }

    public void setTopicDetailResult(TopicDetailResult topicDetailResult) {
        this.topicDetailResult = topicDetailResult;
    }

    public NewsLiveBean getLiveDetailResult() {
        return liveDetailResult;
    }

    public void setLiveDetailResult(NewsLiveBean liveDetailResult) {
        this.liveDetailResult = liveDetailResult;
    }

    public CommentListResult getCommentListResult() {
        return commentListResult;
    }

    public void setCommentListResult(CommentListResult commentListResult) {
        this.commentListResult = commentListResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The four parts follow the base fields in this fixed order, which the parcel constructor
        // relies on.
        dest.writeParcelable(this.articleDetailResult, flags);
        dest.writeParcelable(this.topicDetailResult, flags);
        dest.writeParcelable(this.liveDetailResult, flags);
        dest.writeParcelable(this.commentListResult, flags);
    }

    public static final Creator<NewsDetailResult> CREATOR = new Creator<NewsDetailResult>() {
        @Override
        public NewsDetailResult createFromParcel(Parcel source) {
            return new NewsDetailResult(source);
        }

        @Override
        public NewsDetailResult[] newArray(int size) {
            return new NewsDetailResult[size];
        }
    };
}

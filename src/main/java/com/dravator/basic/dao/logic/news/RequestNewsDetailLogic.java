/*
 * Loads the detail of one news item and reports a NewsDetailResult through BaseLogic's default
 * callback. When the queued RequestAction runs, the NewsDetailParams cast in the constructor
 * choose the endpoint by json flag and content type, and ParseNewsUtils parses the raw response
 * for that type. The result is then adjusted for praise counts and padded with an empty detail
 * matching the content type. This ensures the part the content type expects is set even when
 * loading fails.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

public class RequestNewsDetailLogic extends BaseLogic {

    public final NewsDetailParams newsDetailParams;

    public RequestNewsDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Requires a NewsDetailParams in the bundle; any other params type makes this cast throw
        // ClassCastException.
        newsDetailParams = (NewsDetailParams) getCommonParams();
    }

    public RequestNewsDetailLogic(Context context, RemoteCallbackList remoteCallback, Bundle bundle) {
        super(context, remoteCallback, bundle);
        newsDetailParams = (NewsDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsDetailResult>(defaultCallBack) {
            @Override
            public final NewsDetailResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                // Starting from an empty result keeps result non-null when the request throws
                // IOException or when no branch below matches.
                NewsDetailResult result = new NewsDetailResult();
                int contentType = newsDetailParams.getContentType();
                boolean requestJson = newsDetailParams.isRequestJson();
                NewsService newsService = logicDataManager.newsDataManager.service;
                try {
                    // requestJson takes precedence, so the json path is fetched whatever the
                    // content type, and the type is still passed to the parser. Otherwise, types
                    // up to 6 (including 0 and negatives) and types 8 to 10 use the news detail
                    // endpoint with the query map. Any type above 10 sends no request and keeps
                    // the empty result.
                    if (requestJson) {
                        result = ParseNewsUtils.parseNewsDetail(
                                newsService.requestNewsDetail(newsDetailParams.getJsonPath()).execute(), contentType);
                    } else if (contentType <= 6 || contentType == 8 || contentType == 9 || contentType == 10) {
                        result = ParseNewsUtils.parseNewsDetail(
                                newsService.requestNewsDetail(newsDetailParams.getMapNotNull()).execute(), contentType);
                    } else if (contentType == 7) {
                        // Content type 7 alone reaches the live detail endpoint, still with the
                        // map built from the params.
                        result = ParseNewsUtils.parseNewsDetail(
                                newsService.requestLiveDetail(newsDetailParams.getMapNotNull()).execute(), contentType);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A praised article never shows a praise count of zero
                if (result.getArticleDetailResult() != null) {
                    // For example, isPraise 1 with praiseCount 0 stores 1, while isPraise 0 with
                    // praiseCount 0 keeps 0, and any nonzero count is kept as is.
                    result.getArticleDetailResult()
                            .setPraiseCount(result.getArticleDetailResult().getIsPraise() != 1
                            || result.getArticleDetailResult().getPraiseCount() != 0
                            ? result.getArticleDetailResult().getPraiseCount() : 1);
                }
                // Fill in an empty detail for the requested content type when none was loaded
                contentType = newsDetailParams.getContentType();
                // Types 1 to 5 and 8 to 10 get an empty ArticleDetailResult, 6 a TopicDetailResult
                // and 7 a NewsLiveBean. Every other type, including 0 and types above 10, gets an
                // empty CommentListResult. Each placeholder is created with false and only when
                // that part is still null. This runs after the praise adjustment, so a placeholder
                // article never has its praise count changed.
                if (contentType > 0 && contentType < 6 || contentType >= 8 && contentType <= 10) {
                    if (result.getArticleDetailResult() == null) {
                        result.setArticleDetailResult(new ArticleDetailResult(false));
                    }
                } else if (contentType == 6) {
                    if (result.getTopicDetailResult() == null) {
                        result.setTopicDetailResult(new TopicDetailResult(false));
                    }
                } else if (contentType == 7) {
                    if (result.getLiveDetailResult() == null) {
                        result.setLiveDetailResult(new NewsLiveBean(false));
                    }
                } else if (result.getCommentListResult() == null) {
                    result.setCommentListResult(new CommentListResult(false));
                }
                // The same object is returned whether it was parsed, partly filled or only padded,
                // so callers cannot tell a failed load from the result's presence alone.
                return result;
            }
        });
    }
}

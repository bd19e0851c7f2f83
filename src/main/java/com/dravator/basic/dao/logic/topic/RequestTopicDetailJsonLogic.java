/*
 * Returns a topic's detail JSON for the requested page, keeping the last loaded detail in
 * manager.topicDetailResponse for reuse. Page 1, or any page whose topic id does not match the
 * cached detail, calls loadTopicDetail and replaces the cache. Matching pages up to 5 go to
 * paginateTopicDetail with the cached detail. Later matching pages fetch their articles and place
 * them on a copy. RequestTopicChannelJsonLogic also reads the cached field.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.TopicDataManager;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

/**
 * @功能描述 获取专题详情
 */

public class RequestTopicDetailJsonLogic extends BaseLogic {

    public final TopicArticleParams topicDetailJsonParams = (TopicArticleParams) getCommonParams();

    public RequestTopicDetailJsonLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestTopicDetailJsonLogic(Context context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }

    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<TopicDetailJsonResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                TopicDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();
                // A page above 1 reuses manager.topicDetailResponse only when its detail id matches
                // the requested topic id. TextUtils.equals also treats two nulls as equal.
                TopicArticleParams params = topicDetailJsonParams;

                // Later pages of the same topic reuse the cached detail JSON
                if (params.getPageNum() != 1) {
                    TopicDetailJsonResponse cached = manager.topicDetailResponse;
                    if (cached != null && cached.getTopicDetail() != null
                            && TextUtils.equals(params.getTopicId(), cached.getTopicDetail().getId())) {
                        // Any page other than 1 up to 5, including 0 or negatives, makes no
                        // request. For example, page 4 of the cached topic goes straight to
                        // paginateTopicDetail.
                        if (params.getPageNum() <= 5) {
                            return TopicDataManager.paginateTopicDetail(params, cached);
                        }
                        // For example, page 8 fetches its articles with the same params. Cloning
                        // keeps the cached detail's own list and paging fields intact for later
                        // pages.
                        NewsContentResult result = manager.loadTopicArticles(params);
                        TopicDetailJsonResponse response = (TopicDetailJsonResponse) cached.clone();
                        response.setContentList(result.getList());
                        response.setTotal(result.getTotal());
                        response.setPageNum(result.getPageNum());
                        response.setPageSize(result.getPageSize());
                        response.setPages(result.getPages());
                        return response;
                    }
                }
                TopicDetailJsonResponse detail = manager.loadTopicDetail(params);
                // The cache is replaced before the branch below, so even a detail with children
                // becomes the base for later pages.
                manager.topicDetailResponse = detail;
                // A topic with child channels is returned whole, without going through
                // paginateTopicDetail.
                if (detail.isHasChild()) {
                    return detail;
                }
                return TopicDataManager.paginateTopicDetail(params, detail);
            }
        });


    }
}

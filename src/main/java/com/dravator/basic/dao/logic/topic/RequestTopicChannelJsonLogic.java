/*
 * Serves a topic's content page by page, keeping each topic's page 1 JSON in the topic manager's
 * paramMap. Page 1 calls loadTopicDetail, stores the result under the topic id and returns it
 * through paginateTopicDetail. Pages up to 5 pass the stored JSON to paginateTopicDetail again.
 * Later pages are fetched as child articles and merged into a copy of manager.topicDetailResponse,
 * which RequestTopicDetailJsonLogic assigns. ClearTopicChannelJsonLogic empties the map.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.TopicDataManager;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import java.util.HashMap;

/**
 * @功能描述 获取并临时保存专题列表
 */

public class RequestTopicChannelJsonLogic extends BaseLogic {

    public final TopicArticleParams topicArticleParams = (TopicArticleParams) getCommonParams();

    public RequestTopicChannelJsonLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestTopicChannelJsonLogic(Context context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }

    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<TopicDetailJsonResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                TopicDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();
                TopicArticleParams params = topicArticleParams;

                // The first page loads the topic JSON and caches it by topic id
                if (params.getPageNum() == 1) {
                    TopicDetailJsonResponse response = manager.loadTopicDetail(params);
                    // Locking on manager covers creating the map and storing into it, so two page
                    // 1 requests running at once cannot each replace paramMap with a new map.
                    synchronized (manager) {
                        if (manager.paramMap == null) {
                            manager.paramMap = new HashMap<>();
                        }
                        // A repeated page 1 request for the same topic replaces the stored JSON
                        // with the newly loaded one.
                        manager.paramMap.put(params.getTopicId(), response);
                    }
                    return TopicDataManager.paginateTopicDetail(params, response);
                }
                // Pages up to 5 are served from the cached JSON
                if (params.getPageNum() <= 5) {
                    // For example, pageNum 3 lands here, and so do 0 and negative numbers, since
                    // only the upper bound is checked. paramMap has no null check here, so a page
                    // 1 request must have created it.
                    TopicDetailJsonResponse response = (TopicDetailJsonResponse) manager.paramMap.get(params.getTopicId());
                    if (response != null) {
                        return TopicDataManager.paginateTopicDetail(params, response);
                    }
                    // If this topic was never stored, a copy of the manager's last detail response
                    // comes back without passing through paginateTopicDetail.
                    return (TopicDetailJsonResponse) manager.topicDetailResponse.clone();
                }
                // Later pages are requested as child articles of the topic
                TopicChildrenArticleParams childrenParams = new TopicChildrenArticleParams();
                // For example, pageNum 6 with pageSize 10 asks for page 6, size 10, of the group
                // whose id is the topic id, with the same version.
                childrenParams.setGroupId(params.getTopicId());
                childrenParams.setPageNum(params.getPageNum());
                childrenParams.setPageSize(params.getPageSize());
                childrenParams.setVersion(params.getVersion());
                NewsContentResult result = manager.loadChannelContent(childrenParams);
                // The setters below act on the clone, so the list and paging fields of
                // manager.topicDetailResponse stay as they were.
                TopicDetailJsonResponse response = (TopicDetailJsonResponse) manager.topicDetailResponse.clone();
                response.setContentList(result.getList());
                response.setTotal(result.getTotal());
                response.setPageNum(result.getPageNum());
                response.setPageSize(result.getPageSize());
                response.setPages(result.getPages());
                return response;
            }
        });
    }


}

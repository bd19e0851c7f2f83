/*
 * Serves one page of a news list ordered by publish time, while asking the server for three pages
 * at a time. Pages 1, 4, 7 and so on, or any page when nothing is cached yet, fetch a whole
 * three-page batch, sort it and store it in newsDataManager.lastResult. Other pages are cut from
 * that stored batch. The caller gets a copy of the batch result with its list, page number, page
 * size and page count rewritten for its own page size.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;


import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestNewsListLogic
extends BaseLogic {
    /**
     * Cast from the base class's common params; a bundle holding another params type makes
     * construction throw ClassCastException.
     */
    public final NewsContentListParams params;

    public RequestNewsListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (NewsContentListParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestNewsListLogic.this.context);
                NewsContentListParams newsContentListParams = RequestNewsListLogic.this.params;
                NewsDataManager newsDataManager = logicDataManager.newsDataManager;
                // Page numbers below 1 get an empty result and never touch the cache.
                if (newsContentListParams.getPageNum() < 1) {
                    return new NewsContentResult();
                }
                // Three pages are fetched at once; the following pages are served from that cached batch
                if (newsContentListParams.getPageNum() % 3 == 1 || newsDataManager.lastResult == null) {
                    // Cloned so the batch page and size do not overwrite the caller's params,
                    // which the slicing below still reads.
                    NewsContentListParams batchParams = (NewsContentListParams) newsContentListParams.clone();
                    // The batch number is the page number divided by three, rounded up: page 4
                    // gives 1 + 1 = 2, and page 3 gives 1 + 0 = 1.
                    batchParams.setPageNum(newsContentListParams.getPageNum() / 3 + (newsContentListParams.getPageNum() % 3 > 0 ? 1 : 0));
                    batchParams.setPageSize(newsContentListParams.getPageSize() * 3);
                    Call<ResponseBody> call = newsDataManager.service.requestNewsByPublishTime(batchParams.getMapNotNull());
                    try {
                        // If an IOException is thrown here, lastResult keeps whatever it held
                        // before.
                        newsDataManager.lastResult = ParseNewsUtils.parseNewsContentResponse(call.execute());
                        // Sorts newest first by comparing publish times as strings in descending
                        // order.
                        Collections.sort(newsDataManager.lastResult.getList(), (NewsItemBean a, NewsItemBean b) -> String.valueOf(b.getPublishTime()).compareTo(String.valueOf(a.getPublishTime())));
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace(); return new NewsContentResult();
                    }
                }
                ArrayList<NewsItemBean> arrayList = new ArrayList<>();
                // The page's position within its batch: with page size 10, page 5 gives index 1,
                // start 10, and end the smaller of the list size and 20.
                int batchIndex = (newsContentListParams.getPageNum() - 1) % 3;
                int start = newsContentListParams.getPageSize() * batchIndex;
                int end = newsDataManager.lastResult.getList().size() < newsContentListParams.getPageSize() + start ? newsDataManager.lastResult.getList().size() : newsContentListParams.getPageSize() + start;
                if (start < end) {
                    arrayList.addAll(newsDataManager.lastResult.getList().subList(start, end));
                }
                // Cloned so that replacing the list does not shrink the stored batch that later
                // pages slice.
                NewsContentResult newsContentResult = newsDataManager.lastResult.clone();
                newsContentResult.setList(arrayList);
                newsContentResult.setPageNum(newsContentListParams.getPageNum());
                newsContentResult.setPageSize(newsDataManager.lastResult.getPageSize() / 3);
                // The page count is the batch total divided by the caller's page size, rounded up:
                // a total of 25 with size 10 gives 2 + 1 = 3.
                newsContentResult.setPages(newsDataManager.lastResult.getTotal() / newsContentListParams.getPageSize() + (newsDataManager.lastResult.getTotal() % newsContentListParams.getPageSize() > 0 ? 1 : 0));
                return newsContentResult;
            }

        });
    }

    /**
     * Same as the Messenger constructor, but the base class gets a RemoteCallbackList.
     */
    public RequestNewsListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (NewsContentListParams)this.getCommonParams();
    }

}

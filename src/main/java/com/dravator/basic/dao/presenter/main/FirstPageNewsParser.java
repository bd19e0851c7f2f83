/*
 * Parses the first page of a channel's news. On success it stores a deep copy of the full parsed
 * result in the parent function's requestData, together with the channel id and the request time.
 * It then trims the returned list to the requested page size.
 */
package com.dravator.basic.dao.presenter.main;

import android.os.Parcel;

import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

class FirstPageNewsParser implements Function<ResponseBody, NewsContentResult> {
    public final NewsContentListFunction parent;
    public final long requestTime;
    public final NewsContentListParams params;

    public FirstPageNewsParser(NewsContentListFunction parent, long requestTime, NewsContentListParams newsContentListParams) {
        this.parent = parent;
        this.requestTime = requestTime;
        this.params = newsContentListParams;
    }

    @Override
    public final NewsContentResult apply(@NonNull ResponseBody response) throws Exception {
        NewsContentResult listResult = ParseNewsUtils.parseNewsContent(response);
        if (listResult.isSuccess()) {
            // The copy is taken before trimming, so the stored snapshot keeps every parsed item.
            // It is null when both copy routes fail.
            this.parent.requestData.extraResult = copyNewsContentResult(listResult);
            this.parent.requestData.requestKey = this.parent.presenter.channel.getId();
            this.parent.requestData.timestamp = this.requestTime;
        }
        List<NewsItemBean> list = listResult.getList();
        if (list != null && !list.isEmpty()) {
            // With 25 items and a page size of 10, items 0 to 9 remain. subList gives a view
            // backed by the parsed list.
            listResult.setList(list.subList(0, Math.min(this.params.getPageSize(), list.size())));
        }
        return listResult;
    }

    // Deep copy through a Parcel, falling back to a JSON round trip.
    private NewsContentResult copyNewsContentResult(NewsContentResult source) {
        Parcel parcel = Parcel.obtain();
        try {
            source.writeToParcel(parcel, 0);
            // Reading starts at the current position, so the Parcel is rewound to the start of
            // what was just written.
            parcel.setDataPosition(0);
            NewsContentResult copied = NewsContentResult.CREATOR.createFromParcel(parcel);
            return copied;
        } catch (Throwable copyError) {
            Logger.e("NewsListCache log: cache snapshot copy failed");
            try {
                NewsContentResult newsContentResult = GsonUtils.fromJson(NewsContentResult.class, GsonUtils.gson.toJson(source));
                return newsContentResult;
            } catch (Throwable fallbackError) {
                Logger.e("NewsListCache log: cache snapshot fallback failed");
                return null;
            }
        } finally {
            // This runs after either return path, including the JSON fallback, so the pooled
            // Parcel is always released.
            parcel.recycle();
        }
    }
}

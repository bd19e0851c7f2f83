/*
 * Parses the recommend response, marks each item as recommended, and writes the result with its
 * save time into the channel's "Recommend" entry in localData. Page 1 stores the new response as
 * it is. Later pages insert the new items after the stored list's leading pinned items and keep at
 * most 20. The caller always gets the freshly parsed response, not the merged stored list. A
 * failed parse or an empty list stores nothing.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;


import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

class RecommendNewsParser implements Function<ResponseBody, NewsContentResult> {
    public final RecommendNewsFunction parent;
    public final ChannelBean channel;

    public RecommendNewsParser(RecommendNewsFunction parent, ChannelBean channelBean) {
        this.parent = parent;
        this.channel = channelBean;
    }

    @Override
    public final NewsContentResult apply(@NonNull ResponseBody response) throws Exception {
        NewsContentResult newsContentResult = ParseNewsUtils.parseNewsContent(response);
        if (newsContentResult.isSuccess()) {
            List<NewsItemBean> list = newsContentResult.getList();
            if (list != null && !list.isEmpty()) {
                for (NewsItemBean data : list) {
                    data.setRecommend(true);
                    String url = data.getUrl();
                    // Skips empty URLs and URLs that already carry the marker. For example, a/b
                    // becomes a/b?from=recommend, and a/b?x=1 becomes a/b?x=1&from=recommend.
                    if (!(TextUtils.isEmpty(url) || url.contains("from=recommend"))) {
                        StringBuilder sb = new StringBuilder(url);
                        sb.append(url.contains("?") ? "&" : "?");
                        sb.append("from=recommend");
                        data.setUrl(sb.toString());
                    }
                }
                NewsContentResult localListResult = this.parent.presenter.localData.getNewsContentResult("Recommend" + this.channel.getId());
                if (this.parent.presenter.pageNum > 1) {
                    List<NewsItemBean> newsItemBeans = localListResult.getList();
                    // headTopNum ends as the count of leading items with isTop above zero. For
                    // example, isTop values 1, 2, 0, 1 give 2, so the new items go in before the
                    // third stored item.
                    int headTopNum = 0;
                    if (newsItemBeans == null || newsItemBeans.isEmpty()) {
                        newsItemBeans = new ArrayList();
                    } else {
                        int headNum = 0;
                        while (headNum < newsItemBeans.size()) {
                            NewsItemBean newsItemData = newsItemBeans.get(headNum);
                            if (newsItemData.getIsTop() <= 0) {
                                break;
                            }
                            headTopNum = headNum + 1;
                            headNum = headTopNum;
                        }
                    }
                    newsItemBeans.addAll(headTopNum, list);
                    // Caps the stored recommend list at 20 items from the front, so tail items
                    // fall off as pages add more. For example, 18 stored items plus 10 new keep
                    // the first 20.
                    if (newsItemBeans.size() > 20) {
                        newsItemBeans = newsItemBeans.subList(0, 20);
                    }
                    localListResult.setList(newsItemBeans);
                } else {
                    localListResult.setList(list);
                }
                // Page 1 replaces the stored entry with the whole parsed response, and later pages
                // store the merged list. The save time written next is what RecommendNewsFunction
                // compares against its 15-minute limit.
                this.parent.presenter.localData.saveNewsContent("Recommend" + this.channel.getId(), this.parent.presenter.pageNum > 1 ? localListResult : newsContentResult);
                LocalDataManager localDataManager = this.parent.presenter.localData;
                localDataManager.saveTime(System.currentTimeMillis(), "Recommend" + this.channel.getId());
            }
        }
        return newsContentResult;
    }
}

/*
 * Converts sticky news entries into ordinary news items. Only entries with state 1 whose start and
 * end times enclose the current moment are kept. Story type 1 becomes an article item built field
 * by field, and other types are parsed from their content map. The sort order is copied onto each
 * kept item.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StickNewsGuiYangBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class GuiYangStickyNewsMapper implements Function<NewsGuiYangStickyContentResult, NewsContentResult> {
    @Override
    public NewsContentResult apply(NewsGuiYangStickyContentResult guiyangResult) throws Exception {
        NewsContentResult result = new NewsContentResult();
        // A null input yields a default NewsContentResult without the success flag set. Any
        // non-null input is marked successful, even if no item survives.
        if (guiyangResult != null) {
            result._success = true;
            List<StickNewsGuiYangBean> guiyangList = guiyangResult.getList();
            if (guiyangList != null) {
                List<NewsItemBean> list = new ArrayList();
                for (StickNewsGuiYangBean item : guiyangList) {
                    if (item.getState() == 1) {
                        // Both times use the pattern yyyy-MM-dd HH:mm:ss, and the window is
                        // inclusive at both ends. An entry whose end equals the current
                        // millisecond is still kept.
                        long startMillis = DateUtils.parseToMillis(item.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        long endMillis = DateUtils.parseToMillis(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        long currentMillis = System.currentTimeMillis();
                        if (startMillis <= currentMillis && currentMillis <= endMillis) {
                            NewsItemBean bean;
                            // Only this branch marks the item as top. Items parsed from
                            // contentInfo keep whatever top flag parseNewsItem gave them.
                            if (item.getStoryType() == 1) {
                                bean = new NewsItemBean(item.getId(), 1005);
                                NewsArticleBean article = new NewsArticleBean();
                                article.setId(item.getId());
                                article.setContentType(1005);
                                article.setUrl(item.getContentUrl());
                                article.setTitle(item.getTitle());
                                article.setCreatetime(item.getCreateTime());
                                article.setPublishTime(item.getCreateTime());
                                bean.setArticleBean(article);
                                bean.setSort(item.getSort());
                                bean.setIsTop(1);
                                list.add(bean);
                            } else {
                                Map<String, Object> map = item.getContentInfo();
                                // Entries without contentInfo, or for which parseNewsItem returns
                                // null, are skipped.
                                if (map == null) {
                                    continue;
                                } else {
                                    bean = ParseNewsUtils.parseNewsItem(new JSONObject(map));
                                    if (bean != null) {
                                        bean.setSort(item.getSort());
                                        list.add(bean);
                                    }
                                }
                            }
                        }
                    }
                }
                result.setList(list);
                // The total counts only the kept items. Three entries, where one has state 0 and
                // one has expired, give a total of 1.
                result.setTotal(list.size());
            }
        }
        return result;
    }
}

/*
 * Turns a page of news items into live-program request params. It comma-joins the non-empty ids of
 * the items whose content type is 22 or 23. NewsDataObserver runs it on an io thread. A page with
 * no such item yields params whose channel ids stay null.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.functions.Function;

import java.util.List;

class LiveProgramParamsMapper implements Function<List<NewsItemBean>, NewsLiveProgramParams> {
    public LiveProgramParamsMapper() {
    }

    @Override
    public final NewsLiveProgramParams apply(List<NewsItemBean> newsItemBeans) throws Exception {
        String itemCodes = null;
        StringBuilder sb = new StringBuilder();
        for (NewsItemBean bean : newsItemBeans) {
            if (!TextUtils.isEmpty(bean.getId())) {
                if (bean.getContentType() == 22 || bean.getContentType() == 23) {
                    sb.append(bean.getId()).append(",");
                }
            }
        }
        // Drops the trailing comma: ids a and b build "a,b," and become "a,b". With no match sb
        // stays empty and itemCodes stays null.
        if (sb.length() > 0) {
            itemCodes = sb.substring(0, sb.length() - 1);
        }
        NewsLiveProgramParams params = new NewsLiveProgramParams();
        params.setChannelIds(itemCodes);
        return params;
    }
}

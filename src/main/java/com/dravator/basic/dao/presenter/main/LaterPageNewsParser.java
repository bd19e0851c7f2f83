/*
 * Parses a later page of news from the response body as it is. Unlike the first-page path, it
 * stores no snapshot and does not trim the list to the page size.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

class LaterPageNewsParser implements Function<ResponseBody, NewsContentResult> {
    public LaterPageNewsParser() {
    }

    @Override
    public final NewsContentResult apply(ResponseBody response) throws Exception {
        return ParseNewsUtils.parseNewsContent(response);
    }
}

/*
 * Turns the raw HTTP response body of the site-code news request into a NewsContentResult through
 * ParseNewsUtils; any exception it throws ends the stream with an error.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

class SiteCodeNewsParser implements Function<ResponseBody, NewsContentResult> {
    public SiteCodeNewsParser() {
    }

    @Override
    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
        return ParseNewsUtils.parseNewsContent(responseBody);
    }
}

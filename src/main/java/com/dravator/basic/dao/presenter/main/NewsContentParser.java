/*
 * Maps a raw OkHttp ResponseBody to a NewsContentResult by handing it to
 * ParseNewsUtils.parseNewsContent; an exception thrown by the parser travels down the stream as an
 * error.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * 新闻内容解析Function
 */
class NewsContentParser implements Function<ResponseBody, NewsContentResult> {
    
    @Override
    public final NewsContentResult apply(ResponseBody data) {
        return ParseNewsUtils.parseNewsContent(data);
    }
}

/*
 * Turns a raw HTTP response body into a NewsContentResult for use as a map step, leaving all
 * parsing to ParseNewsUtils.parseNewsContent.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

class VoiceSearchNewsParser implements Function<ResponseBody, NewsContentResult> {
    public VoiceSearchNewsParser() {
    }

    @Override
    public final NewsContentResult apply(ResponseBody response) throws Exception {
        return ParseNewsUtils.parseNewsContent(response);
    }
}

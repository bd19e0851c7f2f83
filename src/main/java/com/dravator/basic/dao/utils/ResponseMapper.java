package com.dravator.basic.dao.utils;

import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.dao.model.response.news.PopNewsBean;

import java.io.IOException;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Turns a raw response body into its bean; kind 9 reads the float/pop advert JSON. A body that
 * does not parse gives an empty bean.
 */
public final class ResponseMapper implements Function<ResponseBody, PopNewsBean> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public PopNewsBean apply(ResponseBody body) throws IOException {
        PopNewsBean bean = GsonUtils.fromJson(PopNewsBean.class, body.string());
        if (bean == null) {
            return new PopNewsBean();
        }
        bean.statusOK();
        return bean;
    }
}

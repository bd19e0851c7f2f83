package com.dravator.basic.dao.utils;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.TmReadShareCommentPraiseCallback;
import com.dravator.basic.common.utils.TmUserIdCallback;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Small callbacks chosen by kind:
 * 1 maps a content-link body to its bind data by key, 10 a pop advert body to its bean, 15 a news
 * list body to its result; 21 and 22 turn a failed live list request into an empty list;
 * 4 and 29 write HTTP logs; 8 hears read/share/comment/praise counts; 11 hands the statistics
 * user id to Bugly; 25 is a picker layout that needs no set-up.
 */
public final class DispatchingRxCallback implements Function, HttpLoggingInterceptor.Logger,
        TmReadShareCommentPraiseCallback, TmUserIdCallback, CustomListener {
    public final int kind;

    public DispatchingRxCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) throws Exception {
        switch (kind) {
            case 1:
                return bindDataByKey((ResponseBody) input);
            case 10:
                return new ResponseMapper(9).apply((ResponseBody) input);
            case 15:
                return ParseNewsUtils.parseNewsContent((ResponseBody) input);
            case 21:
            case 22:
                Logger.logWarn("live list request failed", (Throwable) input);
                return Observable.just(new NewsLiveContentResult());
            default:
                throw new IllegalStateException("no mapping for kind " + kind);
        }
    }

    /**
     * The "data" object of the body: each key's value as bind data; empty when there is none.
     */
    private static Map<String, ShortVideoBindDataResult> bindDataByKey(ResponseBody body) throws Exception {
        Map<String, ShortVideoBindDataResult> map = new LinkedHashMap<>();
        JsonElement root = JsonParser.parseString(body.string());
        if (root.isJsonObject() && root.getAsJsonObject().has("data") && root.getAsJsonObject().get("data").isJsonObject()) {
            JsonObject data = root.getAsJsonObject().getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                map.put(entry.getKey(), GsonUtils.fromJson(ShortVideoBindDataResult.class, entry.getValue().toString()));
            }
        }
        return map;
    }

    @Override
    public void log(String message) {
        Logger.logDebug(message);
    }

    @Override
    public void onReadShareCommentPraise(String data) {
        Logger.logDebug("read/share/comment/praise: " + data);
    }

    @Override
    public void onUserId(String userId) {
        CrashReport.setUserId(userId);
    }

    @Override
    public void customLayout(View v) {
    }
}

package com.altetro.android.network.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.altetro.android.bean.ResultBean;
import com.dravator.basic.common.utils.HToast;

/**
 * Callback base; results posted by OKHttpEngine.wrapCallback reach it through XHttp.handler on the
 * main looper.
 */
public abstract class HttpCallBack {
    boolean showLoading    = true;
    boolean showError      = true;

    public HttpCallBack() {
    }

    public HttpCallBack(boolean showLoading) {
        this();
        this.showLoading = showLoading;
    }

    public HttpCallBack(boolean showLoading, boolean showError) {
        this(showLoading);
        this.showError = showError;
    }

    public abstract void onSuccess(ResultBean data);


    /**
     * Shows the refusal as a toast unless showError was turned off (callers that stay silent
     * override this or pass showError false); an empty message falls back to the whole bean as
     * JSON.
     */
    public void onFailed(ResultBean err) {
        if (showError) {
            if (!TextUtils.isEmpty(err.getMsg())) {
                HToast.showToast(err.getMsg());
            } else HToast.showToast("数据异常:" + GsonUtils.toJson(err));
        }
    }
}

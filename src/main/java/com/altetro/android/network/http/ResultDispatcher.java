package com.altetro.android.network.http;

import com.altetro.android.bean.ResultBean;
import com.blankj.utilcode.util.GsonUtils;

/**
 * Hands one response body to its callback on the thread that runs it: the body is read as a
 * ResultBean; a successful code goes to onSuccess, any other code, or a body that is no
 * ResultBean, to onFailed.
 */
public class ResultDispatcher implements Runnable {
    private final String body;
    private final HttpCallBack cb;

    public ResultDispatcher(String body, HttpCallBack cb) {
        this.body = body;
        this.cb = cb;
    }

    @Override
    public void run() {
        ResultBean bean;
        try {
            bean = GsonUtils.fromJson(body, ResultBean.class);
        } catch (RuntimeException e) {
            bean = null;
        }
        if (bean == null) {
            cb.onFailed(new ResultBean(0, body, null));
        } else if (bean.isSuccess()) {
            cb.onSuccess(bean);
        } else {
            cb.onFailed(bean);
        }
    }
}

/*
 * Observer for a channel lookup that decides where to navigate: a channel whose source type is
 * "link" is handed to ParseUrl with its link URL and name; a null or other channel opens the
 * virtual channel page for the stored url.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ChannelSubscriber implements Observer<ChannelBean> {
    public final Context context;
    public final String url;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public ChannelSubscriber(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onNext(ChannelBean responseData) {
        if (responseData != null && TextUtils.equals("link", responseData.getSourceType())) {
            PageInfoBean item = new PageInfoBean(responseData.getName());
            // When ParseUrl reports it could not handle the link, falls back to the virtual
            // channel page.
            if (!ParseUrl.Companion.parse(this.context, responseData.getLinkUrl(), item)) {
                ARouterUtils.openVirtualChannel(this.context, null, null, this.url);
                return;
            }
            return;
        }
        ARouterUtils.openVirtualChannel(this.context, null, null, this.url);
    }

    @Override
    public final void onError(Throwable e) {
        // A failed lookup also falls back to the virtual channel page after printing the error.
        e.printStackTrace();
        ARouterUtils.openVirtualChannel(this.context, null, null, this.url);
    }
}

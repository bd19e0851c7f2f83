/*
 * Defers one of seven ParseUrl page-info calls for a context, URL and PageInfoBean until invoked,
 * then returns the chosen call's result. A caseIndex from 0 to 5 selects launch, open, navigate,
 * jump, route and show, in that order. Any other value, negative ones included, selects
 * startWithPageInfo.
 */
package com.dravator.basic.core.js.tools;

import android.content.Context;

import com.dravator.module_uar.bean.param.PageInfoBean;

import kotlin.jvm.functions.Function0;

/**
 * 延迟执行的 ParseUrl 操作，按 caseIndex 选择要执行的方法
 */
public final class ParseUrlTask implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final String url;
    public final PageInfoBean pageInfo;

    public ParseUrlTask(Context context, String url, PageInfoBean pageInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.url = url;
        this.pageInfo = pageInfo;
    }

    /**
     * Same as the other constructor with context and url swapped in the parameter list, so callers
     * have two signatures that set the same fields.
     */
    public ParseUrlTask(String url, Context context, PageInfoBean pageInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.url = url;
        this.context = context;
        this.pageInfo = pageInfo;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ParseUrl.Companion.launchWithPageInfo(context, url, pageInfo);
            case 1:
                return ParseUrl.Companion.openWithPageInfo(context, url, pageInfo);
            case 2:
                return ParseUrl.Companion.navigateWithPageInfo(context, url, pageInfo);
            case 3:
                return ParseUrl.Companion.jumpWithPageInfo(context, url, pageInfo);
            case 4:
                return ParseUrl.Companion.routeWithPageInfo(context, url, pageInfo);
            case 5:
                return ParseUrl.Companion.showWithPageInfo(context, url, pageInfo);
            default:
                return ParseUrl.Companion.startWithPageInfo(context, url, pageInfo);
        }
    }
}

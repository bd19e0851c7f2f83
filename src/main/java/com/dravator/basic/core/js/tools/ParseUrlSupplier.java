/*
 * Defers a ParseUrl call for one context and URL until invoked, then returns its result. A
 * caseIndex of 0 runs navigateToUrl, and every other value runs openUrl.
 */
package com.dravator.basic.core.js.tools;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * 延迟执行的 ParseUrl 链接操作，按 caseIndex 选择要执行的方法
 */
public final class ParseUrlSupplier implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final String url;

    public ParseUrlSupplier(Context context, String url, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return ParseUrl.Companion.openUrl(this.context, this.url);
        }
        return ParseUrl.Companion.navigateToUrl(this.context, this.url);
    }
}

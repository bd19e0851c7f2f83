/*
 * Kotlin Function1 that hands its argument to a static MeStyle3Fragment handler and returns that
 * handler's result.
 */
package com.dravator.basic.me.fragment;

import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import kotlin.jvm.functions.Function1;

public final class MeStyle3SiteInfoFunction implements Function1 {

    public MeStyle3SiteInfoFunction(MeStyle3Fragment meStyle3Fragment, int i) {
        this.kind = i;
        this.target = meStyle3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a RequestSiteInfoResult, and every other kind casts to Long. A mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MeStyle3Fragment.onSiteInfoResult(this.target, (RequestSiteInfoResult) obj);
            default:
                return MeStyle3Fragment.onUploadTimerTick(this.target, (Long) obj);
        }
    }

    public final int kind;
    public final MeStyle3Fragment target;
}

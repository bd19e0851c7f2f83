/*
 * Presenter whose constructor, right after BasePresenter's constructor, runs SiteUtil.initSite,
 * but only when SiteUtil.needInitSite asks for it. Errors passed to handleError are dropped, and
 * HomeMergeData has no members.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper;

public class SGYMainFragmentPresenter extends BasePresenter<SGYMainFragmentWrapper.View> implements SGYMainFragmentWrapper.Presenter {

    public SGYMainFragmentPresenter(Context context, SGYMainFragmentWrapper.View view) {
        super(context, view);
        if (SiteUtil.needInitSite()) {
            SiteUtil.initSite();
        }
    }

    @Override
    public final void handleError(boolean isFailure, String tag, int errorCode, String message) {

    }

    public static class HomeMergeData {

    }
}

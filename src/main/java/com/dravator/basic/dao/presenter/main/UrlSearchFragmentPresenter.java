/*
 * Picks which channel-contents logic handles a URL search, then sends the results of that logic,
 * or of the classify search, to a single view handler. Errors pass straight to the view.
 * searchUrlContents starts the request through BasePresenter.requestWithParam, and onResponse
 * identifies the result by comparing requestName with the logic class names.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV3Logic;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.UrlSearchFragmentWrapper;

public class UrlSearchFragmentPresenter extends BasePresenter<UrlSearchFragmentWrapper.View> implements UrlSearchFragmentWrapper.Presenter {

    public UrlSearchFragmentPresenter(Context context, UrlSearchFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse response, Parcelable request) {
        // Names match case-insensitively. Results of the three channel logics and of
        // ClassifySearchNewsLogic all reach the same handler as a NewsContentResult, and other
        // names are ignored.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(requestName) || GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(requestName) || GetChannelAllContentsV3Logic.class.getName().equalsIgnoreCase(requestName)) {
            view.handleChannelAllContentsResult((NewsContentResult) response);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(requestName)) {
            view.handleChannelAllContentsResult((NewsContentResult) response);
        }
    }

    @Override
    public final void handleError(boolean isUseCache, String requestName, int errorCode, String errorMsg) {
        // Errors go to the view with all four values unchanged.
        view.handleError(isUseCache,requestName,errorCode,errorMsg);
    }


    @Override
    public final void searchUrlContents(GetChannelAllContentsParams params) {
        // A null or empty channel id selects by site: the V3 logic when either V3 site check
        // holds, otherwise V2. With an id, the first version is used.
        if (TextUtils.isEmpty(params.getChannelId())) {
            if (SiteUtil.isV3ChannelSite() || SiteUtil.isV3ChannelSiteSecondary()) {
                requestWithParam(params, GetChannelAllContentsV3Logic.class);
            } else {
                requestWithParam(params, GetChannelAllContentsV2Logic.class);
            }
        } else {
            requestWithParam(params, GetChannelAllContentsLogic.class);
        }
    }
}

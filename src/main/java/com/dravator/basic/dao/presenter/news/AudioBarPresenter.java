/*
 * Handles two kinds of results for an audio bar view: article text info and an EPG result. The
 * response is cast to the type that matches the logic's class name and handed to the view. For
 * EPG, the request parameters come back as the data argument, which lets the view learn which
 * channel the result belongs to. Errors are passed through unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;

public class AudioBarPresenter extends BasePresenter<AudioBarWrapper.View> implements AudioBarWrapper.Presenter {
    public AudioBarPresenter(Context context, AudioBarWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    @Override
    public void onResponse(String logicName, BaseResponse response, Parcelable data) {
        if (GetArticlesTxtInfoLogic.class.getName().equals(logicName)) {
            GetArticlesTxtInfoResponse articlesTxtInfoResponse = (GetArticlesTxtInfoResponse) response;
            view.handleArticlesTxtInfoResult(articlesTxtInfoResponse);
        }
        // This is a separate if rather than an else-if, but since one name can't equal both class
        // names, at most one branch runs. The data argument must be an EPGParams here, or the cast
        // throws a ClassCastException.
        if (RequestEPGLogic.class.getName().equals(logicName)) {
            EPGParams epgParams = (EPGParams) data;
            EPGResult epgResult = (EPGResult) response;
            view.handleEPGResult(epgParams.getChannelId(), epgResult);
        }
    }

    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }
}

/*
 * Presenter for download screens that refreshes the view on each progress report and forwards
 * errors to the view; responses are received but lead to no action.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.DownloadLogic;
import com.dravator.basic.dao.wrapper.user.DownloadWrapper;

public class DownloadPresenter extends BasePresenter<DownloadWrapper.View> implements DownloadWrapper.Presenter {

    public DownloadPresenter(Context context, DownloadWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable request) {
        // Tags are matched against logic class names, and both recognised tags lead to no action.
        if (DownloadLogic.class.getName().equals(tag)) {
        } else if (BatchDownloadLogic.class.getName().equals(tag)) {
        }
    }

    @Override
    public final void onDownloadProgress(String url, long current, long total, boolean completed) {
        // The URL, byte counts and completed flag are ignored; the view redraws its downloads on
        // every update.
        view.showDownloads();
    }

    @Override
    public final void handleError(boolean batch, String tag, int statusCode, String errorMessage) {
        view.handleError(batch, tag, statusCode, errorMessage);
    }
}

/*
 * Shows the coin records on the view once CoinRecordListLogic answers, matched by exact class
 * name. Any other tag is ignored, and handleError passes failures through with their tag, code and
 * message.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CoinRecordListLogic;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CoinRecordWrapper;

public class CoinRecordListPresenter extends BasePresenter<CoinRecordWrapper.View> implements CoinRecordWrapper.Presenter {

    public CoinRecordListPresenter(Context context, CoinRecordWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (CoinRecordListLogic.class.getName().equals(tag)) {
            // The cast runs first, so a mismatched response type throws ClassCastException and the
            // view is not told to show records.
            CoinRecordListResponse recordListResponse = (CoinRecordListResponse) response;
            view.showCoinRecords();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}

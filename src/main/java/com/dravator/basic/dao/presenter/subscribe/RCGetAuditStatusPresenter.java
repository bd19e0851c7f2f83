/*
 * Passes three kinds of results to the view: an audit status, a media detail and a list of apply
 * records. Each is cast to its bean type according to the tag of the logic that produced it.
 * Nothing is checked here, so the view decides whether each result is usable.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuditStatusLogic;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaDetailLogic;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;

public class RCGetAuditStatusPresenter extends BasePresenter<RCGetAuditStatusWrapper.View> implements RCGetAuditStatusWrapper.Presenter {
    public RCGetAuditStatusPresenter(Context context, RCGetAuditStatusWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {

        // The class name is the receiver of equals, so a null tag matches nothing instead of
        // throwing.
        if (AuditStatusLogic.class.getName().equals(tag)) {
            view.handleGetAuditStatus((AuditStatusBean) response);
        } else if (RegisterMediaDetailLogic.class.getName().equals(tag)) {
            view.handleMediaDetail((MediaDetailBean) response);
        } else if (GetApplyRecordLogic.class.getName().equals(tag)) {
            view.handleApplyRecord((ApplyRecordListBean) response);
        }


    }

    /**
     * Errors are forwarded unchanged, tag included, so the view can tell which of the three
     * requests failed.
     */
    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }
}

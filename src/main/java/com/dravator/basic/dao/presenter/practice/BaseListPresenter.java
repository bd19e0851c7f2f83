/*
 * Forwards the base-list reply to view.showBaseList after checking its tag and type, and forwards
 * errors unchanged. The tag must equal RequestBaseListLogic's fully qualified name.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestBaseListLogic;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.BaseListWrapper;

public class BaseListPresenter extends BasePresenter<BaseListWrapper.View> implements BaseListWrapper.Presenter {
    public BaseListPresenter(Context context, BaseListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        // A null tag does no harm here because equals is called on the constant name; it simply
        // matches nothing.
        if (RequestBaseListLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            BaseListResponse response = (BaseListResponse) baseResponse;
            view.showBaseList();
        }
    }

    /**
     * Errors are not filtered by tag: every error reaches the view, whichever request raised it.
     */
    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}

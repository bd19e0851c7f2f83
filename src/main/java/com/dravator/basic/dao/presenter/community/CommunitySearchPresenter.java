/*
 * Handles community search results. A response tagged with CommunitySearchLogic's class name is
 * cast to CommunityListBean. When a view is attached, it is told to show its empty-search state
 * and the inherited counter is incremented. Every error is passed on to the view unchanged,
 * following the same shape as CommunityItemPresenter apart from the logic class and view call.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.CommunitySearchLogic;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunitySearchWrapper;

public class CommunitySearchPresenter extends BasePresenter<CommunitySearchWrapper.View> implements CommunitySearchWrapper.Presenter {
    public CommunitySearchPresenter(Context context, CommunitySearchWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        if (CommunitySearchLogic.class.getName().equals(requestName)) {
            CommunityListBean mCommunityListBean = (CommunityListBean) result;
            mCommunityListBean.getTotal();
            mCommunityListBean.getList();
            // With no view attached, the counter is not advanced either, so it counts only
            // responses that reached a view.
            if (null != view){
                view.showSearchEmpty();
                counter++;
            }

        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }
}

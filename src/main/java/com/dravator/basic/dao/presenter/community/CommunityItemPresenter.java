/*
 * Handles the result of a community list request. When the request name matches
 * CommunityListLogic, the response is cast to CommunityListBean. If a view is attached, it is told
 * to show its item error state and the inherited counter is incremented. Errors for any request
 * are forwarded to the view as they arrive.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.CommunityListLogic;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityItemWrapper;

public class CommunityItemPresenter extends BasePresenter<CommunityItemWrapper.View> implements CommunityItemWrapper.Presenter {
    public CommunityItemPresenter(Context context, CommunityItemWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // TextUtils.equals tolerates a null request name and returns false instead of throwing.
        if (TextUtils.equals(requestName, CommunityListLogic.class.getName()) ){
            CommunityListBean mCommunityListBean = (CommunityListBean) result;
            mCommunityListBean.getTotal();
            mCommunityListBean.getList();
          // The counter only advances when a view is present, so responses arriving with no view
          // leave it unchanged.
          if (null != view){
              view.showItemError();
              counter++;
          }
        }

    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }
}

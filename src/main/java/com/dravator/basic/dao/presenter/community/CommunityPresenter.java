/*
 * Serves the community screen from three request types, each identified by the name of the logic
 * class that produced it. A specify-street response delivers its info object as the optimal
 * street. The channel and child-plate responses share the CommunityChannelBean type and differ
 * only in which view list receives their entries: community channels or BBS channels. Errors from
 * the channel request switch the view to its channel error state, and every other error goes to
 * the generic handler.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.ChildPlateLogic;
import com.dravator.basic.dao.logic.community.CommunityChannelLogic;
import com.dravator.basic.dao.logic.community.RequestSpecifyStreetLogic;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

public class CommunityPresenter extends BasePresenter<CommunityWrapper.View> implements CommunityWrapper.Presenter {
    public CommunityPresenter(Context context, CommunityWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // Unlike the branches below, this comparison calls equals on requestName itself, so a null
        // name throws NullPointerException here before the other branches are tried.
        if (requestName.equals(RequestSpecifyStreetLogic.class.getName())) {
            SpecifyStreetResponse result1 = (SpecifyStreetResponse) result;
            if (result1.getInfo() != null){
                view.handleOptimalStreet(result1.getInfo());
            }else {
                view.handleError(result._success, requestName, 0, null);
            }
        } else if (TextUtils.equals(requestName, CommunityChannelLogic.class.getName())){
            CommunityChannelBean communityChannelBean = (CommunityChannelBean) result;
            if (null != view){
                view.setCommunityChannelList(communityChannelBean.getList());
            }
        }else if (TextUtils.equals(requestName, ChildPlateLogic.class.getName())){
            // This branch uses the same response type as the channel branch, and only the target
            // list differs. Swapping the two view calls would put entries into the wrong list.
            CommunityChannelBean communityChannelBean = (CommunityChannelBean) result;
            if (null != view){
                view.setBbsChannelList(communityChannelBean.getList());
            }
        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        // Only the channel list has a dedicated error state; child-plate and street failures fall
        // through to the generic handler.
        if (TextUtils.equals(requestName, CommunityChannelLogic.class.getName())){
            view.setCommunityChannelErrpr();
        }else {
            view.handleError(isNetworkError, requestName, status, msg);
        }
    }
}

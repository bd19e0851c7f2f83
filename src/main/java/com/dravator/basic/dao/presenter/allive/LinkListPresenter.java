/*
 * Routes the results of the SubscribeMediaLogic and OnlineFansLogic requests to the link-list
 * view, and forwards errors to it unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.OnlineFansLogic;
import com.dravator.basic.dao.logic.allive.SubscribeMediaLogic;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.LinkListWrapper;

public class LinkListPresenter extends BasePresenter<LinkListWrapper.View> implements LinkListWrapper.Presenter {

    public LinkListPresenter(Context context,LinkListWrapper.View view) {
        super(context,view);
    }

    /**
     * Logic names are matched ignoring case, and each branch returns after one view call. The view
     * methods take no arguments, so only which branch matched reaches the view, and an unmatched
     * or null name does nothing.
     */
    @Override
    public final void onResponse(String logicName,BaseResponse response,Parcelable parcelable) {
        if (SubscribeMediaLogic.class.getName().equalsIgnoreCase(logicName)) {
            SubscribeMediaListResponse mediaList = (SubscribeMediaListResponse) response;
            view.showLinkEmpty();
            return;
        }
        if (OnlineFansLogic.class.getName().equalsIgnoreCase(logicName)) {

            // The cast throws ClassCastException if this logic's response is not an
            // OnlineFansResponse, and then showLinkList is never called.
            OnlineFansResponse onlineFans = (OnlineFansResponse) response;
            view.showLinkList();
            return;
        }
    }

    @Override
    public final void handleError(boolean success,String logicName,int code, String msg) {
        view.handleError(success,logicName,code, msg);
    }
}

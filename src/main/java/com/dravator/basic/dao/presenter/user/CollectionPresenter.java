/*
 * Loads the current user's collection list one page at a time and handles cancelling a collected
 * item, turning each finished request into a view callback. loadFirstPage sends page 1 through the
 * inherited requestWithParam. The result comes back in onResponse, keyed by logic class name: page
 * 1 goes to handleRefreshList and any other page to handleLoadMoreList, and the inherited counter
 * is updated along the way. Errors from any request go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;

import java.util.ArrayList;
import java.util.List;

public class CollectionPresenter extends BasePresenter<CollectionWrapper.View> implements CollectionWrapper.Presenter {

    public CollectionPresenter(Context context, CollectionWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
        // TextUtils.equals accepts a null actionCls without throwing. A name that matches neither
        // branch is ignored.
        if(TextUtils.equals(CollectionListByUserLogic.class.getName(), actionCls)){
            // The cast expects the params sent with CollectionListByUserLogic to be
            // MineCollectionParams, which is how loadFirstPage builds them.
            MineCollectionParams p  = (MineCollectionParams) params;
            if(p.getPageNum() == 1){
                List<CollectionBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(new CollectionBean());
                }
                // counter is reset to 2 when page 1 arrives and goes up by one for each later
                // page. So once pages 1, 2 and 3 have arrived in that order, it reads 4.
                counter = 2;
                view
                        .handleRefreshList(((CollectionResponse) result).getList());
            }else {
                counter++;
                view
                        .handleLoadMoreList(((CollectionResponse) result).getList());
            }
        }else if(TextUtils.equals(actionCls , CancelCollectLogic.class.getName())){
            view.handleDeleteSuccess((NewsCollectBean)result, (CancelCollectParams) params);
        }
    }

    public final void loadFirstPage() {
        // The page number is fixed at 1. The user id comes from the shared UserCache and the page
        // size from the inherited limit.
        MineCollectionParams p =  new MineCollectionParams(
                UserCache.getInstance().getUserId(), 1, limit);
        requestWithParam(p, CollectionListByUserLogic.class);
    }

    @Override
    public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
        view.handleError(isLogicError, actionCls, errorNO, errorMsg);
    }
}

/*
 * Collects shop-list results for a live room. Replies from the anchor, customer and list shop
 * logics all share ShopListResponse and all end in the same showLiveShop call. Each result is
 * matched by its logic's class name, and errors go through handleError to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.ShopAnchorLogic;
import com.dravator.basic.dao.logic.allive.ShopCustomerLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveShopWrapper;

public class ALLiveShopPresenter extends BasePresenter<ALLiveShopWrapper.View> implements ALLiveShopWrapper.Presenter {
    public ALLiveShopPresenter(Context mContext, ALLiveShopWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        // The three blocks are independent ifs; since the class names differ, one call runs at
        // most one of them. Because showLiveShop takes no argument, the view cannot tell which
        // logic produced the refresh.
        if (ShopAnchorLogic.class.getName().equalsIgnoreCase(logicName)) {
            ShopListResponse reponse = (ShopListResponse) response;
            view.showLiveShop();
        }
        if (ShopCustomerLogic.class.getName().equalsIgnoreCase(logicName)) {
            ShopListResponse reponse = (ShopListResponse) response;
            view.showLiveShop();
        }
        if (ShopListLogic.class.getName().equalsIgnoreCase(logicName)) {
            ShopListResponse reponse = (ShopListResponse) response;
            view.showLiveShop();
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}

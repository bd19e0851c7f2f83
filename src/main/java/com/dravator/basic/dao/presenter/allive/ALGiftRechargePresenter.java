/*
 * Delivers recharge preset data to the gift-recharge view. onResponse matches the preset logic by
 * class name and hands the typed reply over, while handleError forwards failures unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRechargeWrapper;

public class ALGiftRechargePresenter extends BasePresenter<ALGiftRechargeWrapper.View> implements ALGiftRechargeWrapper.Presenter {


    public ALGiftRechargePresenter(Context mContext, ALGiftRechargeWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        // Matching ignores case and returns false on a null name, so unknown or null results leave
        // the view untouched.
        if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(logicName)) {
            RechargePresetResponse reponse = (RechargePresetResponse) response;
            // Unlike the no-argument view calls in the other presenters, here the view receives
            // the cast response itself.
            view.handleRechargePreset(reponse);
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}

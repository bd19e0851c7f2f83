/*
 * Links a live-detail fragment view to its presenter. The presenter declares nothing, so data
 * reaches the view only through five handle callbacks. Each takes one response model: the gift
 * list, the account, the personal integral, the recharge presets or a sent gift. All the other
 * methods take no arguments.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveDetailFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void showLiveInfo();

         /**
          * The status, recharge and gift sections each have a show method matched by a hide
          * method.
          */
         void showLiveStatus();

        void hideLiveStatus();

         void showLiveRecharge();

        void hideLiveRecharge();

        /**
         * The first of the five handle callbacks; each one receives a single response model
         * object.
         */
        void handleGetGiftList(GiftListResponse val);

        void handleMyAccount(QueryMyAccountResponse val);

        void handlePersonalIntegral(PersonalIntegralResponse val);

        void handleRechargePreset(RechargePresetResponse val);

        void handleSendGift(SendGiftResponse val);

        void showLiveFollowers();

        void showLiveViewers();

        void showLiveComments();

         void showLiveGifts();

        void hideLiveGifts();

        void showLiveRanking();
    }

    interface Presenter extends IBasePresenter {
    }


}

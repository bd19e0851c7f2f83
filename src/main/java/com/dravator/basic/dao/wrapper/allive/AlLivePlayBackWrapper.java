/*
 * Playback view contract whose five handle callbacks have the same names and parameter types as
 * the live-detail fragment's. They deliver the gift list, account, personal integral, recharge
 * preset and sent-gift responses. The remaining methods take no arguments, and the presenter adds
 * no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLivePlayBackWrapper {

    interface View extends IBaseView<Presenter> {

        void showPlayBackInfo();

        void handleGetGiftList(GiftListResponse val);

        void handleMyAccount(QueryMyAccountResponse val);

        void handlePersonalIntegral(PersonalIntegralResponse val);

        void handleRechargePreset(RechargePresetResponse val);

        void handleSendGift(SendGiftResponse val);

        void showPlayBackFollowers();

        void showPlayBackComments();

        void showPlayBackGifts();

        /**
         * Gifts are the only playback section that has a hide method to match its show method.
         */
        void hidePlayBackGifts();

        void showPlayBackRanking();

        void showPlayBackViewers();

        void showPlayBackStatus();

        /**
         * Declared next to showPlayBackComments, so every implementation must provide both comment
         * callbacks.
         */
        void showLiveComments();
    }

    interface Presenter extends IBasePresenter {
    }


}

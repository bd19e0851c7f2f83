/*
 * Pairs a reward-gift-rank view that has one display callback without arguments with a presenter
 * that declares no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RewardGiftRankWrapper {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView<Presenter> {
        void showRewardGiftRank();
    }
}

/*
 * Routes callbacks from four sources to methods on the held BaseActivity: adapter item clicks, the
 * search-type pop menu, channel loading and the countdown ring. Each callback casts the activity
 * to the concrete type it expects. Only onItemClick reads selector; the other three callbacks
 * ignore it and always cast to one fixed activity type. A mismatched activity is not caught when
 * the listener is built; the cast throws ClassCastException only when the callback fires.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.widget.CountdownRing;
import com.dravator.basic.main.widget.SearchTypePopMenu;

public final class ActivityCallbackListener implements OnItemClickListener, SearchTypePopMenu.OnMenuClickListener, ChannelUtil.OnChannelLoadedListener, CountdownRing.OnCountdownFinishListener {
    /**
     * Set once by the creator and read only by onItemClick.
     */
    public final int selector;
    public final BaseActivity activity;

    public ActivityCallbackListener(BaseActivity baseActivity, int selector) {
        this.selector = selector;
        this.activity = baseActivity;
    }

    @Override
    public void onChannelLoaded(ChannelListResult channelListResult) {

        // Goes through the companion object with the activity passed explicitly, so the held
        // activity must be an InnerModule46ChannelActivity.
        InnerModule46ChannelActivity.Companion.onChannelListResult((InnerModule46ChannelActivity) this.activity, channelListResult);
    }

    /**
     * Ignores selector and always expects a QinLaiNavigationActivity.
     */
    @Override
    public void onFinish() {

        ((QinLaiNavigationActivity) this.activity).finishAfterCountdown();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Selectors 0 and 4 have their own targets; every other value goes to
        // ServiceManageActivity.
        switch (selector) {
            case 0:
                ((ClassifySearchActivity) this.activity).handleHotItemClick(baseQuickAdapter, view, position);
                return;
            case 4:
                ((SearchAnQingActivity) this.activity).handleSearchRecordClick(baseQuickAdapter, view, position);
                return;
            default:
                ((ServiceManageActivity) this.activity).handleHeadItemRemove(baseQuickAdapter, view, position);
                return;
        }
    }

    /**
     * The flag from the pop menu reaches EerDuoSiSearchActivity unchanged, whatever the selector
     * is.
     */
    @Override
    public void onTypeSelected(boolean isTitleSearch) {
        ((EerDuoSiSearchActivity) this.activity).onSearchTypeSelected(isTitleSearch);
    }

}

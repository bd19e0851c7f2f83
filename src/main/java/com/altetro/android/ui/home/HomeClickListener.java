/*
 * Routes a view click to one of many static click handlers across the app, chosen by an integer
 * action code fixed at construction. Most branches hand the clicked view straight to a holder,
 * player, fragment or activity method. Two branches do their own work. One opens a route through
 * ARouter, and the other removes the stacked card view behind a time-based double-click guard.
 */
package com.altetro.android.ui.home;

import android.view.View;

import com.altetro.android.ui.travelcard.TravelCardActivity;
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle4Holder;
import com.dravator.basic.core.holder.NewsSTLiveHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.WeatherStyleCardHolder;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.main.activity.ElderEditionMainActivity;
import com.dravator.basic.main.fragment.LeaderListStyle4Fragment;
import com.dravator.basic.main.fragment.MainAQFragment;
import com.dravator.basic.main.fragment.MainCanKaoFragment;
import com.dravator.basic.main.fragment.MainFNBFragment;
import com.dravator.basic.main.utils.StackCardsMainUtil;
import com.dravator.basic.me.activity.IntegralDetailActivity;
import com.dravator.basic.me.fragment.MeStyleBSGCFragment;
import com.dravator.uni.UniLocationActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One class serves many screens, so every call site passes the code for its own handler. A code
 * that does not match any case is not rejected.
 */
public final class HomeClickListener implements View.OnClickListener {

    /**
     * The code is read on every click. The gaps in the case list (14, 15 and 25 to 27) fall
     * through to the default branch.
     */
    public final int action;

    public HomeClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View p1) {
        // Each listed value has its branch; anything else, including 0 and negatives, goes to
        // TravelCardActivity.
        switch (action) {
            case 1:
                DgTdLiveVideoHolder.ignoreClick(p1);
                break;
            case 2:
                MediaVerticalVideoHolder.consumeClick(p1);
                break;
            case 3:
                NewsRecommendFlashHolder.onNoOpClick(p1);
                break;
            case 4:
                NewsRecommendFlashStyle4Holder.onPlaceholderClick(p1);
                break;
            case 5:
                NewsSTLiveHolder.Companion.openLiveActivity(p1);
                break;
            case 6:
                NewsVideoHolder.noOpClick(p1);
                break;
            case 7:
                WeatherStyleCardHolder.emptyClick(p1);
                break;
            // Navigates by ARouter path alone and does not use the clicked view.
            case 8: {
                int defaultPosition = SearchDgMediaHeadView.DEFAULT_CLICK_POSITION;
                ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
                break;
            }
            case 9:
                XYVerticalPlayer.onPlayerViewClick(p1);
                break;
            case 10:
                XYVerticalPlayer.onInitClick(p1);
                break;
            case 11:
                XYVideoPlayer.handleInitClickZero(p1);
                break;
            case 12:
                XYVideoPlayer.handleInitClickOne(p1);
                break;
            case 13:
                ElderEditionMainActivity.Companion.onSearchBarClick(p1);
                break;
            case 16:
                LeaderListStyle4Fragment.onViewClick(p1);
                break;
            case 17:
                MainAQFragment.onSwitchChannelClicked(p1);
                break;
            case 18:
                MainCanKaoFragment.openMiniProgramGuide(p1);
                break;
            case 19:
                MainFNBFragment.onSmartRobotClick(p1);
                break;
            case 20: {
                // Ignore clicks that follow the previous one within 600 ms
                long currentTimeMillis = System.currentTimeMillis();
                // The window is measured against FastClickUtil.lastClickTime, a static field, so
                // any other code that reads or writes it shares the same window. For example, with
                // a last click at 1000 ms, a click at 1500 ms gives a gap of 500 and is ignored,
                // while a click at 2200 ms gives a gap of 700 and goes through.
                int fastClick = currentTimeMillis - FastClickUtil.lastClickTime >= 600 ? 0 : 1;
                // The time is stored even for ignored clicks. Taps that keep coming less than 600
                // ms apart therefore never remove the card.
                FastClickUtil.lastClickTime = currentTimeMillis;
                if (fastClick == 0) {
                    StackCardsMainUtil.removeStackCardView(true);
                }
                break;
            }
            case 21:
                IntegralDetailActivity.openRule(p1);
                break;
            case 22:
                IntegralDetailActivity.openBindPhone(p1);
                break;
            case 23:
                MeStyleBSGCFragment.onCollectClick(p1);
                break;
            case 24:
                MeStyleBSGCFragment.onCommentClick(p1);
                break;
            case 28:
                UniLocationActivity.onManagerClick(p1);
                break;
            default:
                TravelCardActivity.onNoopClick(p1);
                break;
        }
    }
}

/*
 * Single click listener shared by many fragments: kind selects a branch, and each branch casts
 * target to the type it expects, then calls one of its methods, hides a view or opens a page. The
 * constructor takes kind first, then target. A mismatched pair throws ClassCastException on click,
 * and any kind above 20 or below 0 falls to the short video empty view branch.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class MainPageClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * target is a fragment for most kinds, but kind 1 expects the privacy dialog show listener,
     * kind 6 an RCImageView, and kinds 13 and 14 ignore it and use only the clicked view.
     */
    public final Object target;

    public MainPageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((MainHuiZhouFragment) target).clBottomAd.setVisibility(View.GONE);
                return;
            case 1:
                // In this branch target is the privacy dialog's show listener rather than a
                // fragment, and the privacy check's result goes to FragmentCallbackDispatcher.
                UrlFragment.PrivacyDialogShowListener listener = (UrlFragment.PrivacyDialogShowListener) target;
                // When FastClickUtil reports a fast click the tap is ignored, so no second privacy
                // check starts.
                if (!FastClickUtil.isFastClick())
                    PrivacyUtil.checkPrivacyProtocol("https://media.example/html/privacyStatement.html", new FragmentCallbackDispatcher(0, listener));
                return;
            case 2:
                ((ChildChannelFragment) target).requestChannelList();
                return;
            case 3:
                ((GovernmentServiceFragment) target).onSearchClick(v);
                return;
            case 4:
                ((LiveFullscreenFragment) target).requestChannelList();
                return;
            case 5:
                ((MainAiYiWuFragment) target).scanClick(v);
                return;
            case 6:
                // Here target is the image view itself, handed with the clicked view to a static
                // helper on MainBSGCFragment.
                MainBSGCFragment.openUserCenter((RCImageView) target, v);
                return;
            case 7:
                ((MainCanKaoFragment) target).openNewspaper(v);
                return;
            case 8:
                ((MainFragment) target).emptyLayout.performClick();
                return;
            case 9:
                MainHouJieFragment.handleScanClick((MainHouJieFragment) target, v);
                return;
            case 10:
                MainJNHFragment.handleScanClick((MainJNHFragment) target, v);
                return;
            case 11:
                ((MainJXXW2Fragment) target).clAdvert.setVisibility(View.GONE);
                return;
            case 12:
                ((MainNMZXFragment) target).showToolbarPop(v);
                return;
            case 13:
                // Needs only the clicked view's context.
                ARouterUtils.openIntegral(v.getContext());
                return;
            case 14:
                // The two %s slots are filled in order with a fixed city segment and the site
                // channel id; for channel id 101 the page name ends in the city segment, a hyphen,
                // 101 and .html.
                ARouterUtils.openUrl(v.getContext(), String.format("https://www.qweather.com/weather/%s-%s.html", "shijiazhuang", ConfigUtils.getSiteChannelId()));
                return;
            case 15:
                ((MainWZFragment) target).handleScanIconClick(v);
                return;
            case 16:
                ((MainYunChengParentFragment) target).selectSecondMainPage(v);
                return;
            case 17:
                ((ServiceContentFragment) target).handleEmptyViewClick(v);
                return;
            case 18:
                ((ServiceRecommendFragment) target).openManage(v);
                return;
            case 19:
                ((SjServiceFragment) target).openSearch(v);
                return;
            case 20:
                UrlChannelOrdosBroadcastFragment.onEmptyViewClick((UrlChannelOrdosBroadcastFragment) target, v);
                return;
            default:
                ((VerticalShortVideoFragment) target).emptyView.performClick();
                return;
        }
    }
}

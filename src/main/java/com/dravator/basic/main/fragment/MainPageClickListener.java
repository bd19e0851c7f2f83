package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * One click listener class covers many fragments. Kind selects the handler and the one type target
 * must have, and a wrong pairing throws ClassCastException on click.
 */
public final class MainPageClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MainPageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // This branch only hides the outer fragment's bottom ad, and it opens nothing.
            case 0:
                ((MainHuiZhouFragment$1) target).this$0.clBottomAd.setVisibility(View.GONE);
                return;
            case 1:
                // In this branch target is a listener rather than a fragment, and its
                // onPrivacyAgeeListener is passed as the privacy check's callback.
                UrlFragment$7 listener = (UrlFragment$7) target;
                // A tap that FastClickUtil reports as too fast is dropped, so a quick repeat does
                // not start a second privacy check.
                if (!FastClickUtil.isFastClick())
                    PrivacyUtil.checkPrivacyProtocol("https://media.example/html/privacyStatement.html", () -> listener.onPrivacyAgeeListener());
                return;
            case 2:
                ChildChannelFragment.initDataClickAction((ChildChannelFragment) target, v);
                return;
            case 3:
                GovernmentServiceFragment.onViewClick((GovernmentServiceFragment) target, v);
                return;
            case 4:
                LiveFullscreenFragment.onRetryClicked((LiveFullscreenFragment) target, v);
                return;
            case 5:
                MainAiYiWuFragment.onScanClick((MainAiYiWuFragment) target, v);
                return;
            // Target is an RCImageView here, not a fragment.
            case 6:
                MainBSGCFragment.openUserCenter((RCImageView) target, v);
                return;
            case 7:
                MainCanKaoFragment.onNewspaperClick((MainCanKaoFragment) target, v);
                return;
            case 8:
                MainFragment.invokeInitEmptyView((MainFragment) target, v);
                return;
            case 9:
                MainHouJieFragment.handleScanClick((MainHouJieFragment) target, v);
                return;
            case 10:
                MainJNHFragment.handleScanClick((MainJNHFragment) target, v);
                return;
            case 11:
                MainJXXW2Fragment.onCloseAdvertClick((MainJXXW2Fragment) target, v);
                return;
            case 12:
                MainNMZXFragment.showToolbarPop((MainNMZXFragment) target, v);
                return;
            case 13:
                MainSongJiangFragment.onIntegralViewClick((MainSongJiangFragment) target, v);
                return;
            // Target is the title bar here, not a fragment.
            case 14:
                MainWXSJZFragment.openWeatherSite((CustomTitleBar) target, v);
                return;
            case 15:
                MainWZFragment.onScanIconClick((MainWZFragment) target, v);
                return;
            case 16:
                MainYunChengParentFragment.onChangeMainClick((MainYunChengParentFragment) target, v);
                return;
            case 17:
                ServiceContentFragment.onEmptyViewClick((ServiceContentFragment) target, v);
                return;
            case 18:
                ServiceRecommendFragment.onManageClick((ServiceRecommendFragment) target, v);
                return;
            case 19:
                SjServiceFragment.onSearchClick((SjServiceFragment) target, v);
                return;
            case 20:
                UrlChannelOrdosBroadcastFragment.onEmptyViewClick((UrlChannelOrdosBroadcastFragment) target, v);
                return;
            // Kind 21 and any other unlisted value land here, so the target must then be a
            // VerticalShortVideoFragment.
            default:
                VerticalShortVideoFragment.handleEmptyLayoutClick((VerticalShortVideoFragment) target, v);
                return;
        }
    }
}

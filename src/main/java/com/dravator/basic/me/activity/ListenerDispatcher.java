package com.dravator.basic.me.activity;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.me.adapter.CollectionTopAdapter;

/**
 * Implements two callback interfaces but holds a single target. Each caller must pair the type
 * with the target class its callback casts to, or the cast throws when the callback fires.
 */
public final class ListenerDispatcher implements PrivacyUtil.Callback, RangeBar.OnRangeBarChangeListener {
    public final Object target;
    // selects which handler is called and how target is cast
    public final int type;

    public ListenerDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onRangeChanged(RangeBar rangeBar, int i) {
        switch (this.type) {
            // Only type 2 routes to broadcast settings. Every other type treats the target as the
            // font-size screen.
            case 2:
                ((BroadcastSettingActivity) this.target).onRangeChange(rangeBar, i);
                return;
            default:
                ((FontSizeSettingActivity) this.target).onRangeChanged(rangeBar, i);
                return;
        }
    }

    @Override
    public void onResult(boolean plain) {
        // When plain is true the plain page opens. When it is false, the site query parameter is
        // appended.
        String privacyUrl = "https://media.newsapp.example/html/privacyStatement.html";
        switch (this.type) {
            case 0:
                if (!plain) {
                    privacyUrl = "https://media.newsapp.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
                }

                ((LoginByPhoneActivity) this.target).openWeb(privacyUrl);
                return;
            case 1:
                String agreementUrl = "https://media.newsapp.example/html/agreement.html";
                if (!plain) {
                    agreementUrl = "https://media.newsapp.example/html/agreement.html?siteId=YOUR_SITE_ID";
                }

                ((LoginByPhoneActivity) this.target).openWeb(agreementUrl);
                return;
            // For types other than 0 and 1, SettingActivity chooses the page from plain.
            default:
                SettingActivity.dispatchPrivacyWeb((SettingActivity) this.target, plain);
                return;
        }
    }
}

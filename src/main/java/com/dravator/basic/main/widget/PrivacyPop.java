/*
 * Popup whose layout is chosen when the content view is created: pop_privacy_aq when
 * ConfigUtils.shouldUseNewPrivacyPop() holds, pop_privacy otherwise.
 */
package com.dravator.basic.main.widget;

import android.view.View;

import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPop extends BasePopupWindow {

    protected PrivacyPop() {
        super((android.content.Context) null, 0, 0);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        int popLayoutId;

        if (ConfigUtils.shouldUseNewPrivacyPop()) {
            popLayoutId = R.layout.pop_privacy_aq;
        } else {
            popLayoutId = R.layout.pop_privacy;
        }

        return createPopupById(popLayoutId);
    }

    @Override
    public final boolean onBackPressed() {
        // Reports the back press as handled without calling dismiss().
        return true;
    }

    public interface OnPrivacyListener {
    }
}

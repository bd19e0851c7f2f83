/*
 * Headless fragment that CommonTitleBar adds to its activity. When destroyed with a bar attached,
 * it clears that bar's fragment back reference and replaces both static margin lists with empty
 * ones, so later bars start from defaults.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class LifecycleListenerFragment extends Fragment {

    public CommonTitleBar titleBar;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (titleBar != null) {
            if (titleBar.lifecycleFragment != null) {
                titleBar.lifecycleFragment.titleBar = null;
            }
            CommonTitleBar.leftMargins = new ArrayList<>();
            CommonTitleBar.rightMargins = new ArrayList<>();
        }
    }

}

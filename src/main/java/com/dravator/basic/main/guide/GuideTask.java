/*
 * Posted Runnable through which GuideActivity defers navigation. Type 0 opens the default-page
 * selector, type 1 the main route, and any other type builds the main route inline with the same
 * fade transition; target must be a GuideActivity for every type.
 */
package com.dravator.basic.main.guide;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.main.R;

public final class GuideTask implements Runnable {

    public final int type;
    public final Object target;

    public GuideTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                GuideActivity.openSelectMain((GuideActivity) target);
                return;
            case 1:
                GuideActivity.openMainAfterGuide((GuideActivity) target);
                return;
            // Same route and callback as openMainAfterGuide, reached from the last-page fling.
            default: {
                GuideActivity activity = (GuideActivity) target;
                Postcard postcard = ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out);
                postcard.navigation(activity, new FinishCallback(activity));
                return;
            }
        }
    }
}

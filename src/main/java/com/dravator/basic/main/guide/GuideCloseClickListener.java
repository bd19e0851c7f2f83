/*
 * Click handler for the guide's close button that routes to the main route with a fade transition.
 */
package com.dravator.basic.main.guide;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.main.R;

class GuideCloseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing main activity in the task and drops the
        // activities above it.
        ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(v.getContext(), new FinishCallback(v.getContext()));
    }

    public GuideCloseClickListener() {}
}

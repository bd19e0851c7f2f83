/*
 * Handles clicks inside an RftActivityFragment. The cancel view dismisses it, the empty view
 * restarts loading, and clicks on any other view are ignored. Both dispatchCode branches run the
 * same steps.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import com.dravator.basic.rft.R;

public final class RftActivityFragmentClickListener implements View.OnClickListener {

    public final int dispatchCode;

    public final RftActivityFragment fragment;

    public RftActivityFragmentClickListener(RftActivityFragment fragment, int dispatchCode) {
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void onClick(View view) {
        if (0 == dispatchCode) {
            RftActivityFragment fragment = this.fragment;
            int viewId = view.getId();
            if(viewId == R.id.tv_chart_cancel) {
                fragment.dismiss();
                return;
            }
            // Checking the view id lets one listener serve several views. The early returns keep
            // any other view from starting a reload.
            if(viewId != R.id.empty_view) {
                return;
            }
            //空布局点击 重试
            fragment.startTimeMillis = System.currentTimeMillis();
            // After startTimeMillis is stamped, the empty layout gets error type 2 and page 1 is
            // requested. pageNum is left as it is here, whereas
            // RftActivityFragmentListener.onRefresh sets it to 1.
            fragment.emptyLayout.setErrorType(2);
            fragment.loadPage(1);
        }else {
            RftActivityFragment fragment = this.fragment;
            int viewId = view.getId();
            if(viewId == R.id.tv_chart_cancel) {
                fragment.dismiss();
                return;
            }
            if(viewId != R.id.empty_view) {
                return;
            }
            //空布局点击 重试
            fragment.startTimeMillis = System.currentTimeMillis();
            fragment.emptyLayout.setErrorType(2);
            fragment.loadPage(1);
        }
    }
}

/*
 * Resizes a ViewPager2 to fit content measured from a given view. It runs as a Runnable, so it
 * should run after the view has been laid out and has a real width. It measures the view at that
 * width with unconstrained height, derives a pager height from the measurement and a ratio, and
 * writes the pager's layout height only when it changes.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.List;

public final class ViewHeightUpdater implements Runnable {
    public final View view;
    public final int type;
    public final List groups;
    public final float ratio;
    public final ViewPager2 viewPager;

    public ViewHeightUpdater(View view, int type, List groups, float ratio, ViewPager2 viewPager) {
        this.view = view;
        this.type = type;
        this.groups = groups;
        this.ratio = ratio;
        this.viewPager = viewPager;
    }

    @Override
    public final void run() {
        View view = this.view;
        // Uses the exact current width and an unspecified height, so the result is the
        // content's natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        float ratio = this.ratio;
        int pagerHeight;
        // For type 0 the first row counts at full height and each further row is scaled by ratio.
        // For example, 12 items at 5 per row give ceil(2.4) = 3 rows, so a 200 px measurement with
        // ratio 0.8 gives 2 × 200 × 0.8 + 200 = 520. The groups list must hold at least two lists,
        // because index 1 is read. An empty second group gives 0 rows, so the result becomes
        // height × (1 − ratio).
        if (this.type == 0) {
            // rows needed for the second group, with 5 items per row when none is configured
            int centerNavLineItemNum = ConfigUtils.getCenterNavLineItemNum() == 0 ? 5 : ConfigUtils.getCenterNavLineItemNum();
            double ceil = Math.ceil(((double) ((List) this.groups.get(1)).size()) / centerNavLineItemNum);
            double rowHeight = (double) height;
            pagerHeight = (int) ((ceil - 1.0d) * rowHeight * ratio + rowHeight);
        } else {
            // Other types shrink the measurement by ratio, for example 400 px with ratio 0.25
            // gives 300.
            pagerHeight = (int) ((1.0F - ratio) * height);
        }
        ViewPager2 viewPager2 = this.viewPager;
        ViewGroup.LayoutParams layoutParams = viewPager2.getLayoutParams();
        // Skipping setLayoutParams when the height already matches avoids requesting another
        // layout pass.
        if (layoutParams.height != pagerHeight) {
            layoutParams.height = pagerHeight;
            viewPager2.setLayoutParams(layoutParams);
        }
    }
}

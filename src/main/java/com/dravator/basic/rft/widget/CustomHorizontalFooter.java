/*
 * A footer view for SmoothRefreshLayout that shows only a grey, spinning ProgressDrawable centred
 * in itself. The constructor builds the view tree in code: a centred horizontal LinearLayout
 * holding a 20dp ImageView with 8dp side margins. The IRefreshView callbacks start the spinner
 * when a refresh begins and stop it when the refresh completes. getStyle and getCustomHeight both
 * return 0, and position changes are ignored, so the footer does not react to pull distance.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.ProgressDrawable;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

/**
 * 描述：自定义Footer
 */
public class CustomHorizontalFooter extends RelativeLayout implements IRefreshView {

    /**
     * Spinner drawn by the footer; it is assigned in the constructor and started and stopped by
     * onRefreshBegin and onRefreshComplete.
     */
    public final ProgressDrawable progressDrawable;
    public CustomHorizontalFooter(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(context);
        progressDrawable = new ProgressDrawable();
        progressDrawable.setColor(0xff666666);
        imageView.setImageDrawable(progressDrawable);
        // dp values are converted to pixels and truncated to int, so 20dp at a density of 2.75
        // becomes 55 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) DeviceUtils.dpToPixel(context, 20),
            (int) DeviceUtils.dpToPixel(context, 20));
        lp.leftMargin = (int) DeviceUtils.dpToPixel(context, 8);
        lp.rightMargin = (int) DeviceUtils.dpToPixel(context, 8);
        layout.addView(imageView, lp);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        // The inner layout wraps its content and is centred both ways inside this RelativeLayout.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(layout, layoutParams);
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public int getType() {
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Empty, so a reset does not stop the spinner; only onRefreshComplete stops it.
     */
    @Override
    public void onReset(SmoothRefreshLayout layout) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator indicator) {

    }

    /**
     * Starts the spinner animation; onRefreshComplete stops it.
     */
    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, IIndicator indicator) {
        if (progressDrawable != null) {
            progressDrawable.start();
        }
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful) {
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
    }
}

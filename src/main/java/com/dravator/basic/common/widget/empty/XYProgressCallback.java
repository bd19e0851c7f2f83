/*
 * Supplies the loading-state layout to the empty-state engine. Once that layout is inflated, it
 * replaces the contents of its loadingProgress switcher with a newly inflated indicator view in a
 * fixed grey.
 */
package com.dravator.basic.common.widget.empty;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

public class XYProgressCallback extends Callback {

    @Override
    public final int onCreateView() {
        return R.layout.layout_empty_loading;
    }

    @Override
    public final void onViewCreate(Context context, View view) {
        SimpleViewSwitcher progressBar = (SimpleViewSwitcher) view.findViewById(R.id.loadingProgress);
        // Clears any earlier child so the switcher holds just this indicator.
        progressBar.removeAllViews();
        // With a null root, the indicator layout's own root layout parameters are not applied.
        AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.common_layout_indicator_view, null);
        avLoadingIndicatorView.setIndicatorId(23);
        avLoadingIndicatorView.setIndicatorColor(Color.parseColor("#888888"));
        progressBar.addView(avLoadingIndicatorView);
    }
}

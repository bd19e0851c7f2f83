/*
 * Supplies the mini-program splash screen. Each getSplashView inflates the splash layout and keeps
 * the view, and onCloseSplash removes that last kept view from the container the SDK passes in.
 */
package com.dravator.uni;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class UniWishSplashView implements IDCUniMPAppSplashView {
    public View splashView;

    @Override
    public final View getSplashView(Context context, String appId, String appName, String appIcon) {
        // Inflated with a null root, so the view is not attached here and its root layout params
        // are not applied.
        splashView = LayoutInflater.from(context).inflate(R.layout.layout_wish_splash, null);
        return splashView;
    }

    @Override
    public final void onCloseSplash(ViewGroup viewGroup) {
        // Nothing is removed when no splash view has been created yet.
        if(splashView != null) {
            viewGroup.removeView(splashView);
        }
    }
}

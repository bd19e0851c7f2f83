/*
 * Hides the fragment's bottom view with GONE only once the animation ends, so it stays visible
 * while it slides out.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.view.View;
import android.view.animation.Animation;

class BottomOutAnimationListener implements Animation.AnimationListener {public final VBaseWebViewFragment fragment;public BottomOutAnimationListener(VBaseWebViewFragment f){fragment=f;}public void onAnimationEnd(Animation p1){fragment.bottomView.setVisibility(View.GONE);}public void onAnimationStart(Animation p1){}public void onAnimationRepeat(Animation p1){}}

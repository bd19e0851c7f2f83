/*
 * Shows the fragment's bottom view as soon as the animation begins, so it is visible while it
 * slides in.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.view.View;
import android.view.animation.Animation;

class BottomInAnimationListener implements Animation.AnimationListener {public final VBaseWebViewFragment fragment;public BottomInAnimationListener(VBaseWebViewFragment f){fragment=f;}public void onAnimationStart(Animation p1){fragment.bottomView.setVisibility(View.VISIBLE);}public void onAnimationEnd(Animation p1){}public void onAnimationRepeat(Animation p1){}}

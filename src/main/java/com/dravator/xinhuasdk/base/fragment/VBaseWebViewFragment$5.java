package com.dravator.xinhuasdk.base.fragment;

import android.view.animation.Animation;

class VBaseWebViewFragment$5 implements Animation.AnimationListener {public final VBaseWebViewFragment fragment;public VBaseWebViewFragment$5(VBaseWebViewFragment f){fragment=f;}public void onAnimationStart(Animation p1){fragment.bottomView.setVisibility(0);}public void onAnimationEnd(Animation p1){}public void onAnimationRepeat(Animation p1){}}

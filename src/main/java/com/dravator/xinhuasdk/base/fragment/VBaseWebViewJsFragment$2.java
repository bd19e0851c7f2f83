package com.dravator.xinhuasdk.base.fragment;

import android.view.View;

class VBaseWebViewJsFragment$2 implements View.OnClickListener {public final VBaseWebViewJsFragment fragment;public VBaseWebViewJsFragment$2(VBaseWebViewJsFragment f){fragment=f;}public void onClick(View p1){fragment.videoPlayer.startPlayLogicJudgeWifi();}}

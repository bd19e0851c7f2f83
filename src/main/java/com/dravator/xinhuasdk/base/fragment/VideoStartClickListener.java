/*
 * Starts the fragment's video player with startPlayLogicJudgeWifi on each click.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.view.View;

class VideoStartClickListener implements View.OnClickListener {public final VBaseWebViewJsFragment fragment;public VideoStartClickListener(VBaseWebViewJsFragment f){fragment=f;}public void onClick(View p1){fragment.videoPlayer.startPlayLogicJudgeWifi();}}

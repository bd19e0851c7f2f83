/*
 * Routes clicks on the video ad screen by the action code given at construction. Codes 0 and 1
 * share one branch that tells the back button from the float icon by view id. Code 2 toggles the
 * player's mute state, and any other code asks the fragment to go fullscreen.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

public final class AdVideoClickListener implements View.OnClickListener {

    // 0、1：返回按钮/浮窗；2：静音切换；其他：全屏
    public final int action;
    public final AdVideoFragment fragment;

    public AdVideoClickListener(AdVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            case 1:
                if (R.id.left_btn == v.getId()) {
                    fragment.getActivity().finish();
                } else if (R.id.iv_float == v.getId()) {
                    XYVideoManager.onPause();
                    // AdVideoFragment.onResume reads and clears this flag.
                    fragment.resumeOnReturn = true;
                    fragment.adDetail.setAdType(4);
                    ARouter.getInstance()
                            .build("/news/AdDetailActivity")
                            .withParcelable("ADDetailResponse", fragment.adDetail)
                            .navigation();
                }
                return;
            case 2: {
                XYVideoPlayer player = fragment.player;
                player.changMuteState(player.getVoiceIcon());
                return;
            }
            default:
                // Code 3 is the one AdVideoFragment gives the player's fullscreen button.
                fragment.startFullscreen(v);
                return;
        }
    }
}

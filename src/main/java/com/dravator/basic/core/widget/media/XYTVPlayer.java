/*
 * A TV-layout variant of XYVideoPlayer that plays the original URL and hides its fullscreen
 * button. Its voice icon toggles a mute flag held by the XYVideoManager instance instead of by
 * this view.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravator.basic.core.R;

public class XYTVPlayer extends XYVideoPlayer  {

    public XYTVPlayer(Context context) {
        super(context);
    }


    public XYTVPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYTVPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The same icon is passed in so changMuteState can swap its image to match the new state.
        getVoiceIcon().setOnClickListener(v -> changMuteState(getVoiceIcon()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tv_player;
    }

   


    // 返回最初的播放地址
    @Override
    public String getPlayUrl() {
        // Returns mOriginUrl directly, ignoring any URL the base class would derive.
        return mOriginUrl;
    }


    @Override
    public void changMuteState(ImageView view) {

        // The icon shows the new state: muted switches to the voice image and clears the flag, and
        // unmuted switches to the mute image and sets it.
        if (XYVideoManager.instance().isNeedMute()) {
            view.setImageResource(R.mipmap.ic_voice_white);
            XYVideoManager.instance().setNeedMute(false);

        } else {
            view.setImageResource(R.mipmap.ic_mute_white);
            XYVideoManager.instance().setNeedMute(true);
        }
    }

    @Override
    public void hideFullUi() {
        this.fullscreen.setVisibility(GONE);
    }


}

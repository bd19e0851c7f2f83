/*
 * Plays an ad's video in a looping player with back, float, mute and fullscreen controls. initData
 * reads ADDetailResponse from the arguments and shows a toast and stops if the video path is
 * empty. Otherwise it configures the player, may seek to a stored position, and starts playback.
 * AdVideoClickListener instances send clicks back to this fragment. The lifecycle methods pause on
 * every onPause but resume only after the float-icon navigation has set resumeOnReturn.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

public class AdVideoFragment extends BasePresenterFragment<AdDetailPresenter> {

    public XYVideoPlayer player;
    public FloatImageView floatImage;
    public String videoPath;
    public View backView;
    public View floatView;

    /**
     * Set by the float-icon click and cleared in onResume, so returning from the detail screen
     * restarts playback while other resumes do not.
     */
    public boolean resumeOnReturn;
    public ADDetailResponse adDetail;

    @Override
    public int layoutRes() {
        return R.layout.fragment_video;
    }

    @Override
    public void initData() {
        player = rootView.findViewById(R.id.video_view);
        ImageButton mBackBtn = rootView.findViewById(R.id.left_btn);
        floatImage = rootView.findViewById(R.id.iv_float);
        backView = rootView.findViewById(R.id.left_btn);
        floatView = rootView.findViewById(R.id.iv_float);
        // Codes 0 and 1 reach the same branch of AdVideoClickListener, which tells the two views
        // apart by id.
        backView.setOnClickListener(new AdVideoClickListener(this, 0));
        floatView.setOnClickListener(new AdVideoClickListener(this, 1));

        if (getArguments() != null && getArguments().getParcelable(ADDetailResponse.class.getName()) != null) {

            adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());

            // An empty video path ends setup after the toast, so the player gets no source and no
            // callbacks.
            if (adDetail == null || TextUtils.isEmpty(adDetail.getVideoPath())) {
                HToast.showResToast(R.string.invalid_video_url);
                return;
            }
            videoPath = adDetail.getVideoPath();

            // The float icon appears only when the ad has a link URL.
            floatImage.setVisibility(TextUtils.isEmpty(adDetail.getLinkUrl()) ? View.GONE : View.VISIBLE);
            player.getVoiceIcon().setOnClickListener(new AdVideoClickListener(this, 2));
            player.setUpLazy(videoPath, true, null, null, null);

            player.getBackButton().setVisibility(View.GONE);

            player.getIvFull().setOnClickListener(new AdVideoClickListener(this, 3));
            //防止错位设置
            player.setAutoFullWithSize(true);
            player.setShowPauseCover(true);
            player.hideProgressView();
            player.setLooping(true);
            player.setTouch(true);
            player.setShowSmall(false);
            player.setVoiceVisibility(true);
            player.findViewById(R.id.v_replace).setVisibility(View.VISIBLE);

            player.findViewById(R.id.bottom_progressbar).setVisibility(View.GONE);
            player.findViewById(R.id.layout_bottom).setVisibility(View.INVISIBLE);
            player.setHideBottomProgress(true);
            player.setVideoAllCallBack(new AdVideoFullscreenCallBack(this));

            player.setReleaseWhenLossAudio(false);
            player.setShowFullAnimation(false);
            player.setIsTouchWiget(false);
            // Seeks to BusinessStateManager.lastUpdateTime only when the video path equals the
            // string in BusinessStateManager.userId; otherwise no seek happens before playback
            // starts.
            if (videoPath.equals(BusinessStateManager.userId)) {
                player.seekTo(BusinessStateManager.lastUpdateTime);
            }
            player.startPlayLogic();
            //隐藏开始布局
            player.getStartButton().setVisibility(View.GONE);

            player.setVideoAllCallBack(new AdVideoPreparedCallBack(this));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Leaving by back releases every player held by XYVideoManager, not only this one.
        XYVideoManager.releaseAllVideos();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever the fragment pauses; the matching resume happens only when
        // resumeOnReturn is set.
        XYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeOnReturn) {
            XYVideoManager.onResume();
            resumeOnReturn = false;
        }
    }

    /**
     * Reached from AdVideoClickListener when the player's fullscreen button is clicked.
     */
    public final void startFullscreen(View source) {
        player.startWindowFullscreen(activity, false, true);
    }
}

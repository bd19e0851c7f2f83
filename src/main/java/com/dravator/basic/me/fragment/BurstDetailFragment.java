/*
 * Shows one burst record loaded by id: title, author, date, content, review state and explanation,
 * plus its attachments as an image grid or a single video. The id comes from the arguments set by
 * newInstance and read in onCreate. onViewCreated then asks BurstDetailPresenter for the detail,
 * and the answer arrives in handleBurstDetailResult or handleError. The fragment stays registered
 * with EventBus while its view exists so that play-state events can release videos, and back
 * presses also release them unless a floating window is showing. The presenter lives until
 * onDestroy, past view teardown.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstAttachBean;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.presenter.burst.BurstDetailPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:爆料详情
 */
@Route(path = "/me/activity/BurstDetailFragment")
public class BurstDetailFragment extends BaseAbsFragment implements BurstDetailWrapper.View {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String BURST_ID = "BURST_ID";
    private BurstDetailWrapper.Presenter mPresenter;

    private RelativeLayout constraintLayout;
    private NineGridView imgBurst;
    private NineGridViewClickAdapter imgAdapter;
    private TextView tvTitle;
    private TextView tvUserName;
    private TextView tvDate;
    private TextView tvStatus;
    private TextView tvContent;
    private TextView tvRelayStatus;
    private TextView tvCheckExplain;
    private TextView tvCheckTime;
    private XYVideoPlayer videoplayer;
    private View viewLine;

    private String mBurstId;

    public BurstDetailFragment() {
    }

    /**
     * Grid images; cleared and refilled on each result, and this same list instance is handed to
     * the grid adapter when it is first created.
     */
    private List<ImageInfo> mImgList = new ArrayList<>();

    /**
     * Passing the id through arguments rather than a field lets onCreate read it again when the
     * system recreates the fragment.
     */
    public static BurstDetailFragment newInstance(String burstId) {
        BurstDetailFragment fragment = new BurstDetailFragment();
        Bundle args = new Bundle();
        args.putString(BURST_ID, burstId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mBurstId stays null and the detail request is sent with a null id.
        if (getArguments() != null) {
            mBurstId = getArguments().getString(BURST_ID);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_burst_detail, container, false);
        bindView(view);
        // The check keeps a recreated view from registering the same instance twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        return view;
    }

    private void bindView(View view) {

        tvTitle = view.findViewById(R.id.tv_title);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvDate = view.findViewById(R.id.tv_date);
        tvStatus = view.findViewById(R.id.tv_status);
        tvContent = view.findViewById(R.id.tv_content);
        videoplayer = view.findViewById(R.id.videoplayer);
        imgBurst = view.findViewById(R.id.img_burst);
        tvRelayStatus = view.findViewById(R.id.tv_relay_status);
        tvCheckExplain = view.findViewById(R.id.tv_check_explain);
        tvCheckTime = view.findViewById(R.id.tv_check_time);
        constraintLayout = view.findViewById(R.id.constrain_layout);
        viewLine = view.findViewById(R.id.view);

    }

    @Override
    public boolean onBackPressed() {

        // Back is never consumed here; both paths return false. Leaving full screen keeps videos
        // alive. Otherwise videos are released unless FloatWindow.isShowing() returns true.
        if (XYVideoManager.backFromWindowFull(getContext())) {
            return false;
        }
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos();
        }

        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after onCreateView has bound the views, so the result handlers
        // can fill them.
        requestData();
    }

    public void requestData() {
        // setPresenter may already have supplied a presenter; otherwise one is created here on
        // first use.
        if (null == mPresenter) {
            mPresenter = new BurstDetailPresenter(getContext(), this);
        }
        BurstDetailParams detailParams = new BurstDetailParams();
        detailParams.setId(mBurstId);
        mPresenter.getBurstDetail(detailParams);
    }

    @Override
    public void setPresenter(BurstDetailWrapper.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void handleBurstDetailResult(BurstDetailResult t) {
        // Only status 200 shows and fills the layout; any other status leaves it as inflated and
        // shows the message as a toast.
        if (t.status == 200) {
            constraintLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(t.getTitle());
            tvUserName.setText(t.getUserName());
            tvDate.setText(t.getCreatetime());
            tvContent.setText(t.getContent());
            setCheckLayout(t);
            setImageListView(t);
        } else {
            HToast.showToast(t.msg);
        }

    }

    private void setCheckLayout(BurstDetailResult t) {
        // The check views are only made visible here, when there is a check explanation; nothing
        // hides them, so otherwise they keep their layout visibility.
        if (!TextUtils.isEmpty(t.getCheckExplain())) {

            tvCheckExplain.setVisibility(View.VISIBLE);
            tvCheckTime.setVisibility(View.VISIBLE);
            tvRelayStatus.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }
        // Both texts are set even when empty, so views made visible elsewhere still show the
        // current values.
        tvCheckExplain.setText(t.getCheckExplain());
        tvCheckTime.setText(t.getCheckTime());
        // States 1, 2 and 3 set both status texts; any other state makes both status views
        // INVISIBLE, which still keeps their space in the layout.
        switch (t.getState()) {
            case 1:
                setStateUI("待处理", "待处理", false);
                break;
            case 2:
                setStateUI("审核通过", "审核通过", true);
                break;
            case 3:
                setStateUI("审核不通过", "审核不通过", true);
                break;
            default:
                tvStatus.setVisibility(View.INVISIBLE);
                tvRelayStatus.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void setStateUI(String text, String handleStateText, boolean cyanState) {
        // Both branches set the same two texts; the flag only picks color_52b83a with the handled
        // background or color_e34d4d with the default background for tvStatus.
        if (cyanState) {
            tvStatus.setText(text);
            tvRelayStatus.setText(handleStateText);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_52b83a));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
        } else {
            tvStatus.setText(text);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_e34d4d));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
            tvRelayStatus.setText(handleStateText);
        }
    }

    private void setImageListView(BurstDetailResult t) {
        mImgList.clear();
        // Type 1 attachments become grid images. The first attachment of any other type is treated
        // as the video, shown in the player, and ends the loop, so attachments after it, images
        // included, are skipped.
        if (null != t.getBurstFileList() && !t.getBurstFileList().isEmpty()) {
            for (BurstAttachBean burstAttachBean : t.getBurstFileList()) {
                if (burstAttachBean != null) {
                    if (burstAttachBean.getType() == 1) {
                        ImageInfo info = new ImageInfo();
                        info.setPath(burstAttachBean.getPath());
                        info.setPath_s(burstAttachBean.getPath_s());
                        info.setImgW(burstAttachBean.getWidth());
                        info.setImgH(burstAttachBean.getHeight());
                        mImgList.add(info);
                        imgBurst.setVisibility(View.VISIBLE);
                    } else {
                        videoplayer.setVisibility(View.VISIBLE);
                        initVideoPlayer(burstAttachBean);
                        break;
                    }
                }
            }
        }
        // The adapter is built once around mImgList and attached again on every result.
        if (imgAdapter == null) {
            imgAdapter = new NineGridViewClickAdapter(getContext(), mImgList);
        }

        imgBurst.setAdapter(imgAdapter);
        // A single image uses its own aspect ratio: 1080 wide by 720 high gives 1.5, where the
        // float cast avoids integer division down to 1. Missing or zero sizes fall back to a ratio
        // of 1.
        if (mImgList.size() == 1) {
            ImageInfo imageInfo = mImgList.get(0);
            int h = imageInfo.getImgH();
            int w = imageInfo.getImgW();
            if (w > 0 && h > 0) {
                float whRatio = w / (float) h;
                imgBurst.setSingleImageRatio(whRatio);
            } else {
                imgBurst.setSingleImageRatio(1f);
            }

        }
        imgBurst.setDetailed(true);

    }

    private void initVideoPlayer(BurstAttachBean burstAttachBean) {
        // Square videos count as landscape. Landscape videos get 16:9 sizing and 2:1 placeholders;
        // the rest are flagged for vertical play, sized from the screen and given 9:16
        // placeholders. In both cases the cover image is loaded from the attachment path itself.
        if (burstAttachBean.getWidth() >= burstAttachBean.getHeight()) {
            //横向视频
            ImageDisplayUtil.getInstance().setVideoPlayer16x9(getContext(), videoplayer);
            ImageLoaderUtils.loadWithSize(4, getContext(), videoplayer.getmCoverImage(),burstAttachBean.getPath(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);

        } else if (burstAttachBean.getWidth() < burstAttachBean.getHeight()) {
            //竖向视频
            videoplayer.setDetailVerticalVideoPlay(true);
            ImageDisplayUtil.getInstance().setVideoPlayerSizeByScreen(getContext(), videoplayer);
            ImageLoaderUtils.loadWithSize(4, getContext(), videoplayer.getmCoverImage(), burstAttachBean.getPath(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);

        }
        // The player is set up lazily with the attachment path; its own back button is hidden and
        // its fullscreen button opens window fullscreen.
        videoplayer.setUpLazy(burstAttachBean.getPath(), true, null, null, "");
        videoplayer.getBackButton().setVisibility(View.GONE);
        videoplayer.getFullscreenButton().setOnClickListener(v -> videoplayer.startWindowFullscreen(getContext(), false, true));
        videoplayer.setAutoFullWithSize(true);
        videoplayer.setShowPauseCover(true);
        videoplayer.setReleaseWhenLossAudio(false);
        videoplayer.setShowFullAnimation(false);
        videoplayer.setIsTouchWiget(false);
    }

    @Override
    public void handleError(boolean isRefresh, String model, int errorCode, String msg) {
        HToast.showToast(msg);
        // Any error closes the host activity, so a failed load leaves no empty detail screen
        // behind.
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy rather than onDestroyView, so it survives view
        // recreation and is reused by requestData.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView, so no events arrive after
        // the bound views are torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        if (event != null) {
            // Only type 2 events release videos, and only when FloatWindow.isShowing() returns false.
            if (event.getType() == 2 && !FloatWindow.isShowing()) {
                XYVideoManager.releaseAllVideos();
            }
        }
    }
}

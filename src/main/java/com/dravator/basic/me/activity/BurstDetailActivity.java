/*
 * Hosts a burst detail fragment behind a title bar and relays lifecycle events to the shared video
 * player. Callers start it through startAction with a burst id, which initData reads back from the
 * intent and forwards to the fragment built from the BurstDetailFragment route. Back presses go
 * first to XYVideoManager, and pause, resume and destroy are passed to it so that playback follows
 * this activity.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.me.R;

@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends BaseActivity {

    private ImageButton leftBtn;
    private TextView titleTv;
    /**
     * Same view as leftBtn, looked up again by the same id; the click handler is attached through
     * this reference.
     */
    private View mLeftBtn;
    /**
     * Extra key used by startAction and when reading the intent, and reused as the argument name
     * passed to the fragment.
     */
    private static final String BURST_ID = "BURST_ID";

    private void bindView(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mLeftBtn.setOnClickListener(this::onBindClick);
    }

    void onBindClick(View view) {
        onViewClicked(view);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_burst;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);

        String burstId = getIntent().getStringExtra(BURST_ID);
        // A null id, as when the screen is opened without startAction, is still passed on to the
        // fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/activity/BurstDetailFragment").withString(BURST_ID, burstId).navigation();
        addFragment(R.id.fragment, fragment);
    }

    public static void startAction(Activity activity, String burstId) {
        Intent intent = new Intent(activity, BurstDetailActivity.class);
        intent.putExtra(BURST_ID, burstId);
        activity.startActivity(intent);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video manager reports it handled the back press, the activity stays open.
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Videos are released only when the floating window is not showing, so the floating
        // window's playback is left alone when this screen is destroyed.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        XYVideoManager.onResume();
    }
}

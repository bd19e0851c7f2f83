/*
 * Full-screen splash page that hosts QinLaiNavigationFragment, applies cached site info and runs a
 * countdown ring placed just below the status bar. When the countdown finishes, the page closes
 * itself only if it is the top activity. Otherwise it sets isCountdownEnd, and onResume closes it
 * when the user returns. onPause and onResume pause and resume the ring's animator, and onDestroy
 * cancels the animator and resets the ring. The back key exits only when pressed twice within 2000
 * ms.
 */
package com.dravator.basic.main.activity;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.vector.update_app.UpdateDialogFragment;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.utils.HandlePresenterUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.QinLaiNavigationFragment;
import com.dravator.basic.main.widget.CountdownRing;

@Route(path = "/main/QinLaiNagivationActivity")
public class QinLaiNavigationActivity extends BaseActivity {

    CountdownRing countdownRing;
    private long exitTime;
    private boolean isCountdownEnd;

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_qinlai_navigation;
    }

    public void handleSiteInfoResult() {
        LocalDataManager localDataManager = new LocalDataManager(context);
        RequestSiteInfoResult requestSiteInfoResult = localDataManager.getRequestSiteInfo();
        // Cached site info is applied only when the theme singleton reports that it has none yet,
        // so site info that is already present is left as it is.
        if (requestSiteInfoResult != null && !AppThemeInstance.getInstance().isHasSiteInfo()) {// 检查是否已有站点信息
            HandlePresenterUtils.applySiteInfo(this, requestSiteInfoResult);
        }
        // The version check runs only when the cached info carries a non-empty version JSON path.
        if (requestSiteInfoResult != null && !TextUtils.isEmpty(requestSiteInfoResult.getVersionJsonPath())) {
            checkVersionUpdate(requestSiteInfoResult.getVersionJsonPath());
        }
    }

    private void checkVersionUpdate(String version) {

    }


    @Override
    public void initData() {
        QinLaiNavigationFragment navigationFragment = new QinLaiNavigationFragment();
        addFragment(R.id.container, navigationFragment);
        // The fragment is added before site info is handled, so the container is filled even when
        // no site info is cached.
        handleSiteInfoResult();

        // 获取CountdownRing引用
        countdownRing = findViewById(R.id.countdown);

        // 动态设置topMargin
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countdownRing.getLayoutParams();
        float statusBarHeight = SystemBarUtils.getStatusBarHeight(context); // 状态栏高度（px）
        int marginInDp = 10; // 要下移的距离（dp）
        // The float sum is truncated to int. For example, a 72 px status bar plus 10 dp at density
        // 3 (30 px) gives a top margin of 102 px.
        int marginInPx = (int) (DeviceUtils.dpToPxSystem(marginInDp) + statusBarHeight); // 状态栏高度px + 10dp转px

        // 设置topMargin
        layoutParams.topMargin = marginInPx;
        // The changed params must be set back on the view for the new margin to take effect in
        // layout.
        countdownRing.setLayoutParams(layoutParams);

        // 启动倒计时
        countdownRing.startCountdown();

        // 监听结束事件，关闭导航页
        countdownRing.setOnCountdownFinishListener(() -> {
            finishAfterCountdown();
        });
    }

    /**
     * 倒计时结束后的处理逻辑
     */
    void finishAfterCountdown() {
        // The flag is set before the top-activity check, so if another screen covers this one,
        // onResume still closes the page once the user comes back.
        isCountdownEnd = true;

        // 保证只有当前Activity处于栈顶时才执行关闭动作
        if (ActivityUtils.getTopActivity() != this) {
            return;
        }
        // The static dialog flag is cleared before this page closes.
        if (UpdateDialogFragment.isShow) {
            UpdateDialogFragment.isShow = false;
        }
        // 关闭导航页
        finish();
    }

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast and records the time. A
        // second press within 2000 ms falls through to the normal back handling.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            HToast.showResToast(R.string.main_string_exit);
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止倒计时，防止内存泄漏
        if (countdownRing != null) {
            // 停止动画
            if (countdownRing.animator != null) {
                // The animator is cancelled and nulled; onPause and onResume both check for null
                // before using it.
                countdownRing.animator.cancel();
                countdownRing.animator = null;
            }
            countdownRing.progress = 0f;
            // Resetting progress to 0 and the seconds to the configured total, then invalidating,
            // redraws the ring in its starting state.
            countdownRing.remainingSeconds = countdownRing.countdownSeconds;
            countdownRing.invalidate(); // 重置初始状态
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停倒计时
        if (countdownRing != null && countdownRing.animator != null) {
            countdownRing.animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A countdown that finished while the page was covered closes it here instead of resuming.
        if (isCountdownEnd) {
            finish();
            return;
        }
        // 恢复倒计时
        if (countdownRing != null && countdownRing.animator != null) {
            countdownRing.animator.resume();
        }
    }
}

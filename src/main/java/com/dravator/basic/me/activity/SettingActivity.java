/*
 * Runs the settings screen. initWidget gives each row its own listener, and the listener returns
 * to the private onRowClick through the static dispatchViewClick. initData fills the cache-size
 * label and shows the sign-out button only when a user is signed in. Most rows open a page by
 * route path. Cache cleaning and sign-out each ask for confirmation in an AlertDialog first.
 * Sign-out sends a logout request on an IO thread and handles the reply on the main thread, which
 * clears the cached user, posts the event and closes the screen.
 */
package com.dravator.basic.me.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivitySettingBinding;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置: entries to the profile, font size, broadcast and privacy pages, cache cleaning and sign
 * out. The rows' clicks come through ActivityClickListener, the privacy check through
 * ListenerDispatcher and the dialogs' dismissal through ActivityDismissListener.
 */
@Route(path = "/me/activity/SettingActivity")
public class SettingActivity extends BaseTitleActivity<ActivitySettingBinding> {

    /**
     * Used both as the address given to the privacy check and as the page that opens;
     * dispatchPrivacyWeb adds a siteId query in the non-plain case.
     */
    private static final String PRIVACY_URL = "https://media.newsapp.example/html/privacyStatement.html";

    /**
     * Static entry so the shared click listener can reach the private onRowClick; a view that is
     * not one of the rows registered in initWidget falls through every branch and does nothing.
     */
    public static void dispatchViewClick(SettingActivity activity, View view) {
        activity.onRowClick(view);
    }

    /**
     * The privacy check answers whether the plain page applies; otherwise the site's page opens.
     */
    public static void dispatchPrivacyWeb(SettingActivity activity, boolean plain) {
        ARouterUtils.openUrl(activity, plain ? PRIVACY_URL : PRIVACY_URL + "?siteId=YOUR_SITE_ID");
    }

    /**
     * The cache or sign-out dialog closed; nothing is left to undo.
     */
    public static void onDialogDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public String getTitleName() {
        return "设置";
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The back button only finishes the activity and sets no result.
        titleBar.setLeftBtn(R.drawable.ic_back_black, v -> finish());
        // The sign-out button is registered even while it is hidden; onRowClick tells the rows
        // apart by view identity, so a row added here also needs its own branch there.
        View[] rows = {viewBinding.rlPersonalInfo, viewBinding.rlFontSizeSetting, viewBinding.rlBroadcastSetting,
                viewBinding.rlAboutUs, viewBinding.rlPrivacy, viewBinding.rlCleanCache, viewBinding.btnLogout};
        for (View row : rows) {
            row.setOnClickListener(new ActivityClickListener(25, this));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showCacheSize();
        // The login state is read only here; nothing else in this activity updates the button's
        // visibility.
        viewBinding.btnLogout.setVisibility(UserCache.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    private void showCacheSize() {
        // FileUtils.getSize formats the total size of the app's internal cache directory, which is
        // the same cache that cleanInternalCache empties below.
        viewBinding.tvCleanCache.setText(FileUtils.getSize(getCacheDir()));
    }

    private void onRowClick(View view) {
        if (view == viewBinding.rlPersonalInfo) {
            // A signed-out user is sent to login instead of the profile editor; the login call
            // passes no extra arguments.
            if (UserCache.getInstance().isLogin()) {
                ARouter.getInstance().build("/me/ModifyInfoActivity").navigation();
            } else {
                ARouterUtils.openLogin(this, null, null);
            }
        } else if (view == viewBinding.rlFontSizeSetting) {
            ARouter.getInstance().build("/me/FontSizeSettingActivity").navigation();
        } else if (view == viewBinding.rlBroadcastSetting) {
            ARouter.getInstance().build("/me/BroadcastSettingActivity").navigation();
        } else if (view == viewBinding.rlAboutUs) {
            ARouter.getInstance().build("/me/AboutUsActivity").navigation();
        } else if (view == viewBinding.rlPrivacy) {
            // The answer arrives later through ListenerDispatcher, not as a return value here.
            PrivacyUtil.checkPrivacyProtocol(PRIVACY_URL, new ListenerDispatcher(2, this));
        } else if (view == viewBinding.rlCleanCache) {
            // Cancel has a null listener, so it only closes the dialog; only the positive button
            // cleans the cache.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("确定清除缓存吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> {
                        CleanUtils.cleanInternalCache();
                        // The size is read again after cleaning instead of being set to a fixed
                        // value, so the label shows whatever is left.
                        showCacheSize();
                        HToast.showToast("清除成功");
                    })
                    .create();
            // Attached before show(), so closing by either button or by back press is reported.
            dialog.setOnDismissListener(new ActivityDismissListener(2));
            dialog.show();
        } else if (view == viewBinding.btnLogout) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("确定退出登录吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> signOut())
                    .create();
            dialog.setOnDismissListener(new ActivityDismissListener(2));
            dialog.show();
        }
    }

    /**
     * The server is told first; the local user is cleared whatever it answers.
     */
    private void signOut() {
        // The request runs on an IO thread and its callbacks on the main thread, so clearUser can
        // safely touch the views and finish the activity.
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .requestLoginOutByOb(new LoginOutParams().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The response body is ignored; a successful request continues to onComplete.
                    @Override
                    public void onNext(CommonResponse response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and server errors arrive here instead of onComplete, and the
                        // outcome is the same.
                        clearUser();
                    }

                    @Override
                    public void onComplete() {
                        clearUser();
                    }
                });
    }

    private void clearUser() {
        // The cache is cleared before the event is posted, so subscribers that read UserCache see
        // no user.
        UserCache.getInstance().setUserInfo(null);
        // A LoginSuccessEvent that carries null is how the sign-out reaches subscribers.
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        // finish runs last, after both the cache and the subscribers have been updated.
        finish();
    }
}

/*
 * Re-verifies the cached user's password before letting them continue. initData blocks
 * screenshots, shows the avatar and a masked phone number, and sends password input through a
 * SafeKeyboard. The watcher set up in initToolbar enables the login button only for 6 to 14
 * characters. A click calls check, which posts the MD5 hash of the password and handles the reply
 * on the main thread: success stores an authentication flag and finishes, while status 20001
 * closes the SDK and finishes after a delay. The needCloseSdk flag is shared by check and
 * onBackPressed so that closeSDK is not called twice on that path.
 */
package com.dravator.basic.me.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.XuanChengUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.user.CheckPassParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.safekeyboard.KeyboardEditTextTouchListener;
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/me/CHECK_USER_LOGIN")
public class CheckUserLoginActivity extends BaseActivity {
    TextView find_pwd;
    Button btn_login;
    private ImageButton left_btn;
    ImageView iv_user_head;
    TextView tv_phone;

    private ClearableEditText et_user_pwd;
    /**
     * Snapshot of the cached user, read once in initData; its head image and phone fill the
     * header.
     */
    UserInfoBean userInfoBean;
    /**
     * Starts true so that leaving with back closes the SDK; check sets it false once it has
     * already called closeSDK for status 20001.
     */
    boolean needCloseSdk = true;

    @Override
    public int getContentView() {
        return R.layout.activity_check_user_login;
    }

    /**
     * Must run after initData has bound et_user_pwd and btn_login, because it attaches the watcher
     * to the field and the watcher writes to the button.
     */
    private void initToolbar() {
        left_btn = (ImageButton) rootView.findViewById(R.id.left_btn);
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        et_user_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length rule counts the trimmed text: "  abc123  " counts as 6 characters and
                // enables the button, while an empty field or a trimmed length of 5 or 15 disables
                // it.
                String et = et_user_pwd.getText().toString().trim();
                if (!TextUtils.isEmpty(et) && (et.length() >= 6 && et.length() <= 14)) {
                    // The cast requires the button background to be a GradientDrawable. Its fill
                    // switches to the app theme color when enabled and to
                    // login_btn_unselect_check_pass when disabled.
                    btn_login.setEnabled(true);
                    ((GradientDrawable) btn_login.getBackground()).setColor(AppThemeInstance.getInstance().getAppThemeColor());
                } else {
                    btn_login.setEnabled(false);
                    ((GradientDrawable) btn_login.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect_check_pass));
                }
            }
        });
    }

    /**
     * Sends the field text as typed, hashed with MD5, in the request map. The call runs on the io
     * scheduler and its callbacks on the main thread, so they can update views and call finish.
     */
    public void check() {
        String pwd = et_user_pwd.getText().toString();
        CheckPassParam param = new CheckPassParam();
        List trustedDomains = ConfigUtils.trustedDomains;
        param.setPassword(MD5Utils.md5(pwd));
        RetrofitManager.getInstance().retrofit.create(UserService.class).checkPass(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindActivityLifecycle(this))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse listBaseResponse) {
                        // On success, startScheduleCheck is started, XcESSCIsAuthenticated is
                        // stored as true through SPUtils, and the screen finishes.
                        if (listBaseResponse.isSuccess()) {
                            XuanChengUtils.INSTANCE.startScheduleCheck(CheckUserLoginActivity.this);
                            SPUtils.putBoolean2(getApplicationContext(), "XcESSCIsAuthenticated", true);
                            finish();
                        } else {
                            HToast.showToast(listBaseResponse.msg);
                            // Any other failure shows the server message. Status 20001 also closes
                            // the SDK and finishes 300 ms later, with the finish posted on the
                            // password field.
                            if (listBaseResponse.status == 20001) {
                                ARouter.getInstance().navigation(XuanChengService.class).closeSDK();
                                // Cleared so that a back press during the 300 ms delay does not
                                // call closeSDK a second time.
                                needCloseSdk = false;
                                et_user_pwd.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 300);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                        HToast.showToast("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public void initData() {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays
        // while the password is on screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        iv_user_head = (ImageView) rootView.findViewById(R.id.iv_user_head);
        tv_phone = (TextView) rootView.findViewById(R.id.tv_phone);
        find_pwd = (TextView) rootView.findViewById(R.id.find_pwd);
        et_user_pwd = (ClearableEditText) rootView.findViewById(R.id.et_user_pwd);
        btn_login = (Button) rootView.findViewById(R.id.btn_login);
        initToolbar();

        // 密码输入使用安全键盘
        SafeKeyboard safeKeyboard = SafeKeyboard.builder(this)
                .setKeyboardEditText(et_user_pwd)
                .setKeywordLength(6)
                .setKeyboardType(2)
                .build();
        // Touches on the password field are handed to a listener wrapping the SafeKeyboard built
        // above.
        et_user_pwd.setOnTouchListener(new KeyboardEditTextTouchListener(safeKeyboard));

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        find_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigate(null, null, "/me/FindPwdActivity");
            }
        });
        userInfoBean = UserCache.getInstance().getUserInfo();
        // The avatar is loaded only when a head image is set; otherwise iv_user_head keeps what
        // the layout gave it.
        if (!TextUtils.isEmpty(userInfoBean.getHeadimg())) {
            ImageLoaderUtils.loadWithSize(3, CheckUserLoginActivity.this, iv_user_head, userInfoBean.getHeadimg(),
                    R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        // Masks the middle four digits of the first run of 11 digits, so 13812345678 becomes
        // 138****5678. Text with no such run is shown unchanged.
        String getPhone = userInfoBean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tv_phone.setText(getPhone);
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back button and the system back key arrive here, so either way closes
        // the SDK first, unless check already did so for status 20001.
        if (needCloseSdk) {
            ARouter.getInstance().navigation(XuanChengService.class).closeSDK();
        }
        super.onBackPressed();
    }
}

/*
 * Collects a real name and an ID number, checks that neither is empty, and sends them as "name"
 * and "idNo" through UserService.requestUserAuth. A successful reply with a non-empty authUrl
 * opens that URL through ARouterUtils.openUrl to continue verification. A failed reply does
 * nothing visible, and a request error shows a toast asking the user to retry later. The request
 * is bound to the activity lifecycle through RxUtils.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationBean;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityRealNameAuthenticationBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @ClassName: RealNameAuthenticationActivity
 * @Description: 实名认证 Activity
 */
@Route(path = "/me/RealNameAuthenticationActivity")
public class RealNameAuthenticationActivity extends BaseTitleActivity<ActivityRealNameAuthenticationBinding> {
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("实名认证");
        // The back button has empty text and only closes the screen.
        titleBar.setLeftBtn("", R.drawable.ic_left_back_black, v -> onClick());

        viewBinding.tvToIdentify.setOnClickListener(v -> clickSubmit());

    }

    void onClick() {
        finish();
    }

    void clickSubmit() {
        // Inputs are not trimmed, so a name or number made only of spaces passes the empty checks
        // and is sent as it is.
        String userName = viewBinding.etName.getText().toString();
        String identifyNum = viewBinding.etIdentify.getText().toString();
        // The name is checked before the ID number, so with both fields empty only the name prompt
        // shows.
        if (TextUtils.isEmpty(userName)) {
            HToast.showToast("请输入姓名");
            return ;
        }
        if (TextUtils.isEmpty(identifyNum)) {
            HToast.showToast("请输入身份证号");
            return ;
        }
        userIdentify(userName, identifyNum);
    }

    private void userIdentify(String userName, String identifyNum) {
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("name", userName);
        map.put("idNo", identifyNum);
        Observable<RealNameAuthenticationResponse> realNameObservable = RetrofitManager.getInstance().retrofit.create(UserService.class).requestUserAuth(map);
        // Work runs on the IO scheduler, and results switch to the main thread before the
        // lifecycle binding, so the callbacks below run on the main thread.
        realNameObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(activity))
                .subscribe(new Observer<RealNameAuthenticationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RealNameAuthenticationResponse realNameAuthenticationResponse) {
                        // A null or unsuccessful response, or a success without an authUrl, ends
                        // here with no message.
                        if(realNameAuthenticationResponse != null && realNameAuthenticationResponse.isSuccess()){
                            RealNameAuthenticationBean realNameAuthenticationBean = realNameAuthenticationResponse.getObj();
                            if(realNameAuthenticationBean != null && !TextUtils.isEmpty(realNameAuthenticationBean.getAuthUrl())){
                                ARouterUtils.openUrl(context, realNameAuthenticationBean.getAuthUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whether from the network or from parsing, gets the same
                        // retry toast; the cause is neither shown nor logged.
                        HToast.showToast("认证请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Real-name verification screen that shows the user's phone and checks the typed name and ID
 * number. After an ID-card binding check, it posts name, ID, phone and base parameters to the
 * verify endpoint. Clicks arrive through VerifyNameClickListener, and the reply is handled by
 * VerifyNameResultObserver, which reaches impl through the static accessors.
 */
package com.altetro.android.ui.account;

import android.text.TextUtils;
import android.view.View;

import com.altetro.android.base.BindingActivity;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.databinding.XcActivityVerifyNameBinding;
import com.altetro.android.dialog.Loading;
import com.altetro.android.network.service.XuanChengNetService;
import com.altetro.android.utils.XuanChengIdCardBindingHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.regex.Pattern;

public class VerifyNameActivity extends BindingActivity<XcActivityVerifyNameBinding> {

    /**
     * Both accessors return the same impl field; they exist so that VerifyNameResultObserver, in
     * the same package, can read it.
     */
    public static ImplUtil getImpl(VerifyNameActivity activity) {
        return activity.impl;
    }

    public static ImplUtil getImplAlt(VerifyNameActivity activity) {
        return activity.impl;
    }

    @Override
    public final void initView() {
        // Index 0 routes to onBackClick, and index 1 falls into the listener's default branch,
        // which runs onVerifyClick.
        binding.titleBar.getLeftView().setOnClickListener(new VerifyNameClickListener(this, 0));
        binding.tvMobile.setText(UserInfo.get().getPhone());
        binding.tvVerify.setOnClickListener(new VerifyNameClickListener(this, 1));
    }

    public final void onVerifyClick(View v) {
        String name = binding.etName.getText().toString().trim();
        String idCard = binding.etId.getText().toString().trim();
        String mobile = binding.tvMobile.getText().toString().trim();

        // The field's hint text doubles as the error toast, so changing the hint changes the
        // message.
        if (TextUtils.isEmpty(name)) {
            HToast.showToast(binding.etName.getHint());
            return;
        }

        // 18-digit mainland id card number
        if (idCard == null || idCard.length() <= 0
                || !Pattern.matches("^[1-9]\\d{5}[1-9]\\d{3}((0[1-9])|(1[0-2]))((0[1-9])|([1-2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idCard)) {
            // Example: "11010519491231002X" passes as six digits led by 1, year 1949, month 12,
            // day 31, three digits and X.
            HToast.showToast(binding.etId.getHint());
            return;
        }

        // putAll runs last, so any BaseParam key named name, idCard or phone would replace the
        // typed value.
        HashMap map = new HashMap();
        map.put("name", name);
        map.put("idCard", idCard);
        map.put("phone", mobile);
        map.putAll(new BaseParam().getMapNotNull());
        // submitVerify runs only if the binding helper calls this lambda, which captures the
        // already-built map.
        XuanChengIdCardBindingHelper.checkIdCardBinding2(this, idCard, () -> submitVerify(map));
    }

    @Override
    public final void loadData() {

    }

    /**
     * The loading dialog is shown before the request. VerifyNameResultObserver dismisses it on both
     * success and error, and the lifecycle binding ties the request to this activity.
     */
    public final void submitVerify(HashMap map) {
        // The getClass call throws NullPointerException if impl is null, before any dialog is
        // shown.
        impl.getClass();
        Loading.showNetworkLoading();
        // The request runs on the io scheduler and delivers to the main thread, so the observer
        // can dismiss the dialog and finish the activity.
        RetrofitManager.getInstance().retrofit.create(XuanChengNetService.class).shumaiVerify(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindActivityLifecycle(this)).subscribe(new VerifyNameResultObserver(this));
    }

}

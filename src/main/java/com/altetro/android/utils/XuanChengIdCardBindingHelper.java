/*
 * Checks with the server whether an ID card number is already bound to a phone number before
 * running a caller's action. The request runs on the io scheduler and its result arrives on the
 * main thread. The callback runs at once when no phone is bound, or when the Context is not an
 * Activity that can host a dialog. Otherwise it runs only after the user confirms a dialog that
 * names the bound phone.
 */
package com.altetro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.altetro.android.R;
import com.altetro.android.bean.CheckIdCardBindingBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.network.service.XuanChengNetService;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 宣城身份证绑定手机号校验工具类
 */
public class XuanChengIdCardBindingHelper {

    public static void checkIdCardBinding2(Context context, String idNumber, Runnable callback) {
        // An empty number stops here with a toast, and callback is not run.
        if (TextUtils.isEmpty(idNumber)) {
            HToast.showToast("身份证号不能为空");
            return;
        }

        BaseParam baseParam = new BaseParam();
        HashMap<String, String> map = baseParam.getMapNotNull();
        // The request map starts from BaseParam's map and adds the current user's id and the card
        // number.
        map.put("userId", UserInfo.get().getUserId());
        map.put("idCardNumber", idNumber);

        XuanChengNetService netService = RetrofitManager.getInstance().getRetrofit().create(XuanChengNetService.class);
        netService.checkIdCardBinding(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckIdCardBindingBean>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(CheckIdCardBindingBean bean) {
                // A null body, a failed status or a network error each end with a toast and leave
                // callback unrun.
                if (bean == null) {
                    HToast.showToast("查询失败，请稍后重试");
                    return;
                }
                if (!bean.isSuccess()) {
                    HToast.showToast(bean.msg);
                    return;
                }
                // data holds the phone already bound to this card; empty means nothing is bound
                // yet.
                final String phone = bean.getData();
                boolean isEmpty = TextUtils.isEmpty(phone);
                if (isEmpty) {
                    callback.run();
                } else {
                    // The dialog builder needs an Activity, so any other Context skips the prompt
                    // and goes straight on.
                    if (!(context instanceof Activity)) {
                        callback.run();
                        return;
                    }
                    CommonDialog.Builder builder = new CommonDialog.Builder((Activity) context);
                    builder.setCancelText("取消").setCancelSize(16).setCancelColor(R.color.color_theme_blue).setConfirmText("继续绑定").setConfirmSize(16).setConfirmColor(R.color.color_theme_blue).setTitle("提示信息").setTitleSize(14).setTitleColor(R.color.theme_black).setContent("您当前身份信息已绑定手机号 " + phone + "，\n\n本次操作将解绑原手机号并将身份信息绑定至新手机号。").setContentSize(14).setContentColor(R.color.black_80).setContentMargins(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), SizeUtils.dp2px(25)).setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                        // Cancel only closes the dialog, so the action is dropped.
                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onConfirmClick() {
                            callback.run();
                        }

                        @Override
                        public void onContentInput(String content) {
                        }
                    }).showDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                HToast.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {}
        });
    }

}

/*
 * Receives the verify request's result on the main thread. Both outcomes first dismiss the loading
 * dialog. An error shows the exception's message, and a reply shows its msg, closing the activity
 * only when the code is 200.
 */
package com.altetro.android.ui.account;

import com.altetro.android.bean.ResultBean;
import com.altetro.android.dialog.Loading;
import com.dravator.basic.common.utils.HToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VerifyNameResultObserver implements Observer<ResultBean> {
    public final VerifyNameActivity activity;

    public VerifyNameResultObserver(VerifyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable e) {
        // The getClass call throws NullPointerException if impl is null, before the dialog is
        // dismissed.
        VerifyNameActivity.getImplAlt(this.activity).getClass();
        Loading.dismiss();
        e.printStackTrace();
        HToast.showToast(e.getMessage());
    }

    @Override
    public final void onNext(ResultBean resultBean) {
        VerifyNameActivity.getImpl(this.activity).getClass();
        Loading.dismiss();
        if (resultBean != null) {
            HToast.showToast(resultBean.getMsg());
        }
        // A null result or any code other than 200, such as 400, leaves the screen open so the
        // user can edit and submit again.
        if (resultBean != null && resultBean.getCode() == 200) {
            this.activity.finish();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}

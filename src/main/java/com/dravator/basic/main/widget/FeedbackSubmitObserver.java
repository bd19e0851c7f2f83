/*
 * Receives the server reply to a FeedbackDialog submission. On success it shows a toast, dismisses
 * the dialog and then runs the dialog's onSubmit callback if one was given. On failure it shows a
 * toast and dismisses the dialog without running the callback.
 */
package com.dravator.basic.main.widget;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeedbackSubmitObserver implements Observer<CommonResponse> {
    public final FeedbackDialog dialog;

    public FeedbackSubmitObserver(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CommonResponse response) {
        HToast.showToast("提交成功");
        dialog.dismiss();
        // onSubmit may be null, so it is checked before being invoked.
        FeedbackToastDismissCallback callback = dialog.onSubmit;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onError(Throwable e) {
        HToast.showToast("提交失败");
        dialog.dismiss();
    }

    @Override
    public void onComplete() {

    }
}

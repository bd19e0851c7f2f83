/*
 * Handles the server reply to a free-text suggestion. Success and failure each show their own
 * toast, then close both the suggest dialog and its parent FeedbackDialog.
 */
package com.dravator.basic.main.widget;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeedbackSuggestObserver implements Observer<CommonResponse> {
    public final FeedbackSuggestDialog suggestDialog;

    public FeedbackSuggestObserver(FeedbackSuggestDialog suggestDialog) {
        this.suggestDialog = suggestDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommonResponse response) {
        HToast.showToast("收到反馈,将为您优化搜索结果");
        // The suggest dialog is dismissed first because its dismiss() shows the parent again.
        // Dismissing the parent afterwards then closes that too.
        suggestDialog.dismiss();
        suggestDialog.parentDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        HToast.showToast("反馈失败");
        suggestDialog.dismiss();
        suggestDialog.parentDialog.dismiss();
    }

    @Override
    public void onComplete() {
    }
}

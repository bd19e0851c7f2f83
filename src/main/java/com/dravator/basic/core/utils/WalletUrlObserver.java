/*
 * Handles a response carrying a string. A non-empty data value is opened with
 * ARouterUtils.openUrl, passing null as the first argument. Null responses and empty data are
 * ignored, errors are only printed, and subscribe and complete do nothing.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse3;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WalletUrlObserver implements Observer<BaseResponse3<String>> {
    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onNext(BaseResponse3<String> baseResponse3) {
        if (baseResponse3 != null && !TextUtils.isEmpty(baseResponse3.data)) {
            ARouterUtils.openUrl(null, baseResponse3.data);
        }
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }
}

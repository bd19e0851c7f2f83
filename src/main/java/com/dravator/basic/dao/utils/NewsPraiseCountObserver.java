/*
 * Passes each HashMap result of the request in NewsUtils.loadPraiseByNewsIds to the callback when
 * one is set. onSubscribe, onError and onComplete do nothing, so after an error the callback is
 * never called.
 */
package com.dravator.basic.dao.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

class NewsPraiseCountObserver implements Observer<HashMap<String, String>> {

    public final Function1 callback;

    public NewsPraiseCountObserver(Function1 callback) {

        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HashMap<String, String> spaceBean) {
        if (this.callback != null) {
            Function1 function1 = this.callback;
            function1.invoke(spaceBean);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

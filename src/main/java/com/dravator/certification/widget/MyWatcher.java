/*
 * TextWatcher that passes each text change, together with the view it was built for, to a fragment
 * that implements MyWatcherInterface; the before and after callbacks do nothing.
 */
package com.dravator.certification.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dravator.basic.core.base.BasePresenterFragment;

//监听文本框改变
public class MyWatcher implements TextWatcher {
    /**
     * Passed back on every change, so one callback can tell which watched view changed.
     */
    public final View view;
    public final BasePresenterFragment presenterFragment;
    public MyWatcher(View view, MyWatcherInterface myWatcherInterface) {
        this.view = view;
        // The callback must also be a BasePresenterFragment, or this cast throws
        // ClassCastException at construction.
        presenterFragment = (BasePresenterFragment) myWatcherInterface;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        ((MyWatcherInterface) presenterFragment).onTextChanged(text, view);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //定义接口（用于回调）
    public interface MyWatcherInterface{
        void onTextChanged(CharSequence text, View view);
    }
}

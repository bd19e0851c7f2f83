/*
 * Lets one object serve as both an RxJava Consumer and a CustomTitleBar title-click listener for a
 * MainAiYiWuFragment, forwarding each event straight to the fragment.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.widget.CustomTitleBar;

import io.reactivex.functions.Consumer;

public final class MainAiYiWuFragmentListener implements Consumer, CustomTitleBar.ITitleClickListener {
    public final MainAiYiWuFragment fragment;

    public MainAiYiWuFragmentListener(MainAiYiWuFragment mainAiYiWuFragment) {
        this.fragment = mainAiYiWuFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Emitted items must be Long; any other type makes this cast throw ClassCastException.
        this.fragment.timerTick((Long) obj);
    }

    @Override // com.dravator.basic.main.widget.CustomTitleBar.ITitleClickListener
    public void onTitleClick(View view, NavListBean navListBean) {
        this.fragment.customTitleBarClick(view, navListBean);
    }
}

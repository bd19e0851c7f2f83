/*
 * Wraps a subclass ViewBinding inside a shared title layout. initContentView inflates the wrapper,
 * makes it the content view and places the subclass root in its content container, then builds an
 * EmptyLoad over the wrapper's content area. initWidget later wires the title bar and divider, so
 * code that touches them must run after super.initWidget.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public abstract class BaseTitleActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    public TitleBar titleBar;
    protected View viewDivider;
    protected EmptyLoad emptyLoad;
    protected ActivityBaseTitleVBinding baseTitleBinding;

    public EmptyLoad getEmptyLoadX() {
        EmptyLoad.Builder builder = EmptyLoad.newBuilder();
        builder.target = baseTitleBinding.viewContent;
        // A reload tap in the EmptyLoad is routed to onClickEmptyLayout, which subclasses
        // override.
        builder.reloadListener = v -> onClickEmptyLayout();
        return builder.build();
    }

    public String getTitleName() {
        // An empty title by default. Subclasses override getTitleName; it is read once in
        // initWidget.
        return "";
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }

    /**
     * 点击EmptyLoad重新加载时回调，子类可重写
     */
    public void onClickEmptyLayout() {

    }

    @Override
    public void initContentView() {
        //重新包装一下 RootView
        baseTitleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        rootView = baseTitleBinding.getRoot();
        // The subclass binding must already be inflated here, because its root is added into
        // layContent right after.
        setContentView(rootView);
        //重写ViewBinding的RootView
        baseTitleBinding.layContent.addView(viewBinding.getRoot());

        //包装EmptyLoad
        emptyLoad = getEmptyLoadX();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // hideTitleBar and subclasses such as BaseRecyclerViewActivity use these fields, so they
        // must run after this method.
        titleBar = baseTitleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.login_register_bg);
        titleBar.setTitleColor(getColor(R.color.color_tit_33_dd));
        titleBar.setTitle(getTitleName());
        viewDivider = baseTitleBinding.viewGradientDivider;
    }
}

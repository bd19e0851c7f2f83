/*
 * Fragment counterpart of the title wrapper. onBindViewBefore inflates FragmentBaseTitleVBinding
 * and moves the subclass root into its content container, and builds an EmptyLoad unless
 * useEmptyLoad returns false. initContentView returns that wrapper root, and initWidget sets up
 * the title bar and divider. This order is needed because initContentView reads baseTitleBinding,
 * which exists only after onBindViewBefore has run.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public abstract class BaseTitleFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    public TitleBar titleBar;
    protected View viewDivider;
    protected EmptyLoad emptyLoad;
    protected FragmentBaseTitleVBinding baseTitleBinding;

    public EmptyLoad getEmptyLoadX() {
        EmptyLoad.Builder builder = EmptyLoad.newBuilder();
        // The EmptyLoad covers only the wrapper's content area, so the title bar stays visible in
        // its states.
        builder.target = baseTitleBinding.viewContent;
        builder.reloadListener = v -> onClickEmptyLayout();
        return builder.build();
    }

    public String getTitleName() {
        return "";
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }

    /**
     * 子类如果不需要EmptyLoad，重写此方法返回false
     *
     * @return
     */
    public boolean useEmptyLoad() {
        // When this returns false, emptyLoad stays null and subclasses must not use it.
        return true;
    }

    /**
     * 点击EmptyLoad重新加载时回调，子类可重写
     */
    public void onClickEmptyLayout() {

    }

    @Override
    public View initContentView() {
        // baseTitleBinding is null until onBindViewBefore runs, so this depends on the base class
        // calling that method first.
        return baseTitleBinding.getRoot();
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        //重新包装一下 RootView
        baseTitleBinding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());
        //重写ViewBinding的RootView
        baseTitleBinding.layContent.addView(viewBinding.getRoot());

        //package EmptyLoad
        if (useEmptyLoad()) {
            // Built only after the subclass root has been placed in layContent.
            emptyLoad = getEmptyLoadX();
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Assigned only here, so hideTitleBar and the BaseRecyclerViewFragment setup work only
        // after super.initWidget.
        titleBar = baseTitleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.login_register_bg);
        titleBar.setTitleColor(context.getColor(R.color.color_tit_33_dd));
        titleBar.setTitle(getTitleName());
        viewDivider = baseTitleBinding.viewGradientDivider;
    }

}

/*
 * Wraps each subclass's binding in a shared title layout that has a title bar, a gradient divider,
 * an empty/error layout and a content container. onBindViewBefore places the subclass root inside
 * that layout, initContentView returns the wrapper as the fragment's view, and initWidget sets up
 * the title bar and the empty-state handlers.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public abstract class VBaseTitleFragment<VB extends ViewBinding, P extends IPresenter> extends VBaseBizFragment<VB, P> {

    public FragmentBaseTitleVBinding titleBinding;

    public TitleBar titleBar;

    public EmptyLayout emptyLayout;

    public View gradientDivider;

    @Override
    public final View initContentView() {
        // Returns the wrapper rather than the subclass binding root, so the fragment's root view
        // is the title layout.
        return titleBinding.getRoot();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        titleBar = titleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.colorPrimary);
        titleBar.setTitleColor(context.getColor(R.color.black));
        titleBar.setTitle("");

        gradientDivider = titleBinding.viewGradientDivider;
        EmptyLoad.Builder builder = EmptyLoad.newBuilder();
        builder.setTarget(titleBinding.viewContent);
        builder.setReloadListener(new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload from the empty-load helper on viewContent and a tap on the error layout
                // both end in onClickEmptyLayout.
                onClickEmptyLayout();
            }
        });
        builder.build();

        emptyLayout = titleBinding.errorEmptyLayout;
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the empty layout's error type before handing the click to
                // onClickEmptyLayout.
                emptyLayout.setErrorType(2);
                onClickEmptyLayout();
            }
        });

    }


    @Override
    public final void onBindViewBefore() {
        super.onBindViewBefore();
        // Runs after VBaseFragment has created viewBinding. Adding that root into layContent puts
        // the subclass content inside the title layout.
        titleBinding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());

        titleBinding.layContent.addView(viewBinding.getRoot());
    }

    public void onClickEmptyLayout() {
        //点击空布局事件
    }

}

/*
 * Wraps each screen in a shared title layout: the subclass's binding root is added into the title
 * layout's content container, and the title bar, divider and error layout are taken from the
 * wrapper binding. Because the base onCreate calls initContentView before initWidget and
 * getEmptyLoad, titleBinding is always set by the time those run.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public abstract class VBaseTitleActivity<VB extends ViewBinding, P extends IPresenter> extends VBaseBizActivity<VB, P> {

    public TitleBar titleBar;
    public View mDivider;
    public EmptyLayout mErrorLayout;
    public ActivityBaseTitleVBinding titleBinding;

    @Override
    public void initContentView() {
        // The wrapper becomes the content view and the subclass's root becomes a child of
        // layContent, so the subclass's views sit below the title bar.
        titleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        setContentView(titleBinding.getRoot());
        titleBinding.layContent.addView(binding.getRoot());
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        titleBar = titleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.colorPrimary);
        titleBar.setTitleColor(getColor(R.color.black));
        titleBar.setTitle("");
        mDivider = titleBinding.viewGradientDivider;
        mErrorLayout = titleBinding.errorEmptyLayout;
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the error layout's state before the reload hook runs.
                mErrorLayout.setErrorType(2);
                onClickEmptyLayout();
            }
        });
    }

    /**
     * 点击空布局
     */
    public void onClickEmptyLayout() {

    }

    /**
     * 获取多状态布局View(标题下的 样式有异 故从新)
     *
     * @return
     */
    @Override
    public EmptyLoad getEmptyLoad() {
        EmptyLoad.Builder builder = EmptyLoad.newBuilder();
        // Targets the view content area rather than the whole activity, so empty and loading
        // states appear under the title bar.
        builder.target(titleBinding.viewContent)
                .setReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                });
        return builder.build();
    }
}

/*
 * Sets up the title bar for this home screen, with no other screen-specific logic. It applies the
 * themed background, binds the theme under dispatcher code 24, sets a fixed search hint and hides
 * the first right-hand icon. The content result handlers have empty bodies, so the results they
 * receive are not shown here.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.CustomTitleUtil;

import io.reactivex.Observable;

@Route(path = "/main/MainMASFragment")
public class MainMASFragment extends MainFragment {
    @Override
    public void initCustomTitleBar() {
        CustomTitleUtil.applyTitleBarBackground(customTitleBar.titleBarBgLayer, mAppTheme, mIdx);
        customTitleBar.bindTheme(mAppTheme, mIdx, new FragmentCallbackDispatcher(24, this));
        customTitleBar.searchTextView.setText("输入你想找的资讯试试");
        customTitleBar.rightIcon1.setVisibility(View.GONE);
    }

    /**
     * 首页
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData o) {

    }

    /**
     * Like handleHomeResult, these handlers do nothing, so the results passed to them are dropped.
     */
    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable personRecomm) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }
}

package com.dravator.basic.news.fragment;

import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.presenter.BasePresenter;

/**
 * 专题详情页（按卡片展示各子频道的稿件）的基类；各专题页自行创建并持有所用的 presenter
 */
public abstract class TopicCardFragment extends BasePresenterFragment<BasePresenter> {
}

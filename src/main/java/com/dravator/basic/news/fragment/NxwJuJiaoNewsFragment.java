package com.dravator.basic.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The "eerduosijujiao" (聚焦) channel: the channel's news list, as NewsFragment shows it.
 */
@Route(path = "/news/fragment/NxwJuJiaoNewsFragment")
public class NxwJuJiaoNewsFragment extends NewsFragment {
}

package com.dravator.basic.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The local ("bendi") channel of the JiYun site: the area channels picked by location, as in
 * LocalFragment, whose dispatchLocationResult also serves this class.
 */
@Route(path = "/news/fragment/NewsLocalJiYunFragment")
public class NewsLocalJiYunFragment extends LocalFragment {
}

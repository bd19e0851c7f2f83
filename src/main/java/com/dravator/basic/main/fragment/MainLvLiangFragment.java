package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Home page of this site variant (MainPagerAdapter picks it for the first tab on its site): the
 * standard home page.
 */
@Route(path = "/main/MainLvLiangFragment")
public class MainLvLiangFragment extends MainFragment {
}

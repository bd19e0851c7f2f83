package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Home page of this site variant: the standard home page, with its title bar clicks handled by
 * customTitleBarClick.
 */
@Route(path = "/main/MainHeYiFragment")
public class MainHeYiFragment extends MainFragment {
}

/*
 * Builds the global search screen as a ViewPager with one child fragment per tab title, plus a
 * MagicIndicator tab strip bound to that pager. initWidget picks the title set and reads the
 * search key from the arguments. It then creates a SearchNewsFragment for the "新闻资讯" title and a
 * UrlSearchFragment for every other title, and wires up the pager adapter and the navigator.
 * SearchTabNavigatorAdapter reads titles back through its fragment reference, so titles must be
 * settled before the navigator is attached.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.databinding.FragmentSearchMainHuizhouBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 全局搜索
 */
public class SearchMainHuiZhouFragment extends BaseViewBindingFragment<FragmentSearchMainHuizhouBinding> {

    /**
     * Default five titles. When isSiteLowerM holds, initWidget replaces them with the first three.
     * Each title also decides which page fragment is built and is passed to that page as its
     * "type" argument.
     */
    public String[] titles = {"综合", "应用服务", "新闻资讯", "电商商品", "到店商品"};

    public ArrayList fragments;
    public ViewPager viewPager;
    public String searchKey;

    public static ViewBinding viewBindingOf(SearchMainHuiZhouFragment fragment) {
        return fragment.viewBinding;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (SiteUtil.isSiteLowerM()) {
            titles = new String[]{"综合", "应用服务", "新闻资讯"};
        }
        viewPager = viewBinding.viewPager;
        viewPager.setTag("searchTab");
        // Arguments must be set on this fragment. A missing "search_key" entry gives null, and
        // that null is handed to every page.
        searchKey = getArguments().getString("search_key");

        fragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            // Only this title gets a news list. It is backed by a virtual channel with an empty
            // id, which makes SearchNewsFragment run its extra header searches and use list
            // pattern 110.
            if (title.equals("新闻资讯")) {
                ChannelBean channelBean = new ChannelBean();
                channelBean.setId("");
                channelBean.setVirtual(true);
                fragments.add(SearchNewsFragment.newInstance(channelBean, searchKey, null));
            } else {
                UrlSearchFragment searchFragment = new UrlSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("channelId", "");
                bundle.putString("search_key", searchKey);
                bundle.putString("type", title);
                bundle.putParcelable("searchEvent", null);
                searchFragment.setArguments(bundle);
                // Each URL page gets its own SearchMainChannelListener, all pointing back to this
                // fragment.
                searchFragment.extraHolder = new SearchMainChannelListener(this);
                fragments.add(searchFragment);
            }
        }
        // Pages are added in title order, so page index and tab index match one to one.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        MagicIndicator magicIndicatorSearch = viewBinding.magicIndicatorSearch;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new SearchTabNavigatorAdapter(this));
        magicIndicatorSearch.setNavigator(commonNavigator);
        // Binding keeps the tab strip selection and the pager position in step in both directions.
        ViewPagerHelper.bind(magicIndicatorSearch, viewPager);

    }

}

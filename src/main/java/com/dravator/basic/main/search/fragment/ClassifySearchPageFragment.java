/*
 * Hosts the tabbed search results for the "search_key" argument. initWidget finds the tab strip
 * and pager, tints the tabs with the app theme color, attaches a ClassifySearchResultPagerAdapter
 * and links the tabs to the pager. When "search_type" is "lj_policy", the tabs are hidden and the
 * pager is asked for item 5.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.adapter.ClassifySearchResultPagerAdapter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class ClassifySearchPageFragment extends HBaseFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_search_result;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        tabLayout = mRoot.findViewById(R.id.tab_layout);
        viewPager = mRoot.findViewById(R.id.view_pager);
        // A limit of 5 covers all five pages, so pages are kept alive when switching tabs.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setTextSelectColor(AppThemeInstance.getInstance().getAppThemeColor());
        tabLayout.setIndicatorColor(AppThemeInstance.getInstance().getAppThemeColor());
        if (getArguments() != null) {
            String searchKey = getArguments().getString("search_key");
            String type = getArguments().getString("search_type");
            ClassifySearchResultPagerAdapter adapter = new ClassifySearchResultPagerAdapter(this, searchKey);
            viewPager.setAdapter(adapter);
            // The tab strip builds its tabs from the adapter's page titles, so the adapter is set
            // first.
            tabLayout.setViewPager(viewPager);
            // search_type must be present whenever arguments exist, since equals is called on it
            // directly.
            if (type.equals("lj_policy")){
                tabLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(5);
            }else {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

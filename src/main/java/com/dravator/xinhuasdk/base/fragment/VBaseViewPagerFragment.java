/*
 * Tab-and-pager screen built on the title fragment. initWidget hides the title bar and divider,
 * fills the ViewPager from getPagerInfos() through a FragmentPagerAdapter on the child fragment
 * manager, links the TabLayout to the pager, and selects the first page.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.xinhuasdk.databinding.FragmentBaseViewpagerBinding;
import com.dravator.xinhuasdk.mvp.BasePresenter;

/**
 * @Description: viewPager基类
 */
public abstract class VBaseViewPagerFragment extends VBaseTitleFragment<FragmentBaseViewpagerBinding, BasePresenter<?, ?>> {

    /**
     * 获取 PagerInfo
     *
     * @return pagerInfo
     */
    public abstract PagerInfo[] getPagerInfos();

    /**
     * The binding type is found by reflection. For Foo extends VBaseViewPagerFragment, Foo's
     * superclass is not parameterized, so the search moves up to this class, whose superclass
     * VBaseTitleFragment<FragmentBaseViewpagerBinding, ...> supplies the binding.
     */
    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setVisibility(View.GONE);
        gradientDivider.setVisibility(View.GONE);

        BaseViewPagerAdapter mAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), getPagerInfos());
        viewBinding.baseViewPager.setAdapter(mAdapter);

        viewBinding.tabNav.setupWithViewPager(viewBinding.baseViewPager);

        viewBinding.baseViewPager.setCurrentItem(0, true);
    }


    /**
     * viewPager 适配器
     */
    public class BaseViewPagerAdapter extends FragmentPagerAdapter {
        public final PagerInfo[] pagerInfos;

        public BaseViewPagerAdapter(FragmentManager fm, PagerInfo[] pagerInfos) {
            // With BEHAVIOR_SET_USER_VISIBLE_HINT, page fragments get setUserVisibleHint, which is
            // what sets VBaseFragment's dataLoaded flag for pages.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.pagerInfos = pagerInfos;
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            PagerInfo pagerInfo = pagerInfos[position];
            VBaseViewPagerFragment.this.getContext();
            throw null;
        }

        @Override
        public final int getCount() {
            // The page count is the length of the array that getPagerInfos() returned when
            // initWidget ran; an empty array gives a pager with no pages.
            return pagerInfos.length;
        }

        /**
         * CharSequence  tableLayout 结合viewPager显示标题
         */
        @Override
        public final CharSequence getPageTitle(int position) {
            PagerInfo pagerInfo = pagerInfos[position];
            return null;
        }

        @Override
        public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
            }
        }

        /**
         * POSITION_NONE makes the pager treat every existing page as removed on
         * notifyDataSetChanged, so all pages are rebuilt.
         */
        @Override
        public final int getItemPosition(@NonNull Object object) {
            // 刷新时重新创建页面
            return POSITION_NONE;
        }
    }

    public static class PagerInfo {

    }

}

/*
 * Supplies the five result tabs for one search key and builds a fresh fragment for each page in
 * getItem. Positions 0, 1 and 3, and any other position, use ClassifySearchNewsFragment with a
 * different content-type string. Position 2 is resolved through ARouter by path, with the key
 * passed as "searchKey". Titles come by position from the search_result_tab string array, which
 * needs at least five entries.
 */
package com.dravator.basic.main.search.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.fragment.ClassifySearchNewsFragment;
import com.dravator.basic.main.search.fragment.ClassifySearchPageFragment;

public class ClassifySearchResultPagerAdapter extends FragmentNoStatePagerAdapter {

    public final Context context;
    public final String searchKey;

    public ClassifySearchResultPagerAdapter(ClassifySearchPageFragment fragment, String searchKey) {
        super(fragment.getChildFragmentManager(), 0);
        this.searchKey = searchKey;
        // Kept for getPageTitle, so the fragment must already have a context when the adapter is
        // built.
        context = fragment.getContext();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ClassifySearchNewsFragment.newInstance(searchKey, "1,11,4,142,5,156,7,53,17");
        } else if (position == 1) {
            return ClassifySearchNewsFragment.newInstance(searchKey, "4,14");
        } else if (position == 2) {
            Object object = ARouter.getInstance().build("/news/LiveNewSearchFragment")
                    .withString("searchKey", searchKey)
                    .navigation();
            return (Fragment) object;
        } else if (position == 3) {
            return ClassifySearchNewsFragment.newInstance(searchKey, String.valueOf(6));
        }
        // Position 4 ends here with content type "2".
        return ClassifySearchNewsFragment.newInstance(searchKey, String.valueOf(2));
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return context.getResources().getStringArray(R.array.search_result_tab)[position];
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged, so
        // pages are rebuilt rather than reused.
        return PagerAdapter.POSITION_NONE;
    }
}

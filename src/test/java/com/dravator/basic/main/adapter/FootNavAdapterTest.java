/*
 * Checks that FootNavAdapter builds one bottom tab per footList entry. The test builds three
 * entries from name and toolType pairs and a bare ViewPager whose adapter holds three blank pages.
 * It hands both to the adapter and checks the tab count, the third tab's label, and that clicking
 * that tab moves the pager to its page.
 */
package com.dravator.basic.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tabs come from the theme's footList: one tab per entry, named after it, and a tap on a
 * tab shows its page.
 */
@RunWith(RobolectricTestRunner.class)
public class FootNavAdapterTest {

    @Test
    public void tabsFollowFootList() {
        Application app = ApplicationProvider.getApplicationContext();
        List<FootListBean> footList = new ArrayList<>();
        // Each pair is a tab's name followed by its toolType.
        for (String[] entry : new String[][]{{"首页", "news"}, {"服务", "serve"}, {"我的", "personal"}}) {
            FootListBean foot = new FootListBean();
            foot.setName(entry[0]);
            foot.setToolType(entry[1]);
            footList.add(foot);
        }
        ViewPager pager = new ViewPager(app);
        // The pager needs an adapter with at least three pages, because ViewPager ignores
        // setCurrentItem without an adapter and clamps the index to count − 1. With a count of 3,
        // item 2 can be reached.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain View added to the container and returned as its own key,
                // which is why isViewFromObject compares by identity.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        FootNavAdapter adapter = new FootNavAdapter(footList, pager);

        assertEquals(3, adapter.getCount());
        // Position 2 is the third entry, so its tv_foot_name must show that entry's name.
        CommonPagerTitleView mine = (CommonPagerTitleView) adapter.getTitleView(app, 2);
        assertEquals("我的", ((TextView) mine.findViewById(R.id.tv_foot_name)).getText().toString());
        // A click on the title view must select pager item 2, its own position.
        mine.performClick();
        assertEquals(2, pager.getCurrentItem());
    }
}

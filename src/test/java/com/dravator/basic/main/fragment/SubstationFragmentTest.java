/*
 * Checks the sub-site channel tab from its list through to a sub-site's page. The tab is created
 * from the channel with alias "quanmeifenzhan" and hosted in a bare themed FragmentActivity. The
 * test waits for two pager pages and three groups in the first list, then clicks the first row.
 * The intent that click would start is captured and used to build SubstationDetailActivity by
 * hand. Most checks on that page go through texts(), which gathers every TextView's text in the
 * window. The test then checks the carousel's page number against its title, refills the carousel
 * to ten pages, and checks the grid's column count before closing both activities.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SubstationDetailActivity;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The 全媒分站 channel tab lists its sub-sites by group, and a tapped sub-site opens with its news,
 * its carousel (its page number before its title) and its sub-channels.
 */
@RunWith(RobolectricTestRunner.class)
public class SubstationFragmentTest {

    @Test
    public void aSubSiteOfTheChannelOpensWithItsNews() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        UserCentreTesting.routeFromThisApplication();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs onCreate, so the views are inflated with AppTheme.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        Fragment tab = Channel2FragmentUtils.createFragment(host.get(), NewsTestSupport.channel("quanmeifenzhan"));
        // commitNow attaches the fragment at once, so its view exists for the lookup on the next
        // line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // Waits for both the two pages and at least one child fragment, because the group list is
        // then taken as child fragment 0.
        NewsTestSupport.waitFor(() -> pager.getAdapter().getCount() == 2 && tab.getChildFragmentManager().getFragments().size() > 0);
        assertEquals("县市区", pager.getAdapter().getPageTitle(0));

        SubstationListFragment groups = (SubstationListFragment) tab.getChildFragmentManager().getFragments().get(0);
        NewsTestSupport.waitFor(() -> groups.mAdapter.getData().size() == 3);
        RecyclerView list = groups.mRecyclerView;
        // Idling lets the list lay out its rows, so a view holder exists for position 0.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Robolectric records the started intent instead of launching it. The detail activity is
        // built from that same intent, so it gets the click's extras.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubstationDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SubstationDetailActivity> subSite = Robolectric.buildActivity(SubstationDetailActivity.class, next).setup();
        View root = subSite.get().getWindow().getDecorView();
        NewsTestSupport.waitFor(() -> texts(root).stream().anyMatch(shown -> shown.contains("宣州区新建三个口袋公园")));
        // The full list of texts is the failure message, so a miss shows what the page did
        // contain.
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(shown -> shown.contains("宣州区")));
        // its sub-channels: the fixed ones in the grid, the others as tabs (the first with its news), and its carousel
        NewsTestSupport.waitFor(() -> root.findViewById(R.id.carousel_view).isShown() && texts(root).contains("宣州区开展夏季消防安全演练"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("政务公开", "便民服务", "要闻", "乡镇", "宣州区开展夏季消防安全演练")));
        // its carousel's page number stands before the shown page's title, not over its start
        CommonCarouselView<?> carousel = root.findViewById(R.id.carousel_view);
        ViewPager2 pages = ((CarouselView3) carousel.findViewById(R.id.carousel)).viewPager;
        // The pager's first child is ViewPager2's inner RecyclerView. The shown page is found
        // there by the current item's position, and its title view is read from it.
        TextView title = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem()).findViewById(R.id.tvTitle);
        TextView number = carousel.bottomTitleNumIndicator.numView;
        int[] numberAt = new int[2];
        int[] titleAt = new int[2];
        number.getLocationInWindow(numberAt);
        title.getLocationInWindow(titleAt);
        // The number's right edge must not pass the title text's start, i.e. its left edge plus
        // its start padding. For example, a number at x=20 with width 30 ends at 50, and a title
        // at x=0 with padding 60 starts its text at 60, so the check passes.
        assertTrue(title.isShown() && numberAt[0] + number.getWidth() <= titleAt[0] + title.getTotalPaddingStart());
        // with ten pages, the tenth is numbered 10
        List<Object> ten = new ArrayList<>();
        // Cycles the existing items to fill ten pages; with 3 items the indices are 0, 1, 2, 0, 1,
        // 2, 0, 1, 2, 0.
        for (int i = 0; i < 10; i++) {
            ten.add(carousel.items.get(i % carousel.items.size()));
        }
        carousel.setItems(subSite.get(), ten, carousel.carouselType);
        shadowOf(Looper.getMainLooper()).idle();
        // Rounds the current item down to a multiple of ten and adds 9, keeping the same block of
        // ten. For example, 5003 becomes 5009, the tenth page, whose number must read "10".
        pages.setCurrentItem(pages.getCurrentItem() / 10 * 10 + 9, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", number.getText().toString());
        // a grid of two fixed sub-channels has two columns
        assertEquals(2, ((GridLayoutManager) root.<RecyclerView>findViewById(R.id.recyclerView).getLayoutManager()).getSpanCount());
        NewsTestSupport.close(subSite);
        NewsTestSupport.close(host);
    }

    /**
     * Walks the tree depth first, adding a view's own text before its children's. Every TextView
     * subclass and hidden views are included. A view that is not a ViewGroup stops the loop at
     * once, so a leaf yields at most its own text.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

package com.altetro.android.ui.news;

import static com.altetro.android.CitySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.ui.mine.FavoriteListActivity;
import com.altetro.android.bean.FavoriteData;
import com.altetro.android.bean.NewsItemDataBean;
import com.altetro.android.bean.TownAndDepartmentBean;
import com.altetro.android.utils.Ext;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.subscribe.MediaTests;
import com.dravator.basic.common.service.XuanChengService;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * City news from the services entry "新闻中心": the column's list, an article's detail (collected,
 * counted by the stand-in, then in the user's favourites) and a town's list.
 */
@RunWith(RobolectricTestRunner.class)
public class CityNewsTest {

    private ActivityController<NewsListActivity> list;

    @After
    public void close() {
        if (list != null) {
            list.destroy();
        }
        CitySupport.signOut();
    }

    private NewsListActivity openNewsCentre() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> entry = new HashMap<>();
        entry.put("goType", "2");
        entry.put("goTo", "xinwenzhongxin");
        entry.put("name", "新闻中心");
        // a tap after a pause: startDetail drops an entry tapped within 500 ms of the last click
        // (a click of the test before), and the list opened bare would show "推荐"
        Ext.setLastClickTime(0L);
        ARouter.getInstance().navigation(XuanChengService.class).startDetail(host, entry);
        Intent intent = shadowOf(host).getNextStartedActivity();
        list = Robolectric.buildActivity(NewsListActivity.class, intent).setup();
        return list.get();
    }

    @Test
    public void theNewsCentreListsItsColumnAndAnArticleIsCollected() throws Exception {
        CitySupport.registerCityUser();
        NewsListActivity activity = openNewsCentre();
        assertTrue(await(() -> activity.appNewsAdapter.getData().size() == 2));
        assertEquals("宣城市召开城市服务数字化推进会", activity.appNewsAdapter.getData().get(0).getTitle());

        activity.appNewsAdapter.getOnItemClickListener().onItemClick(activity.appNewsAdapter, activity.getWindow().getDecorView(), 0);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals("38001", detailIntent.getStringExtra("id"));
        ActivityController<NewDetailsActivity> detail = Robolectric.buildActivity(NewDetailsActivity.class, detailIntent).setup();
        TextView collect = detail.get().findViewById(R.id.tv_collect);
        assertTrue(await(() -> "0".contentEquals(collect.getText())));
        CitySupport.tap(collect);
        assertTrue(await(() -> "1".contentEquals(collect.getText())));
        detail.destroy();

        // the user's favourites list it
        ActivityController<FavoriteListActivity> favourites = Robolectric.buildActivity(FavoriteListActivity.class).setup();
        PullLoadMoreRecyclerView rows = favourites.get().findViewById(R.id.rv_list);
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rows.getRecyclerView().getAdapter()).getData().size() == 1));
        assertEquals("38001", ((FavoriteData) ((BaseQuickAdapter<?, ?>) rows.getRecyclerView().getAdapter()).getData().get(0)).getNewsId());
        favourites.destroy();
    }

    @Test
    public void aTownOfTheTownsColumnListsItsNews() {
        NewsListActivity activity = openNewsCentre();
        assertTrue(await(() -> activity.getTabList() != null && activity.getTabList().size() == 5 && !activity.getChildTabsType0().isEmpty()));
        activity.selectTab(3);
        RecyclerView towns = activity.findViewById(R.id.news_tab_child);
        assertEquals(3, towns.getAdapter().getItemCount());
        TownAndDepartmentBean town = activity.getChildTabsType0().get(0);
        // the town's cell in the grid takes a finger
        assertTrue(await(() -> MediaTests.find(towns, town.getName()) != null && MediaTests.find(towns, town.getName()).getHeight() > 0));
        CitySupport.touch(activity, MediaTests.find(towns, town.getName()));

        Intent childIntent = shadowOf(activity).getNextStartedActivity();
        ActivityController<NewsChildListActivity> child = Robolectric.buildActivity(NewsChildListActivity.class, childIntent).setup();
        PullLoadMoreRecyclerView news = child.get().findViewById(R.id.rv_news);
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) news.getRecyclerView().getAdapter()).getData().size() == 1));
        NewsItemDataBean item = (NewsItemDataBean) ((BaseQuickAdapter<?, ?>) news.getRecyclerView().getAdapter()).getData().get(0);
        assertEquals("宣州区开展夏季消防安全检查", item.getTitle());
        // its column tabs sit above the list, and a finger on 动态 opens that column
        CitySupport.touch(child.get(), MediaTests.find(child.get().getWindow().getDecorView(), "动态"));
        assertEquals("2", shadowOf(child.get()).getNextStartedActivity().getStringExtra("columnType"));
        child.destroy();
    }

    @Test
    public void aColumnsBannerShowsAboveItsNews() {
        NewsListActivity activity = openNewsCentre();
        ImageView banner = activity.findViewById(R.id.iv_img);
        // 宣城要闻 has no banner, 民生服务 has one
        assertTrue(await(() -> activity.getTabList() != null && activity.getTabList().size() == 5 && banner.getVisibility() == View.GONE));
        activity.selectTab(2);
        assertTrue(await(() -> banner.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aTownsNewsPictureShowsNoOtherPicturesPlaceholder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // a new start: no picture is in memory yet
        Glide.get(host).clearMemory();
        // the town's page, as its cell in the grid opens it: its column icons load with a placeholder of their own
        NewsChildListActivity.Companion.start(host, "0", "3802", "郎溪县", "");
        ActivityController<NewsChildListActivity> child = Robolectric.buildActivity(NewsChildListActivity.class,
                shadowOf(host).getNextStartedActivity()).create();
        // what the article's picture shows when its row comes on the screen, while the picture loads
        RecyclerView news = ((PullLoadMoreRecyclerView) child.get().findViewById(R.id.rv_news)).getRecyclerView();
        Drawable[] shown = new Drawable[1];
        boolean[] bound = new boolean[1];
        news.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                ImageView picture = row.findViewById(R.id.iv_img_right);
                if (picture != null && !bound[0]) {
                    bound[0] = true;
                    shown[0] = picture.getDrawable();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        child.start().postCreate(null).resume().visible();
        assertTrue(await(() -> bound[0]));
        // asked for with no placeholder, it shows none
        assertNull(shown[0]);
        child.destroy();
    }
}

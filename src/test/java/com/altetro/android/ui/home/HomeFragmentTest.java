/*
 * Runs the services home fragment inside a bare FragmentActivity and checks, as a user would see
 * them, its lists, the care-mode switch, the more-services screens and two search screens. Tests
 * that need the fragment call openServicesTab, which keeps the activity controller in a field so
 * that close can destroy it. close also clears the care flag, the search history and the sign-in,
 * because these are stored and would carry into the next test. Taps on the fragment go through
 * finger, which waits out the 500 ms repeat guard that all its taps share through Ext's last click
 * time. Most checks poll with await because each list is filled by its own load.
 */
package com.altetro.android.ui.home;

import static com.altetro.android.CitySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.CitySupport;
import com.altetro.android.bean.AppServiceMoreBean;
import com.altetro.android.bean.TaskDataBean;
import com.altetro.android.ui.appicons.AppServiceMoreActivity;
import com.altetro.android.ui.appicons.ServiceMoreActivity;
import com.altetro.android.ui.buscenter.BusCenterHomeActivity;
import com.altetro.android.ui.loanmarket.LoanMarketActivity;
import com.altetro.android.ui.news.NewsListActivity;
import com.altetro.android.ui.search.SearchActivity;
import com.altetro.android.ui.search.SearchNewsResultFragment;
import com.altetro.android.ui.travelcard.TravelCardActivity;
import com.altetro.android.utils.Ext;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseSearchBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.activity.LocalSearchActivity;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.subscribe.MediaTests;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The city home (the main app's services tab, route /xuancheng/HomeFragment) with the service
 * lists from the fixed hosts, the signed-in user's tasks, the "+" channel, care mode and the more
 * services screen, all from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set only by openServicesTab; it stays null in tests that build their own screens, which is
     * why close checks it before destroying.
     */
    private ActivityController<FragmentActivity> controller;

    /**
     * Runs after every test, passed or failed: it destroys the host activity if one was built,
     * then removes the stored care flag, search history and sign-in.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
        // care mode is kept for the next start
        SPUtils.getInstance("").remove("isCare");
        // and the search history
        SPUtils.getInstance().remove("searchData");
        CitySupport.signOut();
    }

    /**
     * Builds and resumes an empty FragmentActivity, gets the fragment by its route through
     * ARouter, and adds it to the content view with commitNow, so its view and binding exist when
     * the method returns; tests that check user data sign in before calling it.
     */
    private HomeFragment openServicesTab() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/xuancheng/HomeFragment").navigation();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /**
     * A finger on a view of the services tab, after the pause a user leaves between taps (its taps
     * share one guard against repeats, Ext.lastClickTime, on the wall clock).
     */
    private void finger(View view) throws InterruptedException {
        // Sleeps only for what is left of 500 ms since the last recorded click: a click 120 ms ago
        // gives a sleep of 380 ms, and a click more than 500 ms ago gives a negative wait that max
        // clamps to 0.
        Thread.sleep(Math.max(0, 500 - (System.currentTimeMillis() - Ext.getLastClickTime())));
        UserCentreTesting.tap(controller.get(), view);
    }

    @Test
    public void theServicesTabShowsServicesBlocksAndTasks() throws Exception {
        CitySupport.signIn("13800000003");
        HomeFragment home = openServicesTab();

        BaseQuickAdapter<?, ?> top = (BaseQuickAdapter<?, ?>) home.binding.rvTopButtons.getAdapter();
        BaseQuickAdapter<?, ?> services = (BaseQuickAdapter<?, ?>) home.binding.rvAppService.getAdapter();
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) home.binding.rvMyTasks.getAdapter();
        // All five conditions are polled together because each list, tag or banner is filled
        // separately; reading them one by one could catch a list before its data arrives.
        assertTrue(await(() -> top.getData().size() == 4 && services.getData().size() == 10
                && home.binding.ivBlock3.getTag() != null && tasks.getData().size() == 2
                && home.binding.centerBanner.getRealCount() == 1));
        assertEquals("公积金查询", ((ServiceBean) top.getData().get(0)).getTitle());
        // the tenth service is left out and "more" comes last
        assertEquals("更多...", ((ServiceBean) services.getData().get(9)).getName());
        assertEquals("政务服务专区", ((NewsItemBean) home.binding.ivBlock1.getTag()).getTitle());
        assertEquals("宣城文明积分月", ((TaskDataBean) tasks.getData().get(0)).getActivityName());
    }

    // texts measured as on a device, so the finger finds 切换到关怀版 beside its close mark
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePlusChannelAndCareModeLoadTheirLists() throws Exception {
        HomeFragment home = openServicesTab();
        // The popup is built directly rather than opened from the toolbar, so only its load of two
        // channel entries is checked.
        WDXCHomeToolbarPop pop = new WDXCHomeToolbarPop(controller.get());
        assertTrue(await(() -> pop.toolAdapter.getData().size() == 2));

        // Two taps switch to care mode, the tag first and then the open control; finger spaces
        // them past the repeat guard so the second tap is not dropped.
        finger(home.binding.llCareTag);
        finger(home.binding.llCareOpen);
        // The container is visible right after the tap, but the care fragment's list still needs
        // polling below.
        assertEquals(View.VISIBLE, home.binding.flOldFragment.getVisibility());
        assertTrue(await(() -> {
            // The fragment is looked up by its container id on every poll, since it and its
            // binding may not be attached yet.
            HomeOldFragment care = (HomeOldFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(com.altetro.android.R.id.fl_old_fragment);
            return care != null && care.binding != null && care.binding.rvAppService.getAdapter() != null
                    && care.binding.rvAppService.getAdapter().getItemCount() > 1;
        }));
        // a finger on its 退出关怀版 goes back to the services page
        HomeOldFragment care = (HomeOldFragment) controller.get().getSupportFragmentManager().findFragmentById(com.altetro.android.R.id.fl_old_fragment);
        // Waits for a laid-out width so that the touch lands on a measured view and not a
        // zero-size one.
        assertTrue(await(() -> care.binding.tvExitCare.getWidth() > 0));
        CitySupport.touch(controller.get(), care.binding.tvExitCare);
        assertTrue(await(() -> home.binding.flHomeFragment.getVisibility() == View.VISIBLE));
    }

    @Test
    public void moreServicesListsTheIconGroups() {
        // Built without an intent; the screen loads its icon groups itself, and the poll expects
        // exactly two groups.
        ActivityController<AppServiceMoreActivity> more = Robolectric.buildActivity(AppServiceMoreActivity.class).setup();
        assertTrue(await(() -> {
            androidx.recyclerview.widget.RecyclerView list = more.get().findViewById(com.altetro.android.R.id.rv_AppService);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        androidx.recyclerview.widget.RecyclerView list = more.get().findViewById(com.altetro.android.R.id.rv_AppService);
        AppServiceMoreBean group = (AppServiceMoreBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("交通出行", group.getDictLabel());
        // Destroyed here because close only handles the controller field.
        more.destroy();
    }

    @Test
    public void theMoreServicesOpenTheCityServicesBuiltIntoTheApp() throws Exception {
        NewsTestSupport.bindLogicService();
        UserCentreTesting.routeFromThisApplication();
        CitySupport.signIn("13800000003");
        HomeFragment home = openServicesTab();
        assertTrue(await(() -> CitySupport.findText(home.getView(), "更多...")));
        CitySupport.touch(controller.get(), MediaTests.find(home.getView(), "更多..."));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // The more-services screen is built from the intent the 更多... tap started, taken from the
        // activity's shadow.
        ActivityController<ServiceMoreActivity> more = Robolectric.buildActivity(ServiceMoreActivity.class, next).setup();
        View root = more.get().getWindow().getDecorView();
        assertTrue(await(() -> CitySupport.findText(root, "政务服务")));
        View groups = MediaTests.find(root, "政务服务");
        // Climbs from the group title's text view up through its parents to the enclosing
        // RecyclerView, which is the list the loop below scrolls.
        while (!(groups instanceof RecyclerView)) {
            groups = (View) groups.getParent();
        }
        String[] names = {"乘车中心", "旅游年卡", "金融超市", "新闻中心"};
        Class<?>[] screens = {BusCenterHomeActivity.class, TravelCardActivity.class, LoanMarketActivity.class, NewsListActivity.class};
        for (int i = 0; i < names.length; i++) {
            // the list scrolls down until the service is whole on the screen
            for (int row = 0; !wholeOnScreen(MediaTests.find(root, names[i])) && row < ((RecyclerView) groups).getAdapter().getItemCount(); row++) {
                ((RecyclerView) groups).scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
            }
            CitySupport.touch(more.get(), MediaTests.find(root, names[i]));
            // The service name is the assertion message, so a failure names the entry that started
            // the wrong screen.
            assertEquals(names[i], screens[i].getName(), shadowOf(more.get()).getNextStartedActivity().getComponent().getClassName());
        }
        more.destroy();
    }

    @Test
    public void theSearchBoxFindsAServiceByItsName() throws Exception {
        NewsTestSupport.bindLogicService();
        UserCentreTesting.routeFromThisApplication();
        HomeFragment home = openServicesTab();
        finger(home.binding.tvSearch);
        // The search box starts its screen through the application context, so the intent is read
        // from the application's shadow, not the activity's.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LocalSearchActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LocalSearchActivity> search = Robolectric.buildActivity(LocalSearchActivity.class, next).setup();
        LocalSearchActivity screen = search.get();
        screen.<EditText>findViewById(com.dravator.basic.main.R.id.etSearch).setText("社保");
        RecyclerView results = screen.findViewById(com.dravator.basic.main.R.id.recyclerView);
        // the services are searched once the stand-in's service list is in
        assertTrue(await(() -> {
            // The search is tapped again on every poll because an early tap can run before the
            // service list has loaded and find nothing.
            UserCentreTesting.tap(screen, screen.findViewById(com.dravator.basic.main.R.id.tv_search));
            return results.getAdapter().getItemCount() > 0;
        }));
        List<?> found = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        assertEquals(1, found.size());
        assertEquals("社保查询", ((BaseSearchBean) found.get(0)).getName());
        // its row shows the icon above the name
        assertTrue(await(() -> results.getChildCount() == 1));
        View row = results.getChildAt(0);
        // Icon above name means the icon's bottom edge does not pass the name's top edge.
        assertTrue(row.findViewById(com.dravator.basic.main.R.id.iv_img).getBottom() <= row.findViewById(com.dravator.basic.main.R.id.tv_name).getTop());
        // a word no service has: the page says so, with no request error
        screen.<EditText>findViewById(com.dravator.basic.main.R.id.etSearch).setText("无此服务");
        UserCentreTesting.tap(screen, screen.findViewById(com.dravator.basic.main.R.id.tv_search));
        assertTrue(UserCentreTesting.shows(screen, "暂无该搜索词相关结果"));
        // Steps the lifecycle down through pause and stop to destroy before the test ends.
        search.pause().stop().destroy();
    }

    /** The search screen of the module's own home (com.altetro.android.ui.HomeFragment's search box). */
    @Test
    public void theSearchScreensNextPageBringsTheFollowingNews() {
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity screen = search.get();
        screen.<EditText>findViewById(com.altetro.android.R.id.et_input).setText("公交");
        CitySupport.tap(screen.findViewById(com.altetro.android.R.id.tv_search));
        View news = null;
        // The news rows come from whichever SearchNewsResultFragment is attached to the screen.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchNewsResultFragment) {
                news = fragment.getView();
            }
        }
        PullLoadMoreRecyclerView rows = news.findViewById(com.altetro.android.R.id.rv_list);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) rows.getRecyclerView().getAdapter();
        assertTrue(await(() -> found.getData().size() == 10));
        // the list scrolled to its end asks for the next page, which holds nothing more
        rows.getRecyclerView().scrollBy(0, 100000);
        assertTrue(rows.isLoadMore());
        assertTrue(await(() -> !rows.isLoadMore()));
        assertEquals(10, found.getData().size());
        search.destroy();
    }

    /** Whether the whole view lies on the screen, where a finger reaches it. */
    private static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        // A view counts as whole only when it is non-null, partly visible, and its visible height
        // equals its full height; a row cut off at the top or bottom fails, while width is not
        // compared.
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }
}

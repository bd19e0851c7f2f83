/*
 * Hosts the YunCheng home pages in a ViewPager2 with swiping turned off, so only code changes the
 * page. The first page is the news fragment built through ARouter; a second UrlFragment is added
 * only when the first navigation item of the first foot entry has the outlink tool type. The
 * selected index, kept in fragmentType, is stored in SharedPreferences under "selectFragmentType":
 * initWidget restores it, and EventBus events and the dialog listener change it. After each switch
 * and on resume, the status bar's dark mode is cleared after a 100 ms delay.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.dialog.MainChangeDialog;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeMainPageEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.config.TopNavBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainYunChengParentFragment")
public class MainYunChengParentFragment extends BaseFragment {

    private ViewPager2 viewPager;
    private MainYunChengPagerAdapter viewPagerAdapter;
    /**
     * Index of the selected page; 0 is the news page and 1 the optional out-link page.
     */
    protected int fragmentType = 0;   //当前选中的主页pager位置

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_yuncheng;
    }

    @Override
    public void initWidget(Bundle rootView) {
        viewPager = (ViewPager2) findViewById(R.id.view_pager);
        // Turning off state saving means the pager does not restore its own state, and initWidget
        // rebuilds the page list each time instead.
        viewPager.setSaveEnabled(false);
        viewPager.setSaveFromParentEnabled(false);

        // The adapter's fragment list is filled below and must be complete before setAdapter,
        // since the pager reads getItemCount from it.
        viewPagerAdapter = new MainYunChengPagerAdapter(this);

        ARouter aRouter = ARouter.getInstance();
        // FOOT_INDEX 0 is passed to the news fragment as a route argument.
        Fragment mainYunChengNewsFragment = ((Fragment) (aRouter.build("/main/MainYunChengNewsFragment").withInt("FOOT_INDEX", 0).navigation()));

        viewPagerAdapter.fragments.add(mainYunChengNewsFragment);
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        // Always reads the first foot entry, whatever foot index this page has; a null entry skips
        // the second page.
        FootListBean footListBean = appTheme.getFootList().get(0);

        if (footListBean != null) {
            TopNavBean topNav = footListBean.getTopNav();

            if (topNav != null) {
                List<NavListBean> navList = topNav.getNavList();

                if (navList != null && navList.size() > 0) {
                    NavListBean navListBean = navList.get(0);
                    // Objects.equals also handles a null tool type, which simply does not match.
                    if (java.util.Objects.equals(navListBean.getToolType(), AppTheme.ToolType.outlink.name())) {
                        // The navigation item's out-link code is wrapped in a WebBean to build the
                        // second page.
                        UrlFragment urlFragment = UrlFragment.newInstance(new WebBean(3, "", navListBean.getOutLinkCode()));
                        viewPagerAdapter.fragments.add(urlFragment);
                    }
                }
            }
        }

        // At this point the pager has one page, or two when the out-link page was added.
        viewPager.setAdapter(viewPagerAdapter);
        // Swiping is turned off, so pages change only through setCurrentItem calls in this class.
        viewPager.setUserInputEnabled(false);
        Context context = requireContext();
        // The key joins "FIRST_INSTALL" with the app version name, so the flag starts unset again
        // for each new version and is set to true the first time this runs.
        boolean isFirstInstall = !com.dravator.basic.common.utils.SPUtils.getBoolean(context, "FIRST_INSTALL" + AppUtils.getAppVersionName());
        if (isFirstInstall) {
            com.dravator.basic.common.utils.SPUtils.putBoolean2(context, "FIRST_INSTALL" + AppUtils.getAppVersionName(), true);
        }

        int defaultPagePosition = getDefaultPagePosition();
        setDefaultPosition(defaultPagePosition);
    }

    private int getDefaultPagePosition() {
        Context context = getContext();
        // The stored selection is read, with 0 as the default when none has been saved.
        fragmentType = com.dravator.basic.common.utils.SPUtils.getInt(0, "selectFragmentType", context);

        // For example, a stored 1 becomes 0 while the app is under market review, so the second
        // page is not opened by default.
        if (fragmentType == 1 && AppThemeInstance.getInstance().isAndroidMarketChecking(requireContext())) {
            //应用市场审核期间不默认打开第二页
            fragmentType = 0;
        }

        return fragmentType;
    }


    /**
     * Does nothing when called before initWidget has created the pager.
     */
    public void setDefaultPosition(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    private void changeMainPage() {
        if (viewPagerAdapter == null) {
            return;
        }

        int size = viewPagerAdapter.fragments.size();
        // Returns early when the index has no page; for example, with only the news page (size 1)
        // a request for 1 neither switches nor saves, though fragmentType keeps the 1.
        if (size <= fragmentType) {
            return;
        }

        viewPager.setCurrentItem(fragmentType, false);
        Context context = getContext();
        // The selection is saved only after a successful switch, so the next launch restores it
        // through getDefaultPagePosition.
        com.dravator.basic.common.utils.SPUtils.putInt2(fragmentType, "selectFragmentType", context);
        changeStatusBarColor();
    }

    private void changeStatusBarColor() {
        // The 100 ms delay posted on the pager lets the page change settle before the status bar's
        // dark mode is cleared.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemBarUtils.clearStatusBarDarkMode(MainYunChengParentFragment.this.activity);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent selectMainPageEvent) {
        Context context = getContext();
        int position = com.dravator.basic.common.utils.SPUtils.getInt(0, "selectFragmentType", context);
        fragmentType = position;
        if (fragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
        changeStatusBarColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMain(ChangeMainPageEvent event) {

        // Page type 1 opens a dialog to choose the main page; it is shown only when the context is
        // an RxAppCompatActivity.
        if (event.getPageType() == 1) {

            MainChangeDialog mainChangeDialog = new MainChangeDialog();
            mainChangeDialog.setCancelable(true);
            mainChangeDialog.changeListener = new MainPageClickListener(16, this);
            if (context instanceof RxAppCompatActivity) {
                mainChangeDialog.showDialog(((RxAppCompatActivity) context).getSupportFragmentManager());
            }
        } else {
            // Any other page type returns to the first page and saves that choice through
            // changeMainPage.
            fragmentType = 0;
            changeMainPage();
        }
    }


    /**
     * Asks for the second page; changeMainPage ignores the request when only one page exists.
     */
    void selectSecondMainPage(View view) {
        fragmentType = 1;
        changeMainPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar change is applied again whenever the page returns to the foreground.
        changeStatusBarColor();
    }

    /**
     * Serves fragment instances built in advance: createFragment returns the stored object at that
     * position instead of making a new one, and the item count equals the list size.
     */
    public static class MainYunChengPagerAdapter extends FragmentStateAdapter {
        public final ArrayList fragments = new ArrayList<>();

        public MainYunChengPagerAdapter(@NonNull MainYunChengParentFragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}

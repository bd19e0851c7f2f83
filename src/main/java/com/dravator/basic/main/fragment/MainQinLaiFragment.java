/*
 * Builds a home screen with at most two top tabs. initData takes the first footer entry of the app
 * theme, drops logo items from its top nav, makes sure a weather item is first, binds the title
 * bar, and then asks for the "sy" channel list. The list comes from a cached result, a listener
 * registered with ChannelUtil, or a fresh request, and each path ends in handleChannelResult. That
 * method calls loadChannelList, which fills parallel lists of titles, channels, fragments and
 * statistic modules, and then initMagicIndicator connects the pager adapter and the tab navigator.
 * A page chosen before any tabs exist is held in a static field and applied once the navigator is
 * built, and title bar clicks are dispatched by tool type.
 */
package com.dravator.basic.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.module_uar.statistic.Module;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/main/MainQinLaiFragment")
public class MainQinLaiFragment extends BaseFragment {

    /**
     * The field is static, so every instance shares it, and -1 means no selection is pending.
     * setCurrentPosition stores a value here while no tabs exist, and selectPage resets it to -1
     * only after it selects a page successfully.
     */
    private static int needSelectItem = -1;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    HuiZhouHomeViewPager viewPager;

    public NewsFragmentStateAdapter viewPagerAdapter;
    /**
     * mDataList, channelDataList, fragmentList and moduleList are parallel lists: index i in each
     * one describes the same tab, so they must be cleared and filled together.
     */
    protected ArrayList<String> mDataList = new ArrayList<>();
    protected List<ChannelBean> channelDataList = new ArrayList<>();
    protected List<Fragment> fragmentList = new ArrayList<>();
    protected List<Module> moduleList = new ArrayList<>();

    CustomTitleBar customTitleBar;
    EmptyLayout empty_view;
    protected AppTheme mAppTheme;
    protected FootListBean mFootListBean;
    protected ChannelListResult mChannelList;

    public MainQinLaiFragment() {
    }
    /**
     * Holds 0 or 1 according to the current tab and is passed to the search screen; it keeps its
     * last value between clicks.
     */
    protected int pageType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_qinlai;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        customTitleBar = rootView.findViewById(R.id.custom_title_bar);
        viewPager = rootView.findViewById(R.id.view_pager);
        empty_view = rootView.findViewById(R.id.empty_view);
        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();

        // The class name is added to the static interceptFragmentNames collection every time
        // initWidget runs.
        InterceptTouchRefreshViewUtil.interceptFragmentNames.add(getClass().getName());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mAppTheme = AppThemeInstance.getInstance().getAppTheme();
        // 获取底部 frg 中的 top 栏目
        if (mAppTheme.getFootList().size() > 0) {
            mFootListBean = mAppTheme.getFootList().get(0);
        } else {
            mFootListBean = new FootListBean();
            mFootListBean.setToolType(AppTheme.ToolType.news.name());
        }
        List<NavListBean> navList = mFootListBean.getTopNav().getNavList();
        if (navList != null && !navList.isEmpty()) {
            // Only items whose tool type names the logo constant are removed; unknown or null tool
            // types stay in the list.
            navList.removeIf(MainQinLaiFragment::isLogoNav);
            boolean anyMatch = navList.stream().anyMatch(MainQinLaiFragment::isWeatherNav);
            // When no weather item is present, one is inserted at index 0 with the icon "ignore".
            // Example: [search, logo, scan] becomes [weather, search, scan]. These edits happen
            // before bindTheme is called.
            if (!anyMatch) {
                NavListBean navListBean = new NavListBean(AppTheme.ToolType.weather.name());
                navListBean.setIcon("ignore");
                navList.add(0, navListBean);
            }
        }
        customTitleBar.bindTheme(mAppTheme, 0, this::customTitleBarClick);
        customTitleBar.indicatorLayout.setVisibility(View.VISIBLE);
        customTitleBar.getMagicIndicatorNavTopMiddle().setVisibility(View.VISIBLE);
        if (navList != null) {
            // When exactly three nav items remain, the indicator is constrained to start at the
            // end of rly_nav_top_1.
            if (navList.size() == 3) {
                View indicatorLayout = customTitleBar.indicatorLayout;
                ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) indicatorLayout.getLayoutParams();
                llp.startToEnd = R.id.rly_nav_top_1;
                indicatorLayout.setLayoutParams(llp);
            }
        }
        requestChannelData(mFootListBean);
    }

    public void requestChannelData(FootListBean bean) {
        // The one-argument form always allows the cache.
        requestChannelData(bean, true);
    }

    public void requestChannelData(FootListBean bean, boolean useCache) {
        // Error type 25 is shown while loading; handleChannelResult later switches it to 4 or 9.
        empty_view.setErrorType(25);
        ChannelListParams params = new ChannelListParams();
        params.setCode("sy");
        params.setUseCache(useCache);
        // There are three paths. If a result is already stored for the pid, it is used, or
        // reloaded when its id is empty. If the pid equals ChannelUtil.newsChannelId, a listener
        // is registered and no request is made. Otherwise a new request is sent.
        if (ChannelUtil.hasLoadedChannel(params.getPid())) {
            String channelKey = params.getPid();
            ChannelListResult channelListResult = ChannelUtil.channelResultsByPid.get(channelKey);
            // A stored result with an empty id is not used; a fresh request is sent instead.
            if (TextUtils.isEmpty(channelListResult.getId())) {
                loadNewChannelList(params);
            } else {
                handleChannelResult(channelListResult);
            }
            return;
        }
        if (!TextUtils.isEmpty(ChannelUtil.newsChannelId)
                && !TextUtils.isEmpty(params.getPid())
                && TextUtils.equals(ChannelUtil.newsChannelId, params.getPid())) {
            // loadedListener is a single static field, so this assignment replaces any listener
            // set earlier.
            ChannelUtil.loadedListener = channelListResult -> handleChannelResult(channelListResult);
            return;
        }
        loadNewChannelList(params);
    }

    private void loadNewChannelList(ChannelListParams params) {
        ChannelUtil.requestChannelList(context, params, channelListResult -> handleChannelResult(channelListResult));
    }

    public void handleChannelResult(ChannelListResult result) {
        empty_view.setErrorType(4);
        // A null result, a null list or an empty list hides the pager and shows error type 9.
        // mChannelList keeps its previous value in that case.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            empty_view.setErrorType(9);
        } else {
            mChannelList = result;
            loadChannelList(result.getList());
        }
    }

    public void loadChannelList(List<ChannelBean> channelList) {
        // All four lists are cleared first so that a second load does not append tabs again.
        channelDataList.clear();
        mDataList.clear();
        fragmentList.clear();
        moduleList.clear();
        for (ChannelBean channelBean : channelList) {
            // Only the aliases "xw" and "fuwu2" produce tabs, and every other channel is skipped.
            // getAlias must not return null, because equals is called on it.
            if (channelBean.getAlias().equals("xw")) { // 新闻栏目
                channelDataList.add(channelBean);
                mDataList.add(channelBean.getName());
                // The module is added before the fragment here and after it in the fuwu2 branch;
                // both branches add exactly one of each, so the indices stay aligned.
                moduleList.add(new Module(mFootListBean.getToolType(), channelBean.getName(), channelBean.getId()));
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsQinLaiFragment")
                        .withInt("FOOT_INDEX", 0).navigation();
                fragmentList.add(fragment);
            } else if (channelBean.getAlias().equals("fuwu2") && AppThemeInstance.getInstance().isAndroidMarketChecking(context) == false) {
                channelDataList.add(channelBean);
                mDataList.add(channelBean.getName());
                String url = channelBean.getLinkUrl();
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                WebBean webBean = new WebBean(3, channelBean.getName(), url);
                bundle.putParcelable("web_bean", webBean);
                bundle.putBoolean("SHOW_LEFT_BACK", true);
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
                fragmentList.add(fragment);
                moduleList.add(new Module(mFootListBean.getToolType(), channelBean.getName(), channelBean.getId()));
            }
            // Loading stops once two tabs exist. Example: [xw, other, fuwu2, xw] gives the tabs xw
            // and fuwu2, and the second xw is never reached.
            if (channelDataList.size() == 2) {
                break;
            }
        }
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // A new adapter on the child fragment manager is created on every load and given the
        // freshly filled fragmentList.
        viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        // An offscreen limit of 2 keeps both tabs' fragments alive, because at most two tabs
        // exist.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        magicIndicator.setBackgroundResource(R.drawable.qhd_shape_home_tab_white_bg);
        commonNavigator = new CommonNavigator(context);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill is 34dp tall minus 2dp at the top and 2dp at the bottom. At density 3
                // that is 102 − 12 = 90px, so the radius set next is 45px.
                float lineHeight = UIUtil.dip2px(context, 34) - UIUtil.dip2px(context, 2) * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                // Both offsets inset the pill by 2dp.
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setXOffset(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setText(mDataList.get(index));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setNormalColor(Color.WHITE);
                view.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                view.setPadding(UIUtil.dip2px(context, 18), 0, UIUtil.dip2px(context, 18), 0);
                // Tapping a title switches to its page without animation.
                view.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
                return view;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Applies any pending selection; -1 or an index outside the new adapter's range leaves it
        // pending.
        selectPage(needSelectItem);
    }

    public void setCurrentPosition(int position) {
        // A negative position is ignored. While no fragments exist the position is stored for
        // initMagicIndicator; otherwise it is applied at once if the pager is bound.
        if (position >= 0) {
           if (fragmentList.isEmpty()) {
               needSelectItem = position;
           } else {
               if (viewPager != null) {
                   selectPage(position);
               }
           }
        }
    }

    public void customTitleBarClick(View v, NavListBean navListBean) {
        if (!TextUtils.isEmpty(navListBean.getToolType())) {
            // A tool type that is not an AppTheme.ToolType constant name is ignored.
            AppTheme.ToolType toolType;
            try {
                toolType = AppTheme.ToolType.valueOf(navListBean.getToolType());
            } catch (IllegalArgumentException illegalArgumentException) {
                return;
            }
            switch (toolType) {
                case search:
                    // Only the current items 0 and 1 change pageType; at most two tabs exist, so
                    // no other values occur.
                    if (viewPager.getCurrentItem() == 0) {
                        pageType = 0;
                    } else if (viewPager.getCurrentItem() == 1) {
                        pageType = 1;
                    }
                    ARouterUtils.openSearch(null, pageType, false, "");
                    break;
                case epaper:
                    // The site check chooses between a web page, which asks for the HTML title,
                    // and the native newspaper screen.
                    if (SiteUtil.isSiteB()) {
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", "http://epaper.example/")).withBoolean("getHtmlTitle", true)
                                .navigation();
                    } else {
                        ARouterUtils.openNewspaper(false);
                    }
                    break;
                case personal:
                    ARouter.getInstance().build("/me/meActivity").navigation();
                    break;
                case burst:
                    if (UserCache.getInstance().isLogin()) { // 已登录，进入爆料页面
                        ARouter.getInstance().build("/me/burstActivity").navigation();
                    } else {
                        // 未登录
                        ARouterUtils.toLogin(activity, null, null);
                    }
                    break;
                case channel:
                    // The selector receives the whole channel list, not just the two channels
                    // shown as tabs.
                    if (mChannelList != null && mChannelList.getList() != null) {
                        // The raw cast requires getList to return an ArrayList at runtime.
                        ARouter.getInstance().build("/main/selectChannelActivity").withParcelableArrayList("channel", (ArrayList) mChannelList.getList())
                                .navigation();
                    }
                    break;
                case scan:
                    // Only the camera permission is checked. When it is missing, the dialog
                    // explains why it is needed, and confirming calls scan().
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) { //有权限
                        scan();
                    } else {
                        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                        builder.dialog.content = "需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。";
                        builder.setContentMargins(40, 40, 40, 40);
                        builder.dialog.confirmText = "确认";
                        builder.dialog.cancelText = "取消";
                        builder.dialog.clickListener = new CommonDialog.OnDialogClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        scan();
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }

                                    @Override
                                    public void onContentInput(String content) {

                                    }
                                };
                        builder.dialog.showDialog();
                    }
                    break;
                case outlink:
                    // The loop reads the nav list of the theme's first footer entry. If any item
                    // there has the same tool type as the clicked one, it opens the clicked item's
                    // out-link code once, then stops.
                    List<NavListBean> navList = mAppTheme.getFootList().get(0).getTopNav().getNavList();
                    for (NavListBean item : navList) {
                        if (TextUtils.equals(item.getToolType(), navListBean.getToolType())) {
                            ARouterUtils.openUrl(context, navListBean.getOutLinkCode());
                            break;
                        }
                    }
                    break;
                case weather:
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, "", "https://media.example/html/weather.html"))
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    }

    private void scan() {
        ScanUtils.Companion.startScan(this);
    }

    public void selectPage(int currentItem) {
        if (viewPager != null) {
            // Without an adapter the count is 0, so no index passes the check.
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (currentItem >= 0 && currentItem < count) {
                viewPager.setCurrentItem(currentItem, false);
                // The pending value is cleared only after a successful selection.
                needSelectItem = -1;
            }
        }
    }

    public static boolean isWeatherNav(NavListBean navListBean) {
        // Returns false for null; otherwise it needs an exact, case-sensitive match with the
        // weather constant's name.
        return navListBean != null && AppTheme.ToolType.weather.name().equals(navListBean.getToolType());
    }

    public static boolean isLogoNav(NavListBean navListBean) {
        if (navListBean != null && navListBean.getToolType() != null) {
            try {
                // valueOf throws IllegalArgumentException for names that are not constants; the
                // empty catch turns that into a false result.
                AppTheme.ToolType toolType = AppTheme.ToolType.valueOf(navListBean.getToolType());
                if (toolType == AppTheme.ToolType.logo) {
                    return true;
                }
            } catch (IllegalArgumentException illegalArgumentException) {
            }
        }
        return false;
    }

    public Fragment getChannelFragment(ChannelBean channelBean) {
        // Fragment creation is left entirely to Channel2FragmentUtils.
        return Channel2FragmentUtils.createFragment(context, channelBean);
    }
}

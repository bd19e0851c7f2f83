/*
 * Home screen fragment that shows a header with search and scan icons over a pager of at most two
 * channel tabs. initData picks the first footer entry of the app theme and asks for the "sy"
 * channel list, which arrives from the shared cache, from a request already in flight, or from a
 * new request. handleChannelResult hands a non-empty list to loadChannelList, which rebuilds the
 * parallel tab lists and creates one fragment per kept channel. initMagicIndicator then attaches
 * the adapter and tab strip, and selectPage picks the starting tab from saved preferences.
 * Selecting a page retints the icons and titles: dark on the first page, white on the others.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.module_uar.statistic.Module;

import java.lang.reflect.Field;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainBeiHaiFragment")
public class MainBeiHaiFragment extends BaseFragment {
    /**
     * Views bound in initWidget; requestChannelData and handleChannelResult use empty_view and
     * viewPager, so these must be bound before channel data is requested.
     */
    View layout_home_header;
    ImageView iv_search;
    ImageView iv_scan;
    HuiZhouHomeViewPager viewPager;
    EmptyLayout empty_view;
    /**
     * mDataList, channelDataList and fragmentList get one entry per kept channel, so index i in
     * each refers to the same tab. moduleList only gets entries for "xw" and "fuwu2" channels, so
     * its indexes need not line up with the tabs.
     */
    protected ArrayList<String> mDataList = new ArrayList<>();
    protected List<ChannelBean> channelDataList = new ArrayList<>();
    protected List<Fragment> fragmentList = new ArrayList<>();
    protected List<Module> moduleList = new ArrayList<>();
    public NewsFragmentStateAdapter viewPagerAdapter;
    /**
     * Passed to openSearch: it is set to 0 or 1 from the current tab, and any other index keeps
     * the previous value.
     */
    protected int pageType = 0;
    /**
     * Last value read from the "selectFragmentType" preference in selectPage; 0 means the first
     * tab and any other value the second.
     */
    protected int fragementType = 0;
    private MagicIndicator magicIndicator;
    protected ChannelListResult mChannelList;
    protected FootListBean mFootListBean;
    private CommonNavigator commonNavigator;
    private int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_beihai;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (appTheme.getFootList().size() > 0) {
            mFootListBean = appTheme.getFootList().get(0);
        } else {
            mFootListBean = new FootListBean();
            mFootListBean.setToolType(AppTheme.ToolType.news.name());
        }
        requestChannelData(mFootListBean);
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        layout_home_header = rootView.findViewById(R.id.layout_home_header);
        viewPager = rootView.findViewById(R.id.view_pager);
        empty_view = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        iv_search = rootView.findViewById(R.id.iv_search);
        iv_scan = rootView.findViewById(R.id.iv_scan);

        // The earn icon opens a web page built with the cloud app id; it is hidden while the app
        // is in market-checking mode.
        ImageView iv_earnSeashell = rootView.findViewById(R.id.iv_earn_seashell);
        DynamicUtil.setImageFromName(iv_earnSeashell, "icon_earn_seashell.png");
        iv_earnSeashell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://cloud.news-portal.example/statics/bei-coins-h5/index.html#/?appId=" + ConfigUtils.getCloudAppId() + "&hideTopView=1&showstatusbar=0";
                ARouterUtils.openUrl(context, url);
            }
        });
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
            iv_earnSeashell.setVisibility(View.GONE);
        }

        // The cast requires the header's parent to be a FrameLayout; setting the params again
        // applies the new top margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout_home_header.getLayoutParams();
        layoutParams.setMargins(0, SystemBarUtils.getStatusBarHeight(context), 0, 0);
        layout_home_header.setLayoutParams(layoutParams);

        DynamicUtil.setImageFromName(iv_scan, "icon_main_scan_beihai.png");
        // Single debouncing ignores repeated taps in quick succession, so the camera permission
        // request is not started twice.
        ClickUtils.applySingleDebouncing(iv_scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanUtils.Companion.requestCameraPermissionFragment(MainBeiHaiFragment.this);
            }
        });

        DynamicUtil.setImageFromName(iv_search, "icon_main_search_beihai.png");
        ClickUtils.applySingleDebouncing(iv_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps the visible tab to the search page type: tab 0 gives 0 and tab 1 gives 1.
                if (viewPager.getCurrentItem() == 0) {
                    pageType = 0;
                } else if (viewPager.getCurrentItem() == 1) {
                    pageType = 1;
                }
                ARouterUtils.openSearch(null, pageType, false, "");
            }
        });
        // Registers this fragment class in a shared collection read by the refresh
        // touch-interception helper; it is added again each time initWidget runs.
        InterceptTouchRefreshViewUtil.interceptFragmentNames.add(getClass().getName());
    }

    /**
     * Builds a new adapter over fragmentList and a tab navigator over mDataList, then binds the
     * tab strip to the pager. It is called from loadChannelList after the lists are filled, so the
     * tab count equals the page count.
     */
    private void initMagicIndicator() {
        viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        // A limit of 2 keeps up to two pages on each side alive; with at most two tabs, every page
        // stays created.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);


        commonNavigator = new CommonNavigator(context);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // Title colour depends on the page shown when the title is built: dark on page 0
                // and white elsewhere. onPageSelected calls notifyDataSetChanged, which rebuilds
                // every title in the new colour.
                int textColor = viewPager.getCurrentItem() == 0 ? context.getColor(R.color.color_34) : context.getColor(R.color.white);
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextColor(textColor);
                // The part of the title covered by the moving indicator is redrawn in the theme
                // colour, so the text stays readable over the white pill.
                clipPagerTitleView.setClipColor(AppThemeInstance.getInstance().getAppThemeColor());
                clipPagerTitleView.setPadding(UIUtil.dip2px(context, 17), 0, UIUtil.dip2px(context, 17), 0);
                clipPagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 15, MainBeiHaiFragment.this));
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Worked example at density 2: dp is 68px and dp1 is 2px, so the line is 64px
                // high, the radius is 32px and both offsets are 2px.
                float dp = UIUtil.dip2px(context, 34);
                float dp1 = UIUtil.dip2px(context, 1);
                // Pill-shaped indicator inset by 1dp on every side of the 34dp tab bar
                indicator.setLineHeight(dp - 2 * dp1);
                indicator.setRoundRadius((dp - 2 * dp1) / 2.0f);
                indicator.setYOffset(dp1);
                indicator.setXOffset(dp1);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The icons get the same tint as the titles, so both stay readable against each
                // page's background.
                int selectColor = position == 0 ? context.getColor(R.color.color_34) : context.getColor(R.color.white);
                iv_search.setColorFilter(selectColor);
                iv_scan.setColorFilter(selectColor);
                commonNavigatorAdapter.notifyDataSetChanged();

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the pill
        // follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        fragementType = SPUtils.getInt(0, "selectFragmentType", getContext());

        if (fragementType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    private void loadNewChannelList(ChannelListParams param) {
        ChannelUtil.requestChannelList(context, param, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    public void handleChannelResult(ChannelListResult result) {
        // The empty view is reset before the result is checked. A null or empty list hides the
        // pager and switches the empty view to a different state instead of building tabs.
        empty_view.setErrorType(4);
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            // The whole result is kept in mChannelList, while only its list is used to build the
            // tabs.
            mChannelList = result;
            loadChannelList(result.getList());
        } else {
            viewPager.setVisibility(View.GONE);
            empty_view.setErrorType(9);
        }
    }

    public void requestChannelData(FootListBean footListBean) {
        // Passes true, so the request may be served from the cache.
        requestChannelData(footListBean, true);
    }

    /**
     * showError is passed on as the cache flag of the params, not used to decide whether errors
     * are shown. The empty view is first set to state 25, which handleChannelResult later
     * replaces.
     */
    public void requestChannelData(FootListBean footListBean, boolean showError) {
        empty_view.setErrorType(25);
        ChannelListParams param = new ChannelListParams();
        param.setCode("sy");
        param.setUseCache(showError);
        param.setUseLocalSort(true);
        // A cached result with an id is used directly; a cached entry without an id triggers a
        // fresh request. Either way the method returns here.
        if (ChannelUtil.hasLoadedChannel(param.getPid())) {
            ChannelListResult cache = ChannelUtil.channelResultsByPid.get(param.getPid());
            if (TextUtils.isEmpty(cache.getId())) {
                loadNewChannelList(param);
            } else {
                handleChannelResult(cache);
            }
            return;
        }
        // A request for this channel is already in flight: wait for its result instead of requesting again
        if (!TextUtils.isEmpty(ChannelUtil.newsChannelId) &&
                !TextUtils.isEmpty(param.getPid()) &&
                TextUtils.equals(ChannelUtil.newsChannelId, param.getPid())) {
            // loadedListener is a single shared slot, so this assignment replaces any listener
            // registered earlier.
            ChannelUtil.loadedListener = new ChannelUtil.OnChannelLoadedListener() {
                @Override
                public void onChannelLoaded(ChannelListResult result) {
                    handleChannelResult(result);
                }
            };
        } else {
            loadNewChannelList(param);
        }
    }

    public Fragment getChannelFragment(ChannelBean channelBean) {
        return Channel2FragmentUtils.createFragment(context, channelBean);
    }

    /**
     * Rebuilds all tab lists from scratch. "xw" becomes the news fragment, "fuwu2" becomes a link
     * page unless the app is in market-checking mode, and any other alias goes through
     * Channel2FragmentUtils. Example: [xw, fuwu2, other] gives tabs xw and fuwu2; in
     * market-checking mode fuwu2 is skipped entirely, giving xw and other. Every alias must be
     * non-null, because equals is called on it.
     */
    public void loadChannelList(List<ChannelBean> optionalChannelList) {
        channelDataList.clear();
        mDataList.clear();
        fragmentList.clear();
        moduleList.clear();
        for (ChannelBean channelBean : optionalChannelList) {
            if (channelBean.getAlias().equals("xw")) {
                channelDataList.add(channelBean);
                mDataList.add(channelBean.getName());
                moduleList.add(new Module(mFootListBean.getToolType(), channelBean.getName(), channelBean.getId()));
                // The news fragment is looked up by route and receives FOOT_INDEX 0.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsBeiHaiFragment")
                        .withInt("FOOT_INDEX", 0)
                        .navigation();
                fragmentList.add(fragment);
            } else if (channelBean.getAlias().equals("fuwu2") && !AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {

                channelDataList.add(channelBean);
                mDataList.add(channelBean.getName());
                String linkUation = channelBean.getLinkUrl();
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                // The link page gets the channel itself plus a WebBean carrying the channel name
                // and link URL; SHOW_LEFT_BACK is set true for it.
                bundle.putParcelable("web_bean", new WebBean(3, channelBean.getName(), linkUation));
                bundle.putBoolean("SHOW_LEFT_BACK", true);
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
                fragmentList.add(fragment);
                moduleList.add(new Module(mFootListBean.getToolType(), channelBean.getName(), channelBean.getId()));
            } else {
                channelDataList.add(channelBean);
                mDataList.add(channelBean.getName());
                // Channels of any other alias get no Module entry.
                fragmentList.add(getChannelFragment(channelBean));
            }
            // Only the first two channels are shown as tabs
            if (fragmentList.size() == 2) {
                break;
            }
        }

        initMagicIndicator();
        // Applies the saved tab choice once the new adapter is attached.
        selectPage(null);
    }

    public void setShouldInterceptTouchEvent(boolean isPuss) {
        // fragmentList must be non-empty here; get throws on an empty list. Interception is
        // enabled only when it is requested and the visible page is the news fragment.
        Fragment fragment = fragmentList.get(viewPager.getCurrentItem());
        boolean ret = false;
        if (fragment instanceof MainNewsBeiHaiFragment) {
            ret = true;
        }
        viewPager.setShouldInterceptTouchEvent(isPuss && ret);
    }

    public void setCurrentPosition(int currentPosition) {
        // Negative positions are ignored. Before any pages exist, the index is written straight
        // into the pager, so it applies once the adapter is set; otherwise the pager jumps there
        // without animation.
        if (currentPosition >= 0) {
            if (fragmentList.isEmpty()) {
                setViewPaperCurrentItem(currentPosition);
            } else if (viewPager != null) {
                viewPager.setCurrentItem(currentPosition, false);
            }
        }
    }

    // Writes ViewPager's private current index directly, for use before any pages exist
    private void setViewPaperCurrentItem(int currentPosition) {
        // Any failure, including a null viewPager, is printed and ignored, and the pager keeps its
        // previous index.
        try {
            Class<?> c = ViewPager.class;
            Field declaredField = c.getDeclaredField("mCurItem");
            declaredField.setAccessible(true);
            declaredField.setInt(viewPager, currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

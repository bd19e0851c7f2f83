/*
 * Builds a home screen that loads the "shouye" channel list and turns the chosen channels into
 * tabbed child pages in a ViewPager with a MagicIndicator tab bar. Above the pages sit a date and
 * lunar-date header, a weather carousel and a search button, and a bottom advert banner loads
 * after a 3-second delay. Channel data goes from requestChannelData through handleChannelResult
 * into loadChannelList, which fills four index-aligned lists, then initMagicIndicator builds the
 * adapter and tabs, and setViewPagerDefaultPosition picks the opening page. When the current
 * channel is the AI one, a global layout listener shifts the pager's margins so the soft keyboard
 * does not cover it.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.date.ChineseDate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.WeatherUtil;
import com.dravator.basic.core.widget.comment.ScreenUtil;
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ChannelStatisticManager;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.module_uar.statistic.Module;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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

@Route(path = "/main/MainHuiZhouFragment")
public class MainHuiZhouFragment extends BaseFragment  {
    /**
     * Alias of the AI channel. Its page hides the search button and weather carousel and gets its
     * own top margin and a keyboard bottom margin.
     */
    private static final String CHANNEL_ALIAS_HOME_AI = "home_ai";

    /**
     * Package-private; its setShouldInterceptTouchEvent is driven from
     * setShouldInterceptTouchEvent below.
     */
    HuiZhouHomeViewPager viewPager;
    private EmptyLayout empty_view;
    /**
     * Tab titles. Index i here matches index i in channelDataList, fragmentList and moduleList,
     * because loadChannelList clears all four together and every branch that adds a tab appends to
     * each of them.
     */
    private final ArrayList<String> mDataList = new ArrayList<>();
    private NewsFragmentStateAdapter viewPagerAdapter;
    private final List<ChannelBean> channelDataList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created only once, on the first non-empty channel result, and holds the same channelDataList
     * instance that later reloads refill.
     */
    private ChannelStatisticManager channelStatisticManager;

    private final List<Module> moduleList = new ArrayList<>();
    /**
     * Gives each Module its tool type. initData sets it to the first foot entry or, when the foot
     * list is empty, to a new bean with the news tool type.
     */
    private FootListBean mFootListBean;

    private MagicIndicator magicIndicator;
    private View vBottomAdClose;
    private ImageView ivBottomAd;
    ConstraintLayout clBottomAd;
    private ViewFlipper timeWeatherFlipper;
    private ImageView iv_search;

    /**
     * Search page type passed to openSearch. Only pager items 0 and 1 update it, so other
     * positions reuse the last value, which starts at 0.
     */
    private int pageType = 0;
    private int fragmentType = 0;
    /**
     * Id taken from the "fuwu" channel and copied onto "home_fuwu2". It is not cleared between
     * loads, so it keeps a value found in an earlier pass.
     */
    private String channelFuwuId;
    /**
     * Last computed keyboard overlap in pixels, 0 when no keyboard is shown. Comparing against it
     * stops repeated layout updates.
     */
    private int homeAiKeyboardBottomMargin = 0;
    /**
     * Non-null while registered. registerHomeAiKeyboardListener uses it as a guard against adding
     * the listener twice.
     */
    private ViewTreeObserver.OnGlobalLayoutListener homeAiKeyboardLayoutListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_huizhou;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (!appTheme.getFootList().isEmpty()) {
            mFootListBean = appTheme.getFootList().get(0);
        } else {
            mFootListBean = new FootListBean();
            mFootListBean.setToolType(AppTheme.ToolType.news.name());
        }

        // requestChannelData calls empty_view.setErrorType at once, so the views must already be
        // bound when this runs.
        requestChannelData();

        requestBottomAdvert();
    }

    private void requestBottomAdvert() {
        // The banner request is held back 3 seconds, runs on the io scheduler and is observed on
        // the main thread, because onNext and onError change view visibility.
        ChannelUtil.requestChannelByCode("db_dht").delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, this))
                .subscribe(new Observer<ChannelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ChannelBean bean) {
                        // Shows the banner only when isshow is 1 and a thumb URL exists. A tap
                        // navigates with the bean, and the close view hides the banner for the
                        // rest of this view's life.
                        if (bean.getIsshow() == 1 && !TextUtils.isEmpty(bean.getThumb())) {
                            clBottomAd.setVisibility(View.VISIBLE);
                            clBottomAd.setOnClickListener(v -> ARouterUtils.navigation(context, bean));
                            Glide.with(context).load(bean.getThumb()).into(ivBottomAd);

                            vBottomAdClose.setOnClickListener(v -> clBottomAd.setVisibility(View.GONE));
                        } else {
                            clBottomAd.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the banner, with nothing logged.
                        clBottomAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        View layoutHeader = rootView.findViewById(R.id.layout_home_header);
        viewPager = rootView.findViewById(R.id.view_pager);
        empty_view = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        vBottomAdClose = rootView.findViewById(R.id.vHomeBottomClose);
        ivBottomAd = rootView.findViewById(R.id.ivHomeBottomAd);
        clBottomAd = rootView.findViewById(R.id.clHomeBottomAd);
        timeWeatherFlipper = rootView.findViewById(R.id.vf_time_weather);
        ImageView ivWeatherIcon = rootView.findViewById(R.id.ic_weather);
        iv_search = rootView.findViewById(R.id.iv_search);

        // Pushes the header down by the status bar height. The cast requires the header's parent
        // to be a FrameLayout.
        FrameLayout.LayoutParams paramsHeader = (FrameLayout.LayoutParams) layoutHeader.getLayoutParams();
        paramsHeader.setMargins(0, SystemBarUtils.getStatusBarHeight(context), 0, 0);
        layoutHeader.setLayoutParams(paramsHeader);

        initTimeWeatherCarousel(ivWeatherIcon);
        DynamicUtil.setImageFromName(iv_search, "icon_main_search_huizhou.png");
        // Both header taps are debounced, so a quick double tap does not open search or the
        // weather page twice.
        ClickUtils.applySingleDebouncing(iv_search, this::handleTopBarClick);
        ClickUtils.applySingleDebouncing(timeWeatherFlipper, this::handleWeatherIconClick);

        InterceptTouchRefreshViewUtil.interceptFragmentNames.add(getClass().getName());
        // Also called from onViewCreated. The guard in registerHomeAiKeyboardListener means only
        // the first call made once rootView exists adds the listener.
        registerHomeAiKeyboardListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerHomeAiKeyboardListener();
    }

    /**
     * RELATIVE_TO_PARENT fractions are multiples of the parent width. 1f to 0f slides in from the
     * right edge, 0f to -1f slides out to the left, and Y stays 0. Each slide takes 300 ms.
     */
    private Animation createHorizontalCarouselAnimation(float fromXDelta, float toXDelta) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromXDelta,
                Animation.RELATIVE_TO_PARENT, toXDelta,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0
        );
        animation.setDuration(300L);
        return animation;
    }

    private void initTimeWeatherCarousel(ImageView weatherIconView) {
        updateHeaderDate();
        WeatherUtil.loadWeatherForNav(weatherIconView, null);
        // Tints the loaded weather icon black.
        weatherIconView.setColorFilter(context.getColor(R.color.black));
        if (timeWeatherFlipper != null) {
            timeWeatherFlipper.setInAnimation(createHorizontalCarouselAnimation(1f, 0f));
            timeWeatherFlipper.setOutAnimation(createHorizontalCarouselAnimation(0f, -1f));
            // Each flipper child stays in view for 3000 ms before the next slides in.
            timeWeatherFlipper.setFlipInterval(3000);
            timeWeatherFlipper.startFlipping();
        }
    }

    /**
     * 顶部搜索按钮点击事件
     */
    void handleTopBarClick(View view) {
        if (viewPager.getCurrentItem() == 0) {
            pageType = 0;
        } else if (viewPager.getCurrentItem() == 1) {
            pageType = 1;
        }
        ARouterUtils.openSearch(null, pageType, false, "");
    }

    /**
     * Reads the stored tab index. Index 1 is forced to 0 while the market check is on, because
     * Site A leaves out its service and AI tabs then. An index past the last tab also falls back
     * to 0. Any other stored value is returned as is.
     */
    private int getDefaultPagePosition() {
        int selectType = SPUtils.getInt(0, "selectFragmentType", getContext());
        if (selectType >= fragmentList.size()
                || (selectType == 1 && AppThemeInstance.getInstance().isAndroidMarketChecking(context))) {
            return 0;
        }
        return selectType;
    }

    void handleWeatherIconClick(View view) {
        // Forwards weather taps only when page 0 is a MainNewsHuiZhouFragment. Otherwise the tap
        // is ignored.
        if (!fragmentList.isEmpty() && fragmentList.get(0) instanceof MainNewsHuiZhouFragment) {
            ((MainNewsHuiZhouFragment) fragmentList.get(0)).onWeatherClick();
        }
    }

    /**
     * Reads the alias at the pager's current index, which relies on channelDataList being
     * index-aligned with the adapter's pages. An empty list or an out-of-range index counts as not
     * the AI page.
     */
    private boolean isCurrentHomeAiPage() {
        if (viewPager == null || channelDataList == null || channelDataList.isEmpty()) {
            return false;
        }
        int currentItem = viewPager.getCurrentItem();
        if (currentItem < 0 || currentItem >= channelDataList.size()) {
            return false;
        }
        return CHANNEL_ALIAS_HOME_AI.equals(channelDataList.get(currentItem).getAlias());
    }

    private void registerHomeAiKeyboardListener() {
        if (rootView == null || homeAiKeyboardLayoutListener != null) {
            return;
        }
        homeAiKeyboardLayoutListener = this::handleHomeAiKeyboardChange;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(homeAiKeyboardLayoutListener);
    }

    /**
     * Runs on every global layout pass. Returning when the margin is unchanged matters because
     * setLayoutParams requests a new layout, which would fire this listener again.
     */
    private void handleHomeAiKeyboardChange() {
        int bottomMargin = getHomeAiKeyboardBottomMargin();
        if (homeAiKeyboardBottomMargin == bottomMargin) {
            return;
        }
        homeAiKeyboardBottomMargin = bottomMargin;
        updateViewPagerLayout(isCurrentHomeAiPage());
    }

    /**
     * Keyboard height is the gap between the content bottom and the visible frame bottom. A gap no
     * larger than the status bar height plus the value from hasNavigationBar counts as no
     * keyboard. The margin is how far the pager's bottom, including its current bottom margin,
     * reaches below the visible frame. Example: pager top 200, height 1800, margin 0 gives bottom
     * 2000. With the frame bottom at 1300, the margin is 700. On the next pass the height is 1100
     * with margin 700, still 2000, so the result stays 700 and stays stable.
     */
    private int getHomeAiKeyboardBottomMargin() {
        if (activity == null || viewPager == null) {
            return 0;
        }
        View content = activity.getWindow().findViewById(android.R.id.content);
        if (content == null) {
            return 0;
        }
        Rect visibleFrame = new Rect();
        content.getWindowVisibleDisplayFrame(visibleFrame);
        int keyboardHeight = Math.abs(content.getBottom() - visibleFrame.bottom);
        int navigationBarHeight = SystemBarUtils.getStatusBarHeight(content.getContext())
                + SystemBarUtils.hasNavigationBar(content.getContext());
        if (keyboardHeight <= navigationBarHeight) {
            return 0;
        }
        int[] location = new int[2];
        viewPager.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        int visibleBottom = location[1] + viewPager.getHeight() + params.bottomMargin;
        return Math.max(0, visibleBottom - visibleFrame.bottom);
    }

    /**
     * Places the AI page 44dp below the status bar.
     */
    private int getHomeAiTopMargin() {
        return SystemBarUtils.getStatusBarHeight(context) + ScreenUtil.dp2px(44f);
    }

    /**
     * Non-AI pages get zero top and bottom margins. The AI page gets getHomeAiTopMargin and the
     * stored keyboard margin. The layout is left untouched when height and both margins already
     * match.
     */
    private void updateViewPagerLayout(boolean isHomeAiPage) {
        if (viewPager == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        int topMargin = isHomeAiPage ? getHomeAiTopMargin() : 0;
        int bottomMargin = isHomeAiPage ? homeAiKeyboardBottomMargin : 0;
        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT
                && params.topMargin == topMargin
                && params.bottomMargin == bottomMargin) {
            return;
        }
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        viewPager.setLayoutParams(params);
    }

    /**
     * Selects the page getDefaultPagePosition gives, as the first load does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        fragmentType = getDefaultPagePosition();
        viewPager.setCurrentItem(fragmentType);
    }

    public void setCurrentPosition(int currentPosition) {
        // Negative positions are ignored. Before any pages exist, the index is written straight
        // into ViewPager's mCurItem by reflection. After that, the page switches without
        // animation.
        if (currentPosition >= 0) {
            if (fragmentList.isEmpty()) {
                setViewPaperCurrentItem(currentPosition);
            } else {
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentPosition, false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (timeWeatherFlipper != null) {
            timeWeatherFlipper.stopFlipping();
        }
        // Removes the keyboard listener only while the observer is alive, then nulls the field so
        // a recreated view can register again.
        if (rootView != null && homeAiKeyboardLayoutListener != null) {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(homeAiKeyboardLayoutListener);
            }
            homeAiKeyboardLayoutListener = null;
        }
        // Resets the keyboard margin and reapplies the layout, which clears the pager's bottom
        // margin before the view goes away.
        homeAiKeyboardBottomMargin = 0;
        updateViewPagerLayout(isCurrentHomeAiPage());
        super.onDestroyView();
    }

    private void updateHeaderDate() {
        TextView tvMonth = rootView.findViewById(R.id.tv_header_month);
        TextView tvDay = rootView.findViewById(R.id.tv_header_day);
        TextView tvWeek = rootView.findViewById(R.id.tv_header_week);
        TextView tvLunar = rootView.findViewById(R.id.tv_header_lunar);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so it adds 1 and pads to two digits. March gives "03".
        tvMonth.setText(String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1));
        tvDay.setText(String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
        tvWeek.setText(getHeaderWeek(calendar.get(Calendar.DAY_OF_WEEK)));
        try {
            ChineseDate chineseDate = new ChineseDate(new Date());
            String lunarDateTime = null;
            // chineseDate.getFestivals() is only called on API 26 and above. Below that, or when it returns
            // empty, the month name plus the day is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                lunarDateTime = chineseDate.getFestivals();
            }
            if (!TextUtils.isEmpty(lunarDateTime)) {
                tvLunar.setText(lunarDateTime);
            } else {
                tvLunar.setText(chineseDate.getChineseMonthName() + chineseDate.getChineseDay());
            }
        } catch (Throwable e) {
            Logger.e("MainHuiZhouFragment", "updateHeaderDate error: " + e);
            tvLunar.setText("");
        }
    }

    private String getHeaderWeek(int dayOfWeek) {
        String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek - 1 indexes the
        // array. Sunday maps to "周日".
        return weekNames[dayOfWeek - 1];
    }

    private void requestChannelData() {
        empty_view.setErrorType(4);
        //请求栏目列表
        ChannelListParams channelParams = new ChannelListParams();
        channelParams.setCode("shouye");
        channelParams.setUseCache(true);
        channelParams.setUseLocalSort(true);
        // When ChannelUtil has already loaded this pid, its cached result is reused, unless the
        // result's id is empty, which forces a fresh request. When nothing is loaded and
        // ChannelUtil.newsChannelId equals the pid, the fragment only registers itself as
        // ChannelUtil.loadedListener. Any empty value or mismatch starts its own request.
        if (ChannelUtil.hasLoadedChannel(channelParams.getPid())) {
            //获取新闻栏目数据
            ChannelListResult result = ChannelUtil.channelResultMap.get(channelParams.getPid());
            if (TextUtils.isEmpty(result.getId())) {
                loadNewChannelList(channelParams);
            } else {
                handleChannelResult(result);
            }
        } else {
            if (TextUtils.isEmpty(ChannelUtil.newsChannelId) || TextUtils.isEmpty(channelParams.getPid()) ||
                    !TextUtils.equals(ChannelUtil.newsChannelId, channelParams.getPid())) {
                loadNewChannelList(channelParams);
            } else {
                ChannelUtil.loadedListener = this::handleChannelResult;
            }
        }
    }

    private void loadNewChannelList(ChannelListParams channelParams) {
        ChannelUtil.requestChannelList(context, channelParams, this::handleChannelResult);
    }

    /**
     * Handles results from both the cached path and the request path. A non-empty list rebuilds
     * the tabs. A null or empty list hides the pager and sets error type 9 on the empty view.
     */
    void handleChannelResult(ChannelListResult result) {
        empty_view.setErrorType(4);
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            loadChannelList(result.getList());
            if (channelStatisticManager == null && viewPager != null && viewPagerAdapter != null && channelDataList != null) {
                channelStatisticManager = new ChannelStatisticManager(this, viewPager, viewPagerAdapter, channelDataList);
            }
        } else {
            //请求数据为空
            viewPager.setVisibility(View.GONE);
            empty_view.setErrorType(9);
        }
    }

    /**
     * Rebuilds every tab list from scratch in server order. The lower-E0 site keeps only "ywyw"
     * and "huizhou_service" and stops at 2 tabs. Site A keeps "xinwen", and also "home_fuwu2" and
     * the AI channel unless the market check is on; it only records the "fuwu" id and stops at 3
     * tabs. Every other site keeps all channels, with "xinwen" as the news page. The cap is
     * checked after each bean, so later beans are skipped once it is reached.
     */
    private void loadChannelList(List<ChannelBean> initData) {
        channelDataList.clear();
        mDataList.clear();
        fragmentList.clear();
        moduleList.clear();
        for (ChannelBean bean : initData) {
            if (SiteUtil.isSiteLowerE0()) {
                if (bean.getAlias().equals("ywyw")) {
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment")
                            .withInt("FOOT_INDEX", 0).navigation();
                    fragmentList.add(fragment);
                } else if (bean.getAlias().equals("huizhou_service")) {
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    Fragment fragment = getChannelFragment(bean);
                    fragmentList.add(fragment);
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                }
                if (channelDataList.size() == 2) {
                    break;
                }
            } else if (SiteUtil.isSiteA()) {
                if (bean.getAlias().equals("xinwen")) {
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", bean);

                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment")
                            .withInt("FOOT_INDEX", 0)
                            .withParcelable("channel", bean)
                            .with(bundle).navigation();
                    fragmentList.add(fragment);
                } else if (bean.getAlias().equals("home_fuwu2")
                        && !AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
                    // Overwrites the bean's own id. For example, with [xinwen, fuwu id 12,
                    // home_fuwu2 id 30], the "home_fuwu2" tab uses id 12. If "fuwu" comes after
                    // "home_fuwu2" in the list, only a value saved by an earlier load can apply.
                    if (!TextUtils.isEmpty(channelFuwuId)) {
                        bean.setId(channelFuwuId);
                    }
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    fragmentList.add(Channel2FragmentUtils.createFragment(context, bean));
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                } else if (bean.getAlias().equals("fuwu")) {
                    channelFuwuId = bean.getId();
                } else if (bean.getAlias().equals(CHANNEL_ALIAS_HOME_AI)
                        && !AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    fragmentList.add(Channel2FragmentUtils.createFragment(context, bean));
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                }
                if (channelDataList.size() == 3) {
                    break;
                }
            } else {
                if (bean.getAlias().equals("xinwen")) {
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment")
                            .withInt("FOOT_INDEX", 0).navigation();
                    fragmentList.add(fragment);
                } else {
                    channelDataList.add(bean);
                    mDataList.add(bean.getName());
                    Fragment fragment = getChannelFragment(bean);
                    fragmentList.add(fragment);
                    Module module = new Module(mFootListBean.getToolType(), bean.getName(), bean.getId());
                    moduleList.add(module);
                }
            }
        }
        // Tabs and adapter must be built before setViewPagerDefaultPosition, which reads
        // fragmentList size and drives the indicator.
        initMagicIndicator();

        setViewPagerDefaultPosition();
    }

    private Fragment getChannelFragment(ChannelBean channelBean) {
        return Channel2FragmentUtils.createFragment(context, channelBean);
    }

    /**
     * 初始化顶部栏目相关
     */
    private void initMagicIndicator() {
        // A new adapter is made on each rebuild, using the child fragment manager. An offscreen
        // limit of 2 keeps every page attached when there are at most 3 tabs, as the two capped
        // site branches allow.
        viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every real page change reruns updatePageUi, so the header items and AI margins
                // follow the selected tab.
                updatePageUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        magicIndicator.setBackgroundResource(R.drawable.huizhou_shape_home_tab_bg);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from mDataList, which has one entry per page.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                int colorUnSelect = Color.parseColor("#99000000");
                // ClipPagerTitleView draws the covered part of the text in the theme color as the
                // white indicator pill moves under it, and the rest in the unselected color.
                ClipPagerTitleView textWrapPagerTitleView = new ClipPagerTitleView(context);

                textWrapPagerTitleView.setText(mDataList.get(index));

                textWrapPagerTitleView.setTextColor(colorUnSelect);
                textWrapPagerTitleView.setClipColor(AppThemeInstance.getInstance().getAppThemeColor());
                textWrapPagerTitleView.setPadding(UIUtil.dip2px(context, 17), 0, UIUtil.dip2px(context, 17), 0);

                // Tapping a tab scrolls the pager to it. The pager listener then updates the
                // header.
                textWrapPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                badgePagerTitleView.setMinimumWidth(UIUtil.dip2px(context, 67));
                badgePagerTitleView.setInnerPagerTitleView(textWrapPagerTitleView);
                // setInnerPagerTitleView adds the title view into the badge view first, which is
                // why the cast to FrameLayout.LayoutParams works here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textWrapPagerTitleView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                textWrapPagerTitleView.setLayoutParams(layoutParams);
                return badgePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill is 33dp tall minus 2dp inset on each side, so it is 29dp high with a
                // 14.5dp radius, giving fully round ends. It is offset 2dp on both axes.
                float height = UIUtil.dip2px(context, 33);
                float padding = UIUtil.dip2px(context, 2);
                indicator.setLineHeight(height - padding * 2);
                indicator.setRoundRadius((height - padding * 2) / 2);
                indicator.setYOffset(padding);
                indicator.setXOffset(padding);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the pill tracks swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void setViewPagerDefaultPosition() {
        // The reflective write does not fire onPageSelected, so the indicator and updatePageUi are
        // called directly to match the opening page.
        fragmentType = getDefaultPagePosition();
        magicIndicator.onPageSelected(fragmentType);
        setViewPaperCurrentItem(fragmentType);
        updatePageUi(fragmentType);
    }

    /**
     * Writes ViewPager's private mCurItem by reflection so the pager opens on that page without a
     * scroll. Any failure is only printed, and the current item stays unchanged.
     */
    private void setViewPaperCurrentItem(int index) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePageUi(int position) {
        // Ignores positions outside channelDataList, such as before any channels have loaded.
        if (position < 0 || channelDataList == null || position >= channelDataList.size()) {
            return;
        }
        boolean isHomeAiPage = CHANNEL_ALIAS_HOME_AI.equals(channelDataList.get(position).getAlias());
        timeWeatherFlipper.setVisibility(isHomeAiPage ? View.GONE : View.VISIBLE);
        iv_search.setVisibility(isHomeAiPage ? View.GONE : View.VISIBLE);
        updateViewPagerLayout(isHomeAiPage);
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        // Interception is passed on only when requested and the current page is a news fragment.
        // fragmentList must have an entry for the current item.
        boolean isNews = fragmentList.get(viewPager.getCurrentItem()) instanceof MainNewsHuiZhouFragment;
        viewPager.setShouldInterceptTouchEvent(shouldInterceptTouchEvent && isNews);
    }
}

/*
 * Hosts a home screen whose channel tabs sit in the title bar and whose pages are styled light or
 * dark depending on which tab is shown. Channels are requested in initViewPager, passed through
 * loadChannelList to pick the starting tab, and every tab change goes through
 * handleChannelPageChange, which restyles the status bar, tab strip, titles and weather badge. The
 * weather badge is fetched once and cached in nowBean; later tab changes only re-render it with
 * the matching text color. The stored "selectFragmentType" preference chooses the starting tab and
 * is read again when a SelectMainPageEvent arrives.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.LayoutToDrawableUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainJingMenFragment")
public class MainJingMenFragment extends MainFragment {

    /**
     * Last value read from the "selectFragmentType" preference; it doubles as the starting tab
     * index.
     */
    protected int fragmentType = 0;

    /**
     * Weather icon in the title bar, taken from customTitleBar on the first tab change.
     */
    ImageView ivWeather;

    /**
     * Latest weather reading, kept so a tab change can redraw the badge without a new request.
     */
    WeatherHFData.NowBean nowBean;

    /**
     * Handle of the current weather request, disposed before a new one starts and on destroy.
     */
    private Disposable weatherDisposable;

    /**
     * Reads the stored type (0 when unset) and returns it as a tab index. A stored 1 becomes 0
     * while the market check is active; a stored 0 or 2 is returned unchanged.
     */
    private int getDefaultPagePosition() {
        fragmentType = SPUtils.getInt(0, "selectFragmentType", getContext());
        if (fragmentType == 1) {
            if (AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
                fragmentType = 0;
            }
        }
        return fragmentType;
    }

    /**
     * The channelShow value is held at -1 only while the base class builds the fragment list, then
     * put back. Nothing is saved or restored when mFootListBean is null.
     */
    @Override
    public void createFragmentList(int funType) {
        int channelShow = 0;
        if (mFootListBean != null) {
            channelShow = mFootListBean.getChannelShow();
            mFootListBean.setChannelShow(-1);
        }
        super.createFragmentList(funType);
        if (mFootListBean != null)
            mFootListBean.setChannelShow(channelShow);
    }

    @Override
    public void initView() {
        super.initView();
        // Adds this class name to the shared interceptFragmentNames collection.
        InterceptTouchRefreshViewUtil.interceptFragmentNames.add(getClass().getName());
        // The flag key carries the AppUtils.getAppVersionName() value as a suffix, and it is written only when not
        // already true.
        if (!SPUtils.getBoolean(context, "FIRST_INSTALL" + AppUtils.getAppVersionName())) {
            SPUtils.putBoolean2(context, "FIRST_INSTALL" + AppUtils.getAppVersionName(), true);
        }

    }

    /**
     * While the market check is active, channels whose alias is "home_fuwu" or "home_ai" are
     * dropped before the base class loads the list. They are gathered first and removed
     * afterwards, because removing them from the list during the for-each loop would throw
     * ConcurrentModificationException.
     */
    @Override
    public void loadChannelList(List<ChannelBean> list) {
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(requireContext())) {
            if (list != null) {
                List<ChannelBean> deleteData = new ArrayList<>();
                for (ChannelBean channelBean : list) {
                    if (channelBean.getAlias().equals("home_fuwu")) {
                        deleteData.add(channelBean);
                    } else if (channelBean.getAlias().equals("home_ai")) {
                        deleteData.add(channelBean);
                    }
                }
                list.removeAll(deleteData);
            }
        }
        super.loadChannelList(list);
        // The starting tab is chosen only after the base class has loaded the list, and the
        // navigator is refreshed so its titles match the new data.
        final int position = getDefaultPagePosition();
        setDefaultPosition(position);
        getMagicNavigator().notifyDataSetChanged();
        // The navigator is only told about the selection when it is not already on tab 0, for
        // example when the stored type is 1.
        if (position != 0 && null != magicIndicator.getNavigator()) {
            magicIndicator.getNavigator().onPageSelected(position);
        }
    }

    /**
     * Page 1, and page 0 during the festive theme, get light styling: white status bar text, white
     * icon tint and the translucent tab background. Every other page gets dark status bar text, a
     * gray tab background and a black_60 icon.
     */
    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        boolean festive = AppThemeInstance.getInstance().isFestive();
        if (ivWeather == null) {
            ivWeather = customTitleBar.weatherIcon;
        }
        if (position == 1 || (festive && position == 0)) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
            customTitleBar.rightIcon1.setColorFilter(Color.WHITE);
            magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
        } else {
            SystemBarUtils.setStatusBarDarkMode(activity);
            customTitleBar.rightIcon1.setColorFilter(context.getColor(R.color.black_60));
            magicIndicator.setBackgroundResource(R.drawable.pzh_shape_home_tab_gray_bg);
        }
        // With a cached reading and a visible icon, only the bitmap is redrawn so the temperature
        // color follows the new page; otherwise a fresh request is made.
        if (ivWeather != null) {
            if (nowBean != null && ivWeather.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getWeatherBitmap(customTitleBar.weatherIcon, nowBean);
                ivWeather.setImageBitmap(bitmap);
            } else {
                loadWeather(ivWeather);
            }
        }
        // Under the festive theme the title bar background image shows only on page 0; resource 0
        // clears it on other pages.
        if (festive) {
            customTitleBar.titleBarBgLayer.setBackgroundResource(position == 0 ? R.drawable.status_bar_bg : 0);
        }
        // Refreshing the adapter makes getTitleView run again, so the title text colors match the
        // current page.
        mCommonNavAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the tab strip from the title bar's middle slot and applies the starting colors. The
     * festive theme begins with light styling, matching what handleChannelPageChange shows on page
     * 0.
     */
    @Override
    public void initCustomTitleBar() {
        List<NavListBean> list = mFootListBean.getTopNav().getNavList();
        mFootListBean.getTopNav().setNavList(list);
        // Code 23 identifies this screen to the callback dispatcher; the tab click listeners pass
        // the same code.
        customTitleBar.bindTheme(mAppTheme, mIdx, new FragmentCallbackDispatcher(23, this));
        customTitleBar.titleBarBgLayer.setVisibility(View.VISIBLE);
        customTitleBar.rootLayout.setVisibility(View.VISIBLE);
        customTitleBar.navIcon1.setVisibility(View.GONE);
        customTitleBar.navIcon1.setColorFilter(Color.TRANSPARENT);
        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);
        if (AppThemeInstance.getInstance().isFestive()) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
            customTitleBar.rightIcon1.setColorFilter(Color.WHITE);
            magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
            CustomTitleUtil.applyTitleBarBackground(customTitleBar.titleBarBgLayer, mAppTheme, mIdx);
        } else {
            SystemBarUtils.setStatusBarDarkMode(activity);
            customTitleBar.rightIcon1.setColorFilter(context.getColor(R.color.black_60));
            magicIndicator.setBackgroundResource(R.drawable.pzh_shape_home_tab_gray_bg);
        }
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // Dropping the BELOW rule means the pager is no longer placed under a sibling view. This
        // only happens when the parent is a RelativeLayout.
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.BELOW);
            viewPager.setLayoutParams(layoutParams);
        }
        final ChannelListParams params = new ChannelListParams();
        // The channel code depends on the site, and a cached channel list may be used.
        params.setCode(SiteUtil.isAlternateHomeSite() ? "pzhsy" : "sy");
        params.setUseCache(true);
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult listResult) {
                // When the first channel has channelType 1, its alias gets the "collapse_" prefix
                // before the result reaches handleChannelResult. Empty or null results are passed
                // on unchanged.
                if (listResult != null && listResult.getList() != null && !listResult.getList().isEmpty()) {
                    ChannelBean channelBean = listResult.getList().get(0);
                    if (channelBean.getChannelType() == 1) {
                        channelBean.setAlias("collapse_" + channelBean.getAlias());
                    }
                }
                handleChannelResult(listResult);
            }
        });
    }

    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a pill 34dp tall with a 1dp inset on each side. At density 3
                // that gives 102px - 2 * 3px = 96px of line height and a 48px corner radius, so
                // the ends are fully rounded.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float indicatorHeight = UIUtil.dip2px(context, 34);
                float linePadding = UIUtil.dip2px(context, 1);
                float lineHeight = indicatorHeight - linePadding * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(linePadding);
                indicator.setXOffset(linePadding);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
                // The normal title color follows the same page rule as handleChannelPageChange:
                // white on page 1 or on festive page 0, black elsewhere. The selected title uses
                // the app theme color.
                int colorId = viewPager.getCurrentItem() == 1 || (AppThemeInstance.getInstance().isFestive() && viewPager.getCurrentItem() == 0) ? R.color.white : R.color.black;
                int color = context.getColor(colorId);
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                simplePagerTitleView.setNormalColor(color);
                int color2 = AppThemeInstance.getInstance().getAppThemeColor();
                simplePagerTitleView.setNeedBold(true);
                simplePagerTitleView.setSelectedColor(color2);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 17), 0, UIUtil.dip2px(context, 17), 0);
                // Each title carries its own index and this screen's code 23, so a click selects
                // that tab.
                simplePagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 23, MainJingMenFragment.this));
                badgeView.setInnerPagerTitleView(simplePagerTitleView);
                return badgeView;
            }

        };
        return commonNavigatorAdapter;
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
    }

    @Override
    public void onDestroy() {
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
            weatherDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * 首页
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData o) {

    }

    /**
     * These result handlers have empty bodies, so the results passed to them are ignored on this
     * screen.
     */
    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable personRecomm) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    /**
     * Interception is enabled only when it is requested and the current page is a
     * MainCollapseFragment. The pager must be a CpnViewPager, or the cast throws.
     */
    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        boolean isCollapsePage = fragmentList.get(viewPager.getCurrentItem()) instanceof MainCollapseFragment;
        ((CpnViewPager) viewPager).setShouldInterceptTouchEvent(shouldInterceptTouchEvent && isCollapsePage);
    }

    private void loadWeather(ImageView ivWeather) {
        // Without a site channel id no request is made, and the icon keeps its current state.
        if (TextUtils.isEmpty(ConfigUtils.getSiteChannelId())) {
            return;
        }
        // Any earlier request is disposed first, so only the most recent response updates the
        // icon.
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
        }
        RetrofitManager.getInstance().getRetrofit().create(MainService.class)
                .getWhetherDataByHF(new HFWeatherParam(ConfigUtils.getSiteChannelId()).getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherHFData>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the weather icon.
                        ivWeather.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        weatherDisposable = d;
                    }

                    @Override
                    public void onNext(WeatherHFData weatherData) {
                        if (weatherData != null) {
                            ivWeather.setVisibility(View.VISIBLE);
                            WeatherHFData.NowBean nowBean = weatherData.getNow();
                            MainJingMenFragment.this.nowBean = nowBean;
                            if (nowBean != null) {
                                // The badge is scaled to a height of 36dp and keeps its aspect
                                // ratio. At density 3 the height is 108px, so a 200x100 bitmap
                                // becomes 200 * 108 / 100 = 216px wide.
                                int height = SizeUtils.dp2px(36);
                                Bitmap bitmap = getWeatherBitmap(ivWeather, nowBean);
                                int weight = bitmap.getWidth() * height / bitmap.getHeight();
                                ViewGroup.LayoutParams lp = ivWeather.getLayoutParams();
                                lp.height = height;
                                lp.width = weight;
                                ivWeather.setLayoutParams(lp);
                                ivWeather.setImageBitmap(bitmap);
                                // The accessibility description is built from the condition text
                                // and the temperature.
                                ivWeather.setContentDescription("天气 " + nowBean.getText() + " 温度 " + nowBean.getTemp() + "摄氏度");

                            }
                        }
                    }
                });
    }

    /**
     * Inflates the weather badge layout without a parent, fills in the formatted temperature and
     * the condition icon, then renders the whole layout to a bitmap. The temperature color follows
     * the page rule: white on page 1 or festive page 0, black_60 elsewhere. The icon file name is
     * built from the condition text plus ".png".
     */
    public Bitmap getWeatherBitmap(View weatherIcon, WeatherHFData.NowBean nowBean) {
        Activity ctx = Utils.getActivity(weatherIcon);
        LayoutInflater inflater = ctx.getLayoutInflater();
        View layout = inflater.inflate(com.dravator.basic.core.R.layout.layout_title_bar_whether, null);
        TextView tvTemperature = layout.findViewById(com.dravator.basic.core.R.id.tv_temperature);
        ImageView ivWeather = layout.findViewById(com.dravator.basic.core.R.id.iv_weather);
        String temp = weatherIcon.getContext().getString(com.dravator.basic.core.R.string.temp_format, nowBean.getTemp());
        tvTemperature.setText(temp);
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 1 || (currentItem == 0 && AppThemeInstance.getInstance().isFestive())) {
            tvTemperature.setTextColor(Color.WHITE);
        } else {
            tvTemperature.setTextColor(context.getColor(R.color.black_60));
        }
        DynamicUtil.setImageFromName(ivWeather, ConfigUtils.getWeatherIcon(nowBean.getText()) + ".png");
        return LayoutToDrawableUtil.toBitmap(layout);
    }

    /**
     * Runs on the main thread. A stored type of 0 selects page 0 and any other value selects page
     * 1. Unlike getDefaultPagePosition, the market check does not apply here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent selectMain) {
        fragmentType = SPUtils.getInt(0, "selectFragmentType", getContext());
        if (fragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

}

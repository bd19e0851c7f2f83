/*
 * Shows a home screen of channel tabs built on MainFragment, with the tab strip set inside the
 * custom title bar. initViewPager requests the "shouye" channel list (cache allowed) and passes it
 * to handleChannelResult, and loadChannelList removes the "home_fuwu" and "ai" channels while the
 * app is under market checking, then selects the stored start tab. The start tab comes from the
 * "selectFragmentType" preference through getDefaultPagePosition, which also writes it to the
 * shared fragmentType field; selectPage reads the same value again when a SelectMainPageEvent
 * arrives. handleChannelPageChange shows or hides the title-bar icons as tabs change, and initData
 * chooses a festive or plain header background.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.HuiZhouMainToastView;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.Observable;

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

/**
 * 新闻首页
 */
@Route(path = "/main/MainBinZhouFragment")
public class MainBinZhouFragment extends MainFragment {

    /**
     * Holds the last value read by getDefaultPagePosition; 0 is the default tab, and a stored 1 is
     * turned back into 0 while market checking.
     */
    protected int fragmentType = 0;

    /**
     * Reads the stored tab index, using 0 when none is saved, and caches it in fragmentType. Only
     * the value 1 is overridden: a stored 1 under market checking returns 0, while a stored 2 is
     * returned as it is.
     */
    private int getDefaultPagePosition() {
        fragmentType = SPUtils.getInt(0, "selectFragmentType", getContext()); //默认为0
        //审核模式下强制使用默认模式
        if (fragmentType == 1 && AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
            fragmentType = 0;
        }
        return fragmentType;
    }

    /**
     * The toast view is created on every call, but showToast runs only when the app is not under
     * market checking.
     */
    private void initToastView() {
        HuiZhouMainToastView toastView = new HuiZhouMainToastView(context);
        //审核模式下不展示
        if (!AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
            toastView.showToast();
        }
    }


    /**
     * Refreshes the tab titles so the selected colour follows the new page, then hides all four
     * title-bar icons on the "home_fuwu" or "ai" channel and shows them on any other. The size
     * check sends a null list or an out-of-range position to the visible branch instead of
     * throwing.
     */
    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        mCommonNavAdapter.notifyDataSetChanged();
        //服务、AI频道隐藏标题栏图标
        if (channelDataList != null && position < channelDataList.size()
                && (TextUtils.equals(channelDataList.get(position).getAlias(), "home_fuwu")
                || TextUtils.equals(channelDataList.get(position).getAlias(), "ai"))) {
            customTitleBar.navIcon1.setVisibility(View.GONE);
            customTitleBar.rightIcon1.setVisibility(View.GONE);
            customTitleBar.rightIcon2.setVisibility(View.GONE);
            customTitleBar.navIcon2.setVisibility(View.GONE);
        } else {
            customTitleBar.navIcon1.setVisibility(View.VISIBLE);
            customTitleBar.rightIcon1.setVisibility(View.VISIBLE);
            customTitleBar.rightIcon2.setVisibility(View.VISIBLE);
            customTitleBar.navIcon2.setVisibility(View.VISIBLE);
        }

    }


    /**
     * After the base view setup, adds this class's name to
     * InterceptTouchRefreshViewUtil.interceptFragmentNames.
     */
    @Override
    public void initView() {
        super.initView();

        InterceptTouchRefreshViewUtil.interceptFragmentNames.add(MainBinZhouFragment.this.getClass().getName());
    }


    /**
     * Under market checking, the matching channels are first collected and then removed with
     * removeAll. Removing inside the for-each loop would throw ConcurrentModificationException.
     * The list is changed in place, so the caller's list also loses those entries.
     */
    @Override
    public void loadChannelList(List<ChannelBean> list) {
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(requireContext()) && null != list) {
            List<ChannelBean> beans = new ArrayList<>();
            for (ChannelBean channelBean : list) {
                //服务、AI频道
                if (channelBean.getAlias().equals("home_fuwu") || channelBean.getAlias().equals("ai")) {
                    beans.add(channelBean);
                }
            }
            list.removeAll(beans);
        }

        super.loadChannelList(list);
        // Applies the stored start tab only after the base load and refreshes the navigator.
        // onPageSelected is forwarded only for a nonzero index and only when the indicator already
        // has a navigator.
        int pagerPosition = getDefaultPagePosition();
        setDefaultPosition(pagerPosition);
        getMagicNavigator().notifyDataSetChanged();
        if (pagerPosition != 0 && null != magicIndicator.getNavigator()) {
            magicIndicator.getNavigator().onPageSelected(pagerPosition);
        }
    }


    /**
     * The adapter reads mDataList on each call; getCount returns 0 while the list is still null,
     * so no titles are requested before data exists.
     */
    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                if (null == mDataList) {
                    return 0;
                }
                return mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float tabHeight = UIUtil.dip2px(context, 34);
                float inset = UIUtil.dip2px(context, 2);
                // The indicator fills a 34dp tab minus a 2dp inset at top and bottom: 34 - 2*2 =
                // 30dp tall with a 15dp corner radius, which draws a white pill 2dp in from the
                // tab edges.
                float lineHeight = tabHeight - (inset * 2);
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(inset);
                indicator.setXOffset(inset);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab wraps a MainChannelTitleView in a BadgePagerTitleView. The text is
                // white when idle and bold in the theme colour when selected, at 16dp with 17dp
                // padding on each side. A click goes to ViewPagerPageClickListener with the tab
                // index and this fragment.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                int normalColor = context.getColor(R.color.white);
                MainChannelTitleView channelTitleView = new MainChannelTitleView(context);
                channelTitleView.setText(mDataList.get(index));
                channelTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                channelTitleView.setNormalColor(normalColor);
                int mSelectedColor = AppThemeInstance.getInstance().getAppThemeColor();
                channelTitleView.setNeedBold(true);
                channelTitleView.setSelectedColor(mSelectedColor);
                channelTitleView.setPadding(UIUtil.dip2px(context, 17), 0, UIUtil.dip2px(context, 17), 0);
                channelTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 16, MainBinZhouFragment.this));
                badgePagerTitleView.setInnerPagerTitleView(channelTitleView);
                return badgePagerTitleView;
            }
        };
    }

    /**
     * Saves mFootListBean's channelShow, sets it to -1 for the length of the base
     * createFragmentList, then restores it. With a null mFootListBean both steps are skipped, and
     * if the base call throws, the saved value is not put back.
     */
    @Override
    public void createFragmentList(int newHavaData) {
        int channelShow = 0;
        if (null != mFootListBean) {
            channelShow = mFootListBean.getChannelShow();
            mFootListBean.setChannelShow(-1);//创建期间临时置为-1，之后恢复
        }
        super.createFragmentList(newHavaData);
        if (null != mFootListBean) {
            mFootListBean.setChannelShow(channelShow);
        }
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // Removes the BELOW rule (constant 3) from the pager's RelativeLayout params so the pager
        // is no longer placed under a sibling view. Layout params of any other type are left
        // unchanged.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) params;
            //3 即 RelativeLayout.BELOW
            relativeLayoutParams.removeRule(3);
            viewPager.setLayoutParams(params);
        }
        // When the first channel of a non-empty result has channelType 1, its alias gets a
        // "collapse_" prefix before the result reaches handleChannelResult; for example, "news"
        // becomes "collapse_news". A null or empty result is passed on unchanged.
        ChannelListParams mParams = new ChannelListParams();
        mParams.setCode("shouye");
        mParams.setUseCache(true);
        ChannelUtil.requestChannelList(context, mParams, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                    ChannelBean channelBean = result.getList().get(0);
                    if (channelBean.getChannelType() == 1) {
                        channelBean.setAlias("collapse_" + channelBean.getAlias());
                    }
                }
                handleChannelResult(result);
            }
        });

    }

    /**
     * Runs on the main thread for each SelectMainPageEvent. The event's contents are not read;
     * only the stored preference decides the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        fragmentType = getDefaultPagePosition();
        // The stored value is used as the page index, and market checking is applied as in
        // getDefaultPagePosition.
        if (fragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(fragmentType);
        }
    }

    /**
     * Touch interception is turned on only when it is requested and the current page is a
     * MainCollapseFragment. viewPager must be a CpnViewPager and fragmentList must have an entry
     * at the current item, or the cast or get throws.
     */
    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        Fragment fragment = fragmentList.get(viewPager.getCurrentItem());
        boolean active = fragment instanceof MainCollapseFragment;
        CpnViewPager cpnViewPager = (CpnViewPager) viewPager;
        cpnViewPager.setShouldInterceptTouchEvent(shouldInterceptTouchEvent && active);
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
    }


    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }


    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult mChannelListResult) {
    }


    /**
     * The global-layout listener hides anchorView once the current tab is "home_fuwu" and then
     * removes itself. On other tabs it stays registered and checks again on every layout pass.
     */
    @Override
    public void initCustomTitleBar() {
        customTitleBar.bindTheme(mAppTheme, mIdx, new FragmentCallbackDispatcher(9, this));
        if (null != customTitleBar.anchorView) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (viewPager != null) {
                        int currentItem = viewPager.getCurrentItem();
                        if (channelDataList != null && currentItem < channelDataList.size() && TextUtils.equals(channelDataList.get(currentItem).getAlias(), "home_fuwu")) {
                            customTitleBar.anchorView.setVisibility(View.GONE);
                            customTitleBar.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            };
            customTitleBar.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        customTitleBar.navLayout1.setVisibility(View.VISIBLE);
        customTitleBar.rightLayout1.setVisibility(View.VISIBLE);

        customTitleBar.navIcon1.setVisibility(View.GONE);
        customTitleBar.navIcon1.setColorFilter(Color.TRANSPARENT);
        // The tab strip is placed in the title bar's top-middle indicator with its own rounded
        // background. The status bar is taken out of dark mode, in line with the white title-bar
        // icons.
        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);

        SystemBarUtils.clearStatusBarDarkMode(activity);

        customTitleBar.rightIcon2.setColorFilter(Color.WHITE);
        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData mSGYHomeMergeData) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult mfhMiniProgramBeanResult) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData mSGYHomeMergeData, Observable mSGYHomeMergeDataObservable) {

    }

    /**
     * In festive mode, a configured URL is loaded with Glide; an empty URL or a failed load falls
     * back to the bundled festive image. Otherwise the plain bundled image is used. Every path
     * fits the view's height to the resulting drawable.
     */
    @Override
    public void initData() {
        super.initData();
        if (ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive()) {
            String url = ConfigUtils.getNewFestiveTopBg();
            if (TextUtils.isEmpty(url)) {
                DynamicUtil.setImageFromName(ivHomeBg, "icon_home_festive_bg.png");
                ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, ivHomeBg.getDrawable());
            } else {
                Glide.with(requireContext())
                        .load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                DynamicUtil.setImageFromName(ivHomeBg, "icon_home_festive_bg.png");
                                ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, ivHomeBg.getDrawable());
                                // Returning true marks the failure as handled, so Glide does not
                                // pass it on to the target. Returning false on success lets Glide
                                // set the image on ivHomeBg itself after the height is fitted.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, resource);
                                return false;
                            }
                        }).into(ivHomeBg);
            }
        } else {
            DynamicUtil.setImageFromName(ivHomeBg, "icon_home_bg.png");
            ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, ivHomeBg.getDrawable());
        }
    }

}

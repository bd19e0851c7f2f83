/*
 * Shows the home page's channel tabs in a pill-shaped indicator centred in the title bar, and
 * restyles that indicator, the top background image and the pager's placement whenever the
 * selected channel changes. bindView caches the theme colour and the indicator views.
 * initCustomTitleBar sets up the title bar, sizes the indicator container to the middle width the
 * title bar reports, and loads the top background. initViewPager detaches the pager from the
 * indicator and requests the home channel list. When channels arrive, onHomeChannelLoaded tags the
 * first type-1 channel, loadChannelList filters the list and picks the default tab, and
 * onChannelPageSelected then applies per-channel colours, backgrounds and layout on every page
 * change.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.UrlUtils;
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.screen.ScreenLayoutMonitor;
import com.dravator.basic.main.widget.BoldClipPagerTitleView;
import com.dravator.basic.main.widget.ElasticIndicator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MiddleWidthIndicatorMainFragment extends MainFragment {
    /**
     * Read once in bindView from the app theme and returned by getThemeColor, so it is the
     * selected-tab colour for both indicators.
     */
    protected int themeColor;
    protected ElasticIndicator middleElasticIndicator;
    protected View middleIndicatorContainer;
    /**
     * Mirrors whether the pager's layout params currently hold a BELOW rule pointing at
     * layout_indicator; it is reset to false in initViewPager and changed only in
     * onChannelPageSelected, so layout params are rewritten only when placement really changes.
     */
    private boolean isViewPagerBelowIndicator;

    /**
     * A white background (a type-1 channel) gets white text and anything else gets dimmed black; a
     * null bean counts as dark.
     */
    public int getMiddleIndicatorNormalTextColor(@Nullable ChannelBean bean) {
        if (isUseWhiteMiddleIndicatorBg(bean)) {
            return getUseWhiteMiddleIndicatorBgNormalTextColor();
        }
        return getUseDarkMiddleIndicatorBgNormalTextColor();
    }

    public int getWhiteMiddleIndicatorBgRes() {
        return R.drawable.shape_home_tab_white_bg;
    }

    /**
     * Only channelType 1 selects the white variant, and a null bean (for example a position
     * outside the loaded list) falls back to dark.
     */
    public boolean isUseWhiteMiddleIndicatorBg(@Nullable ChannelBean bean) {
        if (bean == null) {
            return false;
        }
        return bean.getChannelType() == 1;
    }

    public int getDarkMiddleIndicatorBgRes() {
        return R.drawable.shape_home_tab_dark_bg;
    }

    public int getUseWhiteMiddleIndicatorBgNormalTextColor() {
        return requireContext().getColor(R.color.white);
    }

    public int getUseDarkMiddleIndicatorBgNormalTextColor() {
        return requireContext().getColor(R.color.black_p60);
    }

    public int getMiddleIndicatorSelectedTextColor() {
        return getThemeColor();
    }

    /**
     * Callers treat a result of 0 as "no background" and use transparent instead, so an override
     * may return 0 to drop the pill background.
     */
    public int getMiddleIndicatorBgRes(@Nullable ChannelBean bean) {
        if (isUseWhiteMiddleIndicatorBg(bean)) {
            return getWhiteMiddleIndicatorBgRes();
        }
        return getDarkMiddleIndicatorBgRes();
    }

    /**
     * The bean must be non-null because its alias is read without a check. Example: a type-1
     * channel with alias "collapse_home" gives false, a type-1 channel with alias "news" gives
     * true, and a type-0 channel always gives false.
     */
    public boolean shouldPlaceContentBelowIndicator(ChannelBean bean) {
        String alias = bean.getAlias();
        // Channels marked as collapsed keep the content underneath the indicator
        if (!TextUtils.isEmpty(alias) && alias.contains("collapse_")) {
            return false;
        }
        return bean.getChannelType() == 1;
    }

    /**
     * Drives ivHomeBg visibility on each page change, so only type-1 channels show the top
     * background.
     */
    public boolean shouldShowHomeBgForChannel(ChannelBean bean) {
        if (bean == null) {
            return false;
        }
        return bean.getChannelType() == 1;
    }

    /**
     * Unlike the overload that takes a bean, this ignores channel type; the tab title adapter and
     * the end of loadChannelList use it.
     */
    public int getMiddleIndicatorNormalTextColor() {
        return requireContext().getColor(R.color.black_p60);
    }

    /**
     * In festive mode the festive URL is used; otherwise the "MainPageTopBg" config string is used
     * when present. An empty URL, or a failed Glide load, falls back to the bundled image chosen
     * by name.
     */
    public void loadHomeTopBg() {
        String topBgUrl = isFestive() ? ConfigUtils.getNewFestiveTopBg()
                : (AppConfigChecks.has("MainPageTopBg") ? AppConfigStrings.getString("MainPageTopBg") : "");
        String defaultBgName = isFestive() ? "icon_home_festive_bg.png" : "icon_home_bg.png";
        if (TextUtils.isEmpty(topBgUrl)) {
            if (!TextUtils.isEmpty(defaultBgName)) {
                DynamicUtil.setImageFromName(ivHomeBg, defaultBgName);
                // Runs after setImageFromName so the height is fitted to the drawable just set.
                ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, ivHomeBg.getDrawable());
            }
        } else {
            Glide.with(requireContext())
                    .load(topBgUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (!TextUtils.isEmpty(defaultBgName)) {
                                DynamicUtil.setImageFromName(ivHomeBg, defaultBgName);
                                ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, ivHomeBg.getDrawable());
                            }
                            // Returning true tells Glide the failure was handled, so it does not
                            // apply its own error drawable over the fallback image set just above.
                            return !TextUtils.isEmpty(defaultBgName);
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ImageDisplayUtil.fitHeightToDrawable(ivHomeBg, resource);
                            // Returning false lets Glide still put the resource into ivHomeBg
                            // after the view has been sized for it.
                            return false;
                        }
                    })
                    .into(ivHomeBg);
        }
    }

    /**
     * Does nothing outside festive mode. Because it only runs from initCustomTitleBar, a later
     * onChannelPageSelected replaces the indicator's normal colour and background with the
     * per-channel values.
     */
    public void applyFestiveTitleBarStyle() {
        if (!isFestive()) {
            return;
        }
        customTitleBar.navIcon1.setColorFilter(Color.WHITE);
        customTitleBar.rightIcon1.setColorFilter(Color.WHITE);
        customTitleBar.rightIcon2.setColorFilter(Color.WHITE);
        if (middleElasticIndicator != null) {
            middleElasticIndicator.setNormalColor(Color.WHITE);
            middleElasticIndicator.setBackgroundResource(R.drawable.gnh_shape_home_tab_white_bg_festive);
        }
    }

    /**
     * themeColor must be assigned before setSelectedColor, since
     * getMiddleIndicatorSelectedTextColor reads it through getThemeColor. The layout must contain
     * R.id.indicator, because the indicator is used here without a null check.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        middleElasticIndicator = view.findViewById(R.id.indicator);
        middleIndicatorContainer = view.findViewById(R.id.layout_indicator);
        middleElasticIndicator.setSelectedColor(getMiddleIndicatorSelectedTextColor());
    }

    @Override
    public int layoutRes() {
        // This layout has to provide both R.id.indicator and R.id.layout_indicator, which bindView
        // and the BELOW rule refer to.
        return R.layout.fragment_middle_width_indicator_main;
    }

    @Override
    public void createFragmentList(int contentPosition) {
        // Temporarily reset the channel show style while the fragments are built
        int oldStyle = 0;
        // When mFootListBean is null, nothing is saved or changed and super runs as is.
        FootListBean mFootListBean = this.mFootListBean;
        if (mFootListBean != null) {
            oldStyle = mFootListBean.getChannelShow();
            this.mFootListBean.setChannelShow(-1);
        }
        super.createFragmentList(contentPosition);
        // The field is read again after the super call, so the saved style is written back to
        // whichever bean the field holds at that point.
        FootListBean mFootListBean2 = this.mFootListBean;
        if (mFootListBean2 != null) {
            mFootListBean2.setChannelShow(oldStyle);
        }
    }

    /**
     * Bounds-checked lookup: a null list or an out-of-range position returns null, which the
     * styling methods treat as a dark, non-type-1 channel.
     */
    public ChannelBean getChannelBean(int position) {
        if (channelDataList != null && position >= 0 && position < channelDataList.size()) {
            return channelDataList.get(position);
        }
        return null;
    }

    /**
     * Runs again from the ScreenLayoutMonitor callback, so each step here overwrites state rather
     * than adding to it. mFootListBean and its top nav must be non-null.
     */
    @Override
    public void initCustomTitleBar() {
        List<NavListBean> navListBeans = mFootListBean.getTopNav().getNavList();
        if (navListBeans != null) {
            for (NavListBean navListBean : navListBeans) {
                // Only the first entry with layout 1 and the logo tool type is changed, because of
                // the break.
                if (navListBean.getLayout() == 1 && TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    navListBean.setIcon("1");
                    break;
                }
            }
        }
        mFootListBean.getTopNav().setNavList(navListBeans);
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new TitleBarCallbackDispatcher(9, this));
        customTitleBar.customContainer.setVisibility(View.VISIBLE);
        customTitleBar.indicatorLayout.setVisibility(View.GONE);
        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);

        // Before channels load, currentPosition may be outside the list, giving null and therefore
        // the dark background.
        ChannelBean currentChannelBean = getChannelBean(currentPosition);
        if (magicIndicator != null) {
            int middleIndicatorBgRes = getMiddleIndicatorBgRes(currentChannelBean);
            if (middleIndicatorBgRes != 0) {
                magicIndicator.setBackgroundResource(middleIndicatorBgRes);
            } else {
                magicIndicator.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (middleIndicatorContainer != null) {
            ViewGroup.LayoutParams params = middleIndicatorContainer.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                // Pushes the indicator container down by the status bar height so it sits below
                // the status bar.
                layoutParams.topMargin = SystemBarUtils.getStatusBarHeight(context);
                middleIndicatorContainer.setLayoutParams(params);
            }
        }

        if (customTitleBar != null) {
            // Example: if the title bar reports a middle width of 200 px on a screen where 16 dp
            // is 48 px, the container becomes 248 px wide.
            final int widthOffset = SizeUtils.dp2px(16.0F);
            customTitleBar.setOnMiddleWidthCalculatedListener(middleWidth -> {
                if (middleIndicatorContainer != null) {
                    // The listener can fire after the fragment is detached; returning early avoids
                    // touching layout for a fragment that is no longer added.
                    if (!this.isAdded()) {
                        return;
                    }
                    ViewGroup.LayoutParams params = middleIndicatorContainer.getLayoutParams();
                    if (params != null) {
                        int newWidth = middleWidth + widthOffset;
                        // The comparison skips setLayoutParams, and the layout request it
                        // triggers, when the width has not changed.
                        if (params.width != newWidth) {
                            params.width = newWidth;
                            middleIndicatorContainer.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        applyFestiveTitleBarStyle();
        loadHomeTopBg();
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener stops the title bar from keeping a lambda that captures this
        // fragment after its view is gone.
        if (customTitleBar != null) {
            customTitleBar.setOnMiddleWidthCalculatedListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mDataList, so the navigator has to be notified after the
                // list changes, as loadChannelList does.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                BoldClipPagerTitleView boldClipPagerTitleView = new BoldClipPagerTitleView(context);
                boldClipPagerTitleView.setEnableBold(true);
                // Each title starts in the normal colour, and the selected colour is clipped over
                // it as the page scrolls.
                boldClipPagerTitleView.setText(mDataList.get(index));

                boldClipPagerTitleView.setTextColor(getMiddleIndicatorNormalTextColor());
                boldClipPagerTitleView.setClipColor(getMiddleIndicatorSelectedTextColor());
                boldClipPagerTitleView.setPadding(UIUtil.dip2px(context, 12), 0, UIUtil.dip2px(context, 12), 0);
                boldClipPagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 26, MiddleWidthIndicatorMainFragment.this));
                badgePagerTitleView.setInnerPagerTitleView(boldClipPagerTitleView);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Example at density 3: lineHeight is 102 px and the padding 6 px, so the line is
                // 90 px tall, offset 6 px on both axes, with a corner radius of 51 px taken from
                // the full 34 dp height.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                double lineHeight = UIUtil.dip2px(context, 34.0);
                double lineVerticalPadding = UIUtil.dip2px(context, 2.0);
                indicator.setLineHeight((float) (lineHeight - lineVerticalPadding*2));
                indicator.setRoundRadius((float) (lineHeight / 2));
                indicator.setYOffset((float) lineVerticalPadding);
                indicator.setXOffset((float) lineVerticalPadding);
                indicator.setColors(Color.WHITE);
                indicator.setStartInterpolator(new AnticipateOvershootInterpolator());
                indicator.setEndInterpolator(new AnticipateOvershootInterpolator());
                return indicator;
            }
        };
        return navigatorAdapter;
    }

    @Override
    public void initView() {
        super.initView();
        // The set is shared and keyed by class name, so each subclass registers itself, and
        // because it is a set, repeated initView calls add no duplicates.
        LinkedHashSet<String> interceptFragmentNames = InterceptTouchRefreshViewUtil.interceptFragmentNames;
        String name = getClass().getName();
        interceptFragmentNames.add(name);
        // The callback re-runs initCustomTitleBar whenever the monitor invokes it, and is skipped
        // while there is no title bar.
        new ScreenLayoutMonitor(this, () -> {
            if (customTitleBar != null) {
                initCustomTitleBar();
            }
        });
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // Removing BELOW makes the pager start at the top, under the indicator, and the flag is
        // set to match before any channel is styled.
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).removeRule(RelativeLayout.BELOW);
            viewPager.setLayoutParams(params);
        }
        isViewPagerBelowIndicator = false;
        // Channels are requested only after the layout rule is reset, so onChannelPageSelected
        // compares against a known starting state.
        loadHomeChannel();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onChannelPageSelected(position);
                // Background visibility is updated after the channel styling, using the same
                // bounds-checked lookup.
                if (ivHomeBg != null) {
                    ivHomeBg.setVisibility(shouldShowHomeBgForChannel(getChannelBean(position)) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Returns without changing anything if the pager, the indicator container or the channel at
     * this position is missing. Otherwise both indicators get the channel's background, the text
     * colours are reapplied, and the pager's BELOW rule is toggled.
     */
    public void onChannelPageSelected(int position) {
        ChannelBean channelBean = getChannelBean(position);
        if (viewPager == null || middleIndicatorContainer == null || channelBean == null) {
            return;
        }

        if (magicIndicator != null) {
            int middleIndicatorBgRes = getMiddleIndicatorBgRes(channelBean);
            if (middleIndicatorBgRes != 0) {
                magicIndicator.setBackgroundResource(middleIndicatorBgRes);
            } else {
                magicIndicator.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (middleElasticIndicator != null) {
            int middleIndicatorBgRes = getMiddleIndicatorBgRes(channelBean);
            if (middleIndicatorBgRes != 0) {
                middleElasticIndicator.setBackgroundResource(middleIndicatorBgRes);
            } else {
                middleElasticIndicator.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (middleElasticIndicator != null) {
            middleElasticIndicator.setNormalColor(getMiddleIndicatorNormalTextColor(channelBean));
            middleElasticIndicator.setSelectedColor(getMiddleIndicatorSelectedTextColor());
        }

        boolean shouldPlaceBelow = shouldPlaceContentBelowIndicator(channelBean);
        // Example: moving from the "collapse_" channel (false) to another type-1 channel (true)
        // adds the rule, and moving back removes it.
        if (isViewPagerBelowIndicator != shouldPlaceBelow) {
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                if (shouldPlaceBelow) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.layout_indicator);
                } else {
                    layoutParams.removeRule(RelativeLayout.BELOW);
                }
                viewPager.setLayoutParams(params);
                // The flag changes only when the params are RelativeLayout params, so it keeps
                // matching the rule actually applied.
                isViewPagerBelowIndicator = shouldPlaceBelow;
            }
        }
    }

    public String getHomeChannelCode() {
        // Sent as the channel list code by loadHomeChannel.
        return "sy";
    }

    public boolean shouldUseMiddleIndicatorChannelLogo(ChannelBean bean) {
        // Returns false here, so buildTabLogoConfigs yields an empty map unless a subclass
        // overrides this.
        return false;
    }

    public final void loadHomeChannel() {
        final ChannelListParams params = new ChannelListParams();
        params.setCode(getHomeChannelCode());
        // The cached list is allowed; the result arrives in onHomeChannelLoaded through the method
        // reference.
        params.setUseCache(true);
        ChannelUtil.requestChannelList(context, params, this::onHomeChannelLoaded);
    }

    public void onHomeChannelLoaded(ChannelListResult data) {
        if (data != null && data.getList() != null) {
            // Mark the first channel of type 1 as collapsed
            for (ChannelBean bean : data.getList()) {
                if (bean != null && bean.getChannelType() == 1) {
                    // The beans are changed in place before handleChannelResult, so
                    // shouldPlaceContentBelowIndicator later sees the prefix. A null alias becomes
                    // "collapse_null" through string concatenation, which still matches.
                    bean.setAlias("collapse_" + bean.getAlias());
                    break;
                }
            }
        }
        handleChannelResult(data);
    }

    @Override
    public void requestChannelData(FootListBean bean) {
        loadHomeChannel();
    }

    @Override
    public void loadChannelList(List<ChannelBean> data) {
        // Hide service and AI channels while the market check is active
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(requireContext())
                && data != null) {
            // Removing through the iterator avoids a ConcurrentModificationException; the caller's
            // list itself is shortened before super sees it.
            Iterator<ChannelBean> it = data.iterator();
            while (it.hasNext()) {
                ChannelBean item = it.next();
                if (item != null) {
                    String alias = item.getAlias();
                    boolean isServiceAlias = TextUtils.equals(alias, "home_fuwu")
                            || TextUtils.equals(alias, "home_ai")
                            || TextUtils.equals(alias, "ai")
                            || TextUtils.equals(alias, "service");
                    if (isServiceAlias) {
                        it.remove();
                    }
                }
            }
        }
        super.loadChannelList(data);
        // Example: a configured position of 5 with 3 channels becomes 2; a negative value, a null
        // list or an empty list gives 0.
        int selectPosition = getDefaultOpenTabPosition();
        if (channelDataList != null && !channelDataList.isEmpty() && selectPosition >= 0) {
            selectPosition = Math.min(selectPosition, channelDataList.size() - 1);
        } else {
            selectPosition = 0;
        }
        setDefaultPosition(selectPosition);
        // The chosen tab is styled directly here rather than waiting for a page-change callback.
        onChannelPageSelected(selectPosition);
        getMagicNavigator().notifyDataSetChanged();
        if (middleElasticIndicator != null) {
            // The overload without a bean is applied here, replacing the per-channel normal colour
            // that onChannelPageSelected just set until the next page is selected.
            middleElasticIndicator.setNormalColor(getMiddleIndicatorNormalTextColor());
            middleElasticIndicator.setSelectedColor(getMiddleIndicatorSelectedTextColor());
            int middleIndicatorBgRes = getMiddleIndicatorBgRes(getChannelBean(currentPosition));
            if (middleIndicatorBgRes != 0) {
                middleElasticIndicator.setBackgroundResource(middleIndicatorBgRes);
            } else {
                middleElasticIndicator.setBackgroundColor(Color.TRANSPARENT);
            }
            middleElasticIndicator.setTabLogoConfigs(buildTabLogoConfigs());
            // Binding comes last so the colours, background and logo configs are already in place
            // when the indicator reads the pager and titles.
            middleElasticIndicator.bindViewPager(viewPager, mDataList);
        }
    }

    /**
     * Keys the map by tab index and holds only tabs whose channel passes
     * shouldUseMiddleIndicatorChannelLogo; a null or empty channel list gives an empty map.
     */
    private SparseArray<ElasticIndicator.TabLogoConfig> buildTabLogoConfigs() {
        SparseArray<ElasticIndicator.TabLogoConfig> tabLogoConfigs = new SparseArray<>();
        if (channelDataList == null || channelDataList.isEmpty()) {
            return tabLogoConfigs;
        }

        final int titleFontSize = ConfigUtils.getChannelTitleFontSize();
        // Uses the config value when present, otherwise 2 on enlarged-logo sites and -1 elsewhere.
        // Example: a title font of 15 with the default -1 gives a logo height of sp2px(14).
        final int logoTitleDiff = AppConfigChecks.has("channelLogoTitleFontSizeDiff")
                ? AppConfigInts.getInt("channelLogoTitleFontSizeDiff")
                : (SiteUtil.isEnlargedLogoSite() ? 2 : -1);
        final int logoHeight = SizeUtils.sp2px(titleFontSize + logoTitleDiff);
        // The vertical offset comes from config, otherwise 0 on the listed sites and 1 sp
        // elsewhere, converted to pixels.
        final float logoOffsetY = SizeUtils.sp2px(AppConfigChecks.has("channelLogoTitleTopMargin")
                ? AppConfigInts.getInt("channelLogoTitleTopMargin")
                : ((SiteUtil.isSiteT() || SiteUtil.isCompactLogoSite()) ? 0 : 1));
        final float logoPaddingX = 0;
        for (int i = 0; i < channelDataList.size(); i++) {
            ChannelBean bean = channelDataList.get(i);
            if (shouldUseMiddleIndicatorChannelLogo(bean)) {
                int logoWidth = 0;
                if (bean != null && !TextUtils.isEmpty(bean.getDescription())) {
                    // The description carries the logo size as w/h parameters
                    HashMap<String, String> paramsMap = UrlUtils.parseQueryParams(bean.getDescription(), "w", "h");
                    int logoW = UrlUtils.parseIntParam("w", paramsMap);
                    int logoH = UrlUtils.parseIntParam("h", paramsMap);
                    if (logoW > 0 && logoH > 0) {
                        // Keeps the logo's aspect ratio at the fixed height. Example: w=300, h=100
                        // and logoHeight 42 give 126; multiplying before dividing keeps integer
                        // precision, and a missing or non-positive size leaves the width at 0.
                        logoWidth = logoW * logoHeight / logoH;
                    }
                }
                tabLogoConfigs.put(i, new ElasticIndicator.TabLogoConfig(
                        bean.getThumb(),
                        bean.getLogoTwo(),
                        logoWidth,
                        logoHeight,
                        logoOffsetY,
                        logoPaddingX
                ));
            }
        }
        return tabLogoConfigs;
    }

    /**
     * The configured value may be out of range or negative; both callers clamp it to the channel
     * list before use.
     */
    public int getDefaultOpenTabPosition() {
        if (AppConfigChecks.has("sgyHomeDefaultOpenTabPosition")) {
            return AppConfigInts.getInt("sgyHomeDefaultOpenTabPosition");
        }
        return 0;
    }

    /**
     * Delivered on the main thread by EventBus. It only resets the default position and does no
     * restyling, unlike loadChannelList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        int selectPosition = getDefaultOpenTabPosition();
        if (channelDataList != null && !channelDataList.isEmpty() && selectPosition >= 0) {
            selectPosition = Math.min(selectPosition, channelDataList.size() - 1);
        } else {
            selectPosition = 0;
        }
        setDefaultPosition(selectPosition);
    }

    public int getThemeColor() {
        return themeColor;
    }

    public boolean isFestive() {
        // Festive when either the new festive config or the theme's own flag is set.
        return ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive();
    }
}

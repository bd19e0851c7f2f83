/*
 * Adds a "white" title mode to the home fragment for the page at whiteStateIndex, which is the
 * default position. On that page the title bar starts transparent with white channel titles. Each
 * ScrollAlphaEvent alpha then blends the background toward opaque and the titles toward their end
 * colours, and switches the status bar mode at 0.5. Page selections, including those made through
 * channel edits, switch between white and normal state. A callback in the static
 * CarouselColorUtil.colors list tints carouselBg and can turn white mode off through
 * isNoWhiteState. The expected order is: initView creates the per-index lists,
 * setChannelNavigatorGradient fills them, and initViewPager attaches the page listener. All of it
 * is skipped when isWhiteEnable is false.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.utils.CarouselColorUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtil;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainWhiteFragment extends MainFragment {
    protected View carouselBg;
    /**
     * isNoWhiteState comes from carousel events and disables white mode. isWhiteBackLocked becomes
     * true once a scroll passes 0.5 and keeps the page in normal state. isWhiteIconLocked is set
     * in festive mode and forces the white branch.
     */
    protected boolean isNoWhiteState,isWhiteBackLocked,isWhiteIconLocked;
    /**
     * Stays -1 until setDefaultPosition runs, so until then no page index matches and white mode
     * never applies.
     */
    protected int whiteStateIndex  = -1;
    /**
     * whiteBackAlpha holds the last title bar background alpha, from 0 (transparent) to 1
     * (opaque). changePageState compares it with 0 or 1 to skip redundant switches. whiteIconAlpha
     * holds the last scroll alpha and is replayed when the user returns to the white page.
     */
    protected float whiteBackAlpha = 0f, whiteIconAlpha = 0f;
    /**
     * Both lists are indexed by channel position and are filled in setChannelNavigatorGradient.
     */
    protected List<Main2ChannelTitleView> titleViews;
    protected List<View> imageIndicators;
    /**
     * Kept so onDestroy removes exactly this fragment's callback from the static list.
     */
    private Function1<CarouselColorStateEvent, Unit> carouselColorCallback;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        carouselBg = view.findViewById(R.id.title_bar_bg);
    }

    @Override
    public void onDestroy() {
        // CarouselColorUtil.colors is static, so only this fragment's own callback is removed
        // before the reference is dropped.
        if (CarouselColorUtil.colors != null && carouselColorCallback != null) {
            CarouselColorUtil.colors.remove(carouselColorCallback);
        }
        carouselColorCallback = null;
        super.onDestroy();
    }

    @Override
    public boolean isChannelNavigatorWhite() {
        if (!isWhiteEnable()) {
            return super.isChannelNavigatorWhite();
        }
        // The navigator is white in any of three cases: the base class says so; the current page
        // is the white page and neither the back lock nor the no-white state is set; or the
        // festive icon lock is on.
        return super.isChannelNavigatorWhite() || (viewPager.getCurrentItem() == whiteStateIndex && !isWhiteBackLocked && !isNoWhiteState) || isWhiteIconLocked;
    }

    @Override
    public void setDefaultPosition(int defaultPosition) {
        whiteStateIndex = defaultPosition;
        super.setDefaultPosition(defaultPosition);
    }

    @Override
    public void initView() {
        super.initView();
        if (titleViews == null) {
            titleViews = new ArrayList<>();
        }
        if (imageIndicators == null){
            imageIndicators = new ArrayList<>();
        }
    }

    private final ViewPager.OnPageChangeListener whitePageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            if (!isWhiteEnable()) return;

            // For the fullscreen short-video channel, carouselBg is hidden and only the field is
            // set, to 0.01. Because 0.01 is neither 0 nor 1, the next changePageState call in
            // either direction is not skipped.
            String alias = channelDataList.get(position).getAlias();
            if (TextUtils.equals(alias, "smallvideo_fullscreen")) {
                whiteBackAlpha = 0.01f;
                carouselBg.setVisibility(View.INVISIBLE);
                return;
            }
            carouselBg.setVisibility(View.VISIBLE);

            // On the white page the last scroll alpha is reapplied so the colours match the page's
            // scroll position. On any other page each title gets back its own selected or normal
            // colour.
            changePageState(position == whiteStateIndex);

            if(position == whiteStateIndex){
                onWhiteScroll(whiteIconAlpha);
            }else {
                resetTitleColor();
            }
        }
    };

    public void changePageState(boolean isWhiteState) {
        // Example: on the white page with no locks, the white branch runs. If whiteBackAlpha is
        // already 0, the method returns before touching the status bar. On other pages the normal
        // branch sets alpha 1. The status bar is then set with light equal to true only when the
        // background ended up transparent.
        if ((isWhiteState && !isWhiteBackLocked && !isNoWhiteState) || isWhiteIconLocked) {
            if (whiteBackAlpha != 0) {
                switchWhiteState();
            } else return;
        } else {
            if (whiteBackAlpha != 1) {
                switchNormalState();
            } else return;
        }

        setStatusMode(whiteBackAlpha == 0);
    }

    public boolean isWhiteEnable() {
        // White mode is off for sites that are excluded from white titles or that use a solid
        // title.
        return !SiteUtil.isWhiteTitleExcludedSite() && !SiteUtil.isSolidTitleSite();
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_white;
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        viewPager.addOnPageChangeListener(whitePageChangeListener);
    }

    @Override
    public void changeChannelFromEdit(int pos) {
        super.changeChannelFromEdit(pos);
        // Runs the white-mode page logic for pos directly after the base class handles the edit,
        // so the title state follows the edited selection.
        whitePageChangeListener.onPageSelected(pos);
    }

    @Override
    public void unselectShortVideoFullscreenChannelForDynamic() {
        super.unselectShortVideoFullscreenChannelForDynamic();
        if (!isWhiteEnable()) return;
        // Rebuilds the navigator with a new adapter. The post defers syncing it to the pager's
        // current item until after the new navigator is set, so the selected title and indicator
        // match the page.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(getMagicNavigator());
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                commonNavigator.onPageSelected(viewPager.getCurrentItem());
                commonNavigator.onPageScrolled(viewPager.getCurrentItem(), 0, 0);
            }
        });
    }

    @Override
    public void initCustomTitleBarMode() {
        super.initCustomTitleBarMode();
        // Returns before registering the carousel callback, so festive mode never receives
        // carousel colour changes.
        if (AppThemeInstance.getInstance().isFestive()) {
            setTitleBarFestive();
            return;
        }
        if (!isWhiteEnable()) return;
        // 自定义主题的顶部色值更改
        final Function1<CarouselColorStateEvent, Unit> s = new Function1<CarouselColorStateEvent, Unit>() {
            @Override
            public Unit invoke(CarouselColorStateEvent carouselColorStateEvent) {
                if (carouselColorStateEvent == null || customTitleBar == null) return null;
                // Integer.MAX_VALUE marks an event that carries the no-white flag instead of a
                // colour. Only a change of that flag acts. whiteBackAlpha is set to 0.1, which is
                // not 1, so changePageState(false) does not return early and the page is forced to
                // normal state. The navigator is then rebuilt.
                if (carouselColorStateEvent.getCarouselColor() == Integer.MAX_VALUE) {
                    if (isNoWhiteState != carouselColorStateEvent.isNoWhiteState()) {
                        isNoWhiteState = carouselColorStateEvent.isNoWhiteState();
                        whiteBackAlpha = 0.1f;
                        changePageState(false);
                        unselectShortVideoFullscreenChannelForDynamic();
                    }
                } else {
                    carouselBg.setBackgroundColor(carouselColorStateEvent.getCarouselColor());
                }
                return null;
            }
        };
        // Clearing the shared list leaves this fragment's callback as the only entry. A second
        // white fragment initialising later would replace it.
        if (CarouselColorUtil.colors == null) CarouselColorUtil.colors = new ArrayList<>();
        else CarouselColorUtil.colors.clear();
        CarouselColorUtil.colors.add(s);
        carouselColorCallback = s;
    }

    @Override
    public IPagerIndicator getPageIndicator(){
        return null;
    }

    @Override
    public void setChannelNavigatorGradient(Main2ChannelTitleView simplePagerTitleView, View indicator, int index) {
        super.setChannelNavigatorGradient(simplePagerTitleView, indicator, index);
        if (!isWhiteEnable()) return;
        // Only the indicator at index 0 loses its tint, and not on sites that keep indicator tint.
        if (index == 0 && indicator instanceof ImageView && !SiteUtil.isIndicatorTintKeptSite()){
            ((ImageView) indicator).setColorFilter(Color.TRANSPARENT);
        }
        // Start colours apply at scroll ratio 0 and end colours at ratio 1. Night mode uses fixed
        // grey end colours; otherwise the end colours are the theme's default nav colour and the
        // app theme colour.
        int startColor, normalStartColor, normalEndColor, selectedEndColor;
        normalStartColor = context.getColor(R.color.white_p60);
        startColor = context.getColor(R.color.white);
        simplePagerTitleView.setNormalStartColor(normalStartColor);
        simplePagerTitleView.setSelectedStartColor(startColor);

        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            normalEndColor = getResources().getColor(R.color.color_99);
            selectedEndColor = getResources().getColor(R.color.color_dd);
        } else {
            normalEndColor = ResourceUtil.parseColorString(mAppTheme.getStyle().getChannelNav().getDefaultColor());
            selectedEndColor = AppThemeInstance.getInstance().getAppThemeColor();
        }
        simplePagerTitleView.setNormalEndColor(normalEndColor);
        simplePagerTitleView.setSelectedEndColor(selectedEndColor);
        // Example: with an empty list, index 0 gives 0 >= 1, which is false, so the view is
        // appended. A second call for index 0 finds 1 >= 1 and a non-null entry, so it replaces
        // that entry instead of growing the list.
        if (titleViews.size() >= index + 1 && titleViews.get(index) != null){
            titleViews.set(index,simplePagerTitleView);
        }else {
            titleViews.add(simplePagerTitleView);
        }

        if (imageIndicators.size() >= index + 1 && imageIndicators.get(index) != null){
            imageIndicators.set(index,indicator);
        }else{
            // 未配置时默认添加
            if (AppConfigChecks.has("isAddIndicatorWhite") ? AppConfigBooleans.getBoolean("isAddIndicatorWhite") : true){
                imageIndicators.add(indicator);
            }
        }
    }

    public void setTitleBarFestive() {
        customTitleBar.constraintLayout.setBackgroundResource(R.drawable.status_bar_bg);
        customTitleBar.tabContentLayout.setBackgroundResource(R.drawable.home_magic_bg);
        // The lock keeps the navigator white and makes changePageState always take the white
        // branch.
        isWhiteIconLocked = true;
    }

    public void switchWhiteState() {
        // 0 makes the title bar fully transparent and 1 fully opaque.
        setTitleBarBackground(0);
    }

    public void switchTwoStateWidget(boolean isWhite) {}

    public void switchNormalState() {
        setTitleBarBackground(1);
    }

    public void onWhiteScroll(float moveRatio) {
        // Example: a ratio of 0.3 gives 30% background alpha and colours 30% of the way to their
        // end values; the state stays white and the back lock is cleared. A ratio of 0.7 sets the
        // back lock, so the page counts as normal until a ratio below 0.5 arrives.
        // switchTwoStateWidget and scrollWhiteState are hooks that do nothing in this class.
        if (!isWhiteEnable() || isNoWhiteState || AppThemeInstance.getInstance().isFestive()) return;
        setTitleBarBackground(moveRatio);
        changeTitleColor(moveRatio);
        boolean isWhiteState = moveRatio < 0.5;
        switchTwoStateWidget(isWhiteState);
        scrollWhiteState(moveRatio);
        setStatusMode(isWhiteState);
        isWhiteBackLocked = !isWhiteState;
    }

    public void scrollWhiteState(float moveRatio){
    }

    public void resetTitleColor(){
        // The indicator reset is nested inside the titleViews check, so nothing is reset when
        // titleViews is null.
        if (titleViews != null){
            for (Main2ChannelTitleView channelTitleView : titleViews) {
                if (channelTitleView.selected){
                    channelTitleView.setTextColor(channelTitleView.getSelectedColor());
                }else{
                    channelTitleView.setTextColor(channelTitleView.getNormalColor());
                }
            }
            if (imageIndicators != null){
                for (View indicator : imageIndicators) {
                    if (indicator instanceof ImageView && !SiteUtil.isIndicatorTintKeptSite()){
                        ((ImageView) indicator).setColorFilter(Color.TRANSPARENT);
                    }
                }
            }
        }

    }

    /**
     * 将progress进度转化成文字颜色变化
     */
    public void changeTitleColor(float moveRatio) {
        if (titleViews == null) {
            return;
        }
        for (Main2ChannelTitleView channelTitleView : titleViews) {
            // The ratio is stored on each view and used to blend both the normal and selected
            // colour pairs; each view shows the blend that matches its selected flag. Indicators
            // are tinted white with alpha 1 - ratio, so at 0 they are fully white and at 1 the
            // tint is fully transparent.
            channelTitleView.offset = moveRatio;
            int color = ColorUtil.blendColor(moveRatio, channelTitleView.normalStartColor, channelTitleView.normalEndColor);
            int selectedColor = ColorUtil.blendColor(moveRatio, channelTitleView.selectedStartColor, channelTitleView.selectedEndColor);
            if (channelTitleView.selected){
                channelTitleView.setTextColor(selectedColor);
            }else{
                channelTitleView.setTextColor(color);
            }
        }
        if (imageIndicators != null){
            for (View indicator : imageIndicators) {
                if (indicator instanceof ImageView){
                    ((ImageView) indicator).setColorFilter(ColorUtils.setAlphaComponent(Color.WHITE,1 - moveRatio));
                }
            }
        }
    }


    public void setTitleBarBackground(@FloatRange(from = 0, to = 1) float ratio) {
        // The ratio is stored before drawing so that changePageState can later compare it with 0
        // or 1.
        whiteBackAlpha = ratio;
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(context.getColor(R.color.color_bg_ff_1d1d1e), ratio));
    }

    public void setStatusMode(boolean light) {
        Activity activity = this.activity;
        // Does nothing when the fragment has no activity.
        if (activity == null) return;
        if (light) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
        } else {
            SystemBarUtils.setStatusBarDarkMode(activity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollAlphaEvent event) {
        if (event == null || channelDataList == null || viewPager == null || !isWhiteEnable()) return;
        ChannelBean channelBean = channelDataList.get(viewPager.getCurrentItem());
        if (channelBean == null) return;
        // The alpha is stored even when another page is showing, and is applied only on the white
        // page. onPageSelected replays it when the user returns to that page. A null channel at
        // the current item returns before anything is stored.
        whiteIconAlpha = event.getAlpha();
        Logger.logInfo("white-alpha: " + whiteIconAlpha);
        if(viewPager.getCurrentItem() == whiteStateIndex){
            onWhiteScroll(whiteIconAlpha);
        }
    }
}

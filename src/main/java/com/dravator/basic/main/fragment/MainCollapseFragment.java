/*
 * Builds a home page whose top area sits under a collapsing app bar and is painted by an image
 * mask plus a theme colour. bindView places the content below the status bar and title bar and
 * sizes the carousel background, and initCustomTitleBar picks the colour. loadChannelList runs
 * after the views exist and decides whether the mask is hidden, shows a default asset, or loads a
 * remote or local background. Once an image is sized, the carousel background may take on the
 * mask's layout. setTitleBarBackground and changePageState share whiteBackAlpha, which only ever
 * holds 0 or 1, to switch between the white and normal title states.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainCollapseFragment")
public class MainCollapseFragment extends MainWhiteFragment {
    /**
     * Assigned only in loadChannelList, so it is null until channels have loaded;
     * loadCollapseTitleBarMaskBackground checks for that.
     */
    protected ImageView title_bar_mask;
    protected AppBarLayout app_bar;
    /**
     * Chosen by getCollapseTitleBarBackgroundColor; 0 means a transparent title bar and gets its
     * own branch in setTitleBarBackground.
     */
    private int themeColor;

    /**
     * An empty name does nothing. The resize is deferred with post so it runs on a later
     * main-thread pass instead of inside this call.
     */
    private void displayHomeLocalBackground(String localBackgroundName) {
        if (!TextUtils.isEmpty(localBackgroundName)) {
            DynamicUtil.setImageFromName(title_bar_mask, localBackgroundName);
            title_bar_mask.post(this::applyTitleBarMask);
        }
    }

    /**
     * Sizes the mask to its current drawable, then lets the carousel background follow; the Glide
     * success path runs the same two steps with the loaded drawable.
     */
    void applyTitleBarMask() {
        ImageDisplayUtil.fitHeightToDrawable(title_bar_mask, title_bar_mask.getDrawable());
        syncCarouselBgHeightWithMaskIfNeeded();
    }

    private void syncCarouselBgHeightWithMaskIfNeeded() {
        // Only special agency sites qualify: an explicit isCarouselColorAreaSameHeightAsMask
        // config value wins, and without it custom home background sites qualify. The mask's own
        // LayoutParams object is passed, so the carousel background takes the mask's size.
        if (ConfigUtils.isSpecialAgencySite() && (AppConfigChecks.has("isCarouselColorAreaSameHeightAsMask")
                ? AppConfigBooleans.getBoolean("isCarouselColorAreaSameHeightAsMask")
                : SiteUtil.isCustomHomeBgSite())) {
            carouselBg.setLayoutParams(title_bar_mask.getLayoutParams());
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);

        // Pushes the coordinator below the status bar plus the title-bar nav height. For example,
        // a 72 px status bar and a 144 px dimension give a 216 px top margin, with any fraction
        // dropped by the int cast. The cast needs the view's parent to be a FrameLayout.
        View viewCoordinatorlayout = view.findViewById(R.id.view_coordinatorlayout);
        ViewGroup.MarginLayoutParams oc = (FrameLayout.LayoutParams) viewCoordinatorlayout.getLayoutParams();
        float statusBarH = SystemBarUtils.getStatusBarHeight(context);
        float resourceH = getResources().getDimension(R.dimen.title_bar_nav_top_h);
        oc.setMargins(0, (int) (statusBarH + resourceH), 0, 0);
        viewCoordinatorlayout.setLayoutParams(oc);

        // The carousel colour block spans the status bar plus 89 dp, the same height the default
        // mask gets in loadChannelList.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) carouselBg.getLayoutParams();
        layoutParams.height = SystemBarUtils.getStatusBarHeight(context) + SizeUtils.dp2px(89);
        carouselBg.setLayoutParams(layoutParams);

        customTitleBar.setTopHeight(0);
        customTitleBar.setShowFlCustomContainer(false);
        CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) rootView.findViewById(R.id.ctl);
        AppBarLayout.LayoutParams ctlLayoutParams = (AppBarLayout.LayoutParams) ctl.getLayoutParams();
        // Scroll flags of 0 keep the CollapsingToolbarLayout from scrolling away with the content.
        ctlLayoutParams.setScrollFlags(0);
        ctl.setLayoutParams(ctlLayoutParams);
    }

    @Override
    public void changePageState(boolean isSelected) {
        // Only a selected page that is neither locked nor opted out of the white state goes white;
        // every other case reverts to normal. Each switch is skipped when whiteBackAlpha already
        // holds its target, 0 for white and 1 for normal.
        if (isSelected && !isWhiteBackLocked && !isNoWhiteState) {
            if (whiteBackAlpha != 0) {
                switchWhiteState();
            }
        } else {
            if (whiteBackAlpha != 1) {
                switchNormalState();
            }
        }
    }

    public int getCollapseTitleBarBackgroundColor() {
        // The order matters: a transparent-title config returns 0 before the white-title site
        // check is made, and only after both is the theme colour used.
        if (ConfigUtils.shouldUseTransparentCollapseTitleBar()) {
            return 0;
        }
        if (SiteUtil.isWhiteTitleBarSite()) {
            return Color.WHITE;
        }
        return AppThemeInstance.getInstance().getAppThemeColor();
    }

    public String getHomeBackgroundUrl() {
        // Festive themes use the festive top background. Otherwise the MainPageTopBg config string
        // is used, and an empty result makes loadCollapseTitleBarMaskBackground fall back to the
        // local asset.
        if (ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive()) {
            return ConfigUtils.getNewFestiveTopBg();
        }
        return AppConfigChecks.has("MainPageTopBg") ?
                AppConfigStrings.getString("MainPageTopBg") : "";
    }

    public String getHomeLocalBackgroundName() {
        // Never empty, so a local fallback image is always named.
        if (ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive()) {
            return "icon_home_festive_bg.png";
        }
        return "icon_home_bg.png";
    }

    @Override
    public void initCustomTitleBar() {
        // The white-icon lock and the colour are set before the base setup runs. The carousel is
        // painted afterwards with the same colour, which is 0 when the transparent title bar is
        // configured.
        isWhiteIconLocked = true;
        themeColor = getCollapseTitleBarBackgroundColor();
        super.initCustomTitleBar();
        carouselBg.setBackgroundColor(themeColor);
    }

    @Override
    public void initCustomTitleBarMode() {
        if (ConfigUtils.isNewFestive()) {
            setTitleBarFestive();
        } else {
            super.initCustomTitleBarMode();
        }
    }

    @Override
    public void initView() {
        super.initView();
        app_bar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        // When the app bar reaches COLLAPSED, a MainPZHFragment parent is told to intercept
        // touches, and any other state turns that off. Other parent types are ignored.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (MainCollapseFragment.this.getParentFragment() instanceof MainPZHFragment) {
                    ((MainPZHFragment) MainCollapseFragment.this.getParentFragment())
                            .setShouldInterceptTouchEvent(state == State.COLLAPSED);
                }
            }
        });
    }

    @Override
    public boolean isChannelNavigatorWhite() {
        return AppThemeInstance.getInstance().isFestive();
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_collapse;
    }

    @Override
    public void loadChannelList(List<ChannelBean> list) {
        super.loadChannelList(list);
        // The mask is looked up only here, after the base class has handled the channel list.
        title_bar_mask = (ImageView) rootView.findViewById(R.id.title_bar_mask);
        if (shouldUseTransparentCollapseTitleBarBackground()) {
            title_bar_mask.setVisibility(View.GONE);
        } else {
            title_bar_mask.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) title_bar_mask.getLayoutParams();
            // An explicit mainCollapseShowCustomBg value overrides the site checks. This is the
            // inverse of the second half of shouldUseTransparentCollapseTitleBarBackground.
            boolean shouldShowMask = AppConfigChecks.has("mainCollapseShowCustomBg")
                    ? AppConfigBooleans.getBoolean("mainCollapseShowCustomBg")
                    : (SiteUtil.isCustomHomeBgSite() || SiteUtil.isMaskHomeBgSite());
            if (shouldShowMask) {
                loadCollapseTitleBarMaskBackground();
            } else {
                // The default mask has a fixed height of the status bar plus 89 dp, shows a
                // bundled image and is not resized to its drawable.
                layoutParams.height = SystemBarUtils.getStatusBarHeight(context) + SizeUtils.dp2px(89);
                title_bar_mask.setLayoutParams(layoutParams);
                DynamicUtil.setImageFromName(title_bar_mask, "icon_main_title_bar_mask.png");
            }
        }
    }

    public void loadCollapseTitleBarMaskBackground() {
        if (title_bar_mask == null) {
            return;
        }
        String homeBackgroundUrl = getHomeBackgroundUrl();
        String localBackgroundName = getHomeLocalBackgroundName();
        // An empty URL goes straight to the local asset. Otherwise Glide loads the URL and falls
        // back to the local asset if the load fails.
        if (TextUtils.isEmpty(homeBackgroundUrl)) {
            displayHomeLocalBackground(localBackgroundName);
        } else {
            Glide.with(requireContext())
                    .load(homeBackgroundUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            displayHomeLocalBackground(localBackgroundName);
                            // Returning true tells Glide the failure is handled, so the target
                            // does not overwrite the local image. The local name is never empty,
                            // so this always returns true.
                            return !TextUtils.isEmpty(localBackgroundName);
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ImageDisplayUtil.fitHeightToDrawable(title_bar_mask, resource);
                            syncCarouselBgHeightWithMaskIfNeeded();
                            // Returning false lets Glide still put the drawable into the mask.
                            return false;
                        }
                    })
                    .into(title_bar_mask);
        }
    }

    public boolean shouldUseTransparentCollapseTitleBarBackground() {
        // True only when the transparent title bar is configured and no custom background applies.
        // The mainCollapseShowCustomBg key again takes precedence over the site checks.
        return ConfigUtils.shouldUseTransparentCollapseTitleBar() && (AppConfigChecks.has("mainCollapseShowCustomBg")
                ? !AppConfigBooleans.getBoolean("mainCollapseShowCustomBg") :
                !SiteUtil.isCustomHomeBgSite() && !SiteUtil.isMaskHomeBgSite());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Acts only for a prepared, resumed, visible page whose pager sits on whiteStateIndex, and
        // then clears the mask to alpha 0.
        if (isPrepared && isResumed() && isVisible()) {
            if (getUserVisibleHint() && viewPager.getCurrentItem() == whiteStateIndex) {
                setTitleBarBackground(0);
            }
        }
    }

    @Override
    public void setStatusMode(boolean isWhite) {
        // isWhite is ignored: sites without a white title bar always clear the dark status bar
        // mode, and white title-bar sites keep whatever mode is set.
        if (!SiteUtil.isWhiteTitleBarSite()) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
        }
    }

    @Override
    public void setTitleBarBackground(float alpha) {
        // The floor turns any alpha below 1 into 0, so the mask is either clear or fully
        // theme-coloured; for example, 0.8 gives 0 and 1.0 gives 1. A themeColor of 0 is set as
        // is, because adding alpha to it would give black instead of clear.
        whiteBackAlpha = (float) Math.floor(alpha);
        if (themeColor == 0) {
            title_bar_mask.setBackgroundColor(themeColor);
        } else {
            title_bar_mask.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, whiteBackAlpha));
        }
    }

    @Override
    public void setTitleBarFestive() {
        customTitleBar.customContainer.setBackgroundResource(R.color.transparent);
        customTitleBar.titleBarBgLayer.setBackgroundResource(R.color.transparent);
        isWhiteIconLocked = true;
    }

    @Override
    public void showLoading() {
        // Page index 0 never shows the loading view.
        if (mIdx != 0) {
            super.showLoading();
        }
    }

    /**
     * Presenter results for home, service and frequent-service data are not used by this page;
     * these overrides do nothing.
     */
    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeData, Observable observableMiniProgram) {
    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult base) {
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult base) {
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData homeMergeData) {
    }

    /**
     * The title colour does not follow the pager's scroll offset on this page.
     */
    @Override
    public void changeTitleColor(float positionOffset) {
    }
}

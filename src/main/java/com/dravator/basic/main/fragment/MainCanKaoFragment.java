/*
 * Customizes the home fragment's title bar and channel tabs. The title bar switches between an
 * opaque themed look and a transparent look with white icons. changePageState makes the switch and
 * records the current look in whiteBackAlpha, which setStatusMode and the tab adapter then read.
 * It is triggered by page changes, channel-list loads and channel edits, and compares against
 * whiteStateIndex, the position of the channel with alias "cankaodygz". The logo opens a mini
 * program and the newspaper icon opens a web page. Two delayed tasks, a one-time guide dialog and
 * a channel-dependent newspaper open, are removed in onDestroyView.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.MetaDataUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.utils.WxMiniProgram;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.GuideCanKaoMiniProgramDialog;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.Observable;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/MainCanKaoFragment")
public class MainCanKaoFragment extends MainFragment {

    /**
     * Pager position of the channel whose page uses the transparent title bar, or -1 for none.
     * Pager positions start at 0, so -1 never matches the current item.
     */
    int whiteStateIndex = -1;

    private LinearLayout ckSearchContainer;
    private TextView ckKeyword;
    private ImageView ckChannel;
    private ImageView ckHeader;
    private String ckHeaderRed;
    private ImageView ckSearch;
    private ImageView ckLogo;
    private ImageView ckNewspaper;
    private int whiteBackColor;
    /**
     * Title bar background alpha, which also records the look: 1 for opaque, 0 for transparent.
     * changePageState returns early when it already holds the target value, so a non-festive call
     * with false right after start does nothing.
     */
    private float whiteBackAlpha = 1.0f;

    /**
     * Overwritten by the tab adapter on each title view or indicator it builds. When none of the
     * adapter's branches applies, the value from the previous call is kept.
     */
    private int ckChannelNormalColor;
    private int ckChannelSelectedColor;
    private int ckChannelIndicatorColor;

    /**
     * Kept as fields so the same Runnable instances passed to postDelayed can be passed to
     * removeCallbacks. A fresh method reference would be a different object and would not be
     * removed.
     */
    private final Runnable guideDialogTask = this::showGuideDialog;
    private final Runnable openNewspaperTask = this::openNewspaperIfLoggedIn;

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_cankao;
    }

    @Override
    public void initCustomTitleBar() {
        // Looked up in rootView rather than the title bar; loadChannelList shows it and
        // changePageState swaps its image.
        ckHeader = (ImageView) rootView.findViewById(R.id.ck_iv_main_header);
        customTitleBar.bindThemeLite(mAppTheme, mIdx, this::customTitleBarClick);
        whiteBackColor = context.getColor(R.color.color_bg_ff_1d1d1e);
        // Applies the starting alpha of 1, so the bar begins opaque with whiteBackColor.
        setTitleBarBackground(whiteBackAlpha);
        ckLogo = customTitleBar.navIcon1;
        ckNewspaper = customTitleBar.rightIcon2;
        ckNewspaper.setVisibility(View.VISIBLE);
        customTitleBar.rightLayout2.setVisibility(View.VISIBLE);
        ckSearchContainer = customTitleBar.middleLayout;
        ckSearch = customTitleBar.searchBoxIcon;
        ckKeyword = customTitleBar.searchTextView;
        ckChannel = customTitleBar.addChannelIcon;
        ckHeaderRed = "icon_main_header.png";
        ckLogo.setOnClickListener(MainCanKaoFragment::openMiniProgramGuide);
        // The guide is scheduled only while the "ckxxIsFirst2" flag is unset. It runs 1000 ms
        // later on the logo, and showGuideDialog checks the fragment again before using it.
        if (!SPUtils.getBoolean(context, "ckxxIsFirst2")) {
            ckLogo.postDelayed(guideDialogTask, 1000);
        }
        ckNewspaper.setOnClickListener(this::openNewspaper);
        // The cast requires the newspaper icon's parent to be a RelativeLayout; the icon is then
        // stretched to full height and 42 dp wide.
        RelativeLayout.LayoutParams lpRight = (RelativeLayout.LayoutParams) ckNewspaper.getLayoutParams();
        lpRight.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lpRight.width = SizeUtils.dp2px(42);
        ckNewspaper.setLayoutParams(lpRight);

        // 初始化标题栏右侧报纸入口图标
        Drawable drawable = ResourceUtil.getDrawableByName(context, "icon_ckxx_newspaper");
        // A GifDrawable is loaded through asGif so Glide treats it as animated; any other drawable
        // is loaded as a static image.
        if (drawable instanceof GifDrawable) {
            Glide.with(context)
                    .asGif()
                    .load(drawable)
                    .into(ckNewspaper);
        } else {
            Glide.with(context)
                    .load(drawable)
                    .into(ckNewspaper);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // luodiping 渠道：延迟 500 毫秒打开报纸页面
        if (TextUtils.equals("luodiping", MetaDataUtils.getMetaData("UMENG_CHANNEL"))) {
            // Uses openNewspaperIfLoggedIn, which skips the double-click check because no tap is
            // involved. If the task is still pending when the view is destroyed, onDestroyView
            // removes it.
            customTitleBar.postDelayed(openNewspaperTask, 500);
        }
    }

    void showGuideDialog() {
        // The task runs a second after posting, so by then the fragment may be detached, the
        // activity finishing or the state saved. In any of these cases nothing is shown and the
        // flag stays unset.
        if (ckLogo == null || !isAdded() || activity == null || activity.isFinishing() || isStateSaved()) {
            return;
        }

        showDialog(ckLogo);
        // Written after showDialog even when showDialog returned without showing anything, so the
        // guide is not tried again while the flag stays stored.
        SPUtils.putBoolean2(context, "ckxxIsFirst2", true);
    }

    /**
     * Static and ignores its view, so it can be used directly as the logo's click listener.
     */
    public static void openMiniProgramGuide(View view) {
        WxMiniProgram.launchMiniProgram(Utils.getApp(), 0, "YOUR_MINI_PROGRAM_ID", "");
    }

    /**
     * Drops fast repeated taps through DoubleClickUtils, and opens the page only when
     * ARouterUtils.checkLogin returns true.
     */
    void openNewspaper(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (!ARouterUtils.checkLogin()) {
            return;
        }
        String newspaperUrl = "https://media.example/statics/newspaper-h5/index.html#/?showStatusBar=0&hideTopView=1";
        ARouterUtils.openWebPage(context, newspaperUrl);
    }

    /**
     * Same as openNewspaper without the double-click check, for the delayed start-up call.
     */
    void openNewspaperIfLoggedIn() {
        if (!ARouterUtils.checkLogin()) {
            return;
        }
        String newspaperUrl = "https://media.example/statics/newspaper-h5/index.html#/?showStatusBar=0&hideTopView=1";
        ARouterUtils.openWebPage(context, newspaperUrl);
    }

    @Override
    public void initViewPager() {
        super.initViewPager();
        // viewPager must already be set up by super.initViewPager before the listener can be
        // added.
        viewPager.addOnPageChangeListener(CKPageChangeListener);
    }

    /**
     * Field initializers run at construction, before any method, so this listener exists when
     * initViewPager adds it even though it is declared below it.
     */
    private final ViewPager.OnPageChangeListener CKPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Re-evaluated on every selection. changePageState returns early when the bar already
            // has the target look.
            changePageState(viewPager.getCurrentItem() == whiteStateIndex);
        }
    };

    @Override
    public void loadChannelList(List<ChannelBean> mDataList) {
        super.loadChannelList(mDataList);
        // Posted so this runs after the base class has applied the new list to the pager. If no
        // channel has the "cankaodygz" alias, whiteStateIndex is reset to -1, which never
        // matches a pager position.
        viewPager.post(() -> {
            // The header image is shown and loaded the first time a list arrives; later lists
            // leave it visible.
            if (ckHeader.getVisibility() == View.GONE) {
                ckHeader.setVisibility(View.VISIBLE);
                DynamicUtil.setImageFromName(ckHeader, ckHeaderRed);
            }
            // Example: aliases ["a", "cankaodygz", "b"] give whiteStateIndex 1. If the pager is on
            // item 1, changePageState(true) switches to the transparent look. Only the first match
            // counts because of the break.
            int size = mDataList.size();
            whiteStateIndex = -1;
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(mDataList.get(i).getAlias(), "cankaodygz")) {
                    whiteStateIndex = i;
                    break;
                }
            }
            changePageState(whiteStateIndex == viewPager.getCurrentItem());
        });
    }

    @Override
    public void changeChannelFromEdit(int selectedIndex) {
        super.changeChannelFromEdit(selectedIndex);
        // Compares against the index passed in rather than reading the pager's current item.
        changePageState(whiteStateIndex == selectedIndex);
    }

    /**
     * Stores the alpha and applies it to the fixed whiteBackColor. An alpha of 0 makes the bar
     * fully transparent, 1 makes it opaque.
     */
    private void setTitleBarBackground(float alpha) {
        whiteBackAlpha = alpha;
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(whiteBackColor, whiteBackAlpha));
    }

    final void changePageState(boolean white) {

        // Not white: a festive theme forces the white look through a recursive call with true and
        // then sets the header to status_bar_bg. Otherwise an already opaque bar returns at once,
        // which also skips the indicator and status-bar refresh. Otherwise the opaque themed
        // styling is restored.
        if (!white) {
            if (AppThemeInstance.getInstance().isFestive()) {
                // After this call returns, execution goes on below, so rightLayout2 ends up
                // visible in festive mode even though the white branch hid it.
                changePageState(true);
                ckHeader.setImageResource(R.drawable.status_bar_bg);
            } else {
                if (whiteBackAlpha == 1) {
                    return;
                }
                setTitleBarBackground(1);

                TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
                // Solemn themes use a fixed search background. Others tint the rounded shape with
                // the night color, or with the theme's search background color in day mode.
                if (AppThemeInstance.getInstance().isSolemn()) {
                    ckSearchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_solemn);
                } else {
                    Drawable drawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
                    drawable.setTint(NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_2a2a2c) :
                            ResourceUtil.parseColorString(topNav.getSearchBgColor()));
                    ckSearchContainer.setBackground(drawable);
                }

                int searchTxtColor = NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_99) : ResourceUtil.parseColorString(topNav.getSearchFontColor());
                ckKeyword.setTextColor(searchTxtColor);

                ckSearch.setImageResource(R.mipmap.main_icon_search);
                ckChannel.setColorFilter(context.getColor(R.color.color_theme_red));
                // setColorFilter on an ImageView uses SRC_ATOP, so a transparent color leaves the
                // logo's pixels unchanged and undoes the white tint from the other branch.
                ckLogo.setColorFilter(Color.TRANSPARENT);
            }
            customTitleBar.rightLayout2.setVisibility(View.VISIBLE);

        } else {
            // Hidden before the early return, so the newspaper entry is hidden on the white page
            // even when the bar is already transparent.
            customTitleBar.rightLayout2.setVisibility(View.GONE);
            if (whiteBackAlpha == 0) {
                return;
            }
            setTitleBarBackground(0);
            // Opaque white tint in ARGB, so the logo and channel icons read on the transparent
            // bar.
            ckLogo.setColorFilter(0xffffffff);
            ckSearchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            ckKeyword.setTextColor(context.getColor(R.color.white_p60));
            ckSearch.setImageResource(R.mipmap.main_icon_search_white);
            ckChannel.setColorFilter(0xffffffff);
            DynamicUtil.setImageFromName(ckHeader, ckHeaderRed);
        }

        // Tab and indicator colors are chosen only when the adapter builds its views, so the
        // navigator must rebuild to pick up the new look.
        changeMagicIndicatorState();
        setStatusMode();
    }

    private void changeMagicIndicatorState() {
        if (magicIndicator != null && magicIndicator.getNavigator() != null) {
            CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
            // Posted so the rebuild runs after the current work on the UI thread.
            navigator.post(navigator::notifyDataSetChanged);
        }
    }

    public void setStatusMode() {

        Activity activity = this.activity;
        if (activity == null) return;
        // A transparent bar always clears status-bar dark mode. An opaque bar clears it at night
        // and sets it by day.
        if (whiteBackAlpha == 0) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
            return;
        }
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
        } else {
            SystemBarUtils.setStatusBarDarkMode(activity);
        }
    }

    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                // Order of precedence: the white page or a festive theme gives white colors.
                // Otherwise the Boolean tag on magicIndicator decides. A true tag gives night
                // greys, or the theme's channel default with black when selected. A false tag
                // gives the tab default for the footer tool type. A null tag keeps the previous
                // colors.
                if (viewPager.getCurrentItem() == whiteStateIndex || AppThemeInstance.getInstance().isFestive()) {
                    ckChannelNormalColor = context.getColor(R.color.white_p80);
                    ckChannelSelectedColor = context.getColor(R.color.white);
                } else if (magicIndicator != null && magicIndicator.getTag() != null) {
                    boolean tag = (boolean) magicIndicator.getTag();
                    if (tag) {
                        if (NightMode.SingleHolder.INSTANCE.nightMode) {
                            ckChannelNormalColor = getResources().getColor(R.color.color_99);
                            ckChannelSelectedColor = getResources().getColor(R.color.color_dd);
                        } else {
                            ckChannelNormalColor = ResourceUtil.parseColorString(mAppTheme.getStyle().getChannelNav().getDefaultColor());
                            ckChannelSelectedColor = Color.BLACK;
                        }
                    } else {
                        String defaultColorString = "#474747";
                        if (!AppThemeInstance.getInstance().isSolemn()) {
                            // Example: tool type rft takes the Rft tab default, wemedia takes the
                            // Wemedia default, and any other type takes the top nav default.
                            // Enum.valueOf throws IllegalArgumentException for a string that
                            // matches no constant.
                            defaultColorString = AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(mFootListBean.getToolType()) ?
                                    mAppTheme.getStyle().getRft().getTabDefaultColor() :
                                    AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(mFootListBean.getToolType()) ?
                                            mAppTheme.getStyle().getWemedia().getTabDefaultColor() :
                                            mAppTheme.getStyle().getTopNav().getDefaultColor();
                        }
                        if (AppThemeInstance.getInstance().isSolemn()) {
                            ckChannelNormalColor = getResources().getColor(R.color.white);
                            ckChannelSelectedColor = getResources().getColor(R.color.white);
                        } else {
                            NightMode nightMode = NightMode.SingleHolder.INSTANCE;
                            ckChannelNormalColor = nightMode.nightMode ? getResources().getColor(R.color.color_99) : ResourceUtil.parseColorString(defaultColorString);
                            // Selected color: color_dd at night. By day it is the app theme color
                            // in a white theme and opaque white otherwise.
                            ckChannelSelectedColor = nightMode.nightMode ? getResources().getColor(R.color.color_dd) : AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getAppThemeColor() : 0xFFFFFFFF;
                        }
                    }
                }

                simplePagerTitleView.setNormalColor(ckChannelNormalColor);
                simplePagerTitleView.setSelectedColor(ckChannelSelectedColor);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNeedBold(true);

                // Tapping a tab moves the pager, and CKPageChangeListener then updates the title
                // bar look.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With exactly one channel no indicator line is drawn.
                if (mDataList.size() == 1) {
                    return null;
                }
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                // Follows the same precedence as the title views. When the tag is null the
                // previous indicator color is reused.
                if (viewPager.getCurrentItem() == whiteStateIndex || AppThemeInstance.getInstance().isFestive()) {
                    ckChannelIndicatorColor = Color.WHITE;
                } else if (magicIndicator != null && magicIndicator.getTag() != null) {
                    if ((boolean) magicIndicator.getTag()) {
                        if (AppThemeInstance.getInstance().isSolemn()) {
                            ckChannelIndicatorColor = getResources().getColor(R.color.black);
                        } else {
                            ckChannelIndicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getAppThemeColor() :
                                    0xFFFFFFFF;
                        }
                    } else {
                        if (AppThemeInstance.getInstance().isSolemn()) {
                            ckChannelIndicatorColor = getResources().getColor(R.color.white);
                        } else {
                            ckChannelIndicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getAppThemeColor() :
                                    0xFFFFFFFF;
                        }
                    }
                }

                indicator.setColors(ckChannelIndicatorColor);

                return indicator;
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already removed the guide task by the time onDestroy runs, so clearing
        // ckLogo here does not stop that removal. showGuideDialog returns when ckLogo is null.
        ckLogo = null;
    }

    @Override
    public void onDestroyView() {
        // Removes the delayed guide and newspaper tasks if they have not run yet, before the views
        // go away.
        if (ckLogo != null) {
            ckLogo.removeCallbacks(guideDialogTask);
        }
        if (customTitleBar != null) {
            customTitleBar.removeCallbacks(openNewspaperTask);
        }
        super.onDestroyView();
    }

    /**
     * Takes a bitmap snapshot of the view and passes it to the guide dialog. The view's caching
     * flags are saved first and restored afterwards.
     */
    private void showDialog(View view) {
        if (isStateSaved() || isDetached() || !isAdded()) return;
        Bitmap bitmap = null;
        if (view != null) {
            boolean isCache = view.isDrawingCacheEnabled();
            boolean isWillNotCache = view.willNotCacheDrawing();
            view.setDrawingCacheEnabled(true);
            view.setWillNotCacheDrawing(false);
            Bitmap objectBmp = view.getDrawingCache();
            // No usable cache means the view may not have been drawn yet, so it is measured, laid
            // out and cached again.
            if (objectBmp == null || objectBmp.isRecycled()) {
                // The view may not be laid out yet, so it is measured unconstrained, which gives its
                // natural size.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                objectBmp = view.getDrawingCache();
                if (objectBmp == null || objectBmp.isRecycled()) {
                    // Last resort: the view is drawn into a new RGB_565 bitmap of its measured
                    // size. Bitmap.createBitmap throws if either dimension is 0.
                    objectBmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                        Bitmap.Config.RGB_565);
                    view.draw(new Canvas(objectBmp));
                } else {
                    // Copied because the drawing cache belongs to the view, and disabling caching
                    // below destroys it.
                    objectBmp = Bitmap.createBitmap(objectBmp);
                }

            } else {
                objectBmp = Bitmap.createBitmap(objectBmp);
            }
            bitmap = objectBmp;
            view.setWillNotCacheDrawing(isWillNotCache);
            view.setDrawingCacheEnabled(isCache);
        }
        if (bitmap != null) {
            GuideCanKaoMiniProgramDialog canKaoMiniProgramDialog = new GuideCanKaoMiniProgramDialog();
            canKaoMiniProgramDialog.bitmap = bitmap;
            canKaoMiniProgramDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * These five presenter callbacks are overridden with empty bodies, so home and service results
     * are ignored by this fragment.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable serviceBeanResponse) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult serviceBeanResult) {


    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeHandlerBean) {

    }


}

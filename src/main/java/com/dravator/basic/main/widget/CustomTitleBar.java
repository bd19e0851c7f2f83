/*
 * Builds a top navigation bar whose contents come from the app's theme configuration. The
 * constructors inflate one layout, bind its views and size the bar to the status bar height plus a
 * content height. bindTheme or bindThemeLite first rebuilds navLayouts with resetNavItems. Then
 * applyFootItem reads the chosen foot item and shows the matching side icons, a middle title, tab
 * indicators or a search box; the search box can fetch rotating hot words over Retrofit and
 * RxJava. navLayouts, the static counters in CustomTitleUtil and middleWidth are shared between
 * these steps. A layout-change listener keeps middleWidth current and reports changes to an
 * optional listener.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.WeatherUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The bar is itself a ConstraintLayout, and the inflated layout is attached inside it, so every
 * bound view is a descendant of this instance rather than a separate window or toolbar.
 */
public class CustomTitleBar extends ConstraintLayout {
    /**
     * Kept for inflating, resource and colour lookups, Glide requests and the lifecycle binding of
     * the hot-words request, so it must stay valid for as long as the bar is shown.
     */
    public final Context context;
    public View rootLayout;
    public ITitleClickListener titleClickListener;
    public ImageView navIcon1;
    public RelativeLayout navLayout1;
    public ImageView navIcon2;
    public RelativeLayout navLayout2;
    public ImageView middleIcon;
    public TextView middleTextView;
    public RelativeLayout middleContainer;
    public ImageView rightIcon2;
    public RelativeLayout rightLayout2;
    public ImageView rightIcon1;
    public RelativeLayout rightLayout1;
    public ConstraintLayout constraintLayout;
    public FrameLayout titleBarBgLayer;
    public FrameLayout customContainer;
    /**
     * Holds the RelativeLayout children of constraintLayout in child order and is rebuilt by
     * resetNavItems. applyFootItem addresses slots only by position here: items fill from 0
     * upward, layout-1 image items go into position 2 and are centred, and anything after a middle
     * element starts at 3.
     */
    public final ArrayList<RelativeLayout> navLayouts = new ArrayList<>();
    /**
     * Collects every ApngDrawable that loadNavIcon finds on an icon; as a set, it holds each
     * drawable once however often the same icon is reloaded.
     */
    public final HashSet<ApngDrawable> apngDrawables = new HashSet<>();
    public TextView searchTextView;
    public ViewFlipper hotWordsFlipper;
    public ImageView searchBoxIcon;
    public LinearLayout middleLayout;
    public MagicIndicator middleIndicator;
    public RelativeLayout indicatorLayout;
    public LinearLayout tabContentLayout;
    public MagicIndicator contentIndicator;
    public ImageView addChannelIcon;
    public TextView channelTextView;
    public ImageView avatarIcon;
    public ImageView weatherIcon;
    /**
     * Set through setOnMiddleWidthCalculatedListener; may be null, in which case width changes are
     * stored but reported to no one.
     */
    public OnMiddleWidthCalculatedListener middleWidthListener;
    /**
     * Zero means no usable width has been measured yet; setOnMiddleWidthCalculatedListener relies
     * on that to decide whether to call back at once.
     */
    public int middleWidth = 0;
    /**
     * applyFootItem only ever makes customContainer visible when this flag is true, but hides it
     * in several branches whatever the flag says.
     */
    public boolean showCustomContainer = true; // 是否显示自定义容器，默认显示

    // 监听constraintLayout布局变化来实时计算middleList宽度
    private final View.OnLayoutChangeListener middleWidthLayoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // 动态计算middleList宽度
        int leftWidth = 0;
        // Only VISIBLE slots count; INVISIBLE and GONE items add nothing here, so a config with no
        // left items gives a left width of 0.
        if (navLayout1.getVisibility() == View.VISIBLE) {
            leftWidth += navLayout1.getWidth();
        }
        if (navLayout2.getVisibility() == View.VISIBLE) {
            leftWidth += navLayout2.getWidth();
        }

        // The right side is summed the same way, from the two right slots only; extra slots in
        // navLayouts beyond these four views are not part of the sum.
        int rightWidth = 0;
        if (rightLayout1.getVisibility() == View.VISIBLE) {
            rightWidth += rightLayout1.getWidth();
        }
        if (rightLayout2.getVisibility() == View.VISIBLE) {
            rightWidth += rightLayout2.getWidth();
        }

        // The larger side is subtracted twice so the middle area stays centred even when one side
        // is wider. For example, a 1080 px bar with 240 px of visible left items and 120 px of
        // right items leaves 1080 - 480 px, minus the SizeUtils.dp2px(24f) margin.
        int maxSideWidth = Math.max(leftWidth, rightWidth);
        // v is constraintLayout, whose width includes the 6 dp side padding set in setTopHeight,
        // so that padding is inside the width being divided up.
        int calculatedWidth = v.getWidth() - 2 * maxSideWidth - SizeUtils.dp2px(24f);

        // Reports only positive values that differ from the last one. Repeated layouts with
        // unchanged sizes stay silent, and when the sides are too wide the previous middleWidth is
        // kept, not replaced by zero or a negative.
        if (calculatedWidth > 0 && calculatedWidth != middleWidth) {
            middleWidth = calculatedWidth;
            if (middleWidthListener != null) {
                // Runs inside the layout callback on the UI thread, so the listener should not
                // trigger a layout of this bar synchronously without expecting another pass.
                middleWidthListener.onMiddleWidthCalculated(middleWidth);
            }
        }
    };

    /**
     * Each constructor keeps the same order: inflate into this view, bind the views, then size the
     * bar. setTopHeight reads constraintLayout and customContainer, so it must come after
     * bindViews. The width listener is attached last.
     */
    public CustomTitleBar(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_nav_top, this);
        bindViews(view);
        setTopHeight(49);
        constraintLayout.addOnLayoutChangeListener(middleWidthLayoutListener);
    }

    /**
     * Same sequence as the one-argument constructor, with XML attributes passed to the superclass.
     */
    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_nav_top, this);
        bindViews(view);
        setTopHeight(49);
        constraintLayout.addOnLayoutChangeListener(middleWidthLayoutListener);
    }

    /**
     * Same sequence again, with an explicit default style attribute passed to the superclass.
     */
    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_nav_top, this);
        bindViews(view);
        setTopHeight(49);
        constraintLayout.addOnLayoutChangeListener(middleWidthLayoutListener);
    }

    /**
     * 节日主题下，将图标着色为白色
     *
     * @param iv 显示白色的icon
     */
    private void setImgColorFilter(ImageView iv) {
        // Tints only under a festive theme when none of the listed site exceptions applies.
        // Otherwise it leaves whatever colour filter the icon already has; it never clears one.
        if (AppThemeInstance.getInstance().isFestive() && !SiteUtil.usesThemeTitleColor() && !SiteUtil.keepsFestiveIconColor() && !SiteUtil.keepsOriginalNavIcons() && !SiteUtil.skipsFestiveIconTint() && !SiteUtil.tintsOnlyWeatherIcon()) {
            iv.setColorFilter(Color.WHITE);
        }
    }

    /**
     * Rebuilds the constraints of one child so it is centred horizontally at a fixed 260 dp width.
     * The set is cloned from the live layout, so the constraints of the other children are kept
     * when applyTo writes it back.
     */
    private void setLayoutInCenter(int layoutId) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // ConstraintSet side constants 1 and 2 are LEFT and RIGHT, so the view is tied to both
        // parent edges, and the 0.5 bias below splits any free space evenly.
        constraintSet.connect(layoutId, 1, ConstraintSet.PARENT_ID, 1);
        constraintSet.connect(layoutId, 2, ConstraintSet.PARENT_ID, 2);
        ConstraintSet.Constraint constraint = constraintSet.getConstraint(layoutId);
        // getConstraint returns null when the id is not among the cloned children; the bias step
        // is then skipped, while the width and the connections are still written.
        if (constraint != null) {
            constraint.layout.horizontalBias = 0.5f;
        }
        int dimensionPixelSize = DisplayUtil.dp2px(260f);
        constraintSet.constrainWidth(layoutId, dimensionPixelSize);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Looks up every view by id in the inflated tree and wires the click handlers. Note that
     * rightLayout1 is rly_nav_top_4 and rightLayout2 is rly_nav_top_5. Calling it again overwrites
     * the fields and installs fresh listeners.
     */
    public final void bindViews(View rootView) {
        rootLayout = rootView.findViewById(R.id.ll_root);
        titleBarBgLayer = rootView.findViewById(R.id.fl_title_bar_bg_layer);
        navIcon1 = rootView.findViewById(R.id.iv_nav_top_1);
        navLayout1 = rootView.findViewById(R.id.rly_nav_top_1);

        navIcon2 = rootView.findViewById(R.id.iv_nav_top_2);
        navLayout2 = rootView.findViewById(R.id.rly_nav_top_2);

        middleIcon = rootView.findViewById(R.id.iv_nav_top_middle);
        middleTextView = rootView.findViewById(R.id.tv_nav_top_middle);
        middleContainer = rootView.findViewById(R.id.rly_nav_top_middle);

        rightIcon2 = rootView.findViewById(R.id.iv_nav_top_right_2);
        rightLayout2 = rootView.findViewById(R.id.rly_nav_top_5);

        rightIcon1 = rootView.findViewById(R.id.iv_nav_top_right_1);
        rightLayout1 = rootView.findViewById(R.id.rly_nav_top_4);

        constraintLayout = rootView.findViewById(R.id.constrain_layout);
        customContainer = rootView.findViewById(R.id.flCustomContainer);
        searchTextView = rootView.findViewById(R.id.search_nav_top_middle);
        hotWordsFlipper = rootView.findViewById(R.id.vf_hot_words);
        searchBoxIcon = rootView.findViewById(R.id.iv_search_box);
        middleLayout = rootView.findViewById(R.id.lly_nav_top_middle);
        middleIndicator = rootView.findViewById(R.id.magic_indicator_nav_top_middle);
        indicatorLayout = rootView.findViewById(R.id.iv_nav_top_indicator);
        tabContentLayout = rootView.findViewById(R.id.ll_tab_content);
        contentIndicator = rootView.findViewById(R.id.magic_indicator_content);
        addChannelIcon = rootView.findViewById(R.id.iv_add_channel);
        channelTextView = rootView.findViewById(R.id.tv_channel_nav_top_middle);

        // Each of the six clickable views gets its own ViewClickDispatcher built from 1 and this
        // bar. The hot-words observer in applyFootItem may later replace the listener on
        // middleContainer.
        navLayout1.setOnClickListener(new ViewClickDispatcher(1, this));
        navLayout2.setOnClickListener(new ViewClickDispatcher(1, this));
        middleContainer.setOnClickListener(new ViewClickDispatcher(1, this));
        rightLayout1.setOnClickListener(new ViewClickDispatcher(1, this));
        rightLayout2.setOnClickListener(new ViewClickDispatcher(1, this));
        addChannelIcon.setOnClickListener(new ViewClickDispatcher(1, this));
    }

    // 隐藏所有导航子布局，并重新收集到navLayouts中
    public final void resetNavItems() {
        // If the layout has no constraint container, it returns at once and leaves navLayouts with
        // whatever it held before.
        if (constraintLayout == null) return;

        // Clearing first keeps a repeated bind from appending the same slots again, which would
        // shift every position that applyFootItem relies on.
        navLayouts.clear();
        // 获取所有子布局
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View childView = constraintLayout.getChildAt(i);
            // Only direct RelativeLayout children become slots; children of other types keep their
            // current visibility.
            if (childView instanceof RelativeLayout) {
                RelativeLayout relativeLayout = (RelativeLayout) childView;
                // Hiding each slot and its direct children gives applyFootItem a blank bar, and it
                // re-shows only what the config enables; views nested more than one level down
                // keep their visibility.
                relativeLayout.setVisibility(View.GONE);
                // 隐藏所有子控件
                for (int j = 0; j < relativeLayout.getChildCount(); j++) {
                    View child = relativeLayout.getChildAt(j);
                    child.setVisibility(View.GONE);
                }
                // 将relativeLayout添加到navLayout列表中
                navLayouts.add(relativeLayout);
            }
        }
    }

    /**
     * 加载导航图标
     *
     * @param icon      要加载图标的ImageView
     * @param iconUrl   图标地址
     * @param isAnim    是否需要动图
     * @param isLogoNav 是否作为Logo导航
     */
    public final void loadNavIcon(ImageView icon, String iconUrl, boolean isAnim, boolean isLogoNav) {
        // 加载本地皮肤的图片
        if (AppThemeInstance.getInstance().hasUpdated()) {
            // Chooses the loading path by whether the skin has been updated: the file-based
            // CustomTitleUtil loader when it has, the name-based one when it has not. Both receive
            // the same four arguments.
            CustomTitleUtil.loadNavIconFromFile(icon, iconUrl, isAnim, isLogoNav);
        } else {
            CustomTitleUtil.loadNavIconByName(icon, iconUrl, isAnim, isLogoNav);
        }
        // Tracking only happens when the view already holds a drawable right after the load call
        // returns.
        if (icon.getDrawable() == null) {
            return;
        }

        // Only animated PNG drawables are recorded; static bitmaps and Glide placeholders are not.
        if (icon.getDrawable() instanceof ApngDrawable) {
            if (!apngDrawables.contains(icon.getDrawable())) {
                apngDrawables.add((ApngDrawable) icon.getDrawable());
            }
        }
    }


    /**
     * Configures the bar for the foot item at index, deciding in this order: outlink, qmp, missing
     * top nav, empty nav list, serve, and then a walk over the nav items. It expects resetNavItems
     * to have run just before, because slots are found by their position in navLayouts.
     */
    public final void applyFootItem(AppTheme theme, int index) {
        // get throws IndexOutOfBoundsException when index is outside the foot list, and
        // getFootList must not return null.
        FootListBean footListBean = theme.getFootList().get(index);
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.outlink.name())) {
            // A height of 0 leaves the bar exactly as tall as the status bar, since setTopHeight
            // adds 0 dp to it; the container is then hidden.
            setTopHeight(0);
            customContainer.setVisibility(GONE);
            return;
        } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.qmp.name())) {
            // qmp also collapses the content height, but it keeps the container with the trans
            // colour resource as its background, shown only if showCustomContainer allows.
            setTopHeight(0);
            customContainer.setBackgroundResource(R.color.trans);
            if (showCustomContainer) {
                customContainer.setVisibility(VISIBLE);
            }
            return;
        } else {
            // Without a top-nav block the container is hidden and every slot stays as
            // resetNavItems left it.
            if (footListBean.getTopNav() == null) {
                customContainer.setVisibility(GONE);
                return;
            } else {
                List<NavListBean> navList = footListBean.getTopNav().getNavList();

                // A null list and an empty list are handled alike: only bbs and burst foot items
                // get a middle element, and anything else hides the container.
                if (navList == null || navList.isEmpty()) {
                    if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name())) {
                        // Site choice between tab indicators in the middle and a plain title using
                        // the foot item's name.
                        if (SiteUtil.usesBbsIndicator()) {
                            middleContainer.setVisibility(View.VISIBLE);
                            indicatorLayout.setVisibility(View.VISIBLE);
                            middleIndicator.setVisibility(View.VISIBLE);
                        } else {
                            constraintLayout.setVisibility(View.VISIBLE);
                            middleContainer.setVisibility(View.VISIBLE);
                            setMiddleTitle(footListBean.getName());
                        }
                    } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.burst.name())) {
                        constraintLayout.setVisibility(View.VISIBLE);
                        middleContainer.setVisibility(View.VISIBLE);
                        // Burst foot items always get this fixed title text, whatever name the
                        // config gives them.
                        setMiddleTitle("我的报料");
                    } else {
                        customContainer.setVisibility(GONE);
                    }
                    return;
                } else {
                    // A serve foot item hides the container and skips all of its nav items, even
                    // when the list is not empty.
                    if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.serve.name())) {
                        customContainer.setVisibility(GONE);
                        return;
                    }
                    // 显示自定义容器
                    if (showCustomContainer) {
                        customContainer.setVisibility(VISIBLE);
                    }
                    // navIndex is the next slot position to fill. totalCount counts the items that
                    // have a tool type, except logos. iconToScale is the last middle icon that
                    // needs its width clamped after the loop.
                    int navIndex = 0, totalCount = 0;
                    ImageView iconToScale = null;

                    for (int listIndex = 0; listIndex < navList.size(); listIndex++) {
                        NavListBean navListItem = navList.get(listIndex);
                        String toolType = navListItem.getToolType();
                        // Items with no tool type are skipped entirely, so they are not counted
                        // and use no slot.
                        if (TextUtils.isEmpty(toolType)) {
                            continue;
                        }
                        // The count comes before the icon checks below. For [logo, search, weather
                        // with no icon], the count is 2: the weather item counts even though it is
                        // skipped later.
                        if (!TextUtils.equals(toolType, AppTheme.ToolType.logo.name())) {
                            totalCount++;
                        }

                        // navCenter puts its content in the middle container and then centres that
                        // container at 260 dp whatever the sub-branch.
                        boolean isHasTitleBarExternalStyle = TextUtils.equals(toolType, AppTheme.ToolType.navCenter.name());
                        if (isHasTitleBarExternalStyle) {
                            // Some foot-type and wemedia-type pairs, and bbs on sites that use the
                            // bbs indicator, show tab indicators in the middle instead of a title
                            // or an icon.
                            if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.wemedia.name()) && footListBean.getWemediaType() == 1) {
                                middleContainer.setVisibility(View.VISIBLE);
                                indicatorLayout.setVisibility(View.VISIBLE);
                                middleIndicator.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.rft.name()) && footListBean.getWemediaType() == 5) {
                                middleContainer.setVisibility(View.VISIBLE);
                                indicatorLayout.setVisibility(View.VISIBLE);
                                middleIndicator.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name()) && SiteUtil.usesBbsIndicator()) {
                                middleContainer.setVisibility(View.VISIBLE);
                                indicatorLayout.setVisibility(View.VISIBLE);
                                middleIndicator.setVisibility(View.VISIBLE);
                            } else {
                                // Without an icon the item's name becomes the title; with one, the
                                // icon is loaded as animated and logo-style and is marked for
                                // width clamping after the loop.
                                if (TextUtils.isEmpty(navListItem.getIcon())) {
                                    middleContainer.setVisibility(View.VISIBLE);
                                    setMiddleTitle(navListItem.getName());
                                } else {
                                    middleContainer.setVisibility(View.VISIBLE);
                                    middleIcon.setVisibility(View.VISIBLE);
                                    loadNavIcon(middleIcon, navListItem.getIcon(), true, true);
                                    iconToScale = middleIcon;
                                }
                            }
                            setLayoutInCenter(R.id.rly_nav_top_middle);
                            middleContainer.setTag(navListItem);
                            // Moving to 3 makes any later icon item start after the middle slot
                            // instead of filling the left side.
                            navIndex = 3;
                        } else if (TextUtils.equals(toolType, AppTheme.ToolType.search.name())) { // 设置搜索样式
                            // A search item that is the only entry always becomes the search box,
                            // whatever its layout value; with several entries, its layout value
                            // decides.
                            if (navList.size() == 1) {
                                middleContainer.setVisibility(View.VISIBLE);
                                middleContainer.setTag(navListItem);
                                middleLayout.setVisibility(View.VISIBLE);
                                Drawable middleDrawable;
                                // 搜索框的颜色
                                int searchFontColor = ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                                int textColor = Color.WHITE;
                                // Styles are checked in priority order: festive, then white theme
                                // unless the site skips the card box, then grey, then the default.
                                // Only the grey and default branches set the magnifier image
                                // themselves.
                                if (AppThemeInstance.getInstance().isFestive()) {
                                    middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white10);
                                } else if (AppThemeInstance.getInstance().isWhiteTheme() && !SiteUtil.skipsCardSearchBox()) {
                                    middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_card);
                                    textColor = searchFontColor;
                                } else if (SiteUtil.usesGraySearchBox()) {
                                    textColor = context.getColor(R.color.black_60);
                                    middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.dq_shape_nav_top_search_bg);
                                    searchBoxIcon.setImageResource(R.mipmap.search_input_deep_gray);
                                } else {
                                    middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white30);
                                    searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white);
                                }
                                searchTextView.setTextColor(textColor);
                                middleLayout.setBackground(middleDrawable);
                                // The tint is applied before any config icon loads; the filter
                                // belongs to the ImageView, so it also covers the replacement
                                // image.
                                setImgColorFilter(searchBoxIcon);
                                if (!TextUtils.isEmpty(navListItem.getIcon())) {
                                    loadNavIcon(searchBoxIcon, navListItem.getIcon(), false, false);
                                }
                                // The request runs only when config asks for it. Results are
                                // delivered on the main thread and bound to the context's
                                // lifecycle through RxUtils.
                                if (ConfigUtils.shouldRequestHotWords()) {
                                    Observer<List<String>> observer = new Observer<List<String>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(List<String> list) {
                                            // Removing the old views first means each response
                                            // replaces the words instead of adding to them. One
                                            // word stays still, and two or more flip
                                            // automatically.
                                            hotWordsFlipper.removeAllViews();
                                            if (list != null && list.size() > 0) {
                                                hotWordsFlipper.setVisibility(VISIBLE);
                                                searchTextView.setVisibility(GONE);
                                                if (list.size() == 1) {
                                                    hotWordsFlipper.stopFlipping();
                                                } else {
                                                    hotWordsFlipper.startFlipping();
                                                }
                                                // Clicks now open search for the first foot item
                                                // with the word shown at that moment. The cast holds
                                                // because this observer adds only TextViews to the
                                                // flipper.
                                                middleContainer.setOnClickListener(v -> ARouterUtils.openSearch(AppThemeInstance.getInstance().getAppTheme().getFootList().get(0), 0, true, ((TextView) hotWordsFlipper.getCurrentView()).getText().toString()));

                                                for (int i = 0; i < list.size(); i++) {
                                                    TextView textView = new TextView(context);
                                                    textView.setText(list.get(i));
                                                    textView.setTextSize(14);
                                                    textView.setTextColor(context.getColor(R.color.color_hint));
                                                    textView.setEllipsize(TextUtils.TruncateAt.END);
                                                    textView.setSingleLine(true);
                                                    hotWordsFlipper.addView(textView);
                                                }

                                            } else {
                                                // A null or empty list puts back a
                                                // ViewClickDispatcher and the static search text,
                                                // undoing an earlier hot-words state.
                                                middleContainer.setOnClickListener(new ViewClickDispatcher(1, CustomTitleBar.this));
                                                hotWordsFlipper.setVisibility(GONE);
                                                searchTextView.setVisibility(VISIBLE);
                                            }
                                        }

                                        // Errors are ignored, so on failure the box keeps its
                                        // static text and its original click handling.
                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    };
                                    // The network call runs on the IO scheduler and its result is
                                    // delivered on the Android main thread.
                                    RetrofitManager.getInstance().mRetrofit
                                            .create(NewsService.class)
                                            .requestHotNewsList()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(RxUtils.bindLifecycle(context))
                                            .subscribe(observer);

                                }
                                navIndex = 3;
                            } else {
                                // Layout 0 places the search item as an icon in the next side
                                // slot; any other value builds the full search box in the middle.
                                if (navListItem.getLayout() == 0) {
                                    // Position 2 is skipped: with two earlier icons, navIndex is 2
                                    // here and moves to 3.
                                    if (navIndex == 2) {
                                        navIndex = 3;
                                    }
                                    // Without an icon the slot stays hidden and navIndex does not
                                    // advance, so the next item takes the same position.
                                    if (!TextUtils.isEmpty(navListItem.getIcon())) {
                                        navLayouts.get(navIndex).setVisibility(View.VISIBLE);
                                        navLayouts.get(navIndex).setTag(navListItem);
                                        // 使用循环遍历所有子控件并设置icon
                                        for (int k = 0; k < navLayouts.get(navIndex).getChildCount(); k++) {
                                            View child = navLayouts.get(navIndex).getChildAt(k);
                                            if (!(child instanceof ImageView)) {
                                                continue;
                                            }
                                            child.setVisibility(View.VISIBLE);
                                            ImageView iv = (ImageView) child;
                                            // Filters are applied one after another and the last
                                            // one wins: night grey first, then white under a
                                            // festive theme, and setImgColorFilter may set white
                                            // again.
                                            if (NightMode.SingleHolder.INSTANCE.nightMode) {
                                                iv.setColorFilter(getContext().getColor(R.color.color_d8));
                                            }
                                            if (AppThemeInstance.getInstance().isFestive()) {
                                                iv.setColorFilter(getContext().getColor(R.color.white));
                                            }
                                            setImgColorFilter(iv);
                                            loadNavIcon(iv, navListItem.getIcon(), true, false);
                                            // Only the slot's first ImageView is set up; any later
                                            // ImageViews stay hidden from resetNavItems.
                                            break; // 只处理第一个ImageView
                                        }
                                        navIndex++;
                                    }
                                } else {
                                    // Same search-box setup as the single-item case. This branch
                                    // also checks the light-box site option before the grey style.
                                    middleContainer.setVisibility(View.VISIBLE);
                                    middleContainer.setTag(navListItem);
                                    middleLayout.setVisibility(View.VISIBLE);
                                    Drawable middleDrawable;
                                    // 搜索框的颜色
                                    int searchFontColor = ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                                    int textColor = Color.WHITE;
                                    if (AppThemeInstance.getInstance().isFestive()) {
                                        middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white10);
                                    } else if (AppThemeInstance.getInstance().isWhiteTheme() && !SiteUtil.skipsCardSearchBox()) {
                                        middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_card);
                                        textColor = searchFontColor;
                                    } else if (SiteUtil.usesLightSearchBox()) {
                                        middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white10);
                                        searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white);
                                    } else if (SiteUtil.usesGraySearchBox()) {
                                        textColor = context.getColor(R.color.black_60);
                                        middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.dq_shape_nav_top_search_bg);
                                        searchBoxIcon.setImageResource(R.mipmap.search_input_deep_gray);
                                    } else {
                                        middleDrawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white30);
                                        searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white);
                                    }
                                    middleLayout.setBackground(middleDrawable);
                                    searchTextView.setTextColor(textColor);
                                    setImgColorFilter(searchBoxIcon);
                                    if (!TextUtils.isEmpty(navListItem.getIcon())) {
                                        loadNavIcon(searchBoxIcon, navListItem.getIcon(), false, false);
                                    }
                                    if (ConfigUtils.shouldRequestHotWords()) {
                                        Observer<List<String>> observer = new Observer<List<String>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(List<String> list) {
                                                hotWordsFlipper.removeAllViews();
                                                if (list != null && list.size() > 0) {
                                                    hotWordsFlipper.setVisibility(VISIBLE);
                                                    searchTextView.setVisibility(GONE);

                                                    if (list.size() == 1) {
                                                        hotWordsFlipper.stopFlipping();
                                                    } else {
                                                        hotWordsFlipper.startFlipping();
                                                    }

                                                    middleContainer.setOnClickListener(v -> ARouterUtils.openSearch(AppThemeInstance.getInstance().getAppTheme().getFootList().get(0), 0, true, ((TextView) hotWordsFlipper.getCurrentView()).getText().toString()));

                                                    for (int i = 0; i < list.size(); i++) {
                                                        TextView textView = new TextView(context);
                                                        textView.setText(list.get(i));
                                                        textView.setTextSize(14);
                                                        textView.setTextColor(context.getColor(R.color.color_hint));
                                                        textView.setEllipsize(TextUtils.TruncateAt.END);
                                                        textView.setSingleLine(true);
                                                        hotWordsFlipper.addView(textView);
                                                    }

                                                } else {
                                                    middleContainer.setOnClickListener(new ViewClickDispatcher(1, CustomTitleBar.this));
                                                    hotWordsFlipper.setVisibility(GONE);
                                                    searchTextView.setVisibility(VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        };
                                        RetrofitManager.getInstance().mRetrofit
                                                .create(NewsService.class)
                                                .requestHotNewsList()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .compose(RxUtils.bindLifecycle(context))
                                                .subscribe(observer);
                                    }
                                    // Moving to 3 puts any later items after the middle search
                                    // box.
                                    navIndex = 3;
                                }

                            }
                        } else {
                            // These content types show tab indicators in the middle and tag the
                            // container with the item.
                            if (TextUtils.equals(toolType, AppTheme.ToolType.wemedia.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.politic.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.video.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.topic.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.scene.name())) {
                                middleContainer.setVisibility(View.VISIBLE);
                                middleContainer.setTag(navListItem);
                                indicatorLayout.setVisibility(View.VISIBLE);
                                middleIndicator.setVisibility(View.VISIBLE);
                                navIndex = 3;
                            } else if (TextUtils.equals(toolType, AppTheme.ToolType.channel.name())) {
                                middleContainer.setVisibility(VISIBLE);
                                if (TextUtils.equals(navListItem.getChannelType(), NavListBean.ChannelType.pull.name())) {
                                    // Making the label visible is what lets getPullChannelTV
                                    // return it instead of null.
                                    channelTextView.setVisibility(VISIBLE);
                                    middleContainer.setTag(navListItem);
                                } else if (TextUtils.equals(navListItem.getChannelType(), NavListBean.ChannelType.level.name())) {
                                    indicatorLayout.setVisibility(View.VISIBLE);
                                    middleIndicator.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(navListItem.getChannelType(), NavListBean.ChannelType.title.name())) {
                                    if (TextUtils.isEmpty(navListItem.getIcon())) {
                                        setMiddleTitle(navListItem.getName());
                                    } else {
                                        middleIcon.setVisibility(VISIBLE);
                                        setImgColorFilter(middleIcon);
                                        loadNavIcon(middleIcon, navListItem.getIcon(), false, false);
                                    }
                                    setLayoutInCenter(R.id.rly_nav_top_middle);
                                }
                                // Every channel variant moves later items past the middle slot.
                                navIndex = 3;
                            } else if (TextUtils.equals(toolType, AppTheme.ToolType.logo.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.navImage.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.personal.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.epaper.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.burst.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.scan.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.outlink.name()) ||
                                    TextUtils.equals(toolType, AppTheme.ToolType.weather.name())) {
                                // Image-type items without an icon take no slot. Non-logo items
                                // have already been counted in totalCount.
                                if (TextUtils.isEmpty(navListItem.getIcon())) continue;
                                // Layout 1 puts the item in position 2 and centres that slot at
                                // 260 dp; middleIcon, not the slot's own image, is marked for
                                // clamping.
                                boolean isNav = navListItem.getLayout() == 1;
                                if (isNav) {
                                    navIndex = 2;
                                    int id = navLayouts.get(navIndex).getId();
                                    setLayoutInCenter(id);
                                    iconToScale = middleIcon;
                                }
                                if (TextUtils.equals(navListItem.getToolType(), AppTheme.ToolType.logo.name())) {
                                    // A logo slot is clickable unless isClick is 0.
                                    navLayouts.get(navIndex).setClickable(navListItem.getIsClick() != 0);
                                }
                                // With the light search box and an active market check, an outlink
                                // slot is hidden; it is still tagged and loaded, and navIndex
                                // still advances.
                                if (SiteUtil.usesLightSearchBox() && AppThemeInstance.getInstance().isAndroidMarketChecking(context)
                                        && TextUtils.equals(toolType, AppTheme.ToolType.outlink.name())) {
                                    navLayouts.get(navIndex).setVisibility(GONE);
                                } else {
                                    navLayouts.get(navIndex).setVisibility(VISIBLE);
                                }
                                navLayouts.get(navIndex).setTag(navListItem);
                                // 使用循环遍历所有子控件并设置icon
                                for (int k = 0; k < navLayouts.get(navIndex).getChildCount(); k++) {
                                    View child = navLayouts.get(navIndex).getChildAt(k);
                                    if (child instanceof ImageView) {
                                        child.setVisibility(View.VISIBLE);
                                    } else {
                                        continue;
                                    }
                                    // A personal item keeps references to its image view and
                                    // config icon URL, so refreshAvatar can redraw it later when
                                    // the login state changes.
                                    if (TextUtils.equals(navListItem.getToolType(), AppTheme.ToolType.personal.name())) {
                                        avatarIcon = (ImageView) child;
                                        avatarUrl = navListItem.getIcon();
                                        refreshAvatar();
                                        CustomTitleUtil.positionNavIcon(avatarIcon);
                                    } else if (TextUtils.equals(navListItem.getToolType(), AppTheme.ToolType.weather.name())) {
                                        weatherIcon = (ImageView) child;
                                        // Any one of these site options, or a festive theme, tints
                                        // the weather icon white before the weather image loads.
                                        if (SiteUtil.usesGraySearchBox()
                                                || SiteUtil.whitensWeatherIcon()
                                                || SiteUtil.hasWhiteWeatherIcon()
                                                || SiteUtil.needsWhiteWeatherIcon()
                                                || SiteUtil.tintsOnlyWeatherIcon()
                                                || AppThemeInstance.getInstance().isFestive()) {
                                            weatherIcon.setColorFilter(Color.WHITE);
                                        }

                                        // A site option picks a fixed weather loader; otherwise
                                        // the nav item is passed along for config-driven weather.
                                        if (SiteUtil.usesDefaultWeatherIcon()) {
                                            WeatherUtil.loadXcWeather(weatherIcon);
                                        } else {
                                            WeatherUtil.loadWeatherForNav(weatherIcon, navListItem);
                                        }
                                    } else {
                                        // Logos skip the festive tint and load with the logo flag;
                                        // other image items are tinted and loaded as plain icons.
                                        boolean logo = TextUtils.equals(toolType, AppTheme.ToolType.logo.name());
                                        if (!logo) {
                                            setImgColorFilter((ImageView) child);
                                        }
                                        loadNavIcon((ImageView) child, navListItem.getIcon(), true, logo);
                                    }
                                    break; // 只处理第一个ImageView
                                }
                                // Advances even when the slot was hidden above, so the next item
                                // never reuses it.
                                navIndex++;
                            }
                        }
                    }
                    // 记录导航数量
                    CustomTitleUtil.totalNavCount = totalCount;
                    // Clamping happens only when a centred middle icon was loaded during the walk,
                    // and only for the last one.
                    if (iconToScale != null) {
                        CustomTitleUtil.clampNavWidth(iconToScale);
                    }
                }
            }
        }
    }


    /**
     * Holds the personal item's config icon URL, which is shown when logged out; refreshAvatar
     * uses a local of the same name for the logged-in head image.
     */
    public String avatarUrl;

    /**
     * Makes the text view visible and sets its text and colour; the caller must show
     * middleContainer for it to appear.
     */
    public final void setMiddleTitle(String title) {
        middleTextView.setVisibility(View.VISIBLE);
        middleTextView.setText(title);
        // Text is black or in the theme colour only for a white theme that is neither festive nor
        // solemn. Otherwise it is white unless the site uses the theme title colour.
        if (!AppThemeInstance.getInstance().isFestive() && !AppThemeInstance.getInstance().isSolemn() && AppThemeInstance.getInstance().isWhiteTheme()) {
            if (SiteUtil.usesBlackTitleText()) {
                middleTextView.setTextColor(Color.BLACK);
            } else {
                middleTextView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
            }
        } else if (SiteUtil.usesThemeTitleColor()) {
            middleTextView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            middleTextView.setTextColor(Color.WHITE);
        }
    }

    public ConstraintLayout getConstrainLayout() {
        return constraintLayout;
    }

    public LinearLayout getLlTabContent() {
        return tabContentLayout;
    }

    public MagicIndicator getMagicIndicatorContent() {
        return contentIndicator;
    }

    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return middleIndicator;
    }

    /**
     * Returns the label only while it is visible, which the pull channel branch sets up; in any
     * other case it returns null.
     */
    public TextView getPullChannelTV() {
        if (channelTextView != null && channelTextView.getVisibility() == VISIBLE) {
            return channelTextView;
        }
        return null;
    }

    public TextView getTvNavTopMiddle() {
        return middleTextView;
    }

    /**
     * Does nothing until a personal item has assigned avatarIcon. Clearing Glide first stops an
     * older request from drawing over the new state.
     */
    public final void refreshAvatar() {
        if (avatarIcon == null) {
            return;
        }
        Glide.with(context).clear(avatarIcon);
        // Reads the logged-in user's head image URL, or null when logged out; this local hides the
        // avatarUrl field within the method.
        String avatarUrl = UserCache.getInstance().isLogin() ? UserCache.getInstance().getUserInfo().getHeadimg() : null;
        int avatarWidth = DisplayUtil.dp2px(30f);
        // When logged in, the avatar gets a 30 dp square frame, 1 dp padding and a circular
        // outline, and the placeholder shows until the image loads. A transparent colour filter clears
        // any festive tint.
        if (UserCache.getInstance().isLogin()) {
            avatarIcon.setColorFilter(Color.TRANSPARENT);
            ViewGroup.LayoutParams layoutParams = avatarIcon.getLayoutParams();
            layoutParams.width = avatarWidth;
            layoutParams.height = avatarWidth;
            avatarIcon.setLayoutParams(layoutParams);
            int padding = DisplayUtil.dp2px(1f);
            avatarIcon.setPadding(padding, padding, padding, padding);
            avatarIcon.setBackground(context.getDrawable(R.drawable.shape_circle_line_white));
            avatarIcon.setImageDrawable(avatarIcon.getContext().getDrawable(R.drawable.ic_circle_replace));
            // An empty head-image URL keeps the circular placeholder rather than starting a load.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoaderUtils.loadWithSize(3, context, avatarIcon, avatarUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            } else {
                avatarIcon.setImageDrawable(avatarIcon.getContext().getDrawable(R.drawable.ic_circle_replace));
            }
        } else {
            // The cast holds because the avatar is a child of a RelativeLayout nav slot. The width
            // wraps its content while the height is fixed at 30 dp.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarIcon.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.height = avatarWidth;
            avatarIcon.setLayoutParams(layoutParams);

            // Removing the padding and outline undoes the logged-in styling when the user logs out
            // while the bar is shown.
            avatarIcon.setPadding(0, 0, 0, 0);
            avatarIcon.setBackground(null);
            // Uses the stored config icon URL from the field, not the head image.
            loadNavIcon(avatarIcon, this.avatarUrl, false, false);
            if (AppThemeInstance.getInstance().isFestive()) {
                avatarIcon.setColorFilter(Color.WHITE);
            }
        }
    }

    /**
     * Stores the flag for later binds and applies it at once; showing it here does not check the
     * current foot item type.
     */
    public void setShowFlCustomContainer(boolean visible) {
        showCustomContainer = visible;
        customContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The bar is the status bar height plus heightDp. For example, a 72 px status bar and 49 dp at
     * density 3 give 72 + 147 = 219 px. Top padding equal to the status bar keeps items below it.
     */
    public void setTopHeight(int heightDp) {
        int statusBarHeight = DisplayUtil.getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.height = statusBarHeight + DisplayUtil.dp2px(heightDp);
        constraintLayout.setLayoutParams(layoutParams);

        int padding = DisplayUtil.dp2px(6f);
        constraintLayout.setPadding(padding, statusBarHeight, padding, 0);

        // The custom container gets the same total height, so its background also covers the
        // status bar area.
        ViewGroup.LayoutParams flLayoutParams = customContainer.getLayoutParams();
        flLayoutParams.height = layoutParams.height;
        customContainer.setLayoutParams(flLayoutParams);
    }

    /**
     * 绑定导航数据（完整版）
     *
     * @param theme         皮肤配置对象
     * @param index         当前显示的导航栏索引
     * @param itemClickLisn 导航点击事件监听器
     */
    public final void bindTheme(AppTheme theme, int index,
                                ITitleClickListener itemClickLisn) {
        // Order matters: the slots are rebuilt and the listener stored before anything else. The
        // counters below are reset before the background and the items are applied.
        resetNavItems();
        this.titleClickListener = itemClickLisn;
        // Static counters in CustomTitleUtil are shared by every bar instance; each bind starts
        // them from zero.
        CustomTitleUtil.navLeftWidth = 0;
        CustomTitleUtil.navRightWidth = 0;
        CustomTitleUtil.loadedNavCount = 0;
        // The background is applied before the item layout, whose branches may then hide the
        // container or change its background.
        CustomTitleUtil.applyTitleBarBackground(customContainer, theme, index);
        applyFootItem(theme, index);
        // 节日或庄严主题时，频道文字显示为白色
        if (AppThemeInstance.getInstance().isFestive() || AppThemeInstance.getInstance().isSolemn()) {
            channelTextView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 简化版绑定（不设置标题栏背景）
     *
     * @param theme        皮肤配置对象
     * @param index        当前导航索引
     * @param clickListner 导航点击事件监听器
     */
    public final void bindThemeLite(AppTheme theme, int index,
                                    ITitleClickListener clickListner) {
        // Identical to bindTheme except that it does not apply the title-bar background or the
        // festive or solemn channel colour.
        resetNavItems();
        this.titleClickListener = clickListner;
        CustomTitleUtil.navLeftWidth = 0;
        CustomTitleUtil.navRightWidth = 0;
        CustomTitleUtil.loadedNavCount = 0;
        applyFootItem(theme, index);
    }

    /**
     * Only replaces the field; the view in the inflated layout is unchanged and stays in place.
     */
    public void setLlTabContent(LinearLayout llTabContent) {
        this.tabContentLayout = llTabContent;
    }


    /**
     * Callback that receives the tapped view and its nav item; bindTheme and bindThemeLite store
     * it in titleClickListener.
     */
    public interface ITitleClickListener {
        void onTitleClick(View view, NavListBean navListBean);
    }


    /**
     * Replaces any earlier listener. If a positive width is already known, the new listener is
     * called at once, so it need not wait for the next layout pass.
     */
    public void setOnMiddleWidthCalculatedListener(OnMiddleWidthCalculatedListener listener) {
        this.middleWidthListener = listener;
        // 如果middleWidth已经计算过，立即回调
        if (middleWidth > 0 && listener != null) {
            listener.onMiddleWidthCalculated(middleWidth);
        }
    }

    /**
     * Receives the usable middle width in pixels; only positive values that differ from the last
     * one are delivered.
     */
    public interface OnMiddleWidthCalculatedListener {
        void onMiddleWidthCalculated(int middleWidth);
    }

    /** Views that only some home variants' title bars have: null in this layout. */
    public View anchorView;
    public View bottomLine;
    public View searchLayoutRightIcon;
    public View reviewHiddenView;
}

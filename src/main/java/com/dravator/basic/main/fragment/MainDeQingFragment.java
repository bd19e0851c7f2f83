/*
 * Builds a home page with a full-width top background image behind a collapsing app bar. The app
 * bar holds a four-column grid of up to four shortcut channels, with a channel tab bar below it.
 * bindView loads the background and installs the app bar drag gate. initData hides the inherited
 * title bar's tabs, shows the channel bar's tabs and requests the shortcut list; its result posts
 * a channel check. On each handleChannelPageChange, whether the selected channel has index 0
 * decides three things: the background height, whether the app bar is expanded and may be dragged
 * open, and whether the pager is transparent or white.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.DQHomeMidNavAdapter;
import com.dravator.basic.main.widget.CustomTitleBar;

import io.reactivex.Observable;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 定制主题首页
 */
@Route(path = "/main/MainDeQingFragment")
public class MainDeQingFragment extends MainFragment {

    /**
     * Image behind the title bar and app bar; applyTopBgHeight resizes its height to match the
     * visible header.
     */
    private ImageView topBg;

    /**
     * Remote background URL from config, empty when the key is absent, plus the named asset used
     * when that URL is empty or fails to load.
     */
    private String topBgUrl, defaultTopBg;

    private RecyclerView middleNavRv;

    private AppBarLayout appBar;

    private CustomTitleBar channelTitleBar;

    /**
     * Flag from the last updateTopBackground call; it is boxed so that null can mark that no call
     * has finished yet.
     */
    private Boolean lastTopBgFirstNewsChannel;

    /**
     * When false, the app bar may not be dragged open and onAppBarOffsetChanged collapses any
     * partial expansion again; only setAppBarExpanded writes it.
     */
    private boolean allowAppBarExpand = true;

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_deqing;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        emptyLayout.setBackgroundColor(Color.WHITE);
        topBg = view.findViewById(R.id.iv_huizhou_bg_home_top);
        // A missing config key yields an empty URL, which selects the bundled image in the branch
        // below.
        topBgUrl = AppConfigChecks.has("MainPageTopBg") ? AppConfigStrings.getString("MainPageTopBg") : "";
        defaultTopBg = "icon_home_bg.png";
        if(TextUtils.isEmpty(topBgUrl)) {
            DynamicUtil.setImageFromName(topBg, defaultTopBg);
        } else {
            // On a failed load the listener puts the named asset in place and returns true, so
            // Glide does not apply its own error handling to the target; success returns false and
            // Glide sets the drawable normally.
            Glide.with(requireContext()).load(topBgUrl).dontAnimate().listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    DynamicUtil.setImageFromName(topBg, defaultTopBg);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(topBg);
        }
        channelTitleBar = view.findViewById(R.id.custom_title_bar_for_channel);
        middleNavRv = view.findViewById(R.id.rv_channel);
        appBar = view.findViewById(R.id.app_bar);
        // Must run after appBar is found, because it reads its layout params; the first sizing
        // assumes the index-0 channel before any channel data exists.
        initAppBarBehavior();
        updateTopBackground(true);
    }

    @Override
    public MagicIndicator getMagicIndicatorContent() {
        return channelTitleBar.getMagicIndicatorContent();
    }

    @Override
    public void initCustomTitleBar() {
        // Keeps at most the first three top-nav entries (five entries become three) and writes the
        // trimmed list back into the model before both bars bind it.
        List<NavListBean> navListBeans = mFootListBean.getTopNav().getNavList();
        if(navListBeans != null && navListBeans.size() > 3) {
            mFootListBean.getTopNav().setNavList(navListBeans.subList(0, 3));
            navListBeans = mFootListBean.getTopNav().getNavList();
        }
        if(navListBeans != null) {
            for (NavListBean item : navListBeans) {
                // A logo entry becomes a search entry with no icon.
                if(TextUtils.equals(item.getToolType(), AppTheme.ToolType.logo.name())) {
                    item.setIcon("");
                    item.setToolType(AppTheme.ToolType.search.name());
                }
            }
        }

        // Both bars bind the same theme and footer index with click handlers that do nothing.
        customTitleBar.bindTheme(mAppTheme, mIdx, (v, nav) -> {
        });

        channelTitleBar.bindTheme(mAppTheme, mIdx, (v, nav) -> {
        });

        // The rounded channel-list background is used only when neither festive check is true.
        if (!ConfigUtils.isNewFestive() && !AppThemeInstance.getInstance().isFestive()) {
            channelTitleBar.tabContentLayout.setBackground(context.getDrawable(R.drawable.dq_shape_channel_list_bg));
        }
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
            customTitleBar.navLayout1.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The inherited title bar keeps only its top section; the visible tabs belong to
        // channelTitleBar, which gets zero top height and no custom container.
        customTitleBar.tabContentLayout.setVisibility(View.GONE);
        customTitleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);

        channelTitleBar.setTopHeight(0);
        channelTitleBar.setShowFlCustomContainer(false);

        channelTitleBar.tabContentLayout.setVisibility(View.VISIBLE);

        // Shortcut grid: four columns, filled from channel code sy_gongneng with cache allowed;
        // onInitDataNavResult handles the reply.
        middleNavRv.setLayoutManager(new GridLayoutManager(context, 4));
        DQHomeMidNavAdapter adapter = new DQHomeMidNavAdapter();
        middleNavRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onInitDataItemClick);
        ChannelListParams params = new ChannelListParams();
        params.setCode("sy_gongneng");
        params.setUseCache(true);
        ChannelUtil.requestChannelList(context, params, result -> onInitDataNavResult(adapter, result));
    }

    /**
     * Ensures the app bar uses an AppBarLayout.Behavior, creating one when the layout set another
     * behavior or none, so that a drag callback can be attached.
     */
    private void initAppBarBehavior() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = params.getBehavior();
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            behavior = new AppBarLayout.Behavior();
            params.setBehavior(behavior);
        }
        // 拖拽是否可展开由当前频道决定
        ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return allowAppBarExpand;
            }
        });
        appBar.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    /**
     * The home result callbacks are overridden with empty bodies, so this page takes no action on
     * those results.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult model) {
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData homeMergeData) {
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult minimProgramBeanResult) {
    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeMergeData, Observable observable2) {
    }

    /**
     * Example: a position whose channel has index 0 gives a tall background, an expanded draggable
     * app bar and a transparent pager; any other position collapses the bar, locks it and paints
     * the pager white.
     */
    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        boolean firstNewsChannel = isFirstNewsChannel(position);
        updateTopBackground(firstNewsChannel);
        setAppBarExpanded(firstNewsChannel, true);
        viewPager.setBackgroundColor(firstNewsChannel ? Color.TRANSPARENT : Color.WHITE);
    }

    /**
     * True only for an in-range position whose channel has index 0; an empty list, a negative
     * position or one past the end gives false.
     */
    private boolean isFirstNewsChannel(int position) {
        return !channelDataList.isEmpty()
                && position >= 0
                && position < channelDataList.size()
                && channelDataList.get(position).getIndex() == 0;
    }

    /**
     * The drag flag is set before expanding or collapsing, so the offset listener already applies
     * the new rule while the animation runs.
     */
    private void setAppBarExpanded(boolean expanded, boolean animate) {
        if (appBar == null) {
            return;
        }
        allowAppBarExpand = expanded;
        appBar.setExpanded(expanded, animate);
    }

    /**
     * Height is the title bar height (before layout: status bar plus the nav top dimension), plus
     * the app bar part. Once the app bar is laid out, the first channel uses its full height and
     * other channels only its non-scrolling part. Example: title 100 and app bar 400 with scroll
     * range 300 give 500 for the first channel and 200 for the others.
     */
    private void updateTopBackground(boolean firstNewsChannel) {
        int targetHeight;
        if (customTitleBar != null && customTitleBar.getHeight() > 0) {
            targetHeight = customTitleBar.getHeight();
        } else {
            targetHeight = SystemBarUtils.getStatusBarHeight(context) + getResources().getDimensionPixelSize(R.dimen.title_bar_nav_top_h);
        }
        if (appBar != null && appBar.getHeight() > 0) {
            int appBarHeightForHeight = firstNewsChannel
                    ? appBar.getHeight()
                    : Math.max(0, appBar.getHeight() - appBar.getTotalScrollRange());
            targetHeight += appBarHeightForHeight;
            applyTopBgHeight(targetHeight);
        } else {
            // Before the app bar has a height, an estimate of tab bar height plus, for the first
            // channel, the visible grid height is applied.
            int channelTabHeight = channelTitleBar != null && channelTitleBar.getHeight() > 0
                    ? channelTitleBar.getHeight()
                    : getResources().getDimensionPixelSize(R.dimen.title_bar_channel_bar_h);
            int middleNavHeight = 0;
            if (firstNewsChannel && middleNavRv != null && middleNavRv.getVisibility() != View.GONE) {
                middleNavHeight = Math.max(0, middleNavRv.getHeight());
            }
            targetHeight += channelTabHeight + middleNavHeight;
            applyTopBgHeight(targetHeight);
            if (appBar != null) {
                // Retries once after layout; if the app bar still has no height at that point,
                // nothing further is scheduled.
                appBar.post(() -> {
                    if (appBar.getHeight() > 0) {
                        updateTopBackground(firstNewsChannel);
                    }
                });
            }
        }
        // Records the flag for the next call; both paths above have already applied the height.
        if (lastTopBgFirstNewsChannel != null && lastTopBgFirstNewsChannel == firstNewsChannel) {
            return;
        }
        lastTopBgFirstNewsChannel = firstNewsChannel;
    }

    /**
     * Skips when there are no layout params or the height is unchanged, avoiding a needless layout
     * pass.
     */
    private void applyTopBgHeight(int height) {
        ViewGroup.LayoutParams lp = topBg.getLayoutParams();
        if (lp == null || lp.height == height) {
            return;
        }
        lp.height = height;
        topBg.setLayoutParams(lp);
    }

    /**
     * An empty channel list counts as the first channel; this runs posted after the grid fills, so
     * the measured app bar includes the grid, and it switches without animation.
     */
    void onInitDataChannelSwitch() {
        boolean firstNewsChannel = channelDataList.isEmpty() || isFirstNewsChannel(currentPosition);
        updateTopBackground(firstNewsChannel);
        setAppBarExpanded(firstNewsChannel, false);
    }

    /**
     * Shows at most the first four items (six become four); a null or empty list hides the grid
     * and skips the channel check.
     */
    void onInitDataNavResult(DQHomeMidNavAdapter adapter, ChannelListResult result) {
        List<ChannelBean> list = result.getList();
        if(list != null && !list.isEmpty()) {
            int maxSize = 4;
            adapter.setList(list.subList(0, Math.min(maxSize, list.size())));
            middleNavRv.setVisibility(View.VISIBLE);
            appBar.post(this::onInitDataChannelSwitch);
        } else {
            middleNavRv.setVisibility(View.GONE);
        }
    }

    /**
     * While expansion is locked, any offset above the fully collapsed point snaps the bar shut
     * without animation; for example, with range 300 an offset of −120 collapses it and −300 does
     * not.
     */
    void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!allowAppBarExpand && verticalOffset > -appBarLayout.getTotalScrollRange()) {
            appBarLayout.setExpanded(false, false);
        }
    }

    /**
     * Opens the tapped shortcut; the cast relies on the adapter holding ChannelBean items.
     */
    void onInitDataItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ARouterUtils.openChannel(context, (ChannelBean) adapter.getItem(position));
    }
}

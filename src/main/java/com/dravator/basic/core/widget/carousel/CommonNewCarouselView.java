/*
 * Hosts a header carousel built by one of three style objects (types 1000, 1001 and 1002) and
 * keeps its indicators, optional progress bar, auto-scroll and inline video in step. setupCarousel
 * either swaps data into the existing carousel or tears it down and lets the style inflate its
 * layout, create the adapter and fill a Result. Page events go through
 * OnCarouselPageChangeCallback: selecting a page releases the video, and settling to idle asks
 * VideoPlayController to overlay a player on the page image. The controller's state listener then
 * pauses or restarts auto-play, so carouselView, adapter, items and styleResult are state shared
 * by all three classes.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 新轮播图框架<br/>
 * 负责支持多种布局样式和行为。
 */
public class CommonNewCarouselView<T extends CarouselData> extends FrameLayout implements OnItemClickListener<T> {

    /**
     * Reset to 0 whenever a new style is built; otherwise it is written only through
     * setOriginalBannerHeight.
     */
    public int originalBannerHeight;//原始的banner高度
    /**
     * Stays null until setupCarousel first builds a style, so every method that touches it checks
     * for null first.
     */
    public CarouselView3 carouselView;
    public final FrameLayout carouselFrame;
    public final FrameLayout floatContainer;
    public final View containerView;

    /**
     * Replaced together with carouselView on each rebuild and given new items on a data-only
     * refresh. The page callback uses it to map raw pager positions to real item positions.
     */
    public BaseCommonNewCarouselAdapter adapter;
    /**
     * The list last passed to setupCarousel. The idle page callback hands it to playVideoAt, which
     * indexes it by real position.
     */
    public List items;

    /**
     * Mirrors styleResult.recyclerView; it is null whenever the current style produced no progress
     * bar.
     */
    public ProgressRecyclerView progressRecycler;

    /**
     * Starts at -1 so the first setupCarousel call always builds a style. After that it holds the
     * value read from style.getSpanCount(), which setupCarousel compares with the requested type.
     */
    public int styleType = -1;
    public BaseCommonNewCarouselStyle.Result styleResult;

    /**
     * Created once per view and shared by the page callback, pauseAutoScroll and setupCarousel. It
     * holds at most one video player at a time.
     */
    public final VideoPlayController videoPlayController;

    /**
     * When set, this replaces the default behaviour of opening news items in onItemClick.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Called after this view's own page handling. It receives real positions for scroll and
     * selection events, and the raw state for scroll-state events.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    public CommonNewCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CommonNewCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNewCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this FrameLayout must happen before the lookups below. containerView is
        // used without a null check when the list style is 2.
        inflate(context, R.layout.layout_news_header_carousel, this);

        containerView = findViewById(R.id.carousel_container);
        carouselFrame = findViewById(R.id.carouselContainer);
        // Transparent background for list style 2. setupCarousel repeats this choice on every
        // rebuild, because the SiteUtil gradient may have replaced the background.
        if (ListStyleUtils.getListStyle2() == 2) {
            containerView.setBackgroundColor(Color.TRANSPARENT);
        }

        // The old indicator and title views from the shared header layout are hidden here, on each
        // rebuild, and again after every setup.
        View bottomTitleIndicatorParent = findViewById(R.id.bottom_title_num_indicator);
        if (bottomTitleIndicatorParent != null) {
            bottomTitleIndicatorParent.setVisibility(GONE);
        }

        View titleParent = findViewById(R.id.rlTitleStyleSix);
        if (titleParent != null) {
            titleParent.setVisibility(GONE);
        }

        floatContainer = findViewById(R.id.carousel_float);

        // Passing this is enough here, because the controller only stores the reference until a
        // video event needs the carousel.
        videoPlayController = new VideoPlayController<>(context, this);
    }

    /**
     * True only when the style's onBind set a recycler view in the Result. This decides whether
     * paging is driven by the progress bar or by the CarouselView auto-play timer.
     */
    public final boolean hasProgress() {
        return styleResult != null && styleResult.recyclerView != null;
    }

    private void setupImageIndicator(List<T> list) {
        List<String> images = new ArrayList<>();
        for (T data : list) {
            images.add(data.getCarouselImg());
        }
        throw null;
    }

    /**
     * 布局轮播图
     */
    public final void setupCarousel(@NonNull Context context, @Nullable List<T> items, int type, int emptyRes, ChannelBean channelBean) {
        // A null or empty list hides the whole view and returns early, leaving the previously
        // built carousel and video state untouched.
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Types below 1000 are rejected here. Of the remaining types, only 1000 to 1002 pass the
        // switch below; any other type throws there.
        if (type < 1000) {
            throw new IllegalArgumentException("新轮播图框架不支持旧样式 type=" + type);
        }
        setVisibility(VISIBLE);
        this.items = items;
        // Data-only refresh: the same type was requested and a carousel is already built. The
        // adapter gets the new list and the current video is not released.
        boolean onlyRefreshData = this.styleType == type && styleResult != null && carouselView != null;
        if (onlyRefreshData) {
            adapter.setItems(items);
            carouselView.setPages(adapter);
        } else {
            // Video and auto-play are stopped before the frame is emptied, so the old player and
            // timer do not keep acting on views that have been removed.
            videoPlayController.releaseVideo();
            if (carouselView != null) {
                carouselView.stopAutoPlay();
            }
            carouselFrame.removeAllViews();
            View bottomTitleIndicatorParent = findViewById(R.id.bottom_title_num_indicator);
            if (bottomTitleIndicatorParent != null) {
                bottomTitleIndicatorParent.setVisibility(GONE);
            }
            View titleParent = findViewById(R.id.rlTitleStyleSix);
            if (titleParent != null) {
                titleParent.setVisibility(GONE);
            }
            // Per-style state is cleared first, so if building the new style throws, hasProgress()
            // returns false and no stale progress bar is used.
            progressRecycler = null;
            styleResult = null;
            this.originalBannerHeight = 0;

            if (ListStyleUtils.getListStyle2() == 2) {
                containerView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                containerView.setBackgroundResource(R.color.login_register_bg);
            }

            BaseCommonNewCarouselStyle<T> style;
            // 在这里准备好要使用哪种样式，读取对应的布局并设置。
            switch (type) {
                case 1000:
                    style = new JiYunHomeCommonNewCarouselStyle<>();
                    break;
                case 1001:
                    style = new NuanRongRongCommonNewCarouselStyle<>();
                    break;
                case 1002:
                    style = new SongJiangHomeCommonNewCarouselStyle<>();
                    break;
                default:
                    throw new IllegalArgumentException("未注册的新轮播图样式 type=" + type);
            }
            // One context object is handed to createAdapter, onPrepare and onBind, so the style
            // sees the same frame, container and items in each step.
            BaseCommonNewCarouselStyle.StyleContext<T> styleContext = new BaseCommonNewCarouselStyle.StyleContext<>(context, carouselFrame, containerView, items);
            // 加载对应样式的布局
            int layoutResId = style.getItemLayoutRes();
            // Because a root is given, the layout is attached to carouselFrame and carouselFrame
            // itself is returned. The lookup below therefore searches the whole frame.
            View carouselItem = LayoutInflater.from(context).inflate(layoutResId, carouselFrame);
            // 从当前样式布局中找到 CarouselView 来设置 Adapter
            int carouselViewId = style.getLayoutRes();
            // The id from getLayoutRes must resolve to a CarouselView3; a view of any other type
            // makes the cast below throw ClassCastException.
            View view = carouselItem.findViewById(carouselViewId);
            if (view != null) {
                CarouselView3 carousel = (CarouselView3) view;
                BaseCommonNewCarouselAdapter newAdapter = style.createAdapter(styleContext);
                // The adapter is set on the carousel before onPrepare and onBind run, so the style
                // can rely on pages existing.
                carousel.setPages(newAdapter);
                style.onPrepare(styleContext, carousel);
                int loadedType = style.getSpanCount();
                BaseCommonNewCarouselStyle.Result result = new BaseCommonNewCarouselStyle.Result();
                // Gravity.TOP is the starting value, which onBind may overwrite. It is later
                // passed to progressRecycler.configure as the selected index.
                result.selectedIndex = Gravity.TOP;
                style.onBind(styleContext, carouselItem, result);
                // This check runs after onBind but before any field is assigned. A failing style
                // therefore leaves the cleared state from above.
                if (loadedType < 1) {
                    throw new IllegalStateException("轮播图样式 type 必须先在 CommonCarouselTypes 注册。");
                }
                styleResult = result;
                this.styleType = loadedType;
                this.carouselView = carousel;
                this.adapter = newAdapter;
                this.progressRecycler = result.recyclerView;
                // Adapter clicks are routed through onItemClick, where an external listener can
                // replace the default handling.
                newAdapter.onItemClickListener = this;
            } else {
                // 该布局资源，缺少 View
                throw new IllegalStateException("轮播图样式布局缺少必要 View，id=" + carouselViewId);
            }

            // Each rebuild adds a fresh callback to the newly built carousel; the previous
            // carousel was removed from the frame above.
            this.carouselView.addPageChangeCallback(new OnCarouselPageChangeCallback());

            // 内部嵌套的 ViewPager2
            ViewPager2 viewPager = carouselView.findViewById(R.id.viewPager2_carousel);
            // A ViewPager2 keeps its RecyclerView as child 0. Nested scrolling is turned off on
            // it, and the pager is excluded from accessibility.
            if (viewPager != null && viewPager.getChildCount() != 0) {
                RecyclerView child = (RecyclerView) viewPager.getChildAt(0);
                child.setNestedScrollingEnabled(false);
                viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
        // These views are hidden again on both the refresh path and the rebuild path.
        View bottomTitleIndicatorParent = findViewById(R.id.bottom_title_num_indicator);
        if (bottomTitleIndicatorParent != null) {
            bottomTitleIndicatorParent.setVisibility(GONE);
        }
        View titleParent = findViewById(R.id.rlTitleStyleSix);
        if (titleParent != null) {
            titleParent.setVisibility(GONE);
        }
        if (hasProgress() && progressRecycler != null) {
            progressRecycler.setVisibility(VISIBLE);
            // The item count comes from the new list, so a data-only refresh also resizes the
            // progress bar.
            progressRecycler.configure(items.size(), carouselView, styleResult.selectedIndex);
        }
        // 指示器
        if (styleResult != null && styleResult.loaded) {
            // Indicators are shown only when the style reported loaded and there is more than one
            // item. For example, 1 item gives GONE and 3 items give VISIBLE.
            carouselView.setIndicatorsVisibility(items.size() > 1 ? VISIBLE : GONE);
        } else {
            carouselView.setIndicatorsVisibility(GONE);
        }
        // 根据情况开启轮播
        if (items.size() <= 1) {
            // 不需要滚动
            carouselView.setInfinite(false);
            // With one item the progress bar is hidden even though configure ran just above.
            if (hasProgress() && progressRecycler != null) {
                // 只有一条数据时，不显示进度条
                progressRecycler.setVisibility(GONE);
            }
        } else {
            // 需要滚动的情况下，根据是否启用了无障碍模式决定是否启用自动滚动。
            boolean accessibilityEnabled = false;
            Context viewContext = getContext();
            if (viewContext != null) {
                AccessibilityManager manager = (AccessibilityManager) viewContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                accessibilityEnabled = manager.isEnabled();
            }
            // With accessibility on, or when a progress bar drives paging, the CarouselView timer
            // is not started. Looping is still enabled below.
            if (!accessibilityEnabled && !hasProgress()) {
                // 无障碍模式没开启，自动滚动
                carouselView.startAutoPlay();
            }
            carouselView.setInfinite(true);
        }
        // Runs after everything already queued for the view. Mode 0 is used here;
        // onConfigurationChanged uses modes 1 and 2.
        carouselView.post(new CarouselVideoRunnable(this, 0));
        // On this site the container background becomes a top-to-bottom gradient ending in white,
        // replacing the background chosen above. Color.parseColor throws IllegalArgumentException
        // if the theme colour string cannot be parsed.
        if (SiteUtil.isSiteW()) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            int img_color;
            if (AppThemeInstance.getInstance().isFestive() || ConfigUtils.isNewFestive()) {
                img_color = Color.parseColor("#df2717");
            } else {
                img_color = Color.parseColor(AppThemeInstance.getInstance().getThemeColor());
            }
            int[] colors = new int[]{img_color, Color.parseColor("#FFFFFF")};
            containerView.setBackground(new GradientDrawable(orientation, colors));
        }
    }

    @Override
    public final void onItemClick(T data, int position) {
        // An external listener fully replaces the default. Without one, only NewsItemBean entries
        // open; other item types are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data, position);
            return;
        }
        if (data instanceof NewsItemBean) {
            NewsItemBean bean = (NewsItemBean) data;
            ARouterUtils.openNewsWithAudio(getContext(), bean, null);
        }
    }

    public final void resumeAutoScroll() {
        // In progress mode the selected progress item is notified with payload 666, and the
        // CarouselView timer is left alone.
        if (hasProgress() && progressRecycler != null) {
            if (progressRecycler.adapter != null) {
                // 自动的进度条适配器
                progressRecycler.adapter.notifyItemChanged(progressRecycler.selectedPosition, 666);
            }
        } else if (carouselView != null) {
            // 手动的CarouselView
            carouselView.stopAutoPlay();
            // Restores the 5000 duration. The video state listener sets it to Integer.MAX_VALUE
            // while a video holds the page.
            carouselView.setPlayDuration(5000);
            carouselView.startAutoPlay();
        }

    }

    public final void pauseAutoScroll() {
        // The progress animation stops when the flag is cleared and its pending runnable is
        // removed from the recycler view.
        if (hasProgress() && progressRecycler != null && progressRecycler.adapter != null) {
            // 自动的进度条适配器
            progressRecycler.adapter.animating = false; progressRecycler.recyclerView.removeCallbacks(progressRecycler.adapter.progressRunnable);
        }
        // The playing check avoids stopping a timer that is already stopped.
        if (carouselView != null && carouselView.playing) {
            // 手动的CarouselView，如果已经暂停了的话就没必要了
            carouselView.stopAutoPlay();
        }
        // Runs whether or not a carousel exists, because releaseVideo does nothing when no player
        // is held.
        videoPlayController.releaseVideo();
    }

    @Nullable
    public CarouselView3 getCarouselView() {
        return carouselView;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (carouselView != null) {
            // Only portrait and landscape post a runnable (modes 1 and 2); other orientations, or
            // a missing carousel, do nothing.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    carouselView.post(new CarouselVideoRunnable(this, 1));
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    carouselView.post(new CarouselVideoRunnable(this, 2));
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        this.pageChangeCallback = callback;
    }

    public void setOriginalBannerHeight(int originalBannerHeight) {
        this.originalBannerHeight = originalBannerHeight;
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * Keeps the last selected raw pager position so that, once scrolling settles, the video can
     * start on that page.
     */
    public class OnCarouselPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final CommonNewCarouselView<T> owner = CommonNewCarouselView.this;

        public int currentPosition;

        OnCarouselPageChangeCallback() {
            currentPosition = DEFAULT_POSITION;
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // This is the raw pager position saved in onPageSelected; playVideoAt converts it to a
            // real position itself.
            int position = currentPosition;
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                final CarouselView3 carouselView = CommonNewCarouselView.this.carouselView;
                if (carouselView != null) {
                    final ViewPager2 viewPager2 = carouselView.findViewById(R.id.viewPager2_carousel);
                    BaseCommonNewCarouselAdapter adapter = CommonNewCarouselView.this.adapter;
                    List<T> data = CommonNewCarouselView.this.items;
                    // The items field is read when the event arrives, so after a data-only refresh
                    // the new list is used.
                    videoPlayController.playVideoAt(viewPager2, position, adapter, data);
                }
            }
            // 下面的方法调用放在最后
            if (pageChangeCallback != null) {
                // The external callback runs after this view's video handling.
                pageChangeCallback.onPageScrollStateChanged(state);
            }

        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (pageChangeCallback != null) {
                // adapter is never null here, because this callback is added only after the
                // adapter has been assigned.
                pageChangeCallback.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            // The raw position is saved for the idle handler in onPageScrollStateChanged.
            currentPosition = position;
            int realPosition = adapter.getRealPosition(position);

            if (carouselView != null) {
                CoverVideoPlayer player = videoPlayController.coverPlayer;
                // Without a progress bar, a playing video had stretched the timer to
                // Integer.MAX_VALUE, so normal auto-scroll is restored before the player is
                // released.
                if (player != null && player.isInPlayingState() && !hasProgress()) {
                    resumeAutoScroll();
                }
                // Any video is released on every page change, so a player never stays on a page
                // that is no longer selected.
                videoPlayController.releaseVideo();
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(realPosition);
                }
            }

            if (progressRecycler != null && hasProgress()) {

                // In progress mode a PageChangeRunnable with the real position and mode 1 runs 500
                // ms later.
                carouselView.postDelayed(new PageChangeRunnable(this, realPosition, 1), 500L);
            }
        }
    }

    /**
     * Owns at most one CoverVideoPlayer (coverPlayer). playVideoAt overlays it on the selected
     * page's image, releaseVideo removes it, and stateListener changes the owner's carousel timer
     * and page items as playback state changes.
     */
    public static class VideoPlayController<E extends CarouselData> {

        public final CommonNewCarouselView owner;
        public final Context context;
        public CoverVideoPlayer coverPlayer;//视频控件

        public VideoPlayController(Context context, CommonNewCarouselView owner) {
            this.context = context;
            this.owner = owner;
        }

        /**
         * 启动
         */
        public final Runnable clickStartRunnable = new Runnable() {
            @Override
            public final void run() {
                // Posted 1000 ms after a player is created in playVideoAt. releaseVideo removes
                // it, so a player that has been released is never started.
                if (coverPlayer != null) {
                    coverPlayer.getStartButton().performClick();
                }
            }
        };

        /**
         * 根据播放状态切换轮播的自动播放
         */
        public final GSYStateUiListener stateListener = new GSYStateUiListener() {
            @Override
            public final void onStateChanged(int state) {
                // For state 2 without a progress bar, the timer is frozen at Integer.MAX_VALUE and
                // the playing item is notified with payload 1. States 5, 6 and 7 either release
                // the video (progress mode) or restore duration 5000 and move to the next page.
                // The item is then notified with payload 0.
                final CommonNewCarouselView owner = VideoPlayController.this.owner;
                final GSYVideoView player = VideoPlayController.this.coverPlayer;
                if (player != null) {
                    final CarouselView3 carouselView = owner.carouselView;
                    final RecyclerView.Adapter<?> adapter = owner.adapter;
                    if (carouselView != null && adapter != null) {
                        switch (state) {
                            case 2:
                                if (!owner.hasProgress()) {
                                    carouselView.stopAutoPlay();
                                    carouselView.setPlayDuration(Integer.MAX_VALUE);
                                    carouselView.startAutoPlay();
                                }
                                adapter.notifyItemChanged(coverPlayer.getPlayPosition(), 1);
                                break;
                            case 5:
                            case 6:
                            case 7:
                                // 暂停、播完了、报错了
                                int currentPlayPosition = player.getPlayPosition();
                                // The position is read before releaseVideo, because releaseVideo
                                // sets coverPlayer to null.
                                if (owner.hasProgress()) {
                                    releaseVideo();
                                } else {
                                    carouselView.stopAutoPlay();
                                    carouselView.setPlayDuration(5000);
                                    carouselView.startAutoPlay();
                                    carouselView.scrollToNext();
                                }
                                adapter.notifyItemChanged(currentPlayPosition, 0);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        };

        /**
         * 释放视频控件
         */
        public final void releaseVideo() {
            if (coverPlayer != null) {
                // The pending start and the listener are removed first, so the state changes
                // caused by release() do not reach stateListener and move the carousel.
                coverPlayer.removeCallbacks(clickStartRunnable);
                coverPlayer.setGSYStateUiListener(null);
                if (coverPlayer.isInPlayingState()) {
                    coverPlayer.release();
                }
                if (coverPlayer.getParent() instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) coverPlayer.getParent();
                    viewGroup.removeView(coverPlayer);
                }
                // Calling this again afterwards does nothing, so callers can release without
                // checking for a player first.
                coverPlayer = null;
            }
        }


        /**
         * 播放视频
         */
        public final void playVideoAt(ViewPager2 viewPager2, int position, BaseCommonNewCarouselAdapter adapter, List<E> data) {
            // Each guard returns without touching the current player, so a bad argument leaves any
            // playing video as it is.
            if (viewPager2 == null) {
                return;
            }
            if (viewPager2.getChildCount() == 0) {
                return;
            }
            if (adapter == null || data == null || data.isEmpty()) {
                return;
            }
            // The raw pager position is mapped to an index into data. An index outside 0 to size-1
            // stops here.
            position = adapter.getRealPosition(position);
            if (position < 0 || position >= data.size()) {
                return;
            }
            E bean = data.get(position);
            String coverUrl = bean.getCarouselImg();
            String videoUrl = bean.getCarouselVideo();
            // Video containers on all visible pages are emptied first, even when no new video will
            // start. A player still playing in its container is kept.
            for (int i = 0; i < viewPager2.getChildCount(); i++) {
                View child = viewPager2.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                ViewGroup container = (ViewGroup) child.findViewWithTag("dynamic_video_container");
                if (container != null && !(coverPlayer != null && coverPlayer.getParent() == container && coverPlayer.isInPlayingState())) {
                    container.removeAllViews();
                }
            }
            // If either player manager reports playback, nothing new starts, although the page
            // containers were already cleared above.
            boolean playing = XYVideoManager.instance().isPlaying();
            boolean gsyPlaying = GSYVideoManager.instance().isPlaying();
            if (playing || gsyPlaying) {
                return;
            }
            // The TtsService is looked up through ARouter only when an audio player exists, then
            // cached in ttsService. State 1 blocks a new video.
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                if (ttsService == null) {
                    ttsService = ARouter.getInstance().navigation(TtsService.class);
                }
                if (ttsService != null && ttsService.getState() == 1) {
                    return;
                }
            }
            if (TextUtils.isEmpty(videoUrl)) {
                return;
            }
            ViewGroup coverContainer = null;
            // selectedPosition is the raw current item, not the real position. It is used both to
            // find the page view and as the player's play position.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int selectedPosition = viewPager2.getCurrentItem();
            int imgId = R.id.ivImg;
            // 在图片上方叠加一个视频容器
            if (layoutManager != null && layoutManager.findViewByPosition(selectedPosition) instanceof ViewGroup) {
                ViewGroup recyclerItem = (ViewGroup) layoutManager.findViewByPosition(selectedPosition);
                View imageView = recyclerItem.findViewById(imgId);
                if (imageView != null) {
                    if (imageView.getParent() instanceof ViewGroup) {
                        ViewGroup parent = (ViewGroup) imageView.getParent();
                        final String dynamic_video_container = "dynamic_video_container";
                        // An existing container on this page is reused, so repeated idle events do
                        // not stack containers.
                        coverContainer = (ViewGroup) parent.findViewWithTag(dynamic_video_container);
                        if (coverContainer == null) {
                            coverContainer = new FrameLayout(context);
                            coverContainer.setTag(dynamic_video_container);
                            coverContainer.setId(View.generateViewId());
                            ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
                            if (parent instanceof ConstraintLayout) {
                                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
                                params.topToTop = imageView.getId();
                                params.bottomToBottom = imageView.getId();
                                params.startToStart = imageView.getId();
                                params.endToEnd = imageView.getId();
                                linearParams = params;
                            } else if (parent instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                params.addRule(RelativeLayout.ALIGN_TOP, imageView.getId());
                                params.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
                                params.addRule(RelativeLayout.ALIGN_LEFT, imageView.getId());
                                params.addRule(RelativeLayout.ALIGN_RIGHT, imageView.getId());
                                linearParams = params;
                            } else if (linearParams instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(linearParams.width, linearParams.height);
                                FrameLayout.LayoutParams previous = (FrameLayout.LayoutParams) linearParams;
                                params.gravity = previous.gravity;
                                params.leftMargin = previous.leftMargin;
                                params.topMargin = previous.topMargin;
                                params.rightMargin = previous.rightMargin;
                                params.bottomMargin = previous.bottomMargin;
                                linearParams = params;
                            } else {
                                linearParams = new ViewGroup.LayoutParams(linearParams.width, linearParams.height);
                            }
                            parent.addView(coverContainer, parent.indexOfChild(imageView) + 1, linearParams);
                        }
                    }
                }
            }

            // With no container, for example when the page has no ivImg view, no player is
            // created.
            if (coverContainer != null) {
                // The previous player is released before the new one is stored, which keeps at
                // most one player.
                releaseVideo();
                CoverVideoPlayer videoPlayer = new CoverVideoPlayer(context);//视频控件
                this.coverPlayer = videoPlayer;//视频控件
                // Stores the raw position; stateListener notifies the adapter item at this
                // position.
                videoPlayer.setPlayPosition(selectedPosition);
                coverContainer.addView(videoPlayer);

                videoPlayer.loadCoverImage(context, coverUrl);
                // Clicks on the thumbnail and on the playing surface both go to
                // CarouselClickListener, with modes 0 and 1 and the real item position.
                videoPlayer.getThumbImage().setOnClickListener(new CarouselClickListener(this, bean, position, 0));
                videoPlayer.getSurface_container().setOnClickListener(new CarouselClickListener(this, bean, position, 1));
                // The player is only prepared here; clickStartRunnable presses its start button
                // 1000 ms later.
                videoPlayer.setUpLazy(videoUrl, true, null, null, "");
                videoPlayer.setGSYStateUiListener(stateListener);
                videoPlayer.postDelayed(clickStartRunnable, 1000L);
            }


        }

        /**
         * Cached after the first ARouter lookup in playVideoAt; it stays null when no audio player
         * has been seen.
         */
        public TtsService ttsService;
    }


}

/*
 * Renders a news header carousel whose layout, page adapter and indicator are picked by a numeric
 * carousel type, and plays an inline cover video on the selected page. loadCarousel is the entry
 * point: it either refreshes the current adapter when the type repeats, or tears down the old
 * CarouselView3 and inflates a new one into carouselContainer, then sets up the page callback,
 * indicator visibility, looping and autoplay. Page changes flow through
 * OnCarouselPageChangeCallback into the static selectPage, which releases any video, updates type
 * 1 and type 6 title views and forwards to an optional external callback. When scrolling settles,
 * playCoverVideo attaches a new CoverVideoPlayer, and stateUiListener retimes autoplay as that
 * video starts and stops.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActionRunnable;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A FrameLayout that hosts one carousel at a time and acts as the item click listener for every
 * adapter it builds. The fields below are public and are shared by the loading code, the page
 * callback, the video code and the static selectPage.
 */
public class CommonCarouselView<T extends CarouselData> extends FrameLayout implements OnItemClickListener<T> {
    /**
     * Page index used for the first selection and the first title shown after a load.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Numbered title indicator under the default layout; it is hidden on every rebuild and shown
     * again only by the default switch branch.
     */
    public final BottomTitleNumIndicator bottomTitleNumIndicator;
    /**
     * Cached by getTtsService; read only through that getter so the lookup happens at most once
     * after it succeeds.
     */
    public TtsService ttsService;
    /**
     * Type of the carousel currently built; -1 means none is built yet. Once set it is always at
     * least 1, so it never equals -1 again.
     */
    public int carouselType = -1;
    /**
     * When set, it receives item clicks instead of the built-in news opening in onItemClick.
     */
    public OnItemClickListener itemClickListener;
    public CarouselView3 carousel;
    public Carousel3Adapter carouselAdapter;
    /**
     * Assigned only by types 9, 111, 107 and 1000, and never cleared, so a later rebuild to
     * another type leaves the old reference in place; isProgressType guards every use.
     */
    public ProgressRecyclerView progressRecyclerView;
    /**
     * Thumbnail strip used only by type 11; like progressRecyclerView it keeps its last value
     * across rebuilds.
     */
    public ImageViewIndicator imageIndicator;
    public final FrameLayout carouselContainer;
    public final RelativeLayout titleStyleSixLayout;
    public final View titleStyleSixBg;
    public final TextView titleStyleSixText;
    public final TextView indexStyleSixText;
    /**
     * The list last passed to loadCarousel; selectPage, addTitleTag and playCoverVideo index it
     * with real data positions, so it must stay in step with the adapter's list.
     */
    public List items;
    /**
     * External listener; it gets real data positions, not the looping adapter positions.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public final FrameLayout floatContainer;
    /**
     * Baseline for changeBannerHeight; 0 means it has not been captured yet.
     */
    public int originalBannerHeight = 0;

    public CommonCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the shared header layout into this view and caches its fixed child views; the
     * carousel itself is added later by loadCarousel.
     */
    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_news_header_carousel, this);
        carouselContainer = findViewById(R.id.carouselContainer);
        bottomTitleNumIndicator = findViewById(R.id.bottom_title_num_indicator);
        if (ListStyleUtils.getListStyle2() == 2) {
            // With list style 2 the header and indicator backgrounds are cleared to transparent.
            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
            bottomTitleNumIndicator.setIndicatorBackground(Color.TRANSPARENT);
        }
        titleStyleSixLayout = findViewById(R.id.rlTitleStyleSix);
        titleStyleSixBg = findViewById(R.id.vTitleStyleSixBg);
        titleStyleSixText = findViewById(R.id.tvTitleStyleSix);
        indexStyleSixText = findViewById(R.id.tvIndexStyleSix);
        floatContainer = findViewById(R.id.carousel_float);
    }

    /**
     * Loads with driver 0 and no channel, so every indicator color taken from driver is 0 on this
     * path.
     */
    public void setItems(Context context, List items, int carouselType) {
        this.setItemsOfType(context, items, carouselType, 0);
    }

    /**
     * Passes a null ChannelBean, so type 112, which reads the channel's background image, needs
     * loadCarousel with a real ChannelBean instead.
     */
    public void setItemsOfType(Context context, List items, int carouselType, int driver) {
        loadCarousel(context, items, carouselType, driver, null);
    }

    /**
     * Builds or refreshes the carousel for data. data is used as a list of CarouselData, and
     * driver is an ARGB color used for selected indicators and the title indicator. An empty or
     * null list only hides the view, leaving any existing carousel and fields as they are. After
     * either branch, indicator visibility, looping and autoplay are set again from the requested
     * type and item count, and the first page is selected on the next frame.
     */
    public void loadCarousel(Context context, List data, int carouselType, int driver, ChannelBean channelBean) {
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            items = data;
            // Reuse only rebuilds nothing: when the requested type equals the stored type and a
            // carousel exists, the adapter and any title or image indicator get the new list and
            // pages are re-set. The stored type
            // is clamped to at least 1 below, so a repeated call with a type under 1 never matches
            // and always rebuilds.
            if (this.carouselType == carouselType && carousel != null) {
                carouselAdapter.setItems(data);
                carousel.setPages(carouselAdapter);
                if (carouselAdapter instanceof TopImageBottomTitleCarouselCreator) {
                    ArrayList<String> textList = new ArrayList<>();
                    for (CarouselData carouselData : (List<CarouselData>) data) {
                        textList.add(carouselData.getCarouselTitle());
                    }
                    bottomTitleNumIndicator.setDataList(textList);
                } else if (carouselType == 11 && imageIndicator != null) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (CarouselData carouselData : (List<CarouselData>) data) {
                        imageUrls.add(carouselData.getCarouselImg());
                    }
                    imageIndicator.setImageUrlList(imageUrls);
                } else if (carouselType == 6) {
                    titleStyleSixText.setText(((CarouselData) data.get(INITIAL_INDEX)).getCarouselTitle());
                    indexStyleSixText.setText(context.getString(R.string.carousel_six_index, 1, data.size()));
                }
                if (isProgressType() && progressRecyclerView != null) {
                    // On reuse the progress bar is reconfigured for the new item count: 32 for
                    // types 107, 111 and 1000, 48 for every other progress type.
                    progressRecyclerView.configure(data.size(), carousel, carouselType == 107 || carouselType == 111 || carouselType == 1000 ? 32 : 48);
                }
            } else {
                // Any requested type below 1 is stored as 1; the switch below still uses the raw
                // value, so 0 or -3 fall into the default branch, and later selectPage treats them
                // as type 1.
                this.carouselType = carouselType < 1 ? 1 : carouselType;
                // The old carousel is stopped and removed before a new one is inflated, so only
                // one CarouselView3 lives in carouselContainer at a time and its autoplay cannot
                // keep running off screen.
                if (carousel != null) {
                    carousel.stopAutoPlay();
                    carouselContainer.removeView(carousel);
                }
                bottomTitleNumIndicator.setVisibility(GONE);
                titleStyleSixLayout.setVisibility(GONE);
                View view;
                // Each case inflates a layout into carouselContainer, pulls the CarouselView3 out
                // of it, creates the adapter that draws its pages and calls setPages; the extra
                // calls set margins, indicators or backgrounds for that type.
                switch (carouselType) {
                    case 2:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel2, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new NormalCarouselCreator(data, true);
                        carousel.setPages(this.carouselAdapter);
                        break;
                    // Type 3 has two adapter layouts: list style 2 uses a 16:9 corner page with 12
                    // px margins and no top or bottom carousel margin, while other styles use the
                    // adapter's own layout. The site checks after setPages then set background and
                    // indicators.
                    case 3:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel3, carouselContainer).findViewById(R.id.carousel);
                        if (ListStyleUtils.getListStyle2() == 2) {
                            carousel.setMarginToParent(12f);
                            carousel.setItemInterval(12f);
                            carousel.setCarouselTopMargin(0);
                            carousel.setCarouselBottomMargin(0);
                            carousel.setIndicatorsBottomMargin(8);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                            this.carouselAdapter = new CornerCarouselCreator(R.layout.layout_carousel_corner_16_9, data);
                        } else {
                            this.carouselAdapter = new CornerCarouselCreator(data);
                        }
                        carousel.setPages(this.carouselAdapter);
                        if (SiteUtil.isSiteLowerL()) {
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        // On the Z site, indicators sit at the bottom start with round drawables,
                        // white when unselected and the driver color when selected; Q and Y sites
                        // get bottom-end indicators and a wider 16 item gap instead. The two
                        // branches are exclusive, the Z check coming first.
                        if (SiteUtil.isSiteLowerZ()) {
                            carousel.setIndicatorsGravity(Gravity.BOTTOM | Gravity.START);
                            carousel.setIndicatorsLeftMargin(20);
                            carousel.setIndicatorsBottomMargin(20);
                            carousel.setIndicatorDrawables(R.drawable.indicator_4_4_circle, R.drawable.indicator_4_12_circle);
                            carousel.setIndicatorColors(Color.WHITE, driver);
                        } else if (SiteUtil.isSiteLowerQ() || SiteUtil.isSiteLowerY()) {
                            carousel.setItemInterval(16f);
                            carousel.setIndicatorsGravity(Gravity.BOTTOM | Gravity.END);
                            carousel.setIndicatorsLeftMargin(28);
                            carousel.setIndicatorsBottomMargin(8);
                            carousel.setIndicatorDrawables(R.drawable.indicator_4_4_corner_1_white40, R.drawable.indicator_12_4_corner_1);
                            carousel.setCarouselBottomMargin(0);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        break;
                    case 4:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel4, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new CornerCarouselCreator(data);
                        carousel.setPages(this.carouselAdapter);
                        // Type 4 limits page titles to one line and clears the background only on
                        // the K site.
                        if (SiteUtil.isSiteLowerK()) {
                            ((CornerCarouselCreator) this.carouselAdapter).maxTitleLines = 1;
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        break;
                    case 5:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel5, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new CornerCarouselCreator(data);
                        carousel.setPages(this.carouselAdapter);
                        // Type 5 is the only type that keeps looping and autoplay with a single
                        // item, because the check after this switch skips it.
                        carousel.setPageTransformers(new OverlayTransformer2());
                        carousel.setIndicatorColors(Color.parseColor("#A8A8A8"), driver);
                        break;
                    // Type 6 shows its own title bar and a position label; with 4 items the label
                    // starts from the resource format filled with 1 and 4, and selectPage updates
                    // it on each page change.
                    case 6:
                        titleStyleSixLayout.setVisibility(VISIBLE);
                        String title = ((CarouselData) data.get(INITIAL_INDEX)).getCarouselTitle();
                        titleStyleSixText.setText(title);
                        String indexStr = context.getString(R.string.carousel_six_index, 1, data.size());
                        indexStyleSixText.setText(indexStr);
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel6, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new NormalCarouselCreator(data, false);
                        carousel.setPages(this.carouselAdapter);
                        break;
                    case 7:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel7, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new SevenCarouselCreator(R.layout.layout_carousel_seven, data);
                        carousel.setPages(this.carouselAdapter);
                        // unselected indicators: the driver color at 40% alpha
                        carousel.setIndicatorColors((Math.min(255, Math.max(0, (int) 102.0F)) << 24) + (0xffffff & driver), driver);
                        break;
                    case 8:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel8, carouselContainer).findViewById(R.id.carousel);
                        if (SiteUtil.isSiteLowerM()) {
                            carousel.setCarouselTopMargin(0);
                        }
                        this.carouselAdapter = new CornerCarouselCreator(data);
                        ((CornerCarouselCreator) this.carouselAdapter).maxTitleLines = 1;
                        carousel.setPages(this.carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    // Type 9 pads the inner container by 4 dp top and bottom, hides the built-in
                    // dots and drives a progress bar instead, with size 48 for its segments.
                    case 9:
                        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel9, carouselContainer);
                        View clContainer = headerView.findViewById(R.id.cl_container);
                        clContainer.setPadding(0, (int) DeviceUtils.dpToPxSystem(4f), 0, (int) DeviceUtils.dpToPxSystem(4f));
                        carousel = headerView.findViewById(R.id.carousel);
                        this.carouselAdapter = new AQTopImageCarouselCreator(R.layout.layout_carousel_top_img_aq, data);
                        carousel.setPages(this.carouselAdapter);
                        carousel.setIndicatorsVisibility(GONE);

                        progressRecyclerView = headerView.findViewById(R.id.prlv_progress);
                        progressRecyclerView.configure(data.size(), carousel, 48);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 10:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel10, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new CornerCarouselCreator(data);
                        ((CornerCarouselCreator) this.carouselAdapter).maxTitleLines = 2;
                        carousel.setPages(this.carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    // Type 11 pairs the pages with a strip of thumbnails built from each item's
                    // image in list order, so index i in the strip matches data index i; tapping
                    // the strip is handled by CarouselIndicatorClickListener.
                    case 11:
                        view = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel11, carouselContainer);
                        carousel = view.findViewById(R.id.carousel);
                        this.carouselAdapter = new NormalCarouselCreator(data, false);
                        carousel.setPages(this.carouselAdapter);

                        imageIndicator = view.findViewById(R.id.iv_carousel_indicator);
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (CarouselData carouselData : (List<CarouselData>) data) {
                            imageUrls.add(carouselData.getCarouselImg());
                        }
                        imageIndicator.setImageUrlList(imageUrls);
                        imageIndicator.setOnClickListener(new CarouselIndicatorClickListener(this));
                        break;
                    // Type 12 inflates the same layout as type 106 but with a different adapter.
                    case 12:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel106, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new YWHomeCarouselCreator(R.layout.layout_carousel_yw_home, data);
                        carousel.setPages(this.carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 13:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel13, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new CornerCarousel13Creator(R.layout.layout_carousel_corner13, data);
                        carousel.setPages(this.carouselAdapter);
                        // The top margin is 0 when the app theme's list style is 2 and 4
                        // otherwise.
                        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                            carousel.setCarouselTopMargin(0);
                        } else {
                            carousel.setCarouselTopMargin(4);
                        }
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        carousel.setIndicatorsVisibility(data.size() > 1 ? VISIBLE : GONE);
                        break;
                    case 111:
                        view = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel_sjz, carouselContainer);
                        carousel = view.findViewById(R.id.carousel);

                        TextView tvMore = view.findViewById(R.id.tv_more);
                        // The More button is shown unless the app config has
                        // carouselViewShowMoreBotton set to false; when the key is missing it is
                        // shown.
                        boolean showMore = AppConfigChecks.has("carouselViewShowMoreBotton")
                                ? AppConfigBooleans.getBoolean("carouselViewShowMoreBotton") : true;
                        int visibility = showMore ? VISIBLE : GONE;
                        tvMore.setVisibility(visibility);
                        tvMore.setOnClickListener(new CarouselNavClickListener(context, 0));
                        // Types 111, 107 and 1000 hide the dots and use the progress bar with size
                        // 32, the same value the reuse branch passes for them.
                        this.carouselAdapter = new SJZTopImageCarouselCreator(R.layout.layout_carousel_top_img_aq, data);
                        carousel.setPages(this.carouselAdapter);
                        carousel.setIndicatorsVisibility(GONE);
                        progressRecyclerView = view.findViewById(R.id.prlv_progress);
                        progressRecyclerView.configure(data.size(), carousel, 32);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 107:
                        view = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel_pzh, carouselContainer);
                        carousel = view.findViewById(R.id.carousel);

                        this.carouselAdapter = new PZHTopImageCarouselCreator(R.layout.layout_carousel_top_img_pzh, data);
                        carousel.setPages(this.carouselAdapter);
                        carousel.setIndicatorsVisibility(GONE);
                        progressRecyclerView = view.findViewById(R.id.prlv_progress);
                        progressRecyclerView.configure(data.size(), carousel, 32);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 106:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel106, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new BHHomeCarouselCreator(R.layout.layout_carousel_bh_home, data);
                        carousel.setPages(carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 108:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel107, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new ZWHomeCarouselCreator(R.layout.layout_carousel_zw_home, data);
                        carousel.setPages(carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 101:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel1, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new JXXWHome1CarouselCreator(R.layout.layout_carousel_jxxw_home_1, data);
                        carousel.setPages(carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 102:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel102, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new JXXWHome2CarouselCreator(R.layout.layout_carousel_jxxw_home_2, data);
                        carousel.setPages(carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 103:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel1, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new SGYHome1CarouselCreator(R.layout.layout_carousel_sgy_home, data);
                        carousel.setPages(carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 104:
                        view = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel104, carouselContainer);
                        carousel = view.findViewById(R.id.carousel);
                        // Type 104 has a More icon whose click is handled by
                        // CarouselNavClickListener with 1, while type 111's button passes 0.
                        view.findViewById(R.id.iv_more).setOnClickListener(new CarouselNavClickListener(context, 1));
                        carouselAdapter = new GYPoliticsCarouselCreator(R.layout.layout_carousel_gy_politics, data);
                        carousel.setPages(carouselAdapter);
                        carousel.setIndicatorsVisibility(GONE);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 100:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel100, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new ShsjHomeCarouselCreator(R.layout.layout_carousel_shsj_home, data);
                        carousel.setPages(carouselAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;

                    case 113:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel_yuncheng, carouselContainer).findViewById(R.id.carousel);
                        carouselAdapter = new YunChengCarouselCreator(R.layout.layout_carousel_yun_cheng, data);
                        carousel.setPages(carouselAdapter);
                        // This visibility is replaced by the shared indicator switch below, which
                        // gives the same result for type 113.
                        carousel.setIndicatorsVisibility((data.isEmpty() || data.size() == 1) ? GONE : VISIBLE);
                        break;
                    case 1000:
                        view = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel_jy, carouselContainer);
                        carousel = view.findViewById(R.id.carousel);
                        carouselAdapter = new JiYunHomeCarouselCreator(R.layout.layout_carousel_jiyun, data);
                        carousel.setPages(carouselAdapter);
                        carousel.setIndicatorsVisibility(GONE);
                        // Type 1000 fixes the carousel height to a 375:211 image width ratio plus
                        // the status bar and the title area. Example: screen width 1080, status
                        // bar 60 and title area 200 give 1080 * 211 / 375 = 607.68, then 867.68,
                        // stored as 867.
                        int statusHeight = SystemBarUtils.getStatusBarHeight(context);
                        float dimen1 = context.getResources().getDimension(R.dimen.dimen49);
                        int height = (int) (context.getResources().getDimension(R.dimen.dimen40) + dimen1);//标题区域高度
                        int carouselHeight = (int) (DeviceUtils.getScreenWidth(context) * 211 / 375f + statusHeight + height);

                        ViewGroup.LayoutParams rootParams = carousel.getLayoutParams();
                        rootParams.height = carouselHeight;
                        carousel.setLayoutParams(rootParams);

                        progressRecyclerView = view.findViewById(R.id.prlv_progress);
                        progressRecyclerView.configure(data.size(), carousel, 32);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    // Type 112 shows a blurred background image behind pages that are shifted by a
                    // fixed 50 dp offset transformer.
                    case 112:
                        view = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel_bg_banner, carouselContainer);
                        carousel = view.findViewById(R.id.carousel);
                        carouselAdapter = new CarouselChannelAliasBgBannerCreator(R.layout.layout_carousel_channel_alias_bg_banner, data);
                        carousel.setPages(carouselAdapter);
                        carousel.setPageTransformers(new FixedOffsetPageTransformer(SizeUtils.dp2px(50)));

                        ImageView ivBg = view.findViewById(R.id.iv_bg);

                        // The channel's own image wins; if it is empty, the app config key
                        // channelBgBannerImageUrl is used, and with no key an empty URL is passed
                        // so the loader falls back to its default drawable.
                        String bgImg = channelBean.getBgImg();
                        if (TextUtils.isEmpty(bgImg)) {
                            if (AppConfigChecks.has("channelBgBannerImageUrl")) {
                                bgImg = AppConfigStrings.getString("channelBgBannerImageUrl");
                            } else {
                                bgImg = "";
                            }
                        }
                        ImageLoaderUtils.loadWithSize(0, getContext(), ivBg, bgImg, R.drawable.vc_default_image_3_4, R.drawable.vc_default_image_3_4);
                        break;
                    // Every type without its own case, including 1, 0, negative values and unknown
                    // ones, uses a top image with a bottom title, and drives
                    // bottomTitleNumIndicator by handing it to setFakeDragView. Its title list is
                    // built in item order.
                    default:
                        carousel = LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel1, carouselContainer).findViewById(R.id.carousel);
                        this.carouselAdapter = new TopImageBottomTitleCarouselCreator(R.layout.layout_carousel_top_img_bottom_title, data);
                        carousel.setPages(this.carouselAdapter);
                        carousel.setFakeDragView(bottomTitleNumIndicator);
                        bottomTitleNumIndicator.setVisibility(VISIBLE);
                        ArrayList<String> textList = new ArrayList<>();
                        for (CarouselData carouselData : (List<CarouselData>) data) {
                            textList.add(carouselData.getCarouselTitle());
                        }
                        bottomTitleNumIndicator.setIndicatorColor(driver);
                        bottomTitleNumIndicator.setDataList(textList);
                        break;
                }
                // Runs only after a rebuild: the new adapter reports clicks to onItemClick, and a
                // new page callback is added to the new carousel, the old carousel having been
                // removed with its own callback.
                this.carouselAdapter.onItemClickListener = this;
                CommonCarouselView<T>.OnCarouselPageChangeCallback carouselPageChangeCallback = new OnCarouselPageChangeCallback();
                carousel.addPageChangeCallback(carouselPageChangeCallback);
                // ViewPager2's first child is its internal RecyclerView; turning off nested
                // scrolling keeps it from joining the scrolling of outer nested-scroll parents.
                ViewPager2 viewPager2 = carousel.findViewById(R.id.viewPager2_carousel);
                RecyclerView childAt = (RecyclerView) viewPager2.getChildAt(0);
                childAt.setNestedScrollingEnabled(false);
                // Each page gets its tag label when it attaches, which also covers recycled pages
                // and pages added as the user scrolls.
                childAt.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(@NonNull View view) {
                        addTitleTag(childAt, view);
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(@NonNull View view) {

                    }
                });
                childAt.post(new ActionRunnable(3, this, childAt));
                // ViewPager2 itself is excluded from accessibility.
                viewPager2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            // Uses the requested type, not the stored one. Listed types show dots only with two or
            // more items; every other type, including 4, 6, 9 and the default, has them hidden
            // here, overriding any visibility set in the switch above.
            switch (carouselType) {
                case 2:
                case 3:
                case 5:
                case 10:
                case 102:
                case 106:
                case 108:
                case 7:
                case 8:
                case 12:
                case 13:
                case 112:
                case 113:
                    carousel.setIndicatorsVisibility(data.size() > 1 ? VISIBLE : GONE);
                    break;
                default:
                    carousel.setIndicatorsVisibility(GONE);
                    break;
            }
            // With zero or one item, looping is turned off and autoplay is not started, except for
            // type 5; progress types also hide their bar, since one item has nothing to progress
            // through.
            if (data.size() <= 1 && carouselType != 5) {
                carousel.setInfinite(false);
                if (isProgressType() && progressRecyclerView != null) {
                    progressRecyclerView.setVisibility(GONE);
                }
            } else {
                // A null context is treated as accessibility being off. Autoplay starts only when
                // no accessibility service is enabled and the type is not a progress type, whose
                // bar drives page changes.
                boolean accessibilityEnabled = false;
                if (context != null) {
                    AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    accessibilityEnabled = am.isEnabled();
                }
                if (!accessibilityEnabled && !isProgressType()) {
                    carousel.startAutoPlay();
                }
                carousel.setInfinite(true);
            }
            // Posted so it runs after the new pages are laid out; selectPage resets the title
            // views and forwards page 0, then the first page's video is tried. The null check
            // guards against the carousel being gone when the post runs.
            carousel.post(() -> {
                selectPage(this, INITIAL_INDEX);
                if (carousel == null) {
                    return;
                }
                View rlvCarousel = carousel.findViewById(R.id.viewPager2_carousel);
                playCoverVideo((ViewPager2) rlvCarousel, INITIAL_INDEX);
            });

            // On the W site the header background becomes a top to bottom gradient from the theme
            // color to white, or from a fixed color when a festive theme is on, replacing any
            // transparent background set above.
            if (SiteUtil.isSiteW()) {
                View container = findViewById(R.id.carousel_container);
                boolean feastStyle = AppThemeInstance.getInstance().isFestive() || ConfigUtils.isNewFestive();
                String firstColor = !feastStyle ? AppThemeInstance.getInstance().getThemeColor() : "#df2717";
                container.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(firstColor), Color.parseColor("#FFFFFF")}));
            }
        }
    }

    /**
     * Looks the service up through ARouter on first use and caches it; if the lookup returns null
     * the field stays null and the lookup is repeated on the next call.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    /**
     * The four types that use ProgressRecyclerView in place of dots; for them autoplay is never
     * started here and video state changes release the player instead of moving pages.
     */
    public final boolean isProgressType() {
        return carouselType == 9 || carouselType == 107 || carouselType == 1000 || carouselType == 111;
    }

    @Override
    public final void onItemClick(T data, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data, position);
        } else if (data instanceof NewsItemBean) {
            ARouterUtils.openNewsWithAudio(getContext(), (NewsItemBean) data, null);
        }
    }

    /**
     * Static so that page callbacks and posted tasks can call it with the view. position is a real
     * data index. It restores the 5 second interval if a video was playing, always releases the
     * current player, updates per-type titles and then notifies the external callback.
     */
    public static void selectPage(CommonCarouselView carouselView, int position) {
        if (carouselView.carousel == null) {
            return;
        }
        if (carouselView.videoPlayer != null && carouselView.videoPlayer.isInPlayingState()) {
            carouselView.resetAutoPlay();
        }
        carouselView.releaseVideo();
        switch (carouselView.carouselType) {
            case 1:
                // Two-digit page number: position 0 shows "01", position 9 shows "10", position 11
                // shows "12". Only stored type 1 reaches this case, so a default-layout carousel
                // loaded with, for example, type 14 keeps its number unchanged here.
                carouselView.bottomTitleNumIndicator.numView.setText((position + 1 < 10 ? "0" : "") + (position + 1));
                break;
            case 6:
                // Items flagged to hide their title hide both the dark title background and the
                // title text; the title and position label are still updated for the next page.
                carouselView.titleStyleSixBg.setVisibility(!((CarouselData) carouselView.items.get(position)).isNotShowCarouseTitle() ? VISIBLE : GONE);
                carouselView.titleStyleSixText.setVisibility(!((CarouselData) carouselView.items.get(position)).isNotShowCarouseTitle() ? VISIBLE : GONE);
                carouselView.titleStyleSixText.setText(((CarouselData) carouselView.items.get(position)).getCarouselTitle());
                String indexStr = carouselView.getContext().getString(R.string.carousel_six_index, position + 1, carouselView.items.size());
                carouselView.indexStyleSixText.setText(indexStr);
                break;
        }
        if (carouselView.pageChangeCallback != null) {
            carouselView.pageChangeCallback.onPageSelected(position);
        }
    }

    /**
     * Cancels the pending auto tap first and detaches the state listener so the release does not
     * trigger stateUiListener. It releases only a player that is playing and then removes the view
     * from whatever container holds it.
     */
    public final void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.removeCallbacks(hideVideoRunnable);
            videoPlayer.setGSYStateUiListener(null);
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.release();
            }
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
        }
    }

    /**
     * Adds or updates a small label over a page's main image. childPosition is the looping adapter
     * position, so getRealPosition maps it into items; pages without an ivImg, or whose parent is
     * not a ViewGroup, are left alone.
     */
    public final void addTitleTag(RecyclerView rlvCarousel, View view) {
        if (carouselAdapter == null || items == null || items.isEmpty()) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = rlvCarousel.getChildViewHolder(view);
        int childPosition = viewHolder.getAdapterPosition();
        if (childPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int dataPosition = carouselAdapter.getRealPosition(childPosition);
        if (dataPosition < 0 || dataPosition >= items.size()) {
            return;
        }
        //主图ImageView
        ImageView ivImg = view.findViewById(R.id.ivImg);
        if (ivImg == null || !(ivImg.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup itemRoot = (ViewGroup) ivImg.getParent();
        // The label is found by its tag string, so a recycled page reuses its existing label
        // instead of gaining a second one.
        TextView ivTag = itemRoot.findViewWithTag("carousel_title_tag_view");
        if (ivTag == null) {
            ivTag = new TextView(itemRoot.getContext());
            ivTag.setTag("carousel_title_tag_view");
            ivTag.setTextColor(Color.WHITE);
            ivTag.setTextSize(12);
            ivTag.setGravity(Gravity.CENTER);
            ivTag.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(2), SizeUtils.dp2px(6), SizeUtils.dp2px(2));
            ivTag.setBackgroundResource(R.drawable.shape_carousel_tag);

            int margin = SizeUtils.dp2px(12);
            // The label is pinned 12 dp in from the image's top start corner for ConstraintLayout,
            // RelativeLayout and FrameLayout parents; for any other parent it is created but not
            // added, so nothing shows.
            if (itemRoot instanceof ConstraintLayout) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.startToStart = ivImg.getId();
                params.topToTop = ivImg.getId();
                params.leftMargin = margin;
                params.topMargin = margin;
                itemRoot.addView(ivTag, params);
            } else if (itemRoot instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_START, ivImg.getId());
                params.addRule(RelativeLayout.ALIGN_TOP, ivImg.getId());
                params.leftMargin = margin;
                params.topMargin = margin;
                itemRoot.addView(ivTag, params);
            } else if (itemRoot instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP);
                params.leftMargin = margin;
                params.topMargin = margin;
                itemRoot.addView(ivTag, params);
            }

        }
        CarouselData data = (CarouselData) items.get(dataPosition);
        String carouselTag = data.getCarouselTag();
        // showCarouselTitleTag decides when present; otherwise showSongJiangHomeCarouselTitleTag
        // decides; with neither key labels are shown.
        boolean isShowTags = AppConfigChecks.has("showCarouselTitleTag")
                ? AppConfigBooleans.getBoolean("showCarouselTitleTag")
                : AppConfigChecks.has("showSongJiangHomeCarouselTitleTag")
                ? AppConfigBooleans.getBoolean("showSongJiangHomeCarouselTitleTag") : true;
        // A hidden label also has its text cleared, so a recycled page never keeps another item's
        // tag.
        boolean show = isShowTags && !TextUtils.isEmpty(carouselTag);
        ivTag.setText(show ? carouselTag : "");
        ivTag.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Sets the height to a baseline plus margin, not the current height plus margin, so calls do
     * not add up. Example: a 600 px baseline with margin 40 gives 640, and a later call with -20
     * gives 580. A baseline read as 0 before layout is read again on the next call.
     */
    public void changeBannerHeight(int margin) {
        if (carousel != null) {
            if (originalBannerHeight == 0) {
                originalBannerHeight = carousel.getHeight();
            }
            int carouselHeight = originalBannerHeight + margin;

            ViewGroup.LayoutParams rootParams = carousel.getLayoutParams();
            rootParams.height = carouselHeight;
            carousel.setLayoutParams(rootParams);
        }
    }

    /**
     * Shows the floating layer if hidden and fills it with a vertical gradient from the driver
     * color to transparent.
     */
    public void setBackgroundGradient(int driver) {
        if (floatContainer.getVisibility() == GONE) {
            floatContainer.setVisibility(VISIBLE);
        }
        floatContainer.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{driver, Color.TRANSPARENT}));
    }

    /**
     * Must be called only after loadCarousel has built a carousel, since carousel is used without
     * a null check. It finds the current page's main image through the layout manager and runs the
     * enlarge animation on it.
     */
    public void startEnlargeAnimation() {
        ViewPager2 viewPager2 = carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            RecyclerView childAt = (RecyclerView) viewPager2.getChildAt(0);
            int currentItem = viewPager2.getCurrentItem();
            int ivImg = R.id.ivImg;
            View view = null;
            RecyclerView.LayoutManager layoutManager = childAt.getLayoutManager();
            if (layoutManager != null) {
                View itemView = layoutManager.findViewByPosition(currentItem);
                if (itemView != null) {
                    RecyclerView.ViewHolder childViewHolder = childAt.getChildViewHolder(itemView);
                    if (childViewHolder != null) {
                        view = childViewHolder.itemView.findViewById(ivImg);
                    }
                }
            }
            ImageView childImageView = (ImageView) view;
            if (childImageView != null) {
                // A hardware layer is set for the animated image, and fill-after keeps the final
                // frame instead of snapping back.
                childImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                Animation animationX = AnimationUtils.loadAnimation(getContext(), R.anim.enlarge);
                animationX.setFillAfter(true);
                childImageView.startAnimation(animationX);
            }
        }
    }

    /**
     * Progress types refresh the selected progress item with payload 666 through the adapter;
     * other types restart autoplay with a 5000 ms interval, undoing the Integer.MAX_VALUE interval
     * set while a video plays.
     */
    public void resetAutoPlay() {
        if (isProgressType()) {
            if (progressRecyclerView != null && progressRecyclerView.adapter != null) {
                progressRecyclerView.adapter.notifyItemChanged(progressRecyclerView.selectedPosition, 666);
            }
        } else if (carousel != null) {
            carousel.stopAutoPlay();
            carousel.setPlayDuration(5000);
            carousel.startAutoPlay();
        }
    }

    /**
     * Halts every source of movement: the progress animation flag and its pending runnable for
     * progress types, carousel autoplay if it is running, and any video.
     */
    public void stopCarousel() {
        if (isProgressType()) {
            if (progressRecyclerView != null && progressRecyclerView.adapter != null) {
                ProgressRecyclerView.ProgressAdapter adapter = progressRecyclerView.adapter;
                adapter.animating = false;
                progressRecyclerView.recyclerView.removeCallbacks(adapter.progressRunnable);
            }
        }
        if (carousel != null && carousel.playing) {
            carousel.stopAutoPlay();
        }
        releaseVideo();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (carousel != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                carousel.post(new CarouselTaskRunnable(this, 0));
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                carousel.post(new CarouselTaskRunnable(this, 1));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback cb) {
        pageChangeCallback = cb;
    }

    /**
     * Sets the baseline used by changeBannerHeight; passing 0 makes the next call read the
     * carousel's height again.
     */
    public void setOriginalBannerHeight(int height) {
        this.originalBannerHeight = height;
    }

    /**
     * Bridges the CarouselView3's page events to this view, turning looping adapter positions into
     * data positions before any shared logic or external callback sees them.
     */
    public class OnCarouselPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final CommonCarouselView<T> owner = CommonCarouselView.this;
        /**
         * Kept as the adapter position, not the data position, because playCoverVideo maps it
         * through getRealPosition itself.
         */
        public int currentPosition = INITIAL_INDEX;

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            int realPosition = carouselAdapter.getRealPosition(position);
            selectPage(CommonCarouselView.this, realPosition);
            if (progressRecyclerView != null && isProgressType()) {
                carousel.postDelayed(new PageChangeRunnable(this, realPosition, 0), 500);
            }
            if (imageIndicator != null && carouselType == 11) {
                carousel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageIndicator.setSelectedPosition(realPosition);
                    }
                }, 50);
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrolled(carouselAdapter.getRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            int position = currentPosition;
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (carousel != null) {
                    ViewPager2 rlvCarousel = carousel.findViewById(R.id.viewPager2_carousel);
                    playCoverVideo(rlvCarousel, position);
                }
            }
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * The inline player for the selected page; playCoverVideo replaces it and releaseVideo
     * detaches it.
     */
    public CoverVideoPlayer videoPlayer;
    /**
     * Posted 1 second after a player is attached; it performs a click on the player's start
     * button, and releaseVideo cancels it.
     */
    public final Runnable hideVideoRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoPlayer != null) {
                videoPlayer.getStartButton().performClick();
            }
        }
    };

    /**
     * Retimes the carousel from video states. While playing, non-progress types restart autoplay
     * with Integer.MAX_VALUE so the page does not move; on pause, completion or error they restore
     * 5000 ms and move to the next page, while progress types release the player. The playing page
     * is then refreshed with payload 1 or 0.
     */
    public final GSYStateUiListener stateUiListener = new GSYStateUiListener() {
        @Override
        public void onStateChanged(int state) {
            if (carousel == null) {
                return;
            }
            if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                if (!isProgressType()) {
                    carousel.stopAutoPlay();
                    carousel.setPlayDuration(Integer.MAX_VALUE);
                    carousel.startAutoPlay();
                }
                carouselAdapter.notifyItemChanged(videoPlayer.getPlayPosition(), 1);
            } else if (state == GSYVideoView.CURRENT_STATE_PAUSE || state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
                    || state == GSYVideoView.CURRENT_STATE_ERROR) {
                if (isProgressType()) {
                    releaseVideo();
                } else {
                    carousel.stopAutoPlay();
                    carousel.setPlayDuration(5000);
                    carousel.startAutoPlay();
                    carousel.scrollToNext();
                }
                carouselAdapter.notifyItemChanged(videoPlayer.getPlayPosition(), 0);
            }
        }
    };

    /**
     * position is an adapter position from the page callback or INITIAL_INDEX. It returns without
     * playing while XYVideoManager or GSYVideoManager is playing, while an audio player exists and
     * TTS reports state 1, or when the item has no video URL.
     */
    public final void playCoverVideo(ViewPager2 rlvCarousel, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int realPosition = carouselAdapter.getRealPosition(position);
        CarouselData videoInfo = (CarouselData) items.get(realPosition);
        String imageUrl = videoInfo.getCarouselImg();
        String videoUrl = videoInfo.getCarouselVideo();

        // Players left in video containers are cleared before any early return, so a page without
        // a video, or one where playback is skipped, shows no stale player. A player still
        // playing in its container is kept.
        for (int i = 0; i < rlvCarousel.getChildCount(); i++) {
            View item = rlvCarousel.getChildAt(i);
            if (item.getVisibility() != VISIBLE) {
                continue;
            }
            ViewGroup container = item.findViewById(R.id.video_player_container);
            if(container!=null && !(videoPlayer != null && videoPlayer.getParent() == container && videoPlayer.isInPlayingState())){
                container.removeAllViews();
            }
        }

        if (XYVideoManager.instance().isPlaying()) {
            return;
        }
        if (GSYVideoManager.instance().isPlaying()) {
            return;
        }
        if (XYVideoManager.instance().getAudioPlayer() != null) {
            if (getTtsService() != null && getTtsService().getState() == 1) {
                return;
            }
        }
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        // The container is found under the ViewPager2's current item, not under position, so the
        // player goes into the page now on screen.
        RecyclerView recyclerView = (RecyclerView) rlvCarousel.getChildAt(0);
        int target = rlvCarousel.getCurrentItem();
        int id = R.id.video_player_container;
        ViewGroup viewGroup = null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View itemView = layoutManager.findViewByPosition(target);
            if (itemView != null) {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(itemView);
                if (childViewHolder != null) {
                    viewGroup = childViewHolder.itemView.findViewById(id);
                }
            }
        }
        if (viewGroup == null) {
            return;
        }

        // A fresh player is created on every call; the previous one is released first.
        releaseVideo();
        // The play position is the adapter index, which stateUiListener later passes to
        // notifyItemChanged.
        videoPlayer = new CoverVideoPlayer(getContext());
        videoPlayer.setPlayPosition(target);
        viewGroup.addView(videoPlayer);

        videoPlayer.loadCoverImage(getContext(), imageUrl);
        // The cover image and the video surface each get a click listener for the item with
        // different trailing values, 0 and 1.
        videoPlayer.getThumbImage().setOnClickListener(new CarouselItemClickListener(this, videoInfo, position, 0));
        videoPlayer.getSurface_container().setOnClickListener(new CarouselItemClickListener(this, videoInfo, position, 1));
        // The source is set up lazily, and the state listener is attached only after setup.
        videoPlayer.setUpLazy(videoUrl, true, null, null, "");
        videoPlayer.setGSYStateUiListener(stateUiListener);
        videoPlayer.postDelayed(hideVideoRunnable, 1000);
    }

    /**
     * Makes the shared carousel type constants reachable through this class.
     */
    public interface CarouselTypes extends com.dravator.basic.dao.constants.CarouselTypes {}
}

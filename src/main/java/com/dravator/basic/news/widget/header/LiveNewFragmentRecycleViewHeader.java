/*
 * Header view for the live news list, filled in two phases. The constructor inflates the layout,
 * binds the views, and tints icons and texts with the theme colour. It also picks the
 * playback-title and preview-header styles, each from an explicit config key first, then site
 * checks, then a fallback. setNewsLiveMergeData then copies the merged results into fields and
 * shows or hides each section in turn. For each section it picks an adapter and layout by style
 * and, for every live channel, starts a request whose list is stored on that channel's bean. Item
 * clicks from the adapters come back to openLiveDetail, and the count and image clicks lead to
 * openLivePreviewList.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothOnceUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DispatchingRxCallback;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveNewOnCarouseAdapter;
import com.dravator.basic.news.adapter.LiveNewOnLiveAdapter;
import com.dravator.basic.news.adapter.LiveNewPreview2HorizontalAdapter;
import com.dravator.basic.news.adapter.LiveNewPreview2VerticalAdapter;
import com.dravator.basic.news.adapter.LiveNewPreview4HorizontalAdapter;
import com.dravator.basic.news.adapter.LiveNewPreviewCarouseAdapter;
import com.dravator.basic.news.adapter.LiveNewRecommendAdapter;
import com.dravator.basic.news.adapter.LiveNewTopCarouseAdapter;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The class implements the carousel item-click interface so that carousel adapters can use this
 * header directly as their listener.
 */
public class LiveNewFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener {

    public final ConstraintLayout livePreviewLayout;
    public final ConstraintLayout onLiveLayout;
    public final ConstraintLayout recommendLayout;
    public final RecyclerView recommendRecycler;
    public final CarouselView3 onLiveCarousel;
    public final TextView onLiveCount;
    public final TextView livePreviewCount;

    public final RecyclerView liveChannelRecycler;

    public final ImageView livePreview3Image;
    public final ConstraintLayout livePreviewLayout2;

    public final ConstraintLayout livePreviewLayout3;
    public final CarouselView3 livePreviewCarousel;
    public final View themeBg;
    public final View themeBg3;
    public final TextView playbackTitle;
    public final ConstraintLayout onLiveLayout2;
    public final TextView onLiveCount2;
    public final RecyclerView onLiveRecycler2;
    public final TextView livePreviewCount3;
    public final TextView livePreviewCount2;
    public final CarouselView3 livePreviewCarousel3;
    public final RecyclerView livePreview2Recycler;
    public final CarouselView3 topBanner;
    /**
     * These lists and totals persist between calls to setNewsLiveMergeData. A null result in a
     * later call leaves the earlier value in place rather than clearing it.
     */
    public List topBannerList;
    public List livePreviewList;
    /**
     * This total comes from the server and is only shown in the count text. It can be larger than
     * the number of items shown, because the carousels cap what they display.
     */
    public int livePreviewTotal;
    public List liveOnList;
    public int liveOnTotal;
    public List liveRecommendList;
    public List liveChannelList;

    /**
     * Read once in the constructor. Every tint and gradient in this view uses this captured value.
     */
    @ColorInt
    public final int themeColor;
    public final ChannelBean channelBean;
    /**
     * Set only in preview style 4, when there are more than two previews and no live items.
     * Nothing in this class resets it.
     */
    public boolean smoothScrollStarted;

    public static final int DEFAULT_STYLE = 0;

    public LiveNewFragmentRecycleViewHeader(Context context, ChannelBean channelBean) {
        super(context);

        this.channelBean = channelBean;

        // Read before the layout is inflated, because the tinting steps below need it.
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();

        // Inflating with this view as root attaches the layout's children here, which is why the
        // findViewById calls below resolve against this header.
        inflate(context, R.layout.layout_live_new_preview_banner, this);
        ImageView chlogo = findViewById(R.id.ivChannelLogo);
        boolean showChannelLogo;
        // A present config key wins over the site default. The same order (config, then site
        // checks, then fallback) is used for every style choice in this class.
        if (AppConfigChecks.has("showNewLiveChannelLogo")) {
            showChannelLogo = AppConfigBooleans.getBoolean("showNewLiveChannelLogo");
        } else {
            showChannelLogo = SiteUtil.isSiteLowerQ();
        }
        // The logo is shown only when enabled, a channel exists, and its thumb is non-empty.
        // Otherwise its visibility stays as the layout defines it.
        if (showChannelLogo && channelBean != null && !TextUtils.isEmpty(channelBean.getThumb())) {
            chlogo.setVisibility(VISIBLE);
            // The placeholder shows until the bitmap arrives, and then ChannelLogoTarget resizes
            // the view to a 30dp-high box.
            Glide.with(chlogo).asBitmap().placeholder(R.drawable.vc_default_image_1_1).load(channelBean.getThumb())
                    .into(new ChannelLogoTarget(chlogo));
        }

        ImageView liveIcon = findViewById(R.id.iv_live);
        ImageView previewIcon = findViewById(R.id.iv_preview);
        topBanner = findViewById(R.id.top_banner);
        livePreviewLayout = findViewById(R.id.cl_live_preview);
        livePreviewLayout2 = findViewById(R.id.cl_live_preview2);
        livePreviewLayout3 = findViewById(R.id.cl_live_preview3);
        onLiveLayout = findViewById(R.id.cl_on_live);
        onLiveLayout2 = findViewById(R.id.cl_on_live2);
        recommendLayout = findViewById(R.id.cl_recommend);
        liveChannelRecycler = findViewById(R.id.rv_live_channel);
        livePreviewCount = findViewById(R.id.tv_live_preview_count);
        livePreviewCount2 = findViewById(R.id.tv_live_preview_count2);
        livePreviewCount3 = findViewById(R.id.tv_live_preview_count3);
        onLiveCount = findViewById(R.id.tv_on_live_count);
        onLiveCount2 = findViewById(R.id.tv_on_live_count2);
        livePreviewCarousel = findViewById(R.id.cv_live_preview);
        livePreviewCarousel3 = findViewById(R.id.cv_live_preview3);
        livePreview3Image = findViewById(R.id.rc_preview3);
        onLiveCarousel = findViewById(R.id.cv_on_live);
        onLiveRecycler2 = findViewById(R.id.rv_on_live2);
        recommendRecycler = findViewById(R.id.rl_recommend);
        livePreview2Recycler = findViewById(R.id.rl_preview2);
        themeBg = findViewById(R.id.v_theme_bg);
        themeBg3 = findViewById(R.id.v_theme_bg3);
        playbackTitle = findViewById(R.id.tv_live_playback_title);

        // the number selects which action the listener performs
        liveIcon.setOnClickListener(new LiveNewHeaderClickListener(this, 3));
        previewIcon.setOnClickListener(new LiveNewHeaderClickListener(this, 4));

        livePreviewCount.setOnClickListener(new LiveNewHeaderClickListener(this, 5));
        livePreviewCount2.setOnClickListener(new LiveNewHeaderClickListener(this, 0));
        livePreviewCount3.setOnClickListener(new LiveNewHeaderClickListener(this, 1));
        onLiveCount.setOnClickListener(new LiveNewHeaderClickListener(this, 2));

        // Style 1 uses a plain text title with no icon and hides its background image. Any other
        // value keeps the layout text and adds a tinted icon on the left.
        int headerStyle;
        if (AppConfigChecks.has("newLiveReviewHeaderStyle")) {
            headerStyle = AppConfigInts.getInt("newLiveReviewHeaderStyle");
        } else if (SiteUtil.isSiteN() || SiteUtil.isSiteI() || SiteUtil.isSiteG() || SiteUtil.isSiteLowerQ()) {
            headerStyle = 1;
        } else {
            headerStyle = 0;
        }

        if (headerStyle == 1) {
            playbackTitle.setText("看回放");
            playbackTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            findViewById(R.id.iv_live_playback_title_bg).setVisibility(GONE);
        } else {
            // getDrawable can return null, so each tint is guarded. SRC_ATOP keeps the icon's
            // shape but paints it in the theme colour.
            Drawable chevronLeft = getContext().getDrawable(R.drawable.ic_playback_blue);
            if (chevronLeft != null) {
                chevronLeft.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                //  左侧drawable
                playbackTitle.setCompoundDrawablesWithIntrinsicBounds(chevronLeft, null, null, null);
            }
        }

        TextView liveRecommendTitle2 = findViewById(R.id.tv_preview2);
        Drawable liveRecommendIcon2 = getContext().getDrawable(R.drawable.ic_live_preview2);
        if (liveRecommendIcon2 != null) {
            liveRecommendIcon2.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            //  左侧drawable
            liveRecommendTitle2.setCompoundDrawablesWithIntrinsicBounds(liveRecommendIcon2, null, null, null);
        }

        TextView onLiveState = findViewById(R.id.tv_on_live_state);
        Drawable liveStateIcon = getContext().getDrawable(R.drawable.ic_on_live);
        if (liveStateIcon != null) {
            liveStateIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            //  左侧drawable
            onLiveState.setCompoundDrawablesWithIntrinsicBounds(liveStateIcon, null, null, null);
        }

        TextView recommendState = findViewById(R.id.tv_recommend_state);
        Drawable recommendStateIcon = getContext().getDrawable(R.drawable.ic_live_recommend);
        if (recommendStateIcon != null) {
            recommendStateIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            //  左侧drawable
            recommendState.setCompoundDrawablesWithIntrinsicBounds(recommendStateIcon, null, null, null);
        }

        // This arrow is placed in the right slot of the on-live count, and its text takes the
        // theme colour to match.
        Drawable onLiveCountArrow = getContext().getDrawable(R.drawable.ic_on_live_count_right);
        if (onLiveCountArrow != null) {
            onLiveCountArrow.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            //  右侧drawable
            onLiveCount.setCompoundDrawablesWithIntrinsicBounds(null, null, onLiveCountArrow, null);
        }
        onLiveCount.setTextColor(themeColor);
        onLiveCount2.setTextColor(themeColor);

        // A single drawable instance is set on both preview count views, so any later change to
        // its filter shows on both.
        Drawable previewCountArrow = getContext().getDrawable(R.drawable.ic_live_preview_count_right);
        if (previewCountArrow != null) {
            previewCountArrow.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            //  右侧drawable
            livePreviewCount.setCompoundDrawablesWithIntrinsicBounds(null, null, previewCountArrow, null);
            livePreviewCount2.setCompoundDrawablesWithIntrinsicBounds(null, null, previewCountArrow, null);
        }
        livePreviewCount.setTextColor(themeColor);
        livePreviewCount2.setTextColor(themeColor);

        // Style 1 swaps in a fresh arrow for the preview counts, removes the preview title's icon
        // and image, and sets a fixed title text. It also greys the second count.
        int previewStyle;
        if (AppConfigChecks.has("newLivePreviewHeaderStyle")) {
            previewStyle = AppConfigInts.getInt("newLivePreviewHeaderStyle");
        } else if (SiteUtil.isSiteN() || SiteUtil.isSiteG() || SiteUtil.isSiteLowerQ()) {
            previewStyle = 1;
        } else {
            previewStyle = 0;
        }
        if (previewStyle == 1) {
            Drawable countArrow3 = getContext().getDrawable(R.drawable.ic_live_preview_count_right);
            if (countArrow3 != null) {
                countArrow3.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                //  右侧drawable
                livePreviewCount.setCompoundDrawablesWithIntrinsicBounds(null, null, countArrow3, null);
                livePreviewCount2.setCompoundDrawablesWithIntrinsicBounds(null, null, countArrow3, null);
            }

            TextView liveRecommendTitle3 = findViewById(R.id.tv_preview2);
            findViewById(R.id.iv_live_preview2).setVisibility(GONE);
            liveRecommendTitle3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            liveRecommendTitle3.setText("精彩直播 快来预约");
            int countColor = getContext().getColor(R.color.black_p40);
            // countArrow3 was set on both count views, so this grey filter recolours both arrows.
            // Only the second count's text is greyed, though.
            if (countArrow3 != null) {
                countArrow3.setColorFilter(countColor, PorterDuff.Mode.SRC_ATOP);
            }
            livePreviewCount2.setTextColor(countColor);
        }

        // These tints run whatever styles were chosen above, including for views that were just
        // hidden.
        ImageView iv_preview2 = findViewById(R.id.iv_live_preview2);
        iv_preview2.setColorFilter(themeColor);
        ImageView iv_on_live_state1 = findViewById(R.id.iv_on_live_state);
        iv_on_live_state1.setColorFilter(themeColor);
        ImageView iv_on_live_state2 = findViewById(R.id.iv_on_live_state2);
        iv_on_live_state2.setColorFilter(themeColor);
        ImageView iv_on_live_background = findViewById(R.id.iv_live_playback_title_bg);
        iv_on_live_background.setColorFilter(themeColor);
        ImageView iv_recommend_state = findViewById(R.id.iv_recommend_state);
        iv_recommend_state.setColorFilter(themeColor);
        ImageView iv_preview_state = findViewById(R.id.iv_preview);
        iv_preview_state.setColorFilter(themeColor);
    }

    /**
     * This passes the channel alias when a channel exists, plus the whole preview list (not only
     * the items a carousel shows), to the preview activity through the router. The list elements
     * must be Parcelable for the cast to hold.
     */
    public final void openLivePreviewList() {
        Bundle bundle = new Bundle();
        if (channelBean != null) {
            bundle.putString("channel_alias", channelBean.getAlias());
        }
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList);
        ARouterUtils.navigate(null, bundle, "/news/activity/LiveNewPreviewActivity");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Called by the carousel adapters whose listener is this header. The item must be a
     * LiveNewBean or the cast fails.
     */
    @Override
    public final void onItemClick(Object item, int position) {
        openLiveDetail((LiveNewBean) item);
    }

    @NonNull
    private LiveNewOnLiveAdapter getLiveNewOnLiveAdapter() {
        LiveNewOnLiveAdapter liveNewOnLiveAdapter = new LiveNewOnLiveAdapter(liveOnList);
        liveNewOnLiveAdapter.setOnItemClickListener(new LiveNewItemClickListener(this, 5));
        return liveNewOnLiveAdapter;
    }

    /**
     * The channel id and name are written onto the passed bean itself before it is opened. With no
     * channel, the bean goes through unchanged.
     */
    public final void openLiveDetail(LiveNewBean liveNewBean) {
        ChannelBean channelBean = this.channelBean;
        if (channelBean != null) {
            liveNewBean.setChannelId(channelBean.getId());
            liveNewBean.setChannelName(channelBean.getName());
        }
        ARouterUtils.openLiveNews(getContext(), liveNewBean);
    }

    /**
     * This method first copies every non-null result into the fields, then updates the sections in
     * a fixed order: playback title, top banner, previews, on-live, recommend, channels. It can
     * run again on the same views, which is why the decorations are checked before being added.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData2 newsLiveMergeData) {
        NewsContentResult topBannerNewsListResult = newsLiveMergeData.getTopBannerNewsListResult();
        NewsLiveContentResult livePreviewListResult = newsLiveMergeData.getLivePreviewListResult();
        NewsLiveContentResult liveOnListResult = newsLiveMergeData.getLiveOnListResult();
        NewsLiveContentResult livePlaybackResult = newsLiveMergeData.getLivePlaybackResult();
        NewsLiveContentResult liveRecommendResult = newsLiveMergeData.getLiveRecommendResult();
        LiveChannelListResult liveChannelListResult = newsLiveMergeData.getLiveChannelListResult();
        if (topBannerNewsListResult != null) {
            topBannerList = topBannerNewsListResult.getList();
        }
        if (livePreviewListResult != null) {
            livePreviewList = livePreviewListResult.getList();
            livePreviewTotal = livePreviewListResult.getTotal();
        }
        if (liveOnListResult != null) {
            liveOnList = liveOnListResult.getList();
            liveOnTotal = liveOnListResult.getTotal();

        }
        if (liveRecommendResult != null) {
            liveRecommendList = liveRecommendResult.getList();
        }
        if (liveChannelListResult != null) {
            liveChannelList = liveChannelListResult.getList();
        }

        // The playback title is visible only when the playback result has a non-empty list. That
        // list itself is not stored.
        boolean hasPlayback = livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty();
        if (hasPlayback) {
            playbackTitle.setVisibility(VISIBLE);
        } else {
            playbackTitle.setVisibility(GONE);
        }

        if (topBannerList == null || topBannerList.isEmpty()) {
            topBanner.setVisibility(GONE);
        } else {
            topBanner.setVisibility(VISIBLE);
            // Indicators and infinite looping are turned on only when there is more than one
            // banner.
            topBanner.setIndicatorsVisibility(topBannerList.size() > 1 ? VISIBLE : GONE);
            // The adapter gets at most the first ten banners. For example, 15 banners become 10,
            // while 3 stay 3.
            LiveNewTopCarouseAdapter topBannerAdapter = new LiveNewTopCarouseAdapter(R.layout.layout_live_top_carousel_img, topBannerList.subList(0, Math.min(10, topBannerList.size())));
            topBannerAdapter.onItemClickListener = new TopBannerClickListener(this);
            topBanner.setPages(topBannerAdapter);
            topBanner.setInfinite(topBannerList.size() > 1);
        }

        if (livePreviewList == null || livePreviewList.isEmpty()) {
            livePreviewLayout.setVisibility(GONE);
            livePreviewLayout2.setVisibility(GONE);
            livePreviewLayout3.setVisibility(GONE);
        } else {
            // Style 3 uses a carousel plus a large cover image, and style 1 a plain carousel.
            // Style 4 uses the recycler with the four-item adapter, and any other value the
            // recycler with the two-item adapter.
            int style2;
            if (AppConfigChecks.has("newLivePreviewListStyle")) {
                style2 = AppConfigInts.getInt("newLivePreviewListStyle");
            } else if (SiteUtil.isSiteN() || SiteUtil.isSiteG() || SiteUtil.isSiteLowerQ()) {
                style2 = 4;
            } else if (SiteUtil.isSiteLowerB() || SiteUtil.isSiteLowerE0()) {
                style2 = 3;
            } else {
                style2 = AppThemeInstance.getInstance().getLivePreviewStyle();
            }

            // 渐变色从themeColor渐变到transparent
            int themeColorTransparent = themeColor;
            // With this value, the second and first preview layouts keep whatever visibility they
            // had before. Only the one chosen here is made visible.
            if (style2 == 3) {
                livePreviewCount3.setText(String.format(Utils.getString(R.string.live_count), livePreviewTotal));
                livePreviewLayout3.setVisibility(VISIBLE);
                // White title and count text, a white arrow and a theme gradient are applied only
                // when the theme is neither festive nor white.
                if (!AppThemeInstance.getInstance().isFestive() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                    TextView livePreviewTitle3 = findViewById(R.id.tv_preview3);
                    livePreviewTitle3.setTextColor(Color.WHITE);
                    livePreviewCount3.setTextColor(Color.WHITE);

                    livePreviewCount3.setCompoundDrawablePadding(5);
                    Drawable countArrow3 = getContext().getDrawable(R.drawable.ic_right_arrow_white);
                    livePreviewCount3.setCompoundDrawablesWithIntrinsicBounds(null, null, countArrow3, null);

                    // The gradient runs from the opaque theme colour at the top to the same colour
                    // with alpha 0 at the bottom.
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{themeColor, ColorUtils.setAlphaComponent(themeColorTransparent, 0f)});
                    themeBg3.setBackground(gradientDrawable);
                }

                // The carousel holds at most the first five previews, but looping is decided from
                // the full list size.
                LiveNewPreviewCarouseAdapter liveNewPreviewCarouseAdapter = new LiveNewPreviewCarouseAdapter(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));

                liveNewPreviewCarouseAdapter.onItemClickListener = this;
                livePreviewCarousel3.setPages(liveNewPreviewCarouseAdapter);
                // The callback keeps the large image in step with the selected carousel page and
                // records the real page index on the adapter.
                livePreviewCarousel3.addPageChangeCallback(new LivePreviewPageChangeCallback(this, liveNewPreviewCarouseAdapter));
                livePreviewCarousel3.setInfinite(livePreviewList.size() > 1);

                // A tap on the large image opens the full preview list, whatever page is showing.
                livePreview3Image.setOnClickListener(v -> {
                    int position = liveNewPreviewCarouseAdapter.getRealPosition(liveNewPreviewCarouseAdapter.position);

                    openLivePreviewList();
                });

                // The large image starts with the first preview's cover, before any page-selection
                // callback has run.
                SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
                builder.placeholderId = R.drawable.vc_default_image_16_9;
                builder.model = ((LiveNewBean) livePreviewList.get(0)).getCoverImg();
                builder.load(livePreview3Image);
            } else if (style2 == 1) {
                livePreviewCount.setText(String.format(Utils.getString(R.string.live_count), livePreviewTotal));
                livePreviewLayout.setVisibility(VISIBLE);
                // On this path the gradient background is applied only for one site check and only
                // on a non-festive, non-white theme.
                if (SiteUtil.isSiteR() && !AppThemeInstance.getInstance().isFestive()&& !AppThemeInstance.getInstance().isWhiteTheme()) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{themeColor, ColorUtils.setAlphaComponent(themeColorTransparent, 0f)});
                    themeBg.setBackground(gradientDrawable);
                }

                LiveNewPreviewCarouseAdapter liveNewPreviewCarouseAdapter = new LiveNewPreviewCarouseAdapter(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));
                liveNewPreviewCarouseAdapter.onItemClickListener = this;
                livePreviewCarousel.setPages(liveNewPreviewCarouseAdapter);
                livePreviewCarousel.setInfinite(livePreviewList.size() > 1);
            } else if (style2 == 4) {
                livePreviewCount2.setText(String.format(Utils.getString(R.string.live_count), livePreviewTotal));
                livePreviewLayout2.setVisibility(VISIBLE);
                // The empty list was handled above, so this branch means exactly one preview.
                if (livePreviewList.size() < 2) {
                    LiveNewPreview2VerticalAdapter liveNewPreview2V2Adapter = new LiveNewPreview2VerticalAdapter(livePreviewList);
                    liveNewPreview2V2Adapter.setOnItemClickListener(new LiveNewItemClickListener(this, 0));
                    livePreview2Recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    livePreview2Recycler.setAdapter(liveNewPreview2V2Adapter);
                } else {
                    // A worked case: a previous call with three previews added a
                    // StyleCardDecoration. If this call has two, that decoration is removed here
                    // so the grid spacing decoration below can be added instead.
                    if (livePreview2Recycler.getItemDecorationCount() == 1) {
                        livePreview2Recycler.removeItemDecorationAt(0);
                    }

                    // Exactly two previews sit side by side in a two-column grid with 8dp line
                    // spacing. Three or more scroll horizontally with card decoration.
                    if (livePreviewList.size() == 2) {
                        livePreview2Recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        if (livePreview2Recycler.getItemDecorationCount() == 0) {
                            int lineSpace = SizeUtils.dp2px(8);
                            livePreview2Recycler.addItemDecoration(new GridItemDecoration(lineSpace, 0));
                        }
                        livePreview2Recycler.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(10), SizeUtils.dp2px(12), 0);
                    } else {
                        livePreview2Recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        if (livePreview2Recycler.getItemDecorationCount() == 0) {
                            livePreview2Recycler.addItemDecoration(new StyleCardDecoration(getContext()));
                        }
                        livePreview2Recycler.setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12));
                    }

                    LiveNewPreview4HorizontalAdapter liveNewPreview2Adapter = new LiveNewPreview4HorizontalAdapter(getContext(), livePreviewList);
                    liveNewPreview2Adapter.setOnItemClickListener(new LiveNewItemClickListener(this, 1));
                    livePreview2Recycler.setAdapter(liveNewPreview2Adapter);

                    // The one-time auto scroll runs only when the previews overflow (more than
                    // two) and there is no on-live section. The flag records that it started.
                    if (livePreviewList.size() > 2 && (liveOnList == null || liveOnList.isEmpty())) {
                        smoothScrollStarted = true;
                        CarouselSmoothOnceUtil.smoothScrollOnce(livePreview2Recycler);
                    }
                }
            } else {
                // This is the fallback preview style, and it mirrors style 4 but uses the two-item
                // horizontal adapter. In its three-or-more case it leaves the padding unchanged.
                livePreviewCount2.setText(String.format(Utils.getString(R.string.live_count), livePreviewTotal));
                livePreviewLayout2.setVisibility(VISIBLE);
                if (livePreviewList.size() < 2) {
                    LiveNewPreview2VerticalAdapter liveNewPreview2VAdapter = new LiveNewPreview2VerticalAdapter(livePreviewList);
                    liveNewPreview2VAdapter.setOnItemClickListener(new LiveNewItemClickListener(this, 2));
                    livePreview2Recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    livePreview2Recycler.setAdapter(liveNewPreview2VAdapter);
                } else {
                    // As in style 4, an existing decoration is removed so the branch below adds
                    // the type that matches the current item count.
                    if (livePreview2Recycler.getItemDecorationCount() == 1) {
                        livePreview2Recycler.removeItemDecorationAt(0);
                    }
                    if (livePreviewList.size() == 2) {
                        livePreview2Recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        if (livePreview2Recycler.getItemDecorationCount() == 0) {
                            int lineSpace = SizeUtils.dp2px(8);
                            livePreview2Recycler.addItemDecoration(new GridItemDecoration(lineSpace, 0));
                        }
                        livePreview2Recycler.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(10), SizeUtils.dp2px(12), 0);
                    } else {
                        livePreview2Recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        if (livePreview2Recycler.getItemDecorationCount() == 0) {
                            livePreview2Recycler.addItemDecoration(new StyleCardDecoration(getContext()));
                        }
                    }

                    LiveNewPreview2HorizontalAdapter liveNewPreview2HAdapter = new LiveNewPreview2HorizontalAdapter(livePreviewList);
                    liveNewPreview2HAdapter.setOnItemClickListener(new LiveNewItemClickListener(this, 3));
                    livePreview2Recycler.setAdapter(liveNewPreview2HAdapter);
                }
            }
        }
        if (liveOnList == null || liveOnList.isEmpty()) {
            onLiveLayout.setVisibility(GONE);
            onLiveLayout2.setVisibility(GONE);
        } else {
            // With no config key and no matching site, the value stays 0, which selects the
            // carousel. Only 1 selects the recycler with the full list.
            int showV2Style = 0;
            if (AppConfigChecks.has("newLiveOnListStyle")) {
                showV2Style = AppConfigInts.getInt("newLiveOnListStyle");
            } else if (SiteUtil.isSiteN() || SiteUtil.isSiteI() || SiteUtil.isSiteLowerQ()) {
                showV2Style = 1;
            }
            if (showV2Style == 1) {
                onLiveCount2.setText(String.format(Utils.getString(R.string.live_count), liveOnTotal));
                onLiveLayout2.setVisibility(VISIBLE);
                LiveNewOnLiveAdapter liveNewOnLiveAdapter = getLiveNewOnLiveAdapter();
                onLiveRecycler2.setAdapter(liveNewOnLiveAdapter);
            } else {
                onLiveCount.setText(String.format(Utils.getString(R.string.live_count), liveOnTotal));
                onLiveLayout.setVisibility(VISIBLE);
                // The carousel shows at most five items, while the count shows the server total.
                // For example, 8 live items display 5 pages with the text built from liveOnTotal.
                LiveNewOnCarouseAdapter liveNewOnCarouseAdapter = new LiveNewOnCarouseAdapter(R.layout.item_live_on, liveOnList.subList(0, Math.min(5, liveOnList.size())));
                liveNewOnCarouseAdapter.onItemClickListener = this;
                onLiveCarousel.setPages(liveNewOnCarouseAdapter);
                // A single item neither loops nor shows indicators. Two or more do both.
                if (liveOnList.size() == 1) {
                    onLiveCarousel.setInfinite(false);
                    onLiveCarousel.setIndicatorsVisibility(GONE);
                } else {
                    onLiveCarousel.setInfinite(true);
                    onLiveCarousel.setIndicatorsVisibility(VISIBLE);
                }
            }
        }
        if (liveRecommendList == null || liveRecommendList.isEmpty()) {
            recommendLayout.setVisibility(GONE);
        } else {
            recommendLayout.setVisibility(VISIBLE);
            LiveNewRecommendAdapter liveNewRecommendAdapter = new LiveNewRecommendAdapter(liveRecommendList);
            // Recommend items route through the shared item listener, where the number picks the
            // action.
            liveNewRecommendAdapter.setOnItemClickListener(new LiveNewItemClickListener(this, 4));
            recommendRecycler.setAdapter(liveNewRecommendAdapter);
            // The card decoration is added only once, so repeated calls do not stack spacing.
            if (recommendRecycler.getItemDecorationCount() == 0) {
                recommendRecycler.addItemDecoration(new StyleCardDecoration(getContext()));
            }
        }

        if (liveChannelList == null || liveChannelList.isEmpty()) {
            liveChannelRecycler.setVisibility(GONE);
        } else {
            liveChannelRecycler.setVisibility(VISIBLE);
            // This section is only laid out here. Each channel's items arrive later, through its
            // own request.
            liveChannelRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            List allChannelList = liveChannelList;
            // One counter and the full channel list are shared by every channel request's finally
            // action.
            AtomicInteger atomicInteger = new AtomicInteger();
            for (Object channelBean : allChannelList) {
                LiveChannelListBean liveChannelListBean = (LiveChannelListBean) channelBean;
                String code = liveChannelListBean.getCode();
                // Each request asks for the first page of ten items for that channel's column
                // code.
                ChannelLiveListparams liveInfoPageRecommendParams = new ChannelLiveListparams();
                liveInfoPageRecommendParams.setColumnCode(code);
                liveInfoPageRecommendParams.setPageNum(1);
                liveInfoPageRecommendParams.setPageSize(10);
                Observable<NewsLiveContentResult> observable;

                // The config decides which backend serves the request. Each path recovers errors
                // through DispatchingRxCallback with its own number, so the observer's onError is
                // not reached by those errors.
                if (ConfigUtils.shouldUseNewLivePlatform()) {
                    observable = NewLivePlatformRetrofitManager
                            .getInstance()
                            .retrofit
                            .create(NewsService.class)
                            .getColumnLiveListByCode(liveInfoPageRecommendParams.getMapNotNull())
                            .subscribeOn(Schedulers.io())
                            .onErrorResumeNext(new DispatchingRxCallback(21));
                } else {
                    observable = RetrofitManager
                            .getInstance()
                            .retrofit
                            .create(NewsService.class)
                            .getColumnLiveListByCode(liveInfoPageRecommendParams.getMapNotNull())
                            .subscribeOn(Schedulers.io())
                            .onErrorResumeNext(new DispatchingRxCallback(22));
                }

                // observeOn moves the observer and the finally action onto the main thread. The
                // lifecycle binding ties each request to the context's lifecycle. doFinally runs
                // after completion, error or disposal.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindLifecycle(getContext()))
                        .doFinally(new LiveNewChannelLoadAction(this, atomicInteger, allChannelList))
                        .subscribe(new LiveChannelContentObserver(liveChannelListBean));
            }
        }
    }
}

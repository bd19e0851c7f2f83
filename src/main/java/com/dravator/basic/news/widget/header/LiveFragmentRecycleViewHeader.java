/*
 * A themed list header with a preview carousel, an on-live carousel and a playback title line. The
 * constructor reads the app theme colour once and tints the icons, count texts and image views
 * with it. It also wires four views to LiveHeaderClickListener with positions 0 to 3.
 * setNewsLiveMergeData fills the counts, visibility and pages, and can add a theme gradient behind
 * the preview area. This class is the item listener for both carousels: onItemClick opens the
 * tapped news item, and it passes the channel's id and name only when a channel was given.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveOnCarouseAdapter;
import com.dravator.basic.news.adapter.LivePreviewCarouseAdapter;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.util.List;

public class LiveFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener {

    public final TextView livePreviewCountView;
    public final TextView liveOnCountView;
    public final ConstraintLayout livePreviewContainer;
    public final ConstraintLayout liveOnContainer;
    public final CarouselView3 livePreviewCarousel;
    public final CarouselView3 liveOnCarousel;
    public final View themeBackground;
    public final TextView playbackTitleView;
    /**
     * Read once at construction, so a later theme change reaches this header only if it is
     * recreated.
     */
    public final int themeColor;
    public List livePreviewList;
    public int livePreviewTotal;
    public int liveOnTotal;
    public List liveOnList;
    /**
     * May be null; it decides which router call onItemClick makes.
     */
    public final ChannelBean channel;

    public LiveFragmentRecycleViewHeader(Context context, ChannelBean channelBean) {
        super(context);
        channel = channelBean;
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        View.inflate(context, R.layout.layout_live_preview_banner, this);

        final ImageView liveImageView = (ImageView) findViewById(R.id.iv_live);

        final ImageView previewImageView = (ImageView) findViewById(R.id.iv_preview);

        livePreviewContainer = (ConstraintLayout) findViewById(R.id.cl_live_preview);
        liveOnContainer = (ConstraintLayout) findViewById(R.id.cl_on_live);

        livePreviewCountView = (TextView) findViewById(R.id.tv_live_preview_count);
        liveOnCountView = (TextView) findViewById(R.id.tv_on_live_count);

        livePreviewCarousel = (CarouselView3) findViewById(R.id.cv_live_preview);
        liveOnCarousel = (CarouselView3) findViewById(R.id.cv_on_live);
        themeBackground = findViewById(R.id.v_theme_bg);
        playbackTitleView = (TextView) findViewById(R.id.tv_live_playback_title);

        liveImageView.setOnClickListener(new LiveHeaderClickListener(this, 0));
        previewImageView.setOnClickListener(new LiveHeaderClickListener(this, 1));
        livePreviewCountView.setOnClickListener(new LiveHeaderClickListener(this, 2));
        liveOnCountView.setOnClickListener(new LiveHeaderClickListener(this, 3));

        // SRC_ATOP paints the theme colour only where the icon has pixels, keeping the icon's
        // shape. A null drawable skips the tint and the icon.
        Drawable drawable = getContext().getDrawable(R.drawable.ic_playback_blue);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            // The IntrinsicBounds variant sets the bounds from the drawable's own size, so no
            // setBounds call is needed.
            playbackTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        TextView liveStateView = (TextView) findViewById(R.id.tv_on_live_state);

        drawable = getContext().getDrawable(R.drawable.ic_on_live);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            liveStateView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        drawable = getContext().getDrawable(R.drawable.ic_on_live_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            liveOnCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        liveOnCountView.setTextColor(themeColor);

        drawable = getContext().getDrawable(R.drawable.ic_live_preview_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            livePreviewCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        livePreviewCountView.setTextColor(themeColor);
        ((ImageView) findViewById(R.id.iv_on_live_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_live_playback_title_bg)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_preview)).setColorFilter(themeColor);
    }

    /**
     * newsLiveMergeData must be non-null. A missing preview or on-live section leaves the earlier
     * list and total in place, and they are shown again.
     */
    public void setNewsLiveMergeData(final NewsLiveMergeData newsLiveMergeData) {
        final NewsContentResult livePreviewListResult = newsLiveMergeData.getLivePreviewListResult();
        final NewsContentResult liveOnListResult = newsLiveMergeData.getLiveOnListResult();
        final NewsContentResult livePlaybackResult = newsLiveMergeData.getLivePlaybackResult();
        if (livePreviewListResult != null) {
            livePreviewList = livePreviewListResult.getList();
            livePreviewTotal = livePreviewListResult.getTotal();
        }
        if (liveOnListResult != null) {
            liveOnList = liveOnListResult.getList();
            liveOnTotal = liveOnListResult.getTotal();
        }
        boolean hasPlayback = livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty();
        if (hasPlayback) {
            playbackTitleView.setVisibility(View.VISIBLE);
        } else {
            playbackTitleView.setVisibility(View.GONE);
        }
        if (livePreviewList == null || livePreviewList.isEmpty()) {
            livePreviewContainer.setVisibility(View.GONE);
        } else {
            // Shows the server total, not the list length; a total of 20 with 5 listed items still
            // reads 20.
            livePreviewCountView.setText(String.format(Utils.getString(R.string.live_count), livePreviewTotal));
            livePreviewContainer.setVisibility(View.VISIBLE);
            // Applies only on theme-gradient sites when the theme is neither festive nor white.
            // The gradient runs from the full theme colour at the top to the same colour at zero
            // alpha at the bottom. Once set, the background stays when later calls skip this
            // branch.
            if (SiteUtil.isThemeGradientSite() && !AppThemeInstance.getInstance().isFestive() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                themeBackground.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{themeColor, ColorUtils.setAlphaComponent(themeColor, 0.00f)}));
            }
            // At most five pages: a 7-item list gives indices 0 to 4. The pages are a subList view
            // over livePreviewList.
            final List pages = livePreviewList.subList(0, Math.min(5, livePreviewList.size()));
            LivePreviewCarouseAdapter livePreviewCarouseAdapter = new LivePreviewCarouseAdapter(pages);
            livePreviewCarouseAdapter.onItemClickListener = this;
            livePreviewCarousel.setPages(livePreviewCarouseAdapter);
            // Loops only with two or more items; one item gives a static carousel.
            livePreviewCarousel.setInfinite(livePreviewList.size() > 1);
        }
        if (liveOnList == null || liveOnList.isEmpty()) {
            liveOnContainer.setVisibility(View.GONE);
        } else {
            liveOnCountView.setText(String.format(Utils.getString(R.string.live_count), liveOnTotal));
            liveOnContainer.setVisibility(View.VISIBLE);
            final List pages = liveOnList.subList(0, Math.min(5, liveOnList.size()));
            LiveOnCarouseAdapter liveOnCarouseAdapter = new LiveOnCarouseAdapter(R.layout.item_live_on, pages);
            liveOnCarouseAdapter.onItemClickListener = this;
            liveOnCarousel.setPages(liveOnCarouseAdapter);
            // A single on-live item gets no looping and no page indicators; two or more turn both
            // on.
            if (liveOnList.size() == 1) {
                liveOnCarousel.setInfinite(false);
                liveOnCarousel.setIndicatorsVisibility(GONE);
            } else {
                liveOnCarousel.setInfinite(true);
                liveOnCarousel.setIndicatorsVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(final Object data, final int position) {
        final NewsItemBean newsItemBean = (NewsItemBean) data;
        if (channel == null) {
            ARouterUtils.openNewsWithAudio(getContext(), newsItemBean, null);
        } else {
            ARouterUtils.openNewsItem(null, getContext(), newsItemBean, null, channel.getId(), channel.getName());
        }
    }
}

/*
 * A list header with two carousels, one for the preview list and one for the on-live list, plus a
 * playback title line. The constructor inflates the layout and wires three views to
 * LJLiveHeaderClickListener with positions 0 to 2. setNewsLiveMergeData fills the counts,
 * visibility and carousel pages from one merged result. Carousel item clicks go to
 * LJLiveItemClickListener, with 0 for preview items and 1 for on-live items.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LJLiveOnCarouseAdapter;
import com.dravator.basic.news.adapter.LivePreviewCarouseAdapter;
import com.dravator.carousel.CarouselView3;

import java.util.List;

public class LJLiveFragmentRecycleViewHeader extends LinearLayout {

    public final TextView livePreviewCountView;
    public final TextView liveOnCountView;

    public final ConstraintLayout livePreviewContainer;
    public final ConstraintLayout liveOnContainer;

    public final CarouselView3 livePreviewCarousel;
    public final CarouselView3 liveOnCarousel;
    public final TextView playbackTitleView;
    /**
     * Kept across calls: if a later result lacks the preview section, this list and its total stay
     * as they were, and the carousel is rebuilt from them.
     */
    public List livePreviewList;
    public int livePreviewTotal;
    public int liveOnTotal;
    public List liveOnList;

    public LJLiveFragmentRecycleViewHeader(Context context) {
        super(context);
        View.inflate(context, R.layout.layout_live_preview_banner_lj, this);

        final ImageView previewImageView = (ImageView) findViewById(R.id.iv_preview);

        livePreviewContainer = (ConstraintLayout) findViewById(R.id.cl_live_preview);
        liveOnContainer = (ConstraintLayout) findViewById(R.id.cl_on_live);

        livePreviewCountView = (TextView) findViewById(R.id.tv_live_preview_count);
        liveOnCountView = (TextView) findViewById(R.id.tv_on_live_count);

        livePreviewCarousel = (CarouselView3) findViewById(R.id.cv_live_preview);
        liveOnCarousel = (CarouselView3) findViewById(R.id.cv_on_live);
        playbackTitleView = (TextView) findViewById(R.id.tv_live_playback_title);

        previewImageView.setOnClickListener(new LJLiveHeaderClickListener(this, 0));
        livePreviewCountView.setOnClickListener(new LJLiveHeaderClickListener(this, 1));
        liveOnCountView.setOnClickListener(new LJLiveHeaderClickListener(this, 2));
    }

    /**
     * newsLiveMergeData must be non-null. Each call replaces the carousel adapters rather than
     * updating them.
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
        // The playback title is shown only when the playback result exists and has a non-empty
        // list; its items are not shown in this header.
        boolean hasPlayback = livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty();
        if (hasPlayback) {
            playbackTitleView.setVisibility(View.VISIBLE);
        } else {
            playbackTitleView.setVisibility(View.GONE);
        }
        if (livePreviewList == null || livePreviewList.isEmpty()) {
            livePreviewContainer.setVisibility(View.GONE);
        } else {
            // The count comes from the result's total, not the list size. A total of 12 with 3
            // listed items shows 12, while the carousel holds 3 pages.
            livePreviewCountView.setText(String.format(Utils.getString(R.string.live_count), livePreviewTotal));
            livePreviewContainer.setVisibility(View.VISIBLE);
            // Caps the carousel at five pages: 8 items give indices 0 to 4, and 3 items give all
            // 3. subList is a view over livePreviewList, not a copy.
            final List pages = livePreviewList.subList(0, Math.min(5, livePreviewList.size()));
            LivePreviewCarouseAdapter livePreviewCarouseAdapter = new LivePreviewCarouseAdapter(pages);
            livePreviewCarouseAdapter.onItemClickListener = new LJLiveItemClickListener(this, 0);
            livePreviewCarousel.setPages(livePreviewCarouseAdapter);
            // Looping is switched off for a single item and switched on otherwise.
            if (livePreviewList.size() == 1) {
                livePreviewCarousel.setInfinite(false);
            } else {
                livePreviewCarousel.setInfinite(true);
            }
        }
        if (liveOnList == null || liveOnList.isEmpty()) {
            liveOnContainer.setVisibility(View.GONE);
        } else {
            liveOnCountView.setText(String.format(Utils.getString(R.string.live_count), liveOnTotal));
            liveOnContainer.setVisibility(View.VISIBLE);
            // Capped at five pages like the preview carousel; looping is not set here, so the
            // carousel keeps whatever looping it already had.
            final List pages = liveOnList.subList(0, Math.min(5, liveOnList.size()));
            LJLiveOnCarouseAdapter liveOnCarouseAdapter = new LJLiveOnCarouseAdapter(R.layout.lj_item_live_on, pages);
            liveOnCarouseAdapter.onItemClickListener = new LJLiveItemClickListener(this, 1);
            liveOnCarousel.setPages(liveOnCarouseAdapter);
        }
    }
}

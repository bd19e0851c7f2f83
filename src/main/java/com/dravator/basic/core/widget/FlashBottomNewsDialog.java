/*
 * Shows a bottom sheet holding a paged news carousel with a row of indicator dots under it.
 * initBundle must run before initWidget, because initWidget builds the carousel only from the list
 * initBundle fills and stops early when that list is null or empty. A page-change callback and
 * posted runnables send the carousel adapter payloads for each item's distance from the centered
 * page, and the callback also moves the indicator selection. The lifecycle overrides pause, resume
 * or release the shared video player only when its tag equals this class's simple name, which is
 * the same string given to the carousel adapter.
 */
package com.dravator.basic.core.widget;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.widget.banner.GalleryPageTransformer;
import com.dravator.basic.core.widget.banner.NewsFlashCarouselAdapter;
import com.dravator.basic.core.widget.banner.NewsFlashIndicatorAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

public class FlashBottomNewsDialog extends BaseBottomDialog {

    /**
     * Raw list read from the "contentList" bundle entry; it stays null when no bundle was given,
     * so initWidget then stops after wiring the header icons.
     */
    public ArrayList newsList;
    public String channelAlias;
    /**
     * Set on every onPause from whether the shared player was playing under any tag; onResume
     * resumes only when this is true and the tag matches again.
     */
    public boolean wasVideoPlaying = false;
    /**
     * FlashCarouselPageChangeCallback reads both views, so initWidget must assign them before any
     * page event arrives.
     */
    public CarouselView3 carouselView;
    public RecyclerView indicatorView;

    @Override
    public final float getDimAmount() {
        return 0.4f;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.white_p80;
    }

    @Override
    public final GradientDrawable getBackgroundDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float radius = DeviceUtils.dpToPx(context, 16);
        // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left in
        // that order, so only the two top corners are rounded.
        gradientDrawable.setCornerRadii(new float[]{ radius, radius, radius, radius, 0, 0, 0, 0 });
        gradientDrawable.setColor(context.getColor(R.color.white_p80));
        return gradientDrawable;
    }


    @Override
    public final int getContentLayoutId() {
        return R.layout.layout_dialog_bottom_news_flash;
    }

    @Override
    public final void initBundle(Bundle bundle) {
        if (bundle != null) {
            // Falls back to "kuaixun" when the key is missing or mapped to null.
            channelAlias = bundle.getString("channel_alias", "kuaixun");
            newsList = bundle.getParcelableArrayList("contentList");
        }

    }
    @Override
    public final void initWidget(Bundle savedInstanceState) {
        ImageView ivLeft = rootView.findViewById(R.id.iv_cancel_left1);
        ImageView ivRight = rootView.findViewById(R.id.iv_more);
        ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
        ivLogo.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
        ivRight.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
        ivLeft.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());

        ivLeft.setOnClickListener(new FlashBottomNewsClickListener(this, 0));
        ivRight.setOnClickListener(new FlashBottomNewsClickListener(this, 1));
        carouselView = rootView.findViewById(R.id.rv_banner);
        indicatorView = rootView.findViewById(R.id.rv_indicator);

        // Header icons and cancelability are set up before the empty-list check, so the sheet can
        // still be closed when there is nothing to show.
        setCancelable(true);
        if (newsList == null || newsList.isEmpty()) {
            return;
        }

        // Three quarters of the screen width less 100 dp, plus 190 dp: on a 1080 px screen at
        // density 3 this is (1080 - 300) * 3 / 4 + 570 = 1155 px.
        int carouselHeight = ((DeviceUtils.getScreenWidth(context) - (int) DeviceUtils.dpToPx(getContext(), 100)) * 3 / 4) + (int) DeviceUtils.dpToPxSystem(190);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) carouselView.getLayoutParams();
        layoutParams.height = carouselHeight;
        carouselView.setLayoutParams(layoutParams);

        carouselView.setPageTransformers(new GalleryPageTransformer(context));
        carouselView.setRecyclerOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        NewsFlashCarouselAdapter adapter = new NewsFlashCarouselAdapter(newsList, getClass().getSimpleName());
        carouselView.addPageChangeCallback(new FlashCarouselPageChangeCallback(this, adapter));
        adapter.onItemClickListener = new CallbackDispatcher(28, this);
        carouselView.setPages(adapter);
        // Both runnables run after the carousel has taken its pages; the first sends distance
        // payloads around the start position, and the second sends the refresh payload for that
        // start item.
        carouselView.post(new FlashCarouselDistanceRunnable(adapter, adapter.getStartPosition()));
        carouselView.post(new FlashCarouselRefreshRunnable(adapter, adapter.getStartPosition()));

        indicatorView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        indicatorView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen8).colorResId(R.color.trans).build());
        // One indicator per news item, spaced by transparent dividers; the page-change callback
        // moves its selection.
        indicatorView.setAdapter(new NewsFlashIndicatorAdapter(newsList.size()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        XYVideoManager videoPlayer = XYVideoManager.instance();
        // Only playback tagged with this dialog is released, so video started elsewhere keeps
        // playing.
        if (videoPlayer.getPlayTag().equals(getClass().getSimpleName())) {
            XYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        XYVideoManager videoPlayer = XYVideoManager.instance();
        wasVideoPlaying = videoPlayer.isPlaying();
        if (wasVideoPlaying && videoPlayer.getPlayTag().equals(getClass().getSimpleName())) {
            XYVideoManager.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (wasVideoPlaying && XYVideoManager.instance().getPlayTag().equals(getClass().getSimpleName())) {
            XYVideoManager.onResume();
        }
    }
}

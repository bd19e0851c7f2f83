/*
 * Holds the state and behaviour that carousel views share, and leaves paging itself to subclasses
 * through abstract hooks such as scrollToNext and onInfiniteChanged. Auto play runs as a chain of
 * delayed MSG_AUTO_PLAY messages on a main-looper handler: each message scrolls one page and posts
 * the next one while playing is true. Window detach stops the chain, and attach restarts it.
 * Subclasses report a settled page through setCurrentPosition, which moves the indicator dot and
 * tells the page listener. Indicator styling is stored in fields and also pushed into a live
 * indicator adapter, so settings made before or after that adapter exists both take effect.
 */
package com.dravator.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What the carousels share: infinite paging, auto play (every playDuration ms the next page), the
 * page indicators (a row of dots in a RecyclerView) and the page listener, which is told data
 * positions.
 */
public abstract class BaseCarouselView<T> extends FrameLayout {
    /**
     * The message code removeMessages uses, so stopping cancels only the auto play chain.
     */
    public static final int MSG_AUTO_PLAY = 666;

    public final Context context;
    /**
     * Starts true; change it through setInfinite so that subclasses get onInfiniteChanged.
     */
    public boolean infinite = true;
    /**
     * Milliseconds between auto play pages; zero or less keeps startAutoPlay from starting.
     */
    public long playDuration = 3000;
    /**
     * Read by CarouselView.setPages: when true, installing pages starts auto play.
     */
    public boolean autoPlay;
    /**
     * True while the message chain should run; the handler checks it before each page, and
     * startAutoPlay checks it so that a second call does not start a second chain at double pace.
     */
    public boolean playing;
    /**
     * Set by startAutoPlay and not cleared by stopAutoPlay, so CarouselView can resume auto play
     * after a drag only if it had been started.
     */
    public boolean autoPlayEnabled;
    public RecyclerView indicators;
    public OnPageChangeListener pageChangeListener;
    public int unselectedIconRes;
    public int selectedIconRes;
    public int unselectedColor;
    public int selectedColor;
    public DividerItemDecoration dividerDecoration;
    public GradientDrawable dividerDrawable;
    /**
     * Data position of the page last settled on or jumped to.
     */
    public int currentPosition;

    /**
     * Bound to the main looper so each auto play step runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The playing check ends the chain once playing is false. With playDuration 3000, each
            // step scrolls one page and reposts itself for 3000 ms later, reading playDuration
            // anew each time.
            if (msg.what == MSG_AUTO_PLAY && playing) {
                scrollToNext();
                sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
            }
        }
    };

    public BaseCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public abstract int getContentLayoutId();

    public abstract void scrollToNext();

    public abstract void setUserInputEnable(boolean enable);

    public abstract void setAlphaSide(float minAlpha);

    public abstract void setScale(float minScale);

    /**
     * Called after infinite changed.
     */
    public abstract void onInfiniteChanged();

    public abstract void setItemInterval(float interval);

    public abstract void setCarouselTopMargin(int topMargin);

    public abstract void setCarouselBottomMargin(int bottomMargin);

    public abstract void setCarouselLeftMargin(int leftMargin);

    public abstract void setCarouselRightMargin(int rightMargin);

    public abstract void setRecyclerOverScrollMode(int overScrollMode);

    public void setOrientation(int orientation) {
    }

    public void setInfinite(boolean infinite) {
        // Only a real change calls onInfiniteChanged, so setting the same value does not reset the
        // subclass's scroll position.
        if (this.infinite != infinite) {
            this.infinite = infinite;
            onInfiniteChanged();
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * dp in pixels
     */
    public float toPx(float dp) {
        // For example, 8 dp at density 1.5 gives 12 px; callers cast the result to int, which
        // truncates 10.5 to 10.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Marks data position as the current page: the indicator and the page listener follow.
     */
    public void setCurrentPosition(int position) {
        // Runs on every call, even for the same position, so the listener can hear onPageSelected
        // more than once for one page.
        currentPosition = position;
        // Without an IndicatorsAdapter only the field and the listener change.
        if (indicators != null && indicators.getAdapter() instanceof IndicatorsAdapter) {
            IndicatorsAdapter adapter = (IndicatorsAdapter) indicators.getAdapter();
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setIndicatorIcons(int unselectedRes, int selectedRes) {
        unselectedIconRes = unselectedRes;
        selectedIconRes = selectedRes;
        // The fields keep the icons for an indicator adapter built later; a live adapter is
        // updated and redrawn now.
        if (indicators != null && indicators.getAdapter() instanceof IndicatorsAdapter) {
            IndicatorsAdapter adapter = (IndicatorsAdapter) indicators.getAdapter();
            adapter.unselectedIconRes = unselectedRes;
            adapter.selectedIconRes = selectedRes;
            adapter.notifyDataSetChanged();
        }
    }

    public void setIndicatorDrawables(int unselectedRes, int selectedRes) {
        setIndicatorIcons(unselectedRes, selectedRes);
    }

    public void setIndicatorColors(int unselected, int selected) {
        unselectedColor = unselected;
        selectedColor = selected;
        if (indicators != null && indicators.getAdapter() instanceof IndicatorsAdapter) {
            IndicatorsAdapter adapter = (IndicatorsAdapter) indicators.getAdapter();
            adapter.unselectedColor = unselected;
            adapter.selectedColor = selected;
            adapter.notifyDataSetChanged();
        }
    }

    public void setIndicatorsVisibility(int visibility) {
        if (indicators != null) {
            indicators.setVisibility(visibility);
        }
    }

    public void setIndicatorsGravity(int gravity) {
        // Gravity is passed through as given, while the margin setters below take dp.
        LayoutParams params = indicatorParams();
        if (params != null) {
            params.gravity = gravity;
            indicators.setLayoutParams(params);
        }
    }

    public void setIndicatorsBottomMargin(int bottomMargin) {
        LayoutParams params = indicatorParams();
        if (params != null) {
            // The margin comes in dp and is converted to whole pixels.
            params.bottomMargin = (int) toPx(bottomMargin);
            indicators.setLayoutParams(params);
        }
    }

    public void setIndicatorsLeftMargin(int leftMargin) {
        LayoutParams params = indicatorParams();
        if (params != null) {
            params.leftMargin = (int) toPx(leftMargin);
            indicators.setLayoutParams(params);
        }
    }

    /**
     * Time between two pages while auto play runs, from the next scheduled page on.
     */
    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setIndicatorsRightMargin(int rightMargin) {
        LayoutParams params = indicatorParams();
        if (params != null) {
            params.rightMargin = (int) toPx(rightMargin);
            indicators.setLayoutParams(params);
        }
    }

    /**
     * Returns the indicator's own FrameLayout params when it has them, so the setters edit and
     * reapply those. Otherwise it returns fresh wrap-content params at bottom centre, which carry
     * only the one value the calling setter sets. Returns null before setupIndicators.
     */
    public LayoutParams indicatorParams() {
        if (indicators == null) {
            return null;
        }
        return indicators.getLayoutParams() instanceof LayoutParams ? (LayoutParams) indicators.getLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public void startAutoPlay() {
        // Returns at once if already playing or the duration is not positive; the first page comes
        // playDuration ms after the call, not at once.
        if (playing || playDuration <= 0) {
            return;
        }
        playing = true;
        autoPlayEnabled = true;
        handler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
    }

    public void stopAutoPlay() {
        // Clearing playing before removing the messages means nothing reposts; autoPlayEnabled
        // stays set.
        if (playing) {
            playing = false;
            handler.removeMessages(MSG_AUTO_PLAY);
        }
    }

    public void startTurning() {
        startAutoPlay();
    }

    public void stopTurning() {
        stopAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain while the view is off screen but leaves playing true, so
        // onAttachedToWindow can resume it.
        handler.removeMessages(MSG_AUTO_PLAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            // Clearing first keeps a single chain if a message is still queued; the next page then
            // comes a full playDuration after attach.
            handler.removeMessages(MSG_AUTO_PLAY);
            handler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
        }
    }

    /**
     * Sets up the indicator row: dots spaced by dividerSpace pixels, laid out horizontally.
     */
    public void setupIndicators(RecyclerView indicators, int dividerSpace) {
        this.indicators = indicators;
        // A horizontal divider draws the drawable's width as the gap between dots; with
        // dividerSpace 0, as CarouselView passes, the dots touch.
        dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerDrawable = new GradientDrawable();
        dividerDrawable.setSize(dividerSpace, -1);
        dividerDecoration.setDrawable(dividerDrawable);
        indicators.addItemDecoration(dividerDecoration);
        indicators.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        // Stays hidden until setIndicatorsVisibility shows it, even once an indicator adapter is
        // set.
        indicators.setVisibility(View.GONE);
    }
}

/*
 * Describes a carousel style: the adapter it creates, its item and container layouts, and its span
 * count. onPrepare receives the CarouselView3 and onBind receives a Result; both do nothing unless
 * overridden. StyleContext carries the context, anchor view and data to the style. Result is a
 * mutable holder for selection and progress-bar state.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.CarouselView3;

import java.util.List;

public abstract class BaseCommonNewCarouselStyle<T extends CarouselData> {

    public abstract BaseCommonNewCarouselAdapter<T> createAdapter(StyleContext<T> styleContext);

    public abstract int getItemLayoutRes();

    public abstract int getLayoutRes();

    public abstract int getSpanCount();

    public void onBind(StyleContext<T> styleContext, View view, Result<T> result) {
    }

    public void onPrepare(StyleContext<T> styleContext, CarouselView3 view) {
    }

    public static class StyleContext<T extends CarouselData> {
        public final Context context;
        public final View anchorView;
        public final List<T> dataList;

        /**
         * Keeps only context, anchorView and dataList; rootView is not stored.
         */
        public StyleContext(Context context, FrameLayout rootView, View anchorView, List<T> dataList) {
            this.context = context;
            this.anchorView = anchorView;
            this.dataList = dataList;
        }
    }

    /**
     * Fields start at 0, false and null until a style fills them.
     */
    public static class Result<T extends CarouselData> {
        public int selectedIndex;
        public boolean loaded;
        public ProgressRecyclerView recyclerView;
        public int progressItemWidth;
        public int progressOffset;
    }
}

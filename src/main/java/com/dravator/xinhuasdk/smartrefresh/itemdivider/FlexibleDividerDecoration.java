/*
 * Collects divider settings in a Builder and copies them into final fields, so changes made to the
 * builder afterwards do not reach a built decoration. Subclasses supply the orientation through
 * getDrawableSize, setOffsets and getDividerBounds. getItemOffsets reserves the gaps, and onDraw
 * fills them using the same checks: showFirstDivider for item 0, hasDividerAfter for trailing
 * dividers, and dividerSize for thickness. Both paths must keep making the same decisions, or
 * dividers will overlap items or leave empty gaps.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider after each item of a list. The divider after the item at adapter position p is
 * "divider p"; the one after the last item is drawn only with showLastDivider, and one before the
 * first item only with showFirstDivider. Each divider has a size (thickness in pixels) and is drawn
 * with a colour or a drawable; providers can set these per position, or hide a divider.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used when neither size() nor a size provider was set, giving 2-pixel dividers.
     */
    public static final int DEFAULT_SIZE = 2;

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        /**
         * @return true to leave out divider position
         */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    public final SizeProvider sizeProvider;
    public final int size;
    /**
     * True only after size() or sizeResId(). It keeps an explicit size ahead of a drawable's
     * intrinsic thickness.
     */
    public final boolean sizeSet;
    public final ColorProvider colorProvider;
    public final DrawableProvider drawableProvider;
    public final VisibilityProvider visibilityProvider;
    public final boolean showFirstDivider;
    public final boolean showLastDivider;
    /**
     * When true, getItemOffsets reserves no space and getDividerBounds places dividers over the
     * child's own edge.
     */
    public final boolean positionInsideItem;
    /**
     * Shared by every colour draw; draw sets the colour before each rectangle.
     */
    public final Paint paint = new Paint();

    public FlexibleDividerDecoration(Builder builder) {
        sizeProvider = builder.sizeProvider;
        size = builder.size;
        sizeSet = builder.sizeSet;
        drawableProvider = builder.drawableProvider;
        // Without a colour provider, a constant one is installed so draw needs no null check. The
        // lambda reads builder.color each time it is called.
        colorProvider = builder.colorProvider != null ? builder.colorProvider : (position, parent) -> builder.color;
        visibilityProvider = builder.visibilityProvider;
        showFirstDivider = builder.showFirstDivider;
        showLastDivider = builder.showLastDivider;
        positionInsideItem = builder.positionInsideItem;
    }

    public boolean isHidden(int position, RecyclerView parent) {
        // With no visibility provider, no divider is hidden.
        return visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent);
    }

    /**
     * Whether divider position (after that item) is drawn.
     */
    public boolean hasDividerAfter(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A missing adapter counts as zero items, so every position then fails the range check
        // below.
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (position < 0 || position >= count) {
            return false;
        }
        // Example: with 5 items, position 4 is the last and gets a divider only when
        // showLastDivider is set.
        if (position == count - 1 && !showLastDivider) {
            return false;
        }
        return !isHidden(position, parent);
    }

    /**
     * The provider's size, else the builder's size, else (for a drawable divider) the drawable's
     * own thickness.
     */
    public int dividerSize(int position, RecyclerView parent) {
        // Precedence is the provider, then the drawable's intrinsic thickness (only when no
        // explicit size was set), then size. Calling sizeProvider after size() therefore lets the
        // provider win.
        if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        }
        if (!sizeSet && drawableProvider != null) {
            Drawable drawable = drawableProvider.drawableProvider(position, parent);
            int intrinsic = drawable == null ? 0 : getDrawableSize(drawable);
            // Example: a drawable reporting 6 gives 6. A drawable reporting 0 or -1, or a null
            // drawable, falls back to size (2 by default).
            return intrinsic > 0 ? intrinsic : size;
        }
        return size;
    }

    /**
     * the thickness a drawable gives itself, or 0
     */
    public abstract int getDrawableSize(Drawable drawable);

    /**
     * Sets the offsets that leave room for the divider after (and, for the first item, before) a
     * child.
     */
    public abstract void setOffsets(Rect outRect, int before, int after);

    /**
     * The bounds of the divider after child (or before it, when before is true).
     */
    public abstract Rect getDividerBounds(int position, RecyclerView parent, View child, int size, boolean before);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child without an adapter position gets zero offsets. Inside-item dividers draw over
        // the item, so they also need no extra gap.
        if (position == RecyclerView.NO_POSITION || positionInsideItem) {
            setOffsets(outRect, 0, 0);
            return;
        }
        // Only item 0 can have a leading divider. It is looked up with position 0, so it shares
        // size and visibility with item 0's trailing divider; with size 2, both before and after
        // are 2.
        int before = position == 0 && showFirstDivider && !isHidden(position, parent) ? dividerSize(position, parent) : 0;
        int after = hasDividerAfter(position, parent) ? dividerSize(position, parent) : 0;
        setOffsets(outRect, before, after);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so only the dividers of laid-out items are drawn,
        // each placed in the gap getItemOffsets reserved.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position == 0 && showFirstDivider && !isHidden(position, parent)) {
                draw(canvas, position, parent, child, true);
            }
            if (hasDividerAfter(position, parent)) {
                draw(canvas, position, parent, child, false);
            }
        }
    }

    public void draw(Canvas canvas, int position, RecyclerView parent, View child, boolean before) {
        int size = dividerSize(position, parent);
        // A size of zero or less, for example from a size provider returning 0, draws nothing.
        if (size <= 0) {
            return;
        }
        Rect bounds = getDividerBounds(position, parent, child, size, before);
        // A drawable provider takes precedence over colour. A null drawable for a position draws
        // nothing and does not fall back to the colour.
        if (drawableProvider != null) {
            Drawable drawable = drawableProvider.drawableProvider(position, parent);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            }
            return;
        }
        paint.setColor(colorProvider.dividerColor(position, parent));
        canvas.drawRect(bounds, paint);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder> {
        public final Context context;
        public final Resources resources;
        public SizeProvider sizeProvider;
        public ColorProvider colorProvider;
        public DrawableProvider drawableProvider;
        public VisibilityProvider visibilityProvider;
        public int size = DEFAULT_SIZE;
        public boolean sizeSet;
        public int color = 0xFFDDDDDD;
        public boolean showFirstDivider;
        public boolean showLastDivider;
        public boolean positionInsideItem;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * Clears any size provider and sets sizeSet, which stops dividerSize from using a
         * drawable's intrinsic thickness.
         */
        public T size(int size) {
            this.size = size;
            this.sizeSet = true;
            this.sizeProvider = null;
            return (T) this;
        }

        public T sizeResId(int sizeResId) {
            // Converts the dimension resource to pixels, then behaves like size().
            return size(resources.getDimensionPixelSize(sizeResId));
        }

        public T sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return (T) this;
        }

        /**
         * Clears both colour and drawable providers, so the last call among color, colorProvider
         * and drawable decides how dividers are painted.
         */
        public T color(int color) {
            this.color = color;
            this.colorProvider = null;
            this.drawableProvider = null;
            return (T) this;
        }

        public T colorResId(int colorResId) {
            return color(context.getColor(colorResId));
        }

        public T colorProvider(ColorProvider provider) {
            this.colorProvider = provider;
            this.drawableProvider = null;
            return (T) this;
        }

        public T drawable(final Drawable drawable) {
            // Returns the same Drawable for every position; draw re-bounds that one instance for
            // each divider.
            return drawableProvider((position, parent) -> drawable);
        }

        public T drawable(int drawableResId) {
            return drawable(context.getDrawable(drawableResId));
        }

        public T drawableProvider(DrawableProvider provider) {
            this.drawableProvider = provider;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }

        public T showFirstDivider() {
            showFirstDivider = true;
            return (T) this;
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }

        /**
         * true draws the divider over the item's own edge instead of in an extra gap
         */
        public T positionInsideItem(boolean inside) {
            positionInsideItem = inside;
            return (T) this;
        }
    }
}

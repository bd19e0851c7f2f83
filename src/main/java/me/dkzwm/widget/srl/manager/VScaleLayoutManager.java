/*
 * Turns a pull on a SmoothRefreshLayout into a vertical stretch instead of a move. During a header
 * pull the content is scaled from its top edge. During a footer pull the scroll target, or the
 * ViewPager holding it, is scaled from its bottom edge. The factor comes from getScale, which
 * reads the indicator's current position. The header, footer and sticky views are measured and
 * laid out at zero size, and the content stays at its padded position. resetLayout puts scale 1
 * back on the same views that offsetChild may have stretched.
 */
package me.dkzwm.widget.srl.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.util.ScrollCompat;
import me.dkzwm.widget.srl.util.ViewCatcherUtil;

/**
 * 缩放效果实现
 */
public class VScaleLayoutManager extends SmoothRefreshLayout.LayoutManager {

    /**
     * Upper limit that offsetChild checks getScale against; getScale itself keeps the factor
     * between 0.8 and 1.2.
     */
    public final float maxScale = 1.2f;

    @Override
    public final void setLayout(final SmoothRefreshLayout layout) {
        // offsetChild, resetLayout, isNeedFilterOverTop, layoutContentView and getScale all dereference mLayout, so this must have run before any of them.
        this.mLayout = layout;
        // Header and footer heights are set to 100000, far above the 0x0 size the refresh views
        // are measured at below.
        setHeaderHeight(100000);
        setFooterHeight(100000);
    }

    @Override
    public final boolean isNeedFilterOverTop(float delta) {
        // Over-top filtering is requested in every scroll mode except spring-back and fling-back.
        return mLayout.getScrollMode() != SmoothRefreshLayout.SCROLLER_MODE_SPRING_BACK && mLayout.getScrollMode() != SmoothRefreshLayout.SCROLLER_MODE_FLING_BACK;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public boolean offsetChild(IRefreshView header, IRefreshView footer, View headerView, View footerView, View content, int change) {
        // The scale is recomputed from the current position on every call, so offsetChild holds no
        // state between calls and the change argument is not used.
        final float scale = getScale();
        if (scale <= maxScale && content != null) {
            // A header pull stretches the content with pivot 0, so its top edge stays put and it
            // grows downward.
            if (mLayout.isMovingHeader()) {
                // When ScrollCompat.canScaleInternal is true the view is cast to ViewGroup and its first child is
                // scaled, so it must then have at least one child.
                if (ScrollCompat.canScaleInternal(content)) {
                    final View child = ((ViewGroup) content).getChildAt(0);
                    child.setPivotY(0);
                    child.setScaleY(scale);
                } else {
                    content.setPivotY(0);
                    content.setScaleY(scale);
                }
            } else if (mLayout.isMovingFooter()) {
                View view = mLayout.getScrollTargetView();
                if (view != null) {
                    // When the target is a page inside a ViewPager, the pager itself is stretched
                    // so all of its pages scale together.
                    if (view != content) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            View parentView = (View) parent;
                            if (ViewCatcherUtil.isViewPager(parentView)) {
                                view = parentView;
                            }
                        }
                    }
                    if (ScrollCompat.canScaleInternal(view)) {
                        final View child = ((ViewGroup) view).getChildAt(0);
                        // With the pivot at the child's own height, the bottom edge stays fixed
                        // and the child grows upward.
                        child.setPivotY(child.getHeight());
                        child.setScaleY(scale);
                    } else {
                        // Here the pivot is the layout's height rather than the view's own height,
                        // so the anchor is the refresh layout's bottom.
                        view.setPivotY(mLayout.getHeight());
                        view.setScaleY(scale);
                    }
                }
            }
        }
        // Returns false on every path, including when the scale is above the limit or content is
        // null.
        return false;
    }

    @Override
    public void resetLayout(IRefreshView header, IRefreshView footer, View headerView, View footerView, View content) {
        // Undoes the scaling on the scroll target, picking the same view, or its ViewPager parent,
        // that offsetChild picks for a footer pull, and on the content, which a header pull scales.
        View view = mLayout.getScrollTargetView();
        if (view != null) {
            if (view != content) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    View parentView = (View) parent;
                    if (ViewCatcherUtil.isViewPager(parentView)) {
                        view = parentView;
                    }
                }
            }
            // Pivot and scale are both set back to 0 and 1, so a footer pull's bottom pivot does
            // not carry over into a later header pull.
            if (ScrollCompat.canScaleInternal(view)) {
                final View child = ((ViewGroup) view).getChildAt(0);
                child.setPivotY(0);
                child.setScaleY(1f);
            } else {
                view.setPivotY(0);
                view.setScaleY(1f);
            }
        }
        // The content is skipped when it is the very view already reset above, which avoids
        // resetting it twice.
        if (content != null && content != view) {
            if (ScrollCompat.canScaleInternal(content)) {
                final View child = ((ViewGroup) content).getChildAt(0);
                child.setPivotY(0);
                child.setScaleY(1f);
            } else {
                content.setPivotY(0);
                content.setScaleY(1f);
            }
        }
    }

    public final float getScale() {
        // For example, offset 100 gives 100^0.72 ≈ 27.5, so 27.5/1000 ≈ 0.0275 and the scale is
        // 1.0275, while offset -100 gives 0.9725.
        int offset = mLayout.getIndicator().getCurrentPos();
        //缩放量按x^0.72增长，最多变化0.2
        if (offset >= 0) {
            // The 0.2 cap is reached at about offset 1572 (1572^0.72 ≈ 200), and offset 0 gives
            // exactly 1.
            return (float) Math.min(0.2f, Math.pow(offset, 0.72f) / 1000) + 1f;
        } else {
            return 1f - (float) Math.min(0.2f, Math.pow(-offset, 0.72f) / 1000);
        }
    }

    @Override
    public final void layoutContentView(View view) {
        // The cast requires the view to carry SmoothRefreshLayout.LayoutParams, otherwise it
        // throws ClassCastException.
        final SmoothRefreshLayout.LayoutParams lp = (SmoothRefreshLayout.LayoutParams) view.getLayoutParams();
        final int left = mLayout.getPaddingLeft() + lp.leftMargin;
        final int right = left + view.getMeasuredWidth();
        final int top = mLayout.getPaddingTop() + lp.topMargin;
        // The content gets its measured size at the top-left inside padding and margins, and it is
        // never moved because pulls show up only as scaling.
        final int bottom = top + view.getMeasuredHeight();
        view.layout(left, top, right, bottom);
    }

    @Override
    public final void layoutStickyHeaderView(View view) {
        // A zero rectangle at the origin keeps the sticky header hidden, and the same holds for
        // the other zero layouts below.
        view.layout(0, 0, 0, 0);
    }

    @Override
    public final void layoutStickyFooterView(View view) {
        view.layout(0, 0, 0, 0);
    }

    @Override
    public final void layoutHeaderView(IRefreshView view) {
        view.getView().layout(0, 0, 0, 0);
    }

    @Override
    public final void layoutFooterView(IRefreshView view) {
        view.getView().layout(0, 0, 0, 0);
    }

    @Override
    public final void measureHeader(IRefreshView view, int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as exactly 0x0 whatever the parent offers, matching the zero-size layout given
        // to refresh views in layoutHeaderView and layoutFooterView.
        final int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        final int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        view.getView().measure(w, h);
    }

    @Override
    public final void measureFooter(IRefreshView view, int widthMeasureSpec, int heightMeasureSpec) {
        // Same zero-size measure as measureHeader, so the footer view also takes no space.
        final int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        final int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        view.getView().measure(w, h);
    }
}

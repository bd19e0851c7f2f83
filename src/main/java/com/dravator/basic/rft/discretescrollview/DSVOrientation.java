/*
 * Supplies the axis-specific arithmetic for a discrete scrolling layout manager through two
 * constants, HORIZONTAL and VERTICAL. Each constant's createHelper returns a new Helper, and the
 * manager calls it in axis-neutral terms. HorizontalHelper reads and writes only the x coordinate,
 * picks the horizontal argument of each pair and scrolls children with offsetChildrenHorizontal.
 * VerticalHelper mirrors this on y. Both helpers keep no state of their own, and in the offset
 * methods the caller supplies the Point to be changed.
 */
package com.dravator.basic.rft.discretescrollview;

import android.graphics.Point;
import android.view.View;

public enum DSVOrientation {

    HORIZONTAL {
        @Override
        public final Helper createHelper() {
            return new HorizontalHelper();
        }
    },

    VERTICAL {
        @Override
        public final Helper createHelper() {
            return new VerticalHelper();
        }
    };

    public abstract Helper createHelper();

    public interface Helper {

        boolean canScroll(DiscreteScrollLayoutManager layoutManager);

        int resolveSize(int horizontalSize, int verticalSize);

        float distanceToPoint(int offsetX, int offsetY, Point point);

        void offsetPoint(Direction direction, int offset, Point point);

        void subtractOffset(Point point, int value, Point dest);

        int toVerticalScroll(int offset);

        int toHorizontalScroll(int offset);

        void offsetChildren(int delta, RecyclerViewProxy proxy);

        boolean isHorizontal();

        boolean isVertical();

        boolean isVisible(Point viewCenter, int halfWidth, int halfHeight, int endBound, int extraSpace);

        int getStartValue(int horizontalStart, int verticalStart);

        int getEndValue(int horizontalEnd, int verticalEnd);

    }

    public static class HorizontalHelper implements Helper {

        @Override
        public final boolean canScroll(DiscreteScrollLayoutManager layoutManager) {
            // canScroll reads the first and last attached child, so the layout manager must have
            // at least one child when it is called.
            View startView = layoutManager.recyclerViewProxy.layoutManager
                    .getChildAt(0);
            RecyclerViewProxy proxy = layoutManager.recyclerViewProxy;
            View endView = proxy.layoutManager
                    .getChildAt(proxy.layoutManager
                            .getChildCount() - 1);
            // Because && binds before ||, the result is true if either of two conditions holds.
            // The first is that the first child's left edge lies inside the left edge widened by
            // extraLayoutSpace and it is not adapter position 0. The second is that the last child
            // ends before width plus extraLayoutSpace and it is not the final item. Example:
            // extraLayoutSpace 100, first child left at -50 and position 3 gives -50 > -100, so
            // the result is true.
            return layoutManager.getDecoratedLeft(startView) > -layoutManager.extraLayoutSpace
                    && layoutManager.getPosition(startView) > 0 || layoutManager.getDecoratedRight(endView) < (layoutManager.getWidth() + layoutManager.extraLayoutSpace)
                    && layoutManager.getPosition(endView) < layoutManager.getItemCount() - 1;
        }

        @Override
        public final int resolveSize(int horizontalSize, int verticalSize) {
            return horizontalSize;
        }

        @Override
        public final boolean isHorizontal() {
            return true;
        }

        @Override
        public final boolean isVertical() {
            return false;
        }

        @Override
        public final boolean isVisible(Point viewCenter, int halfWidth, int halfHeight, int endBound, int extraSpace) {
            // The view's span from center minus half to center plus half must overlap the range
            // from -extraSpace to endBound + extraSpace. Example: center x 500, halfWidth 100,
            // endBound 1080, extraSpace 0 gives 400 < 1080 and 600 > 0, so the view is visible.
            return viewCenter.x - halfWidth < endBound + extraSpace && viewCenter.x + halfWidth > -extraSpace;
        }

        @Override
        public final int getStartValue(int horizontalStart, int verticalStart) {
            return horizontalStart;
        }

        @Override
        public final int getEndValue(int horizontalEnd, int verticalEnd) {
            return horizontalEnd;
        }

        @Override
        public final int toVerticalScroll(int offset) {
            // Horizontal movement never produces vertical scroll, so the whole offset goes to
            // toHorizontalScroll.
            return 0;
        }

        @Override
        public final int toHorizontalScroll(int offset) {
            return offset;
        }

        @Override
        public final float distanceToPoint(int offsetX, int offsetY, Point point) {
            // Signed and measured on x only, with offsetY ignored. Example: offsetX 300 and
            // point.x 540 gives -240.
            return offsetX - point.x;
        }

        @Override
        public final void offsetPoint(Direction direction, int offset, Point point) {
            // The direction decides the sign: START with offset 200 moves (540, 960) to (340,
            // 960), and END moves it to (740, 960).
            point.set(point.x + direction.applySign(offset), point.y);
        }

        @Override
        public final void subtractOffset(Point point, int value, Point dest) {
            // Writes into dest rather than point, so the caller may pass the same Point as both
            // source and destination or keep the original.
            dest.set(point.x - value, point.y);
        }

        @Override
        public final void offsetChildren(int delta, RecyclerViewProxy proxy) {
            proxy.layoutManager.offsetChildrenHorizontal(delta);
        }
    }

    public static class VerticalHelper implements Helper {

        @Override
        public final boolean canScroll(DiscreteScrollLayoutManager layoutManager) {
            View startView = layoutManager.recyclerViewProxy.layoutManager
                    .getChildAt(0);
            RecyclerViewProxy proxy = layoutManager.recyclerViewProxy;
            View endView = proxy.layoutManager
                    .getChildAt(proxy.layoutManager
                            .getChildCount() - 1);
            // Same test as the horizontal case using top, bottom and height: true when the first
            // child starts inside the top edge widened by extraLayoutSpace and is not position 0,
            // or when the last child ends above height plus extraLayoutSpace and is not the final
            // item.
            return layoutManager.getDecoratedTop(startView) > -layoutManager.extraLayoutSpace
                    && layoutManager.getPosition(startView) > 0 || layoutManager.getDecoratedBottom(endView) < (layoutManager.getHeight() + layoutManager.extraLayoutSpace)
                    && layoutManager.getPosition(endView) < layoutManager.getItemCount() - 1;
        }

        @Override
        public final int resolveSize(int horizontalSize, int verticalSize) {
            return verticalSize;
        }

        @Override
        public final boolean isHorizontal() {
            return false;
        }

        @Override
        public final boolean isVertical() {
            return true;
        }

        @Override
        public final boolean isVisible(Point viewCenter, int halfWidth, int halfHeight, int endBound, int extraSpace) {
            // Checks overlap on y only: for example, center y 900, halfHeight 150, endBound 1920
            // and extraSpace 0 gives 750 < 1920 and 1050 > 0, so the view is visible.
            return viewCenter.y - halfHeight < endBound + extraSpace && viewCenter.y + halfHeight > -extraSpace;
        }

        @Override
        public final int getStartValue(int horizontalStart, int verticalStart) {
            return verticalStart;
        }

        @Override
        public final int getEndValue(int horizontalEnd, int verticalEnd) {
            return verticalEnd;
        }

        @Override
        public final int toVerticalScroll(int offset) {
            return offset;
        }

        @Override
        public final int toHorizontalScroll(int offset) {
            return 0;
        }

        @Override
        public final float distanceToPoint(int offsetX, int offsetY, Point point) {
            // Only the y distance counts, so offsetX has no effect on the result.
            return offsetY - point.y;
        }

        @Override
        public final void offsetPoint(Direction direction, int offset, Point point) {
            // x is kept and y is moved by the direction-signed offset.
            point.set(point.x, point.y + direction.applySign(offset));
        }

        @Override
        public final void subtractOffset(Point point, int value, Point dest) {
            dest.set(point.x, point.y - value);
        }

        @Override
        public final void offsetChildren(int delta, RecyclerViewProxy proxy) {
            proxy.layoutManager.offsetChildrenVertical(delta);
        }
    }
}

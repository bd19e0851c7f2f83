/*
 * Lays out one image per URL in rows that wrap and do not scroll, with each child overlapping the
 * previous one by spWidth pixels. setUrls and setOneUrls rebuild every child from urls. onMeasure
 * sizes the layout with the same wrap rule that onLayout uses, and onLayout refills rows and
 * rowHeights before placing children, reversing each row when flag is set. Children inflated
 * against this layout get MarginLayoutParams through generateLayoutParams, and both passes cast to
 * that type.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @des:布局不可滚动的大拇指点赞列表
 */
public class AppreciatesLayout extends ViewGroup {
    public final ArrayList<String> urls = new ArrayList<>();
    public final Context context;
    /**
     * 是否反向
     */
    public boolean flag = false;
    /**
     * Overlap in pixels. Each child after the first in a row starts spWidth pixels before the
     * right margin edge of the previous child.
     */
    public int spWidth = 20;
    /**
     * Filled on each layout, in step with rowHeights: index i holds row i's views and its height.
     */
    public final ArrayList<List<View>> rows = new ArrayList<>();
    public final ArrayList<Integer> rowHeights = new ArrayList<>();

    public AppreciatesLayout(Context context) {
        super(context);
        this.context = context;
    }

    public AppreciatesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AppreciatesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet p) {
        return new MarginLayoutParams(this.getContext(), p);
    }

    /**
     * Worked example: with width 200, no padding or margins, 60px children and spWidth 20, the
     * running widths are 40, 80, 120 and 160. The fifth child needs 220 > 200, so it wraps, giving
     * four per row placed at x = 0, 40, 80 and 120. If the first child alone does not fit, an
     * empty row of height 0 is recorded before it.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        // 当前行需要的宽和高,所有子view 的集合
        int lineWidth = 0;
        int lineHeight = 0;
        int width = getWidth();
        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // 获取子view
            View child = getChildAt(i);
            // 子view的宽和高
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            LayoutParams lp = child.getLayoutParams();
            ViewGroup.MarginLayoutParams vl = (ViewGroup.MarginLayoutParams) lp;
            // lineWidth + childW 就是目前需要的宽度,加上leftMargin rightMargin 就是实际要占的宽度
            if (lineWidth + childW + vl.leftMargin + vl.rightMargin > width - getPaddingRight() - getPaddingLeft()) {
                // 换行需要记录
                // 行的高度
                rowHeights.add(lineHeight);
                // 行包含的view
                rows.add(lineViews);

                // 换行需要 重置宽和高
                lineWidth = 0;
                lineHeight = vl.topMargin + childH + vl.bottomMargin;
                //创建这一行的对象
                lineViews = new ArrayList<>();
            }
            // 不换行需要记录
            lineViews.add(child);
            // 生成目前行的总宽和高
            lineWidth = lineWidth + childW + vl.leftMargin + vl.rightMargin - spWidth;
            // 比较两个view的高取最高的
            lineHeight = Math.max(lineHeight, vl.topMargin + childH + vl.bottomMargin);

        }
        rowHeights.add(lineHeight);
        rows.add(lineViews);
        //指定子view的起点
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            List<View> views = rows.get(i);
            int height = rowHeights.get(i);
            // Reversing changes the stored row in place, but rows are rebuilt on every layout, so
            // reversals do not pile up. The last child of a row takes the leftmost slot, and
            // drawing order still follows child index.
            if (flag) {
                Collections.reverse(views);
            }
            int views_count = views.size();
            for (int k = 0; k < views_count; k++) {
                View child = views.get(k);
                // A GONE child is skipped here, but its width was still counted when the rows were
                // split above.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spWidth;
            }
            left = getPaddingLeft();
            top += height;

        }

    }

    /**
     * In EXACTLY mode the given size is used. Otherwise the width is the widest row plus spWidth
     * and the height is the sum of row heights. Four 60px children in one row leave lineWidth at
     * 160, giving a measured width of 180.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 父容器为ViewGroup设置的模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 所有子view的数量
        int childCount = this.getChildCount();
        // 记录自己的宽和高
        int width = 0;
        // 行的宽度
        int lineWidth = 0;
        int height = 0;
        // 每行最高的view的高度
        int lineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //获取子view 支持测量wrap_content
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //子view的宽和高
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 调整当前宽和高
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 换行 记录行最高的,行累加,取行宽度中最宽的

                height += lineHeight;
                width = Math.max(width, lineWidth);
                // 换行后以当前子view作为新行的宽高
                lineWidth = childWidth - spWidth;
                lineHeight = childHeight;
            } else {
                //每一行高需要调整,取最大高度
                lineHeight = Math.max(lineHeight, childHeight);
                // 叠加宽度
                lineWidth += childWidth - spWidth;
            }

            // 最后一个控件的判断
            if (i == childCount - 1) {
                // Each child adds its width less spWidth, as onLayout advances; the widest row gets
                // spWidth back for its last child. With no children it comes out as spWidth.
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }

        }
        //保存宽高
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + spWidth, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    /**
     * The given list's items are copied into urls, and every image view is rebuilt.
     */
    public void setUrls(List<String> path) {
        urls.clear();
        urls.addAll(path);
        populateViews();
    }

    /**
     * 添加单条数据
     *
     * @param url 图片url
     */
    public void setOneUrls(String url) {
        // Appends one URL, but every child is still rebuilt, and images already shown are
        // reloaded.
        urls.add(url);
        populateViews();
    }

    /**
     * Each view is inflated with this layout as its parent so it gets MarginLayoutParams.
     * ic_circle_replace is passed for both drawable arguments of the image load.
     */
    public final void populateViews() {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView itemView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_praise,
                    this, false);
            ImageLoaderUtils.loadWithSize(3, context, itemView, urls.get(i),
                    R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            addView(itemView);
        }
    }

    /**
     * 转置   数据从右往左
     *
     * @param flag 是否反向
     */
    public void setFlag(boolean flag) {
        // No relayout is requested, so the change shows on the next layout pass. setSpWidth
        // behaves the same way.
        this.flag = flag;
    }

    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
    }
}

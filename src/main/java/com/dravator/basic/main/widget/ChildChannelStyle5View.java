/*
 * Frame that stacks a horizontal tab strip on a hexagon background together with a RecyclerView;
 * every constructor builds both in code through initViews. Selection lives in selectedIndex and is
 * driven by pageChangeListener, which acts only once registered on a pager. With three or fewer
 * channels, the selected tab is shown by restyling the TextViews in navContainer. With more, the
 * choice goes into navigationAdapter's selectedPosition and only the two affected grid items are
 * rebound. channels must be set before any page change, since its size picks the branch.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.adapter.GridNavigationAdapter;

import java.util.List;

public class ChildChannelStyle5View extends FrameLayout {

    public RecyclerView recyclerView;
    public LinearLayout navContainer;
    public ViewPager viewPager;
    public List channels;
    public int selectedIndex = 0;
    public GridNavigationAdapter navigationAdapter;

    public ChildChannelStyle5View(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ChildChannelStyle5View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChildChannelStyle5View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Turning off clipping here and on the strip lets children draw outside their own bounds.
        setClipChildren(false);
        // 创建导航栏容器
        navContainer = new LinearLayout(context);
        navContainer.setOrientation(LinearLayout.HORIZONTAL);
        navContainer.setClipChildren(false);
        // The same 14dp size is passed to DiamondSegmentDrawable for the selected tab in
        // updateTabStyles, so the strip and its highlight share it.
        navContainer.setBackground(new HexagonDrawable(SizeUtils.dp2px(14), 0.0F, Color.parseColor("#F4F5F7"), 0));
        FrameLayout.LayoutParams navLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(32)
        );
        // The strip is 32dp tall and spans the width less 12dp on each side, with 8dp above and
        // below.
        navLp.leftMargin = SizeUtils.dp2px(12);
        navLp.topMargin = SizeUtils.dp2px(8);
        navLp.rightMargin = SizeUtils.dp2px(12);
        navLp.bottomMargin = SizeUtils.dp2px(8);
        navContainer.setLayoutParams(navLp);

        addView(navContainer);

        // 创建RecyclerView
        recyclerView = new RecyclerView(context);
        FrameLayout.LayoutParams recyclerLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        recyclerView.setLayoutParams(recyclerLp);
        // Added second, so it draws over the strip; a FrameLayout places both from its top edge.
        addView(recyclerView);
    }

    /**
     * Restyles only TextView children of the strip. The one at selectedIndex gets a theme-colour
     * diamond background and white text; the rest lose their background and take the default
     * colour. Indices count all children, so a non-TextView child still uses up a position.
     */
    public final void updateTabStyles() {
        int themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        int defaultColor = Color.parseColor("#666666");
        int childCount = navContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = navContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // Example: with selectedIndex 1 and three text tabs, tab 1 is highlighted and tabs
                // 0 and 2 are reset.
                if (i == selectedIndex) {
                    tv.setBackground(new DiamondSegmentDrawable(SizeUtils.dp2px(14), themeColor));
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setBackground(null);
                    tv.setTextColor(defaultColor);
                }
            }
        }
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            // selectedIndex is updated first so both branches see the new page.
            selectedIndex = position;
            if (channels.size() <= 3) {
                updateTabStyles();
                return;
            }
            // When the position already matches, nothing is rebound. The old position is saved
            // before being overwritten so both the previous and the new item refresh; moving from
            // 2 to 5 rebinds items 2 and 5. With no adapter, only selectedIndex changes.
            if (navigationAdapter != null && navigationAdapter.selectedPosition != position) {
                int oldPos = navigationAdapter.selectedPosition;
                navigationAdapter.selectedPosition = position;
                navigationAdapter.notifyItemChanged(oldPos);
                navigationAdapter.notifyItemChanged(navigationAdapter.selectedPosition);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    };

}

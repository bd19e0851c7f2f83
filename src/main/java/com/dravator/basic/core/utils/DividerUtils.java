/*
 * Picks RecyclerView divider decorations for news lists from two global settings: list style 2
 * means card layout, and otherwise the theme's split-line value chooses a thick colored bar (value
 * 1) or a thinner line. The HorizontalDividerItemDecoration variants use visibility providers that
 * keep header rows free of dividers.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

public class DividerUtils {
    public static RecyclerView.ItemDecoration createNewsListDecoration(Context context) {
        // Card layout uses gaps around each card instead of drawn lines.
        if (ListStyleUtils.getListStyle2() == 2) {
            return new CardDividerDecoration(context);
        }
        int color = context.getResources().getColor(R.color.color_divider_bg);
        if (AppThemeInstance.getInstance().getAppTheme().getSplitLine() == 1) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
            // The last row also gets a divider, while the provider hides dividers on header rows.
            builder.showLastDivider();
            builder.sizeResId(R.dimen.dimen4);
            builder.color(color);
            builder.visibilityProvider(new NewsListVisibilityProviderB());
            return builder.build();
        }
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.showLastDivider();
        builder.drawable(R.drawable.divider_news_list);
        builder.visibilityProvider(new NewsListVisibilityProviderA());
        return builder.build();
    }

    public static DividerDecoration createDividerDecoration(Context context) {
        DividerDecoration.Builder builder;
        if (ListStyleUtils.getListStyle2() == 2) {
            // Builders here are created with the application context, while the divider color is
            // read from the passed context.
            builder = new DividerDecoration.Builder(Utils.getAppContext());
            builder.setHeight(R.dimen.list_item_card_divider);
            builder.setColor(Color.TRANSPARENT);
            // Transparent card-height gaps, with one above the first row as well, matching the
            // card spacing.
            builder.setDrawFirstTop(true);
            return builder.build();
        }
        int color = context.getResources().getColor(R.color.color_divider_bg);
        if (AppThemeInstance.getInstance().getAppTheme().getSplitLine() == 1) {
            builder = new DividerDecoration.Builder(Utils.getAppContext());
            builder.setHeight(R.dimen.lrecyclerview_divider_height_crude);
        } else {
            builder = new DividerDecoration.Builder(Utils.getAppContext());
            builder.setHeight(R.dimen.lrecyclerview_divider_height);
            // Only the thin variant sets padding; the split-line variant just uses the thicker
            // height.
            builder.setPadding(R.dimen.lrecyclerview_divider_padding);
        }
        builder.setColor(color);
        return builder.build();
    }

    /**
     * Always the thick colored bar, regardless of list style or theme.
     */
    public static HorizontalDividerItemDecoration createHorizontalDivider(Context context) {
        int color = context.getResources().getColor(R.color.color_divider_bg);
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.showLastDivider();
        builder.sizeResId(R.dimen.dimen4);
        builder.color(color);
        builder.visibilityProvider(new NewsListVisibilityProviderC());
        return builder.build();
    }

    public static RecyclerView.ItemDecoration createCardDecoration(Context context) {
        return new CardDividerDecoration(context);
    }
}

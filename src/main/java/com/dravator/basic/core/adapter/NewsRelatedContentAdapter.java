/*
 * Renders related-content rows with NewsListAdapter's binding. It then strips each row down: the
 * subscribe info and every bottom-row child are hidden, except the relation channel label and the
 * news property row. Inside the property row only source and time stay visible. listStyle2 chooses
 * the row type, and style 3 also limits titles to two lines.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Description: 内容关联
 */
public class NewsRelatedContentAdapter extends NewsListAdapter {

    /**
     * Only 1 and 3 have special handling. Any other value forces row type 1.
     */
    public int listStyle2 = 1;

    public NewsRelatedContentAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getItemType(NewsItemBean item) {
        // Type 1 is used when listStyle2 is neither 1 nor 3, or when the item's pattern is 1, and
        // type 4 otherwise. For example, listStyle2 = 3 with pattern 2 gives 4, and listStyle2 = 2
        // always gives 1.
        if ((listStyle2 != 1 && listStyle2 != 3) || item.getMListpattern() == 1) {
            return 1;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(XYBaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        // This runs after the base bind, so it overrides whatever visibility the base set.
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        LinearLayout llBottomContainer = helper.getView(R.id.ll_bottom_container);
        if (llBottomContainer != null && llBottomContainer.getChildCount() > 0) {
            for (int i = 0; i < llBottomContainer.getChildCount(); i++) {
                View child = llBottomContainer.getChildAt(i);
                if (child.getId() == R.id.ll_news_property) {
                    // only source and time stay visible
                    ViewGroup llNewsProperty = helper.getView(R.id.ll_news_property);
                    if (llNewsProperty != null && llNewsProperty.getChildCount() > 0) {
                        for (int propertyIndex = 0; propertyIndex < llNewsProperty.getChildCount(); propertyIndex++) {
                            View propertyChild = llNewsProperty.getChildAt(propertyIndex);
                            if (propertyChild.getId() != R.id.tv_news_source && propertyChild.getId() != R.id.tv_news_time) {
                                propertyChild.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (child.getId() != R.id.tv_relation_channel) {
                    // Children are only ever hidden here, never re-shown, so this depends on the
                    // base bind restoring visibility on recycled rows.
                    child.setVisibility(View.GONE);
                }
            }
        }
        if (this.listStyle2 == 3) {
            TextView tvNewsTitle = helper.getTextView(R.id.tv_news_title);
            if (tvNewsTitle != null) {
                // Setting 2 first lets a recycled title that was left at 1 line be measured at
                // full height. After layout, a title that wraps keeps 2 lines and one that does
                // not is set to 1.
                tvNewsTitle.setMaxLines(2);
                tvNewsTitle.post(() -> tvNewsTitle.setMaxLines(tvNewsTitle.getLineCount() > 1 ? 2 : 1));
            }
        }
    }

}

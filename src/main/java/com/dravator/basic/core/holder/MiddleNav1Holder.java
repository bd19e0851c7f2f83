/*
 * Binds a channel-header row that shows a nested RecyclerView of ChannelBean entries. The nested
 * adapter is created once and reused with a new list on later binds. In card list style, the row
 * root gets a card background and side margins. Tapping a child channel opens it through
 * ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannel1Adapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.List;

public class MiddleNav1Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Pixel size of the card margin, read once on first use; 0 means not yet loaded.
     */
    private int horizontalMargin;

    public MiddleNav1Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }


    /**
     * Applies only when list style 2 is active and the layout has rl_item_root; otherwise the row
     * is left untouched.
     */
    private void setCardList(XYBaseViewHolder viewHolder) {
        // 卡片样式
        if (ListStyleUtils.getListStyle2() == 2) {
            View cardView = viewHolder.getViewOrNull(R.id.rl_item_root);
            if (cardView != null) {
                cardView.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = viewHolder.getContext().getResources()
                            .getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                params.leftMargin = horizontalMargin;
                params.rightMargin = horizontalMargin;
                cardView.setLayoutParams(params);
            }
        }
    }


    @Override
    public void bindData(XYBaseViewHolder viewHolder, ChannelHeaderData item, int position) {
        setCardList(viewHolder);
        // Unchecked cast: the item data must be a List of ChannelBean, or reading its elements
        // fails later.
        List<ChannelBean> list = (List<ChannelBean>) item.getItemData();
        RecyclerView recyclerView = viewHolder.getView(R.id.recyclerView);
        ChildChannel1Adapter childChannel1Adapter;
        // A recycled row already has the nested adapter, so only its list is replaced.
        if (recyclerView.getAdapter() == null) {
            childChannel1Adapter = new ChildChannel1Adapter(viewHolder.getContext(), list);
            recyclerView.setAdapter(childChannel1Adapter);
        } else {
            childChannel1Adapter = (ChildChannel1Adapter) recyclerView.getAdapter();
            childChannel1Adapter.setList(list);
        }
        // Reassigned on every bind so the listener matches this bind.
        childChannel1Adapter.itemClickListener = (id, clickedItem, view) -> openChannel(id, clickedItem, view);
    }

    public static void openChannel(int id, Object item, View view) {
        // The clicked item must be a ChannelBean, or the cast throws.
        ChannelBean channelBean = (ChannelBean) item;
        ARouterUtils.openChannel(view.getContext(), channelBean);
    }
}

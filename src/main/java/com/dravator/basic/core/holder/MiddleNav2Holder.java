/*
 * Binds a row of channel shortcuts to a RecyclerView inside one item of the channel header list,
 * and opens a channel when one is tapped. Each bind first applies the card styling when the list
 * style is 2. It then hands the bound ChannelBean list to a ChildChannel2Adapter, reusing the
 * adapter already attached to the RecyclerView if there is one. The click listener is set again on
 * every bind and goes through the static onItemClick to the router.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannel2Adapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.List;

public class MiddleNav2Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, read from resources on the first card-styled bind and cached
     * after that; 0 means it has not been read yet.
     */
    private int horizontalMargin;

    public MiddleNav2Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Casts item to ChannelBean, so it must only be set on adapters whose items are ChannelBean;
     * the tapped view supplies the context for navigation.
     */
    public static void onItemClick(int position, Object item, View view) {
        handleChannelClick(position, item, view);
    }

    private static void handleChannelClick(int position, Object item, View view) {
        ChannelBean b = (ChannelBean) item;
        ARouterUtils.openChannel(view.getContext(), b);
    }

    /**
     * Only list style 2 gets the card background and side margins. A layout without rl_item_root
     * is skipped.
     */
    private void setCardList(XYBaseViewHolder holder) {
        int listStyle = ListStyleUtils.getListStyle2();
        if (listStyle == 2) {
            View rlRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlRoot != null) {
                rlRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                layoutParams.leftMargin = horizontalMargin;
                layoutParams.rightMargin = horizontalMargin;
                rlRoot.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData centerNavData, int position) {
        setCardList(holder);
        List<ChannelBean> channelList = (List<ChannelBean>) centerNavData.getItemData();
        RecyclerView rvChannel = holder.getView(R.id.recyclerView);
        ChildChannel2Adapter adapter;
        // The cast in the else branch assumes any adapter already on this RecyclerView is a
        // ChildChannel2Adapter. setList swaps in the current list, so a recycled holder shows this
        // bind's channels.
        if (rvChannel.getAdapter() == null) {
            adapter = new ChildChannel2Adapter(holder.getContext(), channelList);
            rvChannel.setAdapter(adapter);
        } else {
            adapter = (ChildChannel2Adapter) rvChannel.getAdapter();
            adapter.setList(channelList);
        }
        adapter.itemClickListener = MiddleNav2Holder::onItemClick;
    }


}

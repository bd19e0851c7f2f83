/*
 * Binds a channel-header row as a grid of navigation entries. bindData applies card styling, sizes
 * a grid from configuration and caps the list, so an overflowing list ends in a "more" entry. It
 * then attaches a fresh EerDuoSiMiddleNavigationAdapter whose clicks go through onNavItemClick to
 * handleNavItemClick. A click on content type 102 opens the main screen on the service tool; any
 * other entry opens as news with audio.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.EerDuoSiMiddleNavigationAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

public class MiddleNavServiceHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavServiceHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Static entry point used by the click lambda in bindData; it only forwards to the private
     * handler.
     */
    public static void onNavItemClick(final EerDuoSiMiddleNavigationAdapter adapter, final XYBaseViewHolder holder, BaseQuickAdapter baseAdapter, View view, int position) {
        handleNavItemClick(adapter, holder, baseAdapter, view, position);
    }

    private static void handleNavItemClick(final EerDuoSiMiddleNavigationAdapter adapter, final XYBaseViewHolder holder, BaseQuickAdapter baseAdapter, View view, int position) {
        // Position indexes the list given to the navigation adapter, which may be the trimmed copy
        // built in bindData rather than the row's original list.
        NewsItemBean item = adapter.getItem(position);
        // 102 marks the "more" entry, which opens the service tab
        if (item.getContentType() == 102) {
            ARouterUtils.openMainByToolType(holder.getContext(), AppTheme.ToolType.serve);
        } else {
            ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
        }
    }

    /**
     * Runs only when list style 2 is active; otherwise the root view keeps whatever background and
     * margins it already has.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (ListStyleUtils.getListStyle2() == 2) {
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlItemRoot != null) {
                rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                // The cast requires the root's layout params to be MarginLayoutParams; any other
                // type throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
                // Zero means "not loaded yet", so the dimension is read once per holder and reused
                // on later binds.
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                params.leftMargin = params.rightMargin = horizontalMargin;
                rlItemRoot.setLayoutParams(params);
            }
        }
    }

    /**
     * Cached pixel value of the card margin, filled lazily by setCardList.
     */
    private int horizontalMargin;

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        setCardList(holder);
        RecyclerView rcvEerNav = (RecyclerView) holder.findViewById(R.id.rv_service);
        // The span count equals the items-per-line setting, so each grid row holds exactly one
        // configured line.
        rcvEerNav.setLayoutManager(new GridLayoutManager(holder.getContext(), ConfigUtils.getCenterNavLineItemNum()));
        // Unchecked cast: getItemData is expected to hold NewsItemBean entries.
        List<NewsItemBean> subList = (List<NewsItemBean>) item.getItemData();
        int line = ConfigUtils.getCenterNavLineNum();
        int num = ConfigUtils.getCenterNavLineItemNum();
        // Example: 2 lines of 5 items gives 10 slots; 12 items become the first 9 plus "more", 10
        // in all. With 10 or fewer items the list is used unchanged and has no "more" entry.
        int size = num * line;
        if (subList.size() > size) {
            // Replace the last visible slot with a "more" entry
            subList = new ArrayList<>(subList.subList(0, size - 1));
            subList.add(new NewsItemBean("more", 102));
        }
        final EerDuoSiMiddleNavigationAdapter nav = new EerDuoSiMiddleNavigationAdapter(subList);
        nav.setOnItemClickListener((clickedAdapter, clickedView, clickedPosition) ->
                onNavItemClick(nav, holder, clickedAdapter, clickedView, clickedPosition));
        rcvEerNav.setAdapter(nav);
    }
}

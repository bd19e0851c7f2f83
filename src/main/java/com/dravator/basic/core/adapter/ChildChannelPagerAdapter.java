/*
 * Pages channel lists: each page item is a List<ChannelBean> shown in a nested grid RecyclerView
 * driven by ChildChannelAdapter. convert creates the nested view's layout manager and adapter the
 * first time a view is bound and reuses them on later binds. Padding and the click listener are
 * applied on every bind.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import app.callback.TaskDispatcher;

import java.util.List;

public class ChildChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {


    public ChildChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);

    }

    @Override
    public final void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The span count is only decided here, so a recycled view keeps the count from the first
        // page it showed. With the fit flag, a page of three items gets three columns. Pages of
        // four or more use the configured count.
        if (recyclerView.getLayoutManager() == null) {
            int spanCount;
            if (SiteUtil.isFitSpanCountSite() && item.size() < 4) {
                spanCount = item.size();
            } else {
                spanCount = ConfigUtils.getCenterNavLineItemNum();
            }
            GridLayoutManager lm = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(lm);
        }
        // Compact sites clear the padding and carousel type 2 adds 10 dp at the top. All other
        // cases keep the layout's padding.
        if (SiteUtil.isCompactChannelSite()) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else if (AppThemeInstance.getInstance().getCarouselType() == 2) {
            recyclerView.setPadding(0, (int) DeviceUtils.dpToPxSystem(10), 0, 0);
        }
        ChildChannelAdapter channelAdapter;
        // An adapter that is already attached is reused as is. The page's list is only passed when
        // a new adapter is created.
        if (recyclerView.getAdapter() == null) {
            channelAdapter = new ChildChannelAdapter(getContext(), item);
            recyclerView.setAdapter(channelAdapter);
        } else {
            channelAdapter = (ChildChannelAdapter) recyclerView.getAdapter();
        }
        // The nested adapter's listener is replaced on every bind with a TaskDispatcher that holds
        // this pager adapter.
        channelAdapter.itemClickListener = (BaseRecyclerAdapter.OnItemClickListener) new TaskDispatcher(29, this);
    }
}

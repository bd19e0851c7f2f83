/*
 * Links a CommonHomeToolbarPop to its channel data and to clicks on its items. When channels load,
 * a non-empty list sets the toolbar background and fills the pop's adapter. An empty or missing
 * list closes the pop, and a null result leaves the pop unchanged. Clicking an item opens that
 * channel and dismisses the pop.
 */
package com.dravator.basic.main.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public final class ToolbarPopCallback implements ChannelUtil.OnChannelLoadedListener, OnItemClickListener {
    public final CommonHomeToolbarPop pop;

    public ToolbarPopCallback(CommonHomeToolbarPop pop) {
        this.pop = pop;
    }

    @Override
    public void onChannelLoaded(ChannelListResult result) {
        CommonHomeToolbarPop pop = this.pop;
        if (result != null) {
            List<ChannelBean> list = result.getList();
            if (list != null && list.size() > 0) {
                pop.container.setBackgroundResource(R.drawable.shape_nth_toolbar_bg);
                pop.toolAdapter.setList(list);
                return;
            }
            // Reached when the list is null or empty.
            pop.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BasePopupWindow popup = this.pop;
        // The item comes from the adapter passed in and is cast to ChannelBean. It opens with the
        // popup's context before the popup is dismissed.
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        ARouterUtils.openChannel(popup.getContext(), item);
        popup.dismiss();
    }
}

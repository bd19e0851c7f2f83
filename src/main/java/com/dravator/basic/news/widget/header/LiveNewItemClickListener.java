/*
 * List item-click handler for the newer live header, built on BaseQuickAdapter's
 * OnItemClickListener. Every branch opens the live detail through the header's openLiveDetail.
 * Types 0 to 4 take the item from the clicked adapter, while any other type looks up the position
 * in the header's liveOnList.
 */
package com.dravator.basic.news.widget.header;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.news.LiveNewBean;

public final class LiveNewItemClickListener implements OnItemClickListener {
    public final int type;
    public final LiveNewFragmentRecycleViewHeader owner;

    public LiveNewItemClickListener(LiveNewFragmentRecycleViewHeader header, int i) {
        type = i;
        owner = header;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (type) {
            case 0:
                // The item is cast to LiveNewBean, so the adapter must hold LiveNewBean items.
                this.owner.openLiveDetail((LiveNewBean) adapter.getItem(i));
                return;
            case 1:
                this.owner.openLiveDetail((LiveNewBean) adapter.getItem(i));
                return;
            case 2:
                this.owner.openLiveDetail((LiveNewBean) adapter.getItem(i));
                return;
            case 3:
                this.owner.openLiveDetail((LiveNewBean) adapter.getItem(i));
                return;
            case 4:
                this.owner.openLiveDetail((LiveNewBean) adapter.getItem(i));
                return;
            default: {
                LiveNewFragmentRecycleViewHeader owner = this.owner;
                // Here the position indexes liveOnList rather than the adapter. For example,
                // position 3 with a two-item list throws IndexOutOfBoundsException.
                owner.openLiveDetail((LiveNewBean) owner.liveOnList.get(i));
                return;
            }
        }
    }
}

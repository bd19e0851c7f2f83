/*
 * One listener class implementing several callback interfaces, with popWindow holding the fragment
 * that the callbacks act on. Which fragment type is expected depends on both dispatchCode and
 * which callback fires. Channel selection goes to a radio fragment, BaseRecyclerAdapter clicks go
 * to RftVodListFragment or TVMASFragment, and BaseQuickAdapter clicks go to RadioMASFragment or
 * RftProgramVodListHorFragment.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.widget.SendVoiceBoard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RtfMultiPurposeListener implements RtfAllChannelDialogFragment.OnSelectChannelListener, OnItemClickListener
        , SendVoiceBoard.OnRecordResult,  BaseRecyclerAdapter.OnItemClickListener{

    public final int dispatchCode;
    /**
     * Typed Object, so each branch casts it to the class that branch needs. A mismatch with
     * dispatchCode throws ClassCastException when that callback fires.
     */
    public final Object popWindow;

    public RtfMultiPurposeListener(int dispatchCode, Object popWindow) {
        this.dispatchCode = dispatchCode;
        this.popWindow = popWindow;
    }

    @Override
    public void onChannelSelected(RTFLiveBean data) {
        // Code 0 expects an RtfListenerRadioFragment; every other code expects the MAS variant.
        switch (dispatchCode){
            case 0:
                // 外链频道打开网页，否则滚动到该频道并选中
                if (data.getLinkType() == 1) {
                    // With linkType 1, the "/main/url" route opens the channel's other URL as a
                    // WebBean of type 4 with the channel title and getHtmlTitle set to true. The
                    // fragment is not touched in this case.
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, data.getTitle(), data.getOtherUrl()))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    // For any other linkType, the code relies on popWindow being an
                    // RtfListenerRadioFragment.
                    RtfListenerRadioFragment outer = (RtfListenerRadioFragment) popWindow;
                    // The list is scrolled to the bean's adapter position before selectChannel
                    // runs with the same bean.
                    outer.recyclerView.scrollToPosition(outer.adapter.getItemPosition(data));
                    outer.selectChannel(data);
                }
                break;
            default:
                // Runs the same steps as code 0, but against the MAS fragment's recyclerView and
                // adapter.
                if (data.getLinkType() == 1) {
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, data.getTitle(), data.getOtherUrl()))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    RtfListenerRadioMASFragment outer = (RtfListenerRadioMASFragment) popWindow;
                    outer.recyclerView.scrollToPosition(outer.adapter.getItemPosition(data));
                    outer.selectChannel(data);
                }
                break;
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Code 5 forwards to RftVodListFragment.handleItemClick. Every other code, including 2 and
        // 4, casts popWindow to TVMASFragment.
        switch (dispatchCode){
            case 5:
                ((RftVodListFragment) popWindow).handleItemClick(position, item, view);
                break;
            default:
                ((TVMASFragment) popWindow).onRecycleItemClick(position, item, view);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (dispatchCode){
            // Only 2 and 4 are handled.
            case 2:
                // The RadioMASFragment handler is static and takes the fragment as its first
                // argument.
                RadioMASFragment.onLiveItemClick((RadioMASFragment) popWindow, adapter, view, position);
                break;
            case 4:
                ((RftProgramVodListHorFragment) popWindow).onItemClick(adapter, view, position);
                break;
        }
    }
}

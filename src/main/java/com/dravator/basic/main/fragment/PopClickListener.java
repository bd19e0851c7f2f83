package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.util.List;

/**
 * Kind picks the handler and also the runtime types of fragment and extra, so despite its name,
 * fragment is not always a fragment.
 */
public final class PopClickListener implements View.OnClickListener {

    public final int kind;
    public final Object fragment;
    public final Object extra;

    public PopClickListener(int kind, Object fragment, Object extra) {
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Outer fragment of the anonymous listener that created this one.
                MainHuiZhouFragment huiZhouFragment = ((MainHuiZhouFragment$1) fragment).this$0;
                // The bottom ad is hidden first, then the channel held in extra is opened with the
                // outer fragment's context.
                huiZhouFragment.clBottomAd.setVisibility(View.GONE);
                ARouterUtils.openChannel(huiZhouFragment.context, (ChannelBean) extra);
                return;
            case 1:
                ChildChannelJiaYuanFragment.onHeaderClicked((ChildChannelJiaYuanFragment) fragment, (ChannelBean) extra, v);
                return;
            case 2:
                // Extra is the ImageView the popup is shown for, not a data bean.
                MainDGFragment.showToolbarPopup((MainDGFragment) fragment, (ImageView) extra, v);
                return;
            case 3:
                MainJXXW2Fragment.onObneTecClick((MainJXXW2Fragment) fragment, (PopDataBean) extra, v);
                return;
            case 4:
                MainJXXWFragment.onObneTecClick((MainJXXWFragment) fragment, (PopDataBean) extra, v);
                return;
            case 5:
                MainZJJFragment.handleToolMoreClick((MainZJJFragment) fragment, (ImageView) extra, v);
                return;
            // Kind 6 and any other value land here. In this branch, fragment holds the flash list
            // and extra holds the MainZWFragment.
            default:
                MainZWFragment.onFlashItemClick((List) fragment, (MainZWFragment) extra, v);
                return;
        }
    }
}

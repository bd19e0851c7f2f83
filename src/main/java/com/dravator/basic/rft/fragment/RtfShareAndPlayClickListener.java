/*
 * Handles share and fullscreen clicks for live fragments. Codes 0 and 1 build a ShareInfo from a
 * live bean and open the poster share sheet from the fragment's activity; other codes put the
 * given player into window fullscreen.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

/**
 * data and extra change meaning with the code. Code 0 takes an RtfAYWFragment and code 1 an
 * RtfEEDuoSFragment, each with an RTFLiveBean; any other code takes an RtfAYWFragment and an
 * XYTVPlayer.
 */
public final class RtfShareAndPlayClickListener implements View.OnClickListener {

    public final int dispatchCode;
    public final Object data;
    public final Object extra;

    public RtfShareAndPlayClickListener(int dispatchCode, Object data, Object extra) {
        this.dispatchCode = dispatchCode;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (dispatchCode) {
            case 0:
                //分享当前选中的直播，未选中时分享传入的直播
                RtfAYWFragment outer = (RtfAYWFragment) this.data;
                // getSelectRtfLiveBean is called once for the null check and again to get the
                // value, so its current selection is read twice.
                RTFLiveBean bean = outer.getSelectRtfLiveBean() == null ? (RTFLiveBean) extra : outer.getSelectRtfLiveBean();
                ShareInfo shareInfo = ShareInfo.getShareInfo(bean);
                // getActivity is read at click time and returns null once the fragment is
                // detached. The two boolean flags are passed through as given.
                ShareUtil.getInstance().showPosterShareSheet(outer.getActivity(), shareInfo, false, true);
                break;
            case 1:
                RtfEEDuoSFragment outer1 = (RtfEEDuoSFragment) this.data;
                // Code 1 has no selection fallback; the bean in extra is shared as given.
                RTFLiveBean bean1 = (RTFLiveBean) extra;
                ShareInfo shareInfo1 = ShareInfo.getShareInfo(bean1);
                ShareUtil.getInstance().showPosterShareSheet(outer1.getActivity(), shareInfo1, false, true);
                break;
            // Fullscreen uses the RtfAYWFragment's context and the same false, true flags as code
            // 0 of RtfAYWFragmentClickListener.
            default:
                ((XYTVPlayer) extra).startWindowFullscreen(((RtfAYWFragment) this.data).getContext(), false, true);
                break;
        }
    }
}

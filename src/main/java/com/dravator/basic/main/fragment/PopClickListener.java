/*
 * Click listener whose kind picks one of seven actions, from opening a channel, a toolbar popup or
 * pop data to opening the news item shown in a ViewFlipper. The fragment field holds whatever
 * object the branch needs, and extra carries that branch's payload; a wrong pairing throws
 * ClassCastException on click.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.util.List;

public final class PopClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Not always a fragment: kind 3 ignores it, and the default branch reads it as a List of
     * NewsItemBean.
     */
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
                MainHuiZhouFragment huiZhouFragment = (MainHuiZhouFragment) fragment;
                // Hides the bottom advert first, then opens the ChannelBean from extra using the
                // fragment's context field.
                huiZhouFragment.clBottomAd.setVisibility(View.GONE);
                ARouterUtils.openChannel(huiZhouFragment.context, (ChannelBean) extra);
                return;
            case 1:
                ((ChildChannelJiaYuanFragment) fragment).openHeaderChannel((ChannelBean) extra, v);
                return;
            case 2:
                ((MainDGFragment) fragment).openToolbarPopup((ImageView) extra, v);
                return;
            case 3:
                ARouterUtils.openPopData(v.getContext(), (PopDataBean) extra);
                return;
            case 4:
                // Builds a new float click listener on every click and fires it at once with the
                // same view.
                new MainJXXWFragment.OnFloatClickListener((PopDataBean) extra, (MainJXXWFragment) fragment).onClick(v);
                return;
            case 5:
                MainZJJFragment.handleToolMoreClick((MainZJJFragment) fragment, (ImageView) extra, v);
                return;
            default:
                // v must be the ViewFlipper itself; its displayed child index is used as an index
                // into the list.
                int shown = ((ViewFlipper) v).getDisplayedChild();
                // Guards against the flipper showing more children than the list holds: with 3
                // items, child 2 opens item 2, while child 3 opens nothing.
                if (shown < ((List) fragment).size()) {
                    ARouterUtils.openNewsItem(v.getContext(), (NewsItemBean) ((List) fragment).get(shown), null);
                }
                return;
        }
    }
}

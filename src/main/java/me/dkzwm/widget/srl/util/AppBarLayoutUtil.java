/*
 * Tracks how far an AppBarLayout has collapsed and uses that to answer SmoothRefreshLayout's edge
 * checks. The offset listener refreshes atTop and atBottom. In vertical layouts, a header pull is
 * blocked until the bar is fully expanded and the content cannot scroll up. A footer pull is
 * blocked until the bar is fully collapsed and the content cannot scroll down. Horizontal layouts
 * ignore the bar.
 */
package me.dkzwm.widget.srl.util;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;

public class AppBarLayoutUtil implements SmoothRefreshLayout.OnHeaderEdgeDetectCallBack,
        SmoothRefreshLayout.OnFooterEdgeDetectCallBack {

    public AppBarLayout abl;
    public boolean atTop;
    public boolean atBottom;
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // The offset is 0 when fully expanded and negative while collapsing; for example, with
            // a range of 300 an offset of -300 sets atBottom.
            AppBarLayoutUtil.this.atTop = offset >= 0;
            AppBarLayoutUtil.this.atBottom = appBarLayout.getTotalScrollRange() + offset <= 0;
        }
    };

    public AppBarLayoutUtil(View view) {
        // For any other view the listener is never added, so both flags stay false and vertical
        // checks keep reporting "not yet at edge".
        if (view instanceof AppBarLayout) {
            abl = (AppBarLayout) view;
            //给AppBarLayout添加偏移量监听
            abl.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    @Override
    public final boolean isNotYetInEdgeCannotMoveHeader(SmoothRefreshLayout layout, View content, IRefreshView header) {
        if (content == null) {
            // Without content, a horizontal layout always reports that the header cannot move.
            return layout.isVerticalOrientation() ? !atTop : true;
        }
        if (!layout.isVerticalOrientation()) {
            return content.canScrollHorizontally(-1);
        }
        return !atTop || content.canScrollVertically(-1);
    }

    @Override
    public final boolean isNotYetInEdgeCannotMoveFooter(SmoothRefreshLayout layout, View content, IRefreshView footer) {
        if (content == null) {
            return layout.isVerticalOrientation() ? !atBottom : true;
        }
        if (!layout.isVerticalOrientation()) {
            return content.canScrollHorizontally(1);
        }
        return !atBottom || content.canScrollVertically(1);
    }
}

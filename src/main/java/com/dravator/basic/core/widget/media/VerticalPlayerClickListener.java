package com.dravator.basic.core.widget.media;

import android.view.View;

// 根据 actionId 分发竖屏播放器的点击回调
public final class VerticalPlayerClickListener implements View.OnClickListener {
    /**
     * 5 to 17 select the first thirteen setup click handlers, in the order the player wires them
     * (title, folded title, expand/collapse, channel home, related report, already praised,
     * publish, follow, share, comment, share count, back, media head). Any other value, including a
     * negative one, falls to the fourteenth (detail).
     */
    public final int actionId;
    public final XYVerticalPlayer player;

    public VerticalPlayerClickListener(XYVerticalPlayer xYVerticalPlayer, int i) {
        this.actionId = i;
        this.player = xYVerticalPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // Kinds 0 to 4 (three cancel/dismiss and two set-data clicks) were dropped: nothing
            // constructs them and the player has no such handlers.
            case 5:
                this.player.onTitleClick(view);
                return;
            case 6:
                this.player.onTitleAreaClick(view);
                return;
            case 7:
                this.player.onExpandCollapseClick(view);
                return;
            case 8:
                this.player.onChannelHomeClick(view);
                return;
            case 9:
                this.player.onRelatedReportClick(view);
                return;
            case 10:
                this.player.onAlreadyPraiseClick(view);
                return;
            case 11:
                this.player.onPublishClick(view);
                return;
            case 12:
                this.player.onFollowClick(view);
                return;
            case 13:
                this.player.onShareClick(view);
                return;
            case 14:
                this.player.onCommentClick(view);
                return;
            case 15:
                this.player.onTitleShareClick(view);
                return;
            case 16:
                this.player.onBackClick(view);
                return;
            case 17:
                this.player.onMediaHeadClick(view);
                return;
            default:
                this.player.onDetailClick(view);
                return;
        }
    }
}

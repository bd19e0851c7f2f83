package com.dravator.basic.core.widget.media;

import android.view.View;

// 根据 actionId 分发竖屏播放器的点击回调
public final class VerticalPlayerClickListener implements View.OnClickListener {
    /**
     * 0 to 2 select the cancel/dismiss handlers, 3 and 4 the set-data handlers, and 5 to 17 the
     * first thirteen setup handlers. Any other value, including a negative one, falls to the
     * fourteenth setup handler, so adding a handler needs a new case before the default.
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
            case 0:
                XYVerticalPlayer.onCancelDismissFirstClick(this.player, view);
                return;
            case 1:
                XYVerticalPlayer.onCancelDismissSecondClick(this.player, view);
                return;
            case 2:
                XYVerticalPlayer.onCancelDismissThirdClick(this.player, view);
                return;
            case 3:
                XYVerticalPlayer.onSetDataFirstClick(this.player, view);
                return;
            case 4:
                XYVerticalPlayer.onSetDataSecondClick(this.player, view);
                return;
            case 5:
                XYVerticalPlayer.onSetupFirstClick(this.player, view);
                return;
            case 6:
                XYVerticalPlayer.onSetupSecondClick(this.player, view);
                return;
            case 7:
                XYVerticalPlayer.onSetupThirdClick(this.player, view);
                return;
            case 8:
                XYVerticalPlayer.onSetupFourthClick(this.player, view);
                return;
            case 9:
                XYVerticalPlayer.onSetupFifthClick(this.player, view);
                return;
            case 10:
                XYVerticalPlayer.onSetupSixthClick(this.player, view);
                return;
            case 11:
                XYVerticalPlayer.onSetupSeventhClick(this.player, view);
                return;
            case 12:
                XYVerticalPlayer.onSetupEighthClick(this.player, view);
                return;
            case 13:
                XYVerticalPlayer.onSetupNinthClick(this.player, view);
                return;
            case 14:
                XYVerticalPlayer.onSetupTenthClick(this.player, view);
                return;
            case 15:
                XYVerticalPlayer.onSetupEleventhClick(this.player, view);
                return;
            case 16:
                XYVerticalPlayer.onSetupTwelfthClick(this.player, view);
                return;
            case 17:
                XYVerticalPlayer.onSetupThirteenthClick(this.player, view);
                return;
            default:
                XYVerticalPlayer.onSetupFourteenthClick(this.player, view);
                return;
        }
    }
}

/*
 * Routes a click to one of CreateShotActivity's handlers. The handler is chosen by the index fixed
 * when the listener is built, so one class serves every clickable view on that screen. Indexes 0
 * to 7 each name one handler, and any other index falls through to the back handler.
 */
package com.dravator.basic.me.shot;

import android.view.View;

public final class CreateShotClickListener implements View.OnClickListener {
    public final CreateShotActivity activity;
    public final int index;

    public CreateShotClickListener(CreateShotActivity createShotActivity, int index) {
        this.index = index;
        this.activity = createShotActivity;
    }

    @Override
    public final void onClick(View currentView) {
        switch (index) {
            case 0:
                activity.clearPhone(currentView);
                return;
            case 1:
                activity.clearTitle(currentView);
                return;
            case 2:
                activity.onSubmitClick(currentView);
                return;
            case 3:
                activity.guardDoubleClick(currentView);
                return;
            case 4:
                activity.onVideoDeleteOrPlay(currentView);
                return;
            case 5:
                activity.onVideoDeleteOrPlayAlt(currentView);
                return;
            case 6:
                activity.onImageAddClick(currentView);
                return;
            case 7:
                activity.onVideoAddClick(currentView);
                return;
            // Any index outside 0 to 7, such as 8 or -1, lands here and acts as back.
            default:
                activity.onBackClick(currentView);
        }
    }
}

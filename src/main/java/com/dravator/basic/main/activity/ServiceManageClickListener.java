/*
 * Handles the two buttons of ServiceManageActivity: selector 0 cancels, and every other value
 * saves.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class ServiceManageClickListener implements View.OnClickListener {
    public final int selector;
    public final ServiceManageActivity activity;

    public ServiceManageClickListener(ServiceManageActivity serviceManageActivity, int i) {
        this.selector = i;
        this.activity = serviceManageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 saves, so the cancel button needs exactly 0.
        switch (selector) {
            case 0:
                activity.handleCancel(view);
                break;
            default:
                activity.handleSave(view);
                break;
        }
    }
}

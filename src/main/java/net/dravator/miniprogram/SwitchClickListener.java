/*
 * Forwards a click to the ClickHandler: mode 0 calls onPrimaryClick and every other mode calls
 * onSecondaryClick, each with the clicked view.
 */
package net.dravator.miniprogram;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final ClickHandler target;

    public SwitchClickListener(ClickHandler context, int mode) {
        this.mode = mode;
        this.target = context;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                target.onPrimaryClick(view);
                break;
            default:
                target.onSecondaryClick(view);
                break;
        }
    }
}

/*
 * Click handler that dismisses the given GuideCanKaoMiniProgramDialog; both switch branches do the
 * same, so the type value does not change the result.
 */
package com.dravator.basic.main.widget;

import android.view.View;

public final class GuideDialogDismissListener implements View.OnClickListener {
    public final int type;
    public final GuideCanKaoMiniProgramDialog dialog;

    public GuideDialogDismissListener(GuideCanKaoMiniProgramDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
    case 0:
        dialog.dismiss();
        return;
    default:
        dialog.dismiss();
        return;
        }
    }
}

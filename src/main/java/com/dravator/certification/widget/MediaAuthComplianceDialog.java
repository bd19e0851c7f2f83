/*
 * Dialog with a white background, capped at 85% of screen width, that can't be cancelled and has a
 * confirm button wired to an ActionClickListener.
 */
package com.dravator.certification.widget;

import android.content.res.Resources;
import android.os.Bundle;

import com.dravator.basic.common.base.BaseDialog;
import com.dravator.basic.subscribe.fragment.ActionClickListener;
import com.dravator.modle_media_certification.R;

public class MediaAuthComplianceDialog extends BaseDialog {
    @Override
    public void applyDialogStyle() {
        super.applyDialogStyle();
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // On a 1080-pixel-wide display this gives 918; the cast drops any fraction.
        this.maxWidth = (int) (width * 0.85);
    }

    @Override
    public void initWidget(Bundle bundle) {
        // Back presses and outside touches do not close the dialog.
        this.setCancelable(false);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new ActionClickListener(25, this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_auth_compliance;
    }

    @Override
    public int getBackgroundColorRes() {
        return android.R.color.white;
    }

    public interface OnConfirmListener {
    }
}

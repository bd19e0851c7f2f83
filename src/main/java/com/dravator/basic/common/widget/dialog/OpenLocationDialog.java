/*
 * White, centred dialog whose title, message and two button labels come from public fields, with
 * clicks routed through OpenLocationClickListener to the caller's positive and negative listeners.
 * initWidget reads these fields, so they must be assigned before the dialog builds its content. A
 * check row toggles an icon's selected state.
 */
package com.dravator.basic.common.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseDialog;
import com.dravator.basic.common.utils.DeviceUtils;

public class OpenLocationDialog extends BaseDialog {

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /**
     * Either listener may stay null, in which case its button only dismisses the dialog.
     */
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    @Override
    public final int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public final void applyWindowParams(Window window) {
        // Screen width minus 40dp; for example, on a 1080px-wide screen where 40dp converts to
        // 120px, maxWidth is 960.
        this.maxWidth = DeviceUtils.getScreenWidth(context) - (int) DeviceUtils.dpToPxSystem(40.0F);
        super.applyWindowParams(window);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_open_location;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) contentView.findViewById(R.id.tv_message)).setText(message);
        TextView positive = (TextView) contentView.findViewById(R.id.tv_positive);
        positive.setText(positiveText);
        positive.setOnClickListener(new OpenLocationClickListener(this, 0));
        TextView negative = (TextView) contentView.findViewById(R.id.tv_negative);
        negative.setText(negativeText);
        negative.setOnClickListener(new OpenLocationClickListener(this, 1));
        // Tapping anywhere on the check row flips the icon's selected flag, so each tap alternates
        // between selected and unselected.
        ImageView ivCheck = (ImageView) contentView.findViewById(R.id.iv_check);
        ((LinearLayout) contentView.findViewById(R.id.ll_check))
                .setOnClickListener(v -> ivCheck.setSelected(!ivCheck.isSelected()));
    }
}

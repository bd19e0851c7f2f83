package com.dravator.basic.core.widget.media;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet of the vertical video screens (comments and actions of the video shown).
 */
public class VerticalBottomDialog extends BottomSheetDialog {

    public VerticalBottomDialog(Context context) {
        super(context);
    }
}

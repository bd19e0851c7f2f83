/*
 * Dialog built with a caller-supplied theme resource, exposing public title and content text
 * views, a confirm button and a listener field for callers to fill in.
 */
package com.dravator.basic.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.dravator.basic.main.launch.BasicFunctionDialogListener;

public class BasicFunctionDialog extends Dialog {
    public TextView titleView, contentView;
    public Button confirmButton;
    public BasicFunctionDialogListener clickListener;

    public BasicFunctionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ClickListener {
    }
}

/*
 * Takes the introduction text from the arguments in onArgumentsReceived and puts it on the
 * TextView in onContentReady, so the arguments must arrive before the content is ready or the text
 * stays empty. Every close, including a tap on the know button, goes through onDismiss to the
 * optional listener.
 */
package net.dravator.miniprogram;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.subscribe.fragment.ActionClickListener;

/**
 * Centered dialog with a mini program's introduction (argument "INFO_DESCRIPTION"), shown before its
 * first page loads; the "know" button closes it, and the dismiss listener hears every close.
 */
public class DescriptionDialog extends BaseDialogFragment2 {
    public String description;
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public final int getStubLayoutRes() {
        return R.layout.mp_dialog_info;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public final void onArgumentsReceived(Bundle args) {
        // When there are no arguments, description stays null and setText(null) shows an empty
        // text.
        if (args != null) {
            description = args.getString("INFO_DESCRIPTION");
        }
    }

    @Override
    public final void onContentReady() {
        ((TextView) rootView.findViewById(R.id.tvInfo)).setText(description);
        rootView.findViewById(R.id.cvKown).setOnClickListener(new ActionClickListener(13, this));
    }

    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class handles the dismiss before the listener hears it.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public static void onDialogClick(DescriptionDialog dialog, View view) {
        // dismiss() ends up in onDismiss, so the dismiss listener also hears a tap on the button.
        dialog.dismiss();
    }
}

/*
 * A dialog with cancel and confirm buttons that tells its OnListener whether it ended confirmed.
 * The buttons are wired to RecordDialogClickListener with codes 0 and 1. The listener hears from
 * dismiss() and from onCancel(); a cancel always reports false.
 */
package com.dravator.basic.subscribe.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dravator.basic.subscribe.R;

public class RecordDialogFragment extends DialogFragment {

    /**
     * This value goes to the listener when the dialog goes away.
     */
    public boolean confirmed = false;
    public OnListener listener;

    public interface OnListener {
        void onDismissed(boolean confirmed);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismissed(confirmed);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back or a tap outside is no confirm, whatever an earlier showing chose.
        confirmed = false;
        if (listener != null) {
            listener.onDismissed(confirmed);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_record_dialog, container);
        // Code 0 is given to the cancel button and 1 to the confirm button.
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new RecordDialogClickListener(this, 0));
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new RecordDialogClickListener(this, 1));
        return rootView;
    }

}

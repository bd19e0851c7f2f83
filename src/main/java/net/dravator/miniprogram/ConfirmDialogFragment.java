/*
 * Non-cancelable confirmation dialog built as an AlertDialog around a custom view. Its texts come
 * from the arguments bundle. Both buttons go through ViewClickListener to onPositiveClick or
 * onNegativeClick, which call the static listener and then dismiss. The checkbox stores a
 * timestamp in preferences.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Static, so every instance shares the same pair. Set them before showing; onDismiss clears
     * them.
     */
    public static View.OnClickListener positiveListener;
    public static View.OnClickListener negativeListener;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;

    public ConfirmDialogFragment() {
    }

    public final void bindViews(View root) {
        Bundle arguments = getArguments();
        // Without arguments, the fields keep whatever values were assigned to them directly.
        if (arguments != null) {
            // A missing key gives null, which shows as empty text.
            title = arguments.getString("title");
            message = arguments.getString("message");
            positiveText = arguments.getString("positiveText");
            negativeText = arguments.getString("negativeText");
        }
        TextView mTitle = root.findViewById(R.id.tv_title);
        TextView mMessage = root.findViewById(R.id.tv_message);
        TextView mPositive = root.findViewById(R.id.tv_positive);
        TextView mNegative = root.findViewById(R.id.tv_negative);
        CheckBox mCbNoLongerPrompt = root.findViewById(R.id.cb_no_longer_prompt);

        mTitle.setText(title);
        mMessage.setText(message);
        mPositive.setText(positiveText);
        mNegative.setText(negativeText);

        // Each listener is given this fragment and a kind: 0 for the positive view, 1 for the
        // negative view.
        mPositive.setOnClickListener(new ViewClickListener(this, 0));
        mNegative.setOnClickListener(new ViewClickListener(this, 1));
        mCbNoLongerPrompt.setOnCheckedChangeListener(this::onNoLongerPromptChanged);
    }

    public final void onPositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onClick(v);
        }
        dismiss();
    }

    public final void onNegativeClick(View v) {
        if (negativeListener != null) {
            negativeListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Inflated with a null parent because the AlertDialog supplies its own container for the
        // view.
        View mRoot = requireActivity().getLayoutInflater().inflate(R.layout.mp_dialog_open_location, null);
        bindViews(mRoot);
        builder.setView(mRoot);
        Dialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show on its own.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside touches do not close it; only the two buttons dismiss it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismissal so that a later dialog does not fire these callbacks.
        positiveListener = null;
        negativeListener = null;
    }

    public final void onNoLongerPromptChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking stores the current time in epoch milliseconds under the key; unchecking writes
        // 0 under the same key.
        if (isChecked) {
            PrefsHelper.putLong(getContext(), "KEY_DISABLE_LOCATION_DATE", System.currentTimeMillis());
            return;
        }
        PrefsHelper.putLong(getContext(), "KEY_DISABLE_LOCATION_DATE", 0L);
    }
}

/*
 * Builds a single message and one button in code, as TimeOutDialog does. The user cannot cancel
 * the dialog, so the button is the only way out. The button dismisses the dialog and then calls
 * the close listener if one has been set.
 */
package hc.mhis.paic.com.essclibrary.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The guide shown before the first face check: how to hold the phone. Closing it starts the
 * check.
 */
public class TipDialog extends DialogFragment {

    private OnCloseClickListener onCloseClickListener;

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        onCloseClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and touches outside the dialog are ignored, so the close listener always
        // runs when the dialog leaves through its button.
        setCancelable(false);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 24 dp in pixels; at a density of 2 this is 48 px.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(getActivity());
        text.setText("请将手机正对面部，保持光线充足，按提示完成动作");
        root.addView(text);
        Button close = new Button(getActivity());
        close.setText("我知道了");
        close.setOnClickListener(v -> {
            // Dismissing first means whatever onCloseClick starts runs after the dialog is gone.
            dismiss();
            if (onCloseClickListener != null) {
                onCloseClickListener.onCloseClick();
            }
        });
        root.addView(close);
        return root;
    }
}

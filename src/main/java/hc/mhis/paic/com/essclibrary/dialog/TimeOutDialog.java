/*
 * Builds the dialog's content in code, with no layout file, and passes each button press on to a
 * listener that the host sets. Each button first dismisses the dialog and then calls its listener
 * if one is set, so a button without a listener only closes the dialog. The type is fixed when the
 * dialog is constructed and only chooses which message is shown.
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
 * Shown when a face check ends without a result: type 0 after the countdown ran out, 1 after a
 * detector error. Offers to leave or to check again.
 */
public class TimeOutDialog extends DialogFragment {

    /**
     * Compared only with 0: 0 gives the timeout message, and any other value gives the failure
     * message.
     */
    private final int type;
    private onExitClickListener exitClickListener;
    private onReDetectClickListener reDetectClickListener;

    public interface onExitClickListener {
        void onExitClick();
    }

    public interface onReDetectClickListener {
        void onReDetectClick();
    }

    public TimeOutDialog(int type) {
        this.type = type;
    }

    public void setOnExitClickListener(onExitClickListener listener) {
        exitClickListener = listener;
    }

    public void setOnReDetectClickListener(onReDetectClickListener listener) {
        reDetectClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With this off, the back key and touches outside the dialog do not close it, so the user
        // must press one of the two buttons.
        setCancelable(false);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels; for example, a density of 3 gives 72 px of padding on each
        // side.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(getActivity());
        text.setText(type == 0 ? "识别超时，请重试" : "识别失败，请重试");
        root.addView(text);
        Button reDetect = new Button(getActivity());
        reDetect.setText("重新识别");
        reDetect.setOnClickListener(v -> {
            // The dialog is closed before the listener runs, so anything the listener shows or
            // starts appears after the dialog has gone.
            dismiss();
            if (reDetectClickListener != null) {
                reDetectClickListener.onReDetectClick();
            }
        });
        root.addView(reDetect);
        Button exit = new Button(getActivity());
        exit.setText("退出");
        exit.setOnClickListener(v -> {
            dismiss();
            if (exitClickListener != null) {
                exitClickListener.onExitClick();
            }
        });
        root.addView(exit);
        return root;
    }
}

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
 * Asks whether to leave the face check or start it again.
 */
public class FaceExitDialog extends DialogFragment {

    private onFaceExitListener onExitClickListener;

    public interface onFaceExitListener {
        void exit();

        void restart();
    }

    public void setOnExitClickListener(onFaceExitListener listener) {
        onExitClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(getActivity());
        text.setText("确定退出人脸识别吗？");
        root.addView(text);
        Button restart = new Button(getActivity());
        restart.setText("继续识别");
        restart.setOnClickListener(v -> {
            dismiss();
            if (onExitClickListener != null) {
                onExitClickListener.restart();
            }
        });
        root.addView(restart);
        Button exit = new Button(getActivity());
        exit.setText("退出");
        exit.setOnClickListener(v -> {
            dismiss();
            if (onExitClickListener != null) {
                onExitClickListener.exit();
            }
        });
        root.addView(exit);
        return root;
    }
}

/*
 * Shows a bottom dialog that asks for a live-stream passcode and checks it through an
 * OnOrderCheckListener set by the caller. initWidget wires the input, error text, close icon and
 * confirm button. Back presses and outside taps cannot cancel it, so it closes on a successful
 * verify or when the caller acts on onClose. Any dismissal hides the soft keyboard.
 */
package com.dravator.basic.news.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.news.R;

public class LiveOrderDialog extends BaseBottomDialog {
    public EditText inputEditText;
    public TextView errorText;
    public OnOrderCheckListener checkListener;
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_order;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        setCancelable(false);

        inputEditText = rootView.findViewById(R.id.etInput);
        // The keyboard is requested 100 ms after setup, posted on the input view, rather than at
        // once.
        inputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(inputEditText);//最后打开键盘
            }
        }, 100);

        errorText=rootView.findViewById(R.id.tvError);

        rootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only notifies the listener and does not dismiss the dialog, so
                // the listener has to close it.
                if(null!=checkListener)
                checkListener.onClose();
            }
        });

        rootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check uses trimmed text, so whitespace-only input counts as empty.
                if(TextUtils.isEmpty(inputEditText.getText().toString().trim())){
                    errorText.setText("请输入直播口令");
                    KeyboardUtils.showSoftInput(inputEditText);
                } else {
                    String code = inputEditText.getText().toString().trim();
                    // Without a listener, a non-empty code gets no feedback and the dialog stays
                    // open.
                    if(null!=checkListener){
                        // Verification is synchronous: true clears the error and dismisses, while
                        // false shows the error and keeps the typed code.
                        if(checkListener.verify(code)){
                            errorText.setText("");
                            dismiss();
                        }else{
                            errorText.setText("直播口令错误");
                        }
                    }
                }
            }
        });
    }

    /**
     * verify must return its answer at once, and onClose is the only effect the close icon has.
     */
    public interface OnOrderCheckListener{
        void onClose();
        boolean verify(String code);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal can come before initWidget has run, so the field may still be null.
        if (inputEditText == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(inputEditText);
    }
}

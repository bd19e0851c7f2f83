/*
 * A bottom-anchored free-text dialog opened from a FeedbackDialog. The constructor sets the layout
 * and window, then attaches FeedbackSuggestTextWatcher to update the length counter and
 * FeedbackSuggestSubmitListener to send the text. FeedbackSuggestObserver closes the dialogs once
 * the reply arrives. Dismissing this dialog re-shows the parent FeedbackDialog, so the observer
 * dismisses the parent afterwards to close both.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.core.R;

public class FeedbackSuggestDialog extends AppCompatDialog {
    public final Context context;
    public final EditText editText;
    public final TextView lengthText;
    public final FeedbackDialog parentDialog;

    public FeedbackSuggestDialog(Context context, FeedbackDialog parentDialog) {
        super(context, R.style.SelectDateDialog);
        this.context = context;
        this.parentDialog = parentDialog;
        getWindow().setContentView(R.layout.dialog_feedback_suggest);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-width and only as tall as its content, pinned to the bottom with 40% dimming behind
        // it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        editText = findViewById(com.dravator.basic.main.R.id.et_feedback);
        lengthText = findViewById(com.dravator.basic.main.R.id.tv_feedback_length);
        TextView submitText = findViewById(com.dravator.basic.main.R.id.tv_confirm);

        // The keyboard is opened 100 ms later through FeedbackSuggestKeyboardTask, once the window
        // has had time to attach.
        editText.postDelayed(new FeedbackSuggestKeyboardTask(this), 100);

        editText.addTextChangedListener(new FeedbackSuggestTextWatcher(this));
        submitText.setOnClickListener(new FeedbackSuggestSubmitListener(this));
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away so it does not stay open over the
        // parent.
        KeyboardUtils.hideSoftInput(editText);
        super.dismiss();

        // The context must be a FragmentActivity or this cast throws. Its fragment manager is used
        // to bring the parent dialog back.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        parentDialog.showDialog(fragmentManager);

    }

    @Override
    public void show() {
        super.show();

        Runnable task = new FeedbackSuggestFocusTask(this);

        // Posted 50 ms after super.show() so the task runs once the dialog is on screen.
        editText.postDelayed(task, 50);

    }
}

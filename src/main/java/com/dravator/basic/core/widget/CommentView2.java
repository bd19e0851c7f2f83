/*
 * Builds the comment sheet in the constructor and wires three controls: a text watcher that
 * enables send and reports each edit, a cancel button, and the send button. Send fans the trimmed
 * text out in a fixed order: the five CommentView.IClickListener fields through onCommentSubmit,
 * then the four OnSendListener slots through onSend, then the dialog listener with an empty image
 * list, and finally dismisses. show() adds a posted step that focuses the field and raises the
 * keyboard.
 */
package com.dravator.basic.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.R;
import com.dravator.basic.core.databinding.ViewCommentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment input sheet at the bottom of the screen: a text field, cancel and send. The hint names
 * the user replied to; send hands the trimmed text to every listener set and closes the sheet.
 * Empty text is not sent.
 */
public class CommentView2 extends Dialog {

    /** Send callback in the (send button, text) form. */
    public interface OnSendListener {
        void onSend(View view, String text);
    }

    /**
     * Set through setListener. onCommentInput gets the untrimmed text on every edit, onCancel
     * comes only from the cancel button, and onTopicPostComment comes on send.
     */
    public interface OnCommentDialogListener {
        void onTopicPostComment(CommentView2 keyboard, String content, List<String> imgUrls);

        void onCancel();

        void onCommentInput(String str);
    }

    public final EditText inputView;
    private final ViewCommentBinding binding;

    /**
     * Each of these public fields that is non-null gets onCommentSubmit on send, and they are
     * called in the order they are declared.
     */
    public CommentView.IClickListener listener;
    public CommentView.IClickListener sendListener;
    public CommentView.IClickListener clickListener;
    public CommentView.IClickListener commentSuccessListener;
    public CommentView.IClickListener callback;
    public OnSendListener commentListener;
    public OnSendListener commentActionListener;
    public OnSendListener dataSubmitListener;
    /**
     * Only one publish slot exists, and setPublishListener, setOnCommentClickListener and
     * setDispenser all overwrite it, so the last call wins.
     */
    private OnSendListener publishListener;
    private OnCommentDialogListener dialogListener;

    /**
     * @param replyName the user replied to, shown in the hint; empty for a new comment
     * @param input     text to start with, or null
     */
    public CommentView2(Context context, String replyName, String input) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ViewCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inputView = binding.etComment;
        // An empty or null replyName shows the plain prompt; otherwise the hint reads "回复 " plus
        // the name.
        inputView.setHint(TextUtils.isEmpty(replyName) ? "说点什么吧" : "回复 " + replyName);
        if (!TextUtils.isEmpty(input)) {
            inputView.setText(input);
            inputView.setSelection(input.length());
        }
        // Send starts enabled only when starting text was given; after that the watcher sets it on
        // every edit.
        binding.tvReply.setEnabled(!TextUtils.isEmpty(input));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed text, so a field holding only spaces keeps send disabled.
                binding.tvReply.setEnabled(s.toString().trim().length() > 0);
                if (dialogListener != null) {
                    dialogListener.onCommentInput(s.toString());
                }
            }
        });
        // Only this button reports onCancel; a dialog closed any other way tells the dialog
        // listener nothing.
        binding.tvCancel.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
            dismiss();
        });
        binding.tvReply.setOnClickListener(this::send);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The keyboard opens with the window, and the window is resized to make room for it,
            // so the sheet at the bottom stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void setListener(OnCommentDialogListener listener) {
        this.dialogListener = listener;
    }

    public void setPublishListener(OnSendListener listener) {
        this.publishListener = listener;
    }

    public void setOnCommentClickListener(OnSendListener listener) {
        this.publishListener = listener;
    }

    public void setDispenser(OnSendListener listener) {
        this.publishListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Posted so focus and the keyboard request run after the current show call has returned.
        inputView.post(() -> {
            inputView.requestFocus();
            KeyboardUtils.showSoftInput(inputView);
        });
    }

    private void send(View view) {
        String text = inputView.getText().toString().trim();
        // An empty trimmed text shows a toast and leaves the sheet open; no listener is called.
        if (text.isEmpty()) {
            HToast.showToast(getContext().getString(R.string.comment_empty_prompt));
            return;
        }
        for (CommentView.IClickListener l : new CommentView.IClickListener[]{listener, sendListener, clickListener, commentSuccessListener, callback}) {
            if (l != null) {
                l.onCommentSubmit(view, text);
            }
        }
        for (OnSendListener l : new OnSendListener[]{commentListener, commentActionListener, dataSubmitListener, publishListener}) {
            if (l != null) {
                l.onSend(view, text);
            }
        }
        if (dialogListener != null) {
            dialogListener.onTopicPostComment(this, text, new ArrayList<>());
        }
        // The sheet closes only after every listener has returned.
        dismiss();
    }
}

package com.lantavel.picture_edit.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lantavel.picture_edit.core.IMGText;

/**
 * Asks for a text and its colour; "完成" hands a non-empty text to the callback and closes.
 */
public class XyTextEditDialog extends Dialog {
    private final Callback callback;
    private EditText editText;
    private XyColorRadioGroup colorGroup;

    public XyTextEditDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        editText = new EditText(getContext());
        editText.setTextColor(Color.WHITE);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        colorGroup = new XyColorRadioGroup(getContext());
        colorGroup.setOnCheckedChangeListener((group, checkedId) -> editText.setTextColor(colorGroup.getCheckColor()));
        root.addView(colorGroup);
        Button done = new Button(getContext());
        done.setText("完成");
        done.setOnClickListener(v -> onDone());
        root.addView(done);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        editText.setText(null);
    }

    private void onDone() {
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text) && callback != null) {
            IMGText imgText = new IMGText();
            imgText.text = text;
            imgText.textColor = colorGroup.getCheckColor();
            imgText.backgroundColor = Color.TRANSPARENT;
            callback.addTextSticker(imgText);
        }
        dismiss();
    }

    public interface Callback {
        void addTextSticker(IMGText text);
    }
}

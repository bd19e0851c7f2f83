package com.lantavel.picture_edit.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lantavel.picture_edit.core.IMGText;
import com.lantavel.picture_edit.listener.IMGAddOneListener;

/**
 * A text sticker; a long press asks the listener to add one more sticker with the same text.
 */
public class IMGStickerTextView extends IMGStickerView {
    private final TextView textView;
    private IMGText text;
    public IMGAddOneListener listener;

    public IMGStickerTextView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnLongClickListener(v -> {
            if (listener != null && text != null) {
                IMGText copy = new IMGText();
                copy.text = text.text;
                copy.textColor = text.textColor;
                copy.backgroundColor = text.backgroundColor;
                listener.addTextSticker(copy);
            }
            return true;
        });
    }

    public void setText(IMGText text) {
        this.text = text;
        textView.setText(text.text);
        textView.setTextColor(text.textColor);
        textView.setBackgroundColor(text.backgroundColor);
    }

    public IMGText getText() {
        return text;
    }

    @Override
    protected View getContentView() {
        return textView;
    }
}

/*
 * Folds a text view to maxLinesFolded lines, ending it with "…" and a clickable expand hint, or
 * shows the whole text plus a shrink hint when expandTextData says it is expanded. originText
 * keeps the full text given through setText, and refreshText builds every displayed version from
 * it through showText, which flags the write so setText does not replace originText. Tapping a
 * hint flips the shared ExpandTextData and either lets expandClickListener redraw or calls
 * refreshText itself, while hintClicked stops the same tap from also reaching viewClickListener.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most a few lines with a "全文" hint at the end; tapping the hint expands it
 * (with a "收起" hint to fold it again) and tells the expand listener. A tap elsewhere on the text
 * goes to the view click listener.
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Folded/expanded state of the text, kept by the list item that shows it. */
    public static class ExpandTextData {
        public boolean expanded;
    }

    public interface OnExpandClickListener {
        void onClick(ExpandableTextView view);
    }

    public int maxLinesFolded = 4;
    public String toExpandHint = "全文";
    public String toShrinkHint = "收起";
    public int toExpandHintColor = Color.parseColor("#3F6FBF");
    public int toShrinkHintColor = Color.parseColor("#3F6FBF");
    public ExpandTextData expandTextData = new ExpandTextData();
    public CharSequence originText = "";
    public OnExpandClickListener expandClickListener;
    public View.OnClickListener viewClickListener;
    public boolean settingInternally;
    public boolean hintClicked;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        // The hint span's onClick sets hintClicked before this view click runs, so a tap on the
        // hint is swallowed here once instead of reaching viewClickListener.
        super.setOnClickListener(v -> {
            if (hintClicked) {
                hintClicked = false;
                return;
            }
            if (viewClickListener != null) {
                viewClickListener.onClick(v);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Writes from showText carry hints and truncation; only outside calls may replace the full
        // text.
        if (!settingInternally) {
            originText = text == null ? "" : text;
        }
        super.setText(text, type);
    }

    public void setExpandClickListener(OnExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    public void setViewClickListener(View.OnClickListener listener) {
        this.viewClickListener = listener;
    }

    public ExpandTextData getExpandTextData() {
        return expandTextData;
    }

    public void setExpandTextData(ExpandTextData data) {
        // Null means a fresh folded state, so refreshText never reads a null holder.
        this.expandTextData = data == null ? new ExpandTextData() : data;
        refreshText();
    }

    public void setToExpandHintColor(int color) {
        this.toExpandHintColor = color;
        refreshText();
    }

    public void setToShrinkHintColor(int color) {
        this.toShrinkHintColor = color;
        refreshText();
    }

    public void refresh() {
        refreshText();
    }

    /**
     * Lays the current text out again for the folded or expanded state; waits for a width first.
     */
    public void refreshText() {
        // Before the first layout the width is 0; the full text is shown now and one retry is
        // posted, which does nothing if the width is still 0.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            post(() -> {
                if (getWidth() - getPaddingLeft() - getPaddingRight() > 0) {
                    refreshText();
                }
            });
            showText(originText);
            return;
        }
        CharSequence text = originText;
        Layout layout = makeLayout(text, width);
        // Text that fits gets no hint at all, whatever the expanded flag says.
        if (layout.getLineCount() <= maxLinesFolded) {
            showText(text);
            return;
        }
        if (expandTextData.expanded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.append(' ');
            appendHint(builder, toShrinkHint, toShrinkHintColor);
            showText(builder);
            return;
        }
        String suffix = "…" + toExpandHint;
        // Character index just past the last folded line, e.g. line index 3 when maxLinesFolded is
        // 4.
        int end = layout.getLineEnd(maxLinesFolded - 1);
        int cut = end;
        // Drops one character at a time until the head plus "…" and hint fits the folded lines;
        // each try builds a new layout, and if nothing fits cut ends at 0 and only the hint is
        // shown.
        while (cut > 0) {
            SpannableStringBuilder probe = new SpannableStringBuilder(text.subSequence(0, cut));
            probe.append(suffix);
            if (makeLayout(probe, width).getLineCount() <= maxLinesFolded) {
                break;
            }
            cut--;
        }
        CharSequence head = text.subSequence(0, cut);
        // Trailing newlines would push the "…" onto an empty line of its own.
        while (head.length() > 0 && head.charAt(head.length() - 1) == '\n') {
            head = head.subSequence(0, head.length() - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(head);
        builder.append('…');
        appendHint(builder, toExpandHint, toExpandHintColor);
        showText(builder);
    }

    public Layout makeLayout(CharSequence text, int width) {
        TextPaint paint = getPaint();
        // Uses the view's own paint, spacing and padding so line counts match what the TextView
        // will draw.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    public void appendHint(SpannableStringBuilder builder, String hint, int color) {
        int start = builder.length();
        builder.append(hint);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                hintClicked = true;
                // The flag lives in the shared ExpandTextData; with expandClickListener set,
                // redrawing is left to that listener.
                expandTextData.expanded = !expandTextData.expanded;
                if (expandClickListener != null) {
                    expandClickListener.onClick(ExpandableTextView.this);
                } else {
                    refreshText();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colour is captured per hint, so later setToExpandHintColor calls need
                // refreshText to rebuild the span.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void showText(CharSequence text) {
        settingInternally = true;
        try {
            // SPANNABLE keeps the ClickableSpan clickable; the finally clears the flag even if
            // setText throws.
            super.setText(TextUtils.isEmpty(text) ? "" : text, BufferType.SPANNABLE);
        } finally {
            settingInternally = false;
        }
    }
}

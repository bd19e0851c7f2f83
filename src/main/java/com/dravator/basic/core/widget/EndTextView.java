/*
 * Keeps the full text in originalText and rebuilds what is shown in render, which each setter
 * calls. render lays the text out with a StaticLayout at layoutWidth. Text that fits within
 * foldedLines is shown as it is; longer text becomes either the folded head with "..." and the
 * open suffix, or the whole text plus the close suffix, with the suffix made tappable by a
 * ClickableSpan. When the width is not yet known, onSizeChanged posts another render.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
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
 * Text folded to maxLines with an open suffix (e.g. " 展开") at the end of the last line. Tapping
 * the suffix unfolds the whole text followed by the close suffix, which folds it again; with
 * isOtherClick the suffix runs the OtherClick instead.
 */
public class EndTextView extends AppCompatTextView {

    public interface OtherClick {
        void setClick();
    }

    private static final String ELLIPSIS = "...";

    /** Width the text is laid out in; 0 uses the view's own width once it is measured. */
    public int screenWidth;

    private CharSequence originalText = "";
    private String openSuffix = " 展开";
    private String closeSuffix = " 收起";
    private int openSuffixColor = Color.parseColor("#FF3F7FE0");
    /**
     * Stands in for TextView's own line limit: the real limit is always unlimited, and folding is
     * done by cutting the text.
     */
    private int foldedLines = 3;
    private boolean expanded;
    private boolean isOtherClick;
    private OtherClick otherClick;

    public EndTextView(Context context) {
        this(context, null);
    }

    public EndTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The link movement method routes taps to the suffix span, and the transparent highlight
        // hides the press colour.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOpenSuffix(String openSuffix) {
        // A null suffix becomes empty, and appendSuffix then adds nothing, which leaves no tap
        // target.
        this.openSuffix = openSuffix == null ? "" : openSuffix;
        render();
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix == null ? "" : closeSuffix;
        render();
    }

    public String getCloseSuffix() {
        return closeSuffix;
    }

    public void setOpenSuffixColor(int color) {
        this.openSuffixColor = color;
        render();
    }

    public void setIsOtherClick(boolean isOtherClick) {
        // Does not re-render; the flag is read on the next tap of the suffix.
        this.isOtherClick = isOtherClick;
    }

    public void setOtherClick(OtherClick otherClick) {
        this.otherClick = otherClick;
    }

    /** Lines shown while folded. */
    @Override
    public void setMaxLines(int maxLines) {
        foldedLines = maxLines;
        render();
    }

    @Override
    public int getMaxLines() {
        return foldedLines;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        // New text always starts folded.
        expanded = false;
        render();
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only with no fixed width and a real width change. It is posted so render runs after this
        // size pass.
        if (screenWidth <= 0 && w != oldw) {
            post(this::render);
        }
    }

    private int layoutWidth() {
        int width = screenWidth > 0 ? screenWidth : getWidth();
        return width - getPaddingLeft() - getPaddingRight();
    }

    private void render() {
        if (originalText == null) {
            return;
        }
        int width = layoutWidth();
        // Before the view has been measured, the plain text is shown unfolded.
        if (width <= 0) {
            setText(originalText);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), paint, width).build();
        // Text that fits gets no suffix and no tap target.
        if (full.getLineCount() <= foldedLines) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(originalText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            builder.append(originalText);
            appendSuffix(builder, closeSuffix);
        } else {
            int lastLine = foldedLines - 1;
            int start = full.getLineStart(lastLine);
            int end = full.getLineEnd(lastLine);
            float room = width - paint.measureText(ELLIPSIS + openSuffix);
            // The room is clamped at zero for when the suffix is wider than the view; ellipsize
            // returns the line unchanged when it fits, or cut with "…".
            CharSequence tail = TextUtils.ellipsize(originalText.subSequence(start, end), paint, Math.max(0, room), TextUtils.TruncateAt.END);
            builder.append(originalText.subSequence(0, start));
            String tailText = tail.toString();
            // A line ending in a hard break keeps its newline, and removing it keeps the suffix on
            // the same line.
            if (tailText.endsWith("\n")) {
                tailText = tailText.substring(0, tailText.length() - 1);
            }
            builder.append(tailText);
            // When ellipsize did not cut the line, three dots are added, so a folded text is
            // always marked.
            if (!tailText.endsWith("…")) {
                builder.append(ELLIPSIS);
            }
            appendSuffix(builder, openSuffix);
        }
        super.setMaxLines(Integer.MAX_VALUE);
        setText(builder);
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return;
        }
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With the flag and a callback both set, the suffix never toggles.
                if (isOtherClick && otherClick != null) {
                    otherClick.setClick();
                    return;
                }
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both suffixes are drawn in this one colour and without an underline.
                ds.setColor(openSuffixColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

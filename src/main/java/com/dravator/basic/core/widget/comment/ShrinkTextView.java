/*
 * Shows plain comment text cut to the view's line limit, ending in "..." and a themed "展开" button,
 * and expands it in place when the button is tapped. setCloseText measures with StaticLayout at
 * expandableWidth minus padding and trims characters until the tail fits. It then colors the first
 * headContentLength characters with the theme color and covers the body with a click span in
 * contentColor. The button calls ContentListener.onExpand and then setExpandText with the stored
 * content. A tap on the expanded body only reports onCollapse to the listener. expandableWidth, a
 * public field, must hold the drawn width before setCloseText runs.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShrinkTextView extends AppCompatTextView {
    /**
     * 控件可占用的最大宽度(target > 0)
     */
    public int expandableWidth = 0;
    /**
     * 实际的内容文本内容
     */
    public String content;
    /**
     * 折叠span
     */
    public SpannableString closeSpan = null;
    /**
     * 全文button
     */
    public final String closeLabel = "展开";

    /**
     * 作者头部分长度
     */
    public int headContentLength;

    /**
     * A color resource id, not a color value, for the body's click span. setContentColor affects
     * only later setCloseText or setExpandText calls.
     */
    public int contentColor = R.color.theme_black;

    public ShrinkTextView(Context context) {
        // Chains to the three-argument constructor with the platform text view style, so a view
        // built in code gets default TextView styling.
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShrinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headContentLength = 0;
    }

    /**
     * 设置最大行数
     */
    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
    }

    /**
     * 生成Layout
     */
    public final StaticLayout createLayout(String content) {
        // The width is used as given, with no fallback, so expandableWidth must be set to the
        // drawn width before measuring.
        return new StaticLayout(content, getPaint(), expandableWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    /**
     * 设置需要折叠后显示的文本
     *
     * @param content 完整的内容文本
     */
    public void setCloseText(CharSequence content) {
        // A null argument is treated as empty text.
        if (content == null) {
            content = "";
        }
        if (closeSpan == null) {
            closeSpan = new SpannableString(closeLabel);
            int themeColor = getThemeTextColor();
            // The listener reads the content field at tap time, so it expands whatever text the
            // latest setCloseText stored.
            ButtonSpan buttonSpan = new ButtonSpan(getContext(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExpand();
                    }
                    setExpandText(ShrinkTextView.this.content);
                }
            }, themeColor);
            closeSpan.setSpan(buttonSpan, 0, closeLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Passed to ShrinkTextClickListener below, which receives whether the text was cut.
        AtomicBoolean ellipsized = new AtomicBoolean(false);

        this.content = content.toString();
        int maxLines = getMaxLines();
        StringBuilder stringBuilder = new StringBuilder(this.content);
        // getMaxLines is -1 when no line limit is set, and the text is then shown whole.
        if (maxLines != -1) {
            StaticLayout layout = createLayout(stringBuilder.toString());
            if (layout.getLineCount() > maxLines) {
                // Cuts at the end of the last allowed line, then trims, so trailing spaces or a
                // line break do not push the tail onto a new line.
                String lastCharX = this.content.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // Measures the plain-string form of the text plus "..." plus the label, removing
                // one character per pass. Example: with maxLines 3, if the cut text plus "...展开"
                // takes 4 lines, one character is dropped and the layout rebuilt. This repeats
                // until the text takes 3 lines or is empty.
                while (true) {
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(lastCharX);
                    spanStr.append("...").append(closeSpan);
                    StaticLayout layoutContainsTail = createLayout(spanStr.toString());
                    int layoutLineCount = layoutContainsTail.getLineCount();
                    // lastCharX.length() - 1 == -1 holds only for an empty string, which ends the
                    // loop when nothing more can be removed.
                    if (layoutLineCount <= maxLines || lastCharX.length() - 1 == -1) {
                        break;
                    }
                    lastCharX = lastCharX.substring(0, lastCharX.length() - 1);
                }
                ellipsized.set(true);
                stringBuilder = new StringBuilder();
                stringBuilder.append(lastCharX).append("...");
            }
        }

        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        spannableString.setSpan(new ButtonSpan(getContext(), new ShrinkTextClickListener(this, ellipsized), contentColor), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int themeTextColor = getThemeTextColor();
        // The head color is clamped, so a head length beyond the text colors the whole text.
        if (headContentLength > 0) {
            if (headContentLength > spannableString.length()) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(themeTextColor)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(themeTextColor)), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannableString);
        // The button is appended only after a cut, so uncut text ends without a label.
        if (ellipsized.get()) {
            append(closeSpan);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns a color resource id: blue when treadAsBlue is true, otherwise red. Callers resolve
     * it with getResources().getColor.
     */
    private int getThemeTextColor() {
        int themeTextColor = R.color.color_theme_blue;
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            themeTextColor = R.color.color_theme_blue;
        } else {
            themeTextColor = R.color.color_theme_red;
        }
        return themeTextColor;
    }

    public void setExpandText(CharSequence content) {
        // Calls super directly to lift the line limit before the full text is set.
        super.setMaxLines(Integer.MAX_VALUE);
        // Empty or null input keeps the previously stored content, so the button's callback can
        // pass the field back in.
        if (!TextUtils.isEmpty(content)) {
            this.content = content.toString();
        }
        SpannableString spannableString = new SpannableString(this.content);
        // Tapping the expanded body only notifies onCollapse; the text itself stays expanded.
        spannableString.setSpan(new ButtonSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollapse();
                }
            }
        }, contentColor), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int themeTextColor = getThemeTextColor();

        if (headContentLength > 0)
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(themeTextColor)), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentListener(ContentListener listener) {
        this.listener = listener;
    }

    public ContentListener listener;

    public interface ContentListener {
        void onExpand();

        void onCollapse();
    }
}

/*
 * Shows an HTML comment body cut to the view's line limit, ending in "..." and a themed "展开"
 * button, and can redraw the body in full. Before setCollapsedText runs, setupExpandableWidth
 * needs a positive width and setMaxLines needs a line count, or the text is shown uncut. Both the
 * collapsed and the expanded path parse the markup with Html.fromHtml and strip trailing newlines.
 * Both then call addButtonSpan, which tints the first headContentLength characters gray and lays
 * one click span over the whole body. expand switches to the expanded path using the stored
 * content.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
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

public class ShrinkHtmlTextView extends AppCompatTextView {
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
    public SpannableString collapsedSpan = null;
    /**
     * 全文button
     */
    public final String expandLabel = "展开";

    /**
     * 作者头部分长度
     */
    public int headContentLength;

    public ShrinkHtmlTextView(Context context) {
        super(context);
        headContentLength = 0;
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headContentLength = 0;
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headContentLength = 0;
    }

    /**
     * 生成Layout
     */
    public final StaticLayout createLayout(Spanned content) {
        // Measures text with the view's own paint and line spacing at the width it will be drawn,
        // so the line counts match what is shown.
        int paddingX = expandableWidth - getPaddingLeft() - getPaddingRight();
        // A width of zero or less falls back to 1000 pixels, so StaticLayout always gets a
        // positive width.
        if (paddingX <= 0) {
            paddingX = 1000;
        }
        return new StaticLayout(content, getPaint(), paddingX, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(),
                getLineSpacingExtra(), false);
    }

    /**
     * 该控件可占用的可展开的最大宽度,用于计算还需要多少行
     *
     * @param expandableWidth
     */
    public void setupExpandableWidth(int expandableWidth) {
        this.expandableWidth = expandableWidth;
    }

    /**
     * 设置需要折叠后显示的文本
     *
     * @param content 完整的内容文本
     */
    public void setCollapsedText(String content) {
        // The button span is made on first use from the theme current at that time; a later theme
        // change does not rebuild it.
        if (collapsedSpan == null) {
            collapsedSpan = new SpannableString(expandLabel);
            int themeTextColor;
            // A theme code of 0 selects blue, and any other code selects red.
            if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                themeTextColor = R.color.color_theme_blue;
            } else {
                themeTextColor = R.color.color_theme_red;
            }
            ButtonSpan buttonSpan = new ButtonSpan(getContext(), new ShrinkHtmlClickListener(this, 0), themeTextColor);
            collapsedSpan.setSpan(buttonSpan, 0, expandLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Stored even when empty, so expand later redraws this same value.
        this.content = content;
        if (TextUtils.isEmpty(content)) {
            setText("");
            return;
        }
        boolean ellipsized = false;

        int maxLines = getMaxLines();

        // Applies the same "text-align: right" to "text-align: end" rewrite as setExpandedText, so
        // both states parse identical markup.
        String s = TextUtils.isEmpty(content) ? "" : (content.contains("text-align: right") ? content.replace("text-align: right", "text-align: end") : content);
        Spanned spannedString = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        CharSequence text = spannedString;

        // getMaxLines returns -1 when no line limit is set. Without a line limit or a known width,
        // the whole text is shown.
        if (maxLines != -1 && expandableWidth > 0) {
            StaticLayout layout = createLayout(spannedString);
            if (layout.getLineCount() > maxLines) {
                // Offset just past the last character that fits on the final allowed line. It is
                // clamped to the text length before the cut.
                int lastCharX = layout.getLineEnd(maxLines - 1);
                text = spannedString.subSequence(0, Math.min(lastCharX, spannedString.length()));
                // Drops one character per pass until the text plus "..." and the button fits.
                // Example: with maxLines 2 and a 4-line layout whose second line ends at offset
                // 40, the first 40 characters plus the tail wrap to 3 lines. Then 39 characters
                // are tried, and so on, until the tail fits in 2 lines or the text is empty.
                while (true) {
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(text);
                    spanStr.append("...").append(collapsedSpan);
                    StaticLayout layoutContainsTail = createLayout(spanStr);
                    int layoutLineCount = layoutContainsTail.getLineCount();
                    if (layoutLineCount <= maxLines || text.length() <= 0) {
                        break;
                    }
                    text = text.subSequence(0, text.length() - 1);
                }
                ellipsized = true;
            }
        }

        SpannableStringBuilder s1 = new SpannableStringBuilder(text);

        // Removes trailing newlines, such as those Html.fromHtml emits after block elements, so
        // "..." and the button sit on the last text line rather than on an empty line below it.
        while (s1.length() > 0 && s1.charAt(s1.length() - 1) == '\n') {
            s1.delete(s1.length() - 1, s1.length());
        }
        if (ellipsized) {
            s1.append("...");
        }
        addButtonSpan(s1);
        setText(s1);
        if (ellipsized) {
            // The button is appended only when the text was cut. Link movement is enabled so taps
            // on clickable spans in the text are passed to them.
            append(collapsedSpan);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void addButtonSpan(SpannableStringBuilder s) {
        int color = Color.parseColor("#999999");
        // The gray tint is clamped to the text length, so a head length longer than the text tints
        // the whole text.
        if (headContentLength > 0)
            s.setSpan(new ForegroundColorSpan(color), 0, Math.min(headContentLength, s.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This span covers the full body, head included, and carries a listener created with this
        // view and 1.
        s.setSpan(new ButtonSpan(getContext(), new ShrinkHtmlClickListener(this, 1), R.color.comment_content_color), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
    }

    public void setContentListener(ContentListener listener) {
        this.listener = listener;
    }

    public ContentListener listener;

    public interface ContentListener {
        void onExpand();
    }

    /**
     * HtmlText点击事件
     */
    public final void expand(View widget) {
        // Calls super directly to lift the line limit, so the full text is not clipped.
        super.setMaxLines(Integer.MAX_VALUE);
        // Redraws from the stored field; the widget argument is not used.
        setExpandedText(content);
    }

    /**
     * Renders the complete markup with no ellipsis and no "展开" button. Link movement is still set,
     * so the body span keeps receiving taps.
     */
    public void setExpandedText(String content) {
        this.content = content;
        String s = TextUtils.isEmpty(content) ? "" : (content.contains("text-align: right") ? content.replace("text-align: right", "text-align: end") : content);
        Spanned spannedString = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder s1 = new SpannableStringBuilder(spannedString);
        while (s1.length() > 0 && s1.charAt(s1.length() - 1) == '\n') {
            s1.delete(s1.length() - 1, s1.length());
        }
        addButtonSpan(s1);
        setText(s1);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }
}

/*
 * Shows comment text cut to a line limit, with a time label. Cut text ends in "..." and a "展开"
 * plus time button whose time part is drawn smaller and gray. Uncut or expanded text ends in the
 * bare time in the same small gray style. setTime must run before the first setCloseText and
 * setExpandText, because the button span and the time span are each built once, from the time
 * current at that moment. Measuring uses StaticLayout at expandableWidth minus padding. The head
 * part gets the theme color, and the whole body gets a click span made with COLLAPSE when
 * collapsed and EXPAND when expanded.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class ShrinkTimerTextView extends AppCompatTextView {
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
     * Time suffix for the expanded state, built on the first setExpandText call and reused after
     * that.
     */
    public SpannableString timeSpan = null;

    /**
     * Button text; setTime replaces it with "展开" followed by the time.
     */
    public String expandText = "展开";
    /**
     * Passed to ShrinkTimerClickListener: EXPAND by setExpandText and COLLAPSE by setCloseText.
     */
    public static final int EXPAND = 0;
    public static final int COLLAPSE = 1;

    /**
     * 作者头部分长度
     */
    public int headContentLength;

    /**
     * Gray as a color value, not a resource id, used for the time text.
     */
    public final int grayColor = Color.parseColor("#999999");

    public ShrinkTimerTextView(Context context) {
        super(context);
        headContentLength = 0;
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headContentLength = 0;
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The width is used as given, so expandableWidth must be set to the drawn width first.
        return new StaticLayout(content, getPaint(), expandableWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    /**
     * 设置需要折叠后显示的文本
     *
     * @param content 完整的内容文本
     */
    public void setCloseText(CharSequence content) {
        // The cached button is reused on later calls and keeps the label and time it was built
        // with.
        SpannableString temp = closeSpan;
        int color = grayColor;
        if (temp == null) {
            closeSpan = new SpannableString(expandText);
            int themeTextColor;
            // Theme code 0 gives a blue button and any other code a red one. The head color below
            // uses treadAsBlue instead.
            if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                themeTextColor = R.color.color_theme_blue;
            } else {
                themeTextColor = R.color.color_theme_red;
            }
            ButtonSpan buttonSpan = new ButtonSpan(getContext(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExpand();
                    }
                    setExpandText(ShrinkTimerTextView.this.content);
                }
            }, themeTextColor);
            closeSpan.setSpan(buttonSpan, 0, expandText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The last time.length() characters of the label are the time, and they get 0.7 size
            // and gray. Example: time "10:30" makes the label "展开10:30", so characters 2 to 7 are
            // shrunk and grayed.
            closeSpan.setSpan(new RelativeSizeSpan(0.7f), expandText.length() - time.length(), expandText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            closeSpan.setSpan(new ForegroundColorSpan(color), expandText.length() - time.length(), expandText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        // A null argument is not handled and throws NullPointerException at toString.
        this.content = content.toString();
        int maxLines = getMaxLines();
        StringBuilder stringBuilder = new StringBuilder(this.content);
        boolean over = false;
        if (maxLines != -1) {
            StaticLayout layout = createLayout(stringBuilder.toString());
            if (layout.getLineCount() > maxLines) {
                // Cuts at the end of the last allowed line and trims the result.
                String lastCharX = this.content.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // String concatenation uses the label's plain text. This measures the cut text
                // plus "..." plus "展开" and the time at full size, without the 0.7 size span.
                String desTruncation = this.content.substring(0, layout.getLineEnd(maxLines - 1)).trim() + "..." + closeSpan;
                StaticLayout layoutContainsTail = createLayout(desTruncation);
                // Drops one character per pass and remeasures until the tail fits in maxLines or
                // the text is empty.
                while (true) {
                    int layoutLineCount = layoutContainsTail.getLineCount();
                    if (layoutLineCount <= maxLines || lastCharX.length() - 1 == -1) {
                        break;
                    }
                    lastCharX = lastCharX.substring(0, lastCharX.length() - 1);
                    layoutContainsTail = createLayout(lastCharX + "..." + closeSpan);
                }
                over = true;
                stringBuilder = new StringBuilder();
                stringBuilder.append(lastCharX).append("...");

            }
        }

        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        // The collapsed body's click span is built with COLLAPSE.
        spannableString.setSpan(new ButtonSpan(getContext(), new ShrinkTimerClickListener(this, COLLAPSE), R.color.comment_content_color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int themeTextColor;
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            themeTextColor = R.color.color_theme_blue;
        } else {
            themeTextColor = R.color.color_theme_red;
        }

        // The head color is clamped to the text length.
        if (headContentLength > 0) {
            if (headContentLength > spannableString.length()) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(themeTextColor)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(themeTextColor)), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannableString);
        // Cut text ends with the cached button. Text that fits ends with the current time alone,
        // styled like the button's time part.
        if (over) {
            append(closeSpan);
        } else {
            SpannableString spannableString1 = new SpannableString(time);
            spannableString1.setSpan(new RelativeSizeSpan(0.7f), 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(color), 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            append(spannableString1);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setExpandText(String content) {
        // Calls super directly to lift the line limit before the full text is shown.
        super.setMaxLines(Integer.MAX_VALUE);

        if (timeSpan == null) {
            timeSpan = new SpannableString(time);
            timeSpan.setSpan(new RelativeSizeSpan(0.7f), 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            timeSpan.setSpan(new ForegroundColorSpan(grayColor), 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Unlike setCloseText, this does not store the content field; the argument is shown
        // directly.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ButtonSpan(getContext(), new ShrinkTimerClickListener(this, EXPAND), R.color.comment_content_color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int themeTextColor;
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            themeTextColor = R.color.color_theme_blue;
        } else {
            themeTextColor = R.color.color_theme_red;
        }

        if (headContentLength > 0) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(themeTextColor)), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        // The expanded text ends with the cached time span and has no "展开" label.
        append(timeSpan);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }

    public void setContentListener(ContentListener listener) {
        this.listener = listener;
    }

    public ContentListener listener;

    public interface ContentListener {
        void onExpand();

        void onCollapse();
    }

    /**
     * Time text appended after the body. It stays empty until setTime is called, so the button
     * then reads only "展开".
     */
    public String time = "";

    public void setTime(String time) {
        this.time = time;
        // The button text is "展开" followed by the latest time only.
        this.expandText = "展开" + this.time;
    }
}

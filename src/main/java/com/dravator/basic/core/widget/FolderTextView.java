/*
 * Shows text folded to foldLine lines with "..." and a clickable unfold tail, and shows the whole
 * text (optionally with a fold tail) once toggled. Outside setText calls store the raw text in
 * fullText and clear drawn. The next onDraw then rebuilds the display string, appending " #name"
 * for each topic, and pushes a styled span through super.setText while settingFoldedText is set,
 * so the stored text is kept. fitText finds the longest prefix that fits by calling
 * compareFoldLine, which measures candidates with createLayout. buildTopicSpan links the topic
 * tags and the tail, and onMeasure clips the folded height.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开以及收起的TextView
 */
public class FolderTextView extends AppCompatTextView {

    /**
     * 全文
     */
    public String fullText;

    /**
     * 折叠
     */
    public String foldText;
    /**
     * 折叠-点击
     */
    public String unFoldText;
    /**
     * 展开颜色
     */
    public int tailColor;
    /**
     * 展开是否用粗体文字
     */
    public final boolean tailBold;
    /**
     * 展开文字大小
     */
    public final int tailTextSize;
    /**
     * 默认折叠行数
     */
    public int foldLine;
    /**
     * 已展开是否能够再折叠(点击收起)
     */
    public boolean canFoldAgain = false;

    /**
     * Used when the foldLine attribute is absent.
     */
    private static final int DEFAULT_FOLD_LINE = 2;

    /**
     * 是否是展开状态
     */
    public boolean expanded = false;

    /**
     * 是否已经画好了
     */
    public boolean drawn = false;

    /**
     * 是否正在设置中
     */
    public boolean settingFoldedText = false;

    /**
     * 当内容小于行数时，是否有展开的后缀 *
     */
    public boolean alwaysShowUnFold = false;
    /**
     * 去掉空行
     */
    public boolean removeLineBreak = false;

    /**
     * Receives the url and name of a tapped topic tag; while null, topic taps do nothing.
     */
    public OnTopicClickListener topicClickListener;
    /**
     * 行间距增量，由setLineSpacing设置
     */
    public float spacingAdd = 0.0f;
    /**
     * 行间距倍数，由setLineSpacing设置
     */
    public float spacingMult = 1.0f;

    /**
     * When set, tapping the tail calls this instead of toggleExpanded, so the view no longer flips
     * state by itself.
     */
    public OnClickOpen clickOpenListener;
    /**
     * Each non-empty name is appended to the display text as " #name" in onDraw and then linked by
     * buildTopicSpan.
     */
    public List<TopicInfo> topics = new ArrayList<>();

    static {
        Color.parseColor("#e02717");
    }

    /**
     * Builds source[0, end) + "..." + unFoldText and returns 0 when it fills exactly foldLine lines and
     * one extra character would start a new line, so end is the longest prefix that fits. Returns 1
     * when it is already too long, and -1 when it is shorter or still leaves room. end must not
     * exceed source.length().
     */
    public final int compareFoldLine(int end, String source) {
        StringBuilder sb = new StringBuilder();
        sb.append(source, 0, end);
        sb.append("...");
        sb.append(unFoldText);
        StaticLayout layout = createLayout(sb.toString());
        StaticLayout compareLayout = createLayout(sb.toString() + "A");
        // Both counts come from createLayout, so they use the same width, paint and line spacing
        // the view draws with; the extra "A" tells a string that exactly fills the last line from
        // one that still has room.
        int computedLines = layout.getLineCount();
        int computedNextLines = compareLayout.getLineCount();
        if (computedLines == getFoldLine()
                && computedNextLines == getFoldLine() + 1) {
            return 0;
        } else if (computedLines > getFoldLine()) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Wraps sourceText in a SpannableString and, for each topic with a non-empty name, colours and
     * links the first "#name" it finds, with a tap reporting url and name to topicClickListener.
     * When enableTail is set and the range is not empty, it then attaches the shared toggleSpan
     * over [toggleStart, toggleEnd); callers pass -1, -1 for no tail.
     */
    public final SpannableString buildTopicSpan(String sourceText, int toggleStart, int toggleEnd, boolean enableTail, boolean inferTopicRange) {
        SpannableString spannableString = new SpannableString(sourceText);
        int color = Color.parseColor("#FFFF9E97");
        if (topics != null && !topics.isEmpty()) {
            for (TopicInfo topic : topics) {
                if (topic == null) {
                    continue;
                }
                String name = topic.name;
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                String target = "#" + name;
                // indexOf finds only the first occurrence, so a tag that appears twice is linked
                // once; -1 means the tag is absent, for example cut off by fitText.
                int realStart = sourceText.indexOf(target);
                String url = topic.url;
                if (realStart == -1 && inferTopicRange) {
                    String inferredTarget = "#" + name;
                    int inferredStart = sourceText.indexOf(inferredTarget);
                    if (inferredStart != -1) {
                        int inferredEnd = Math.min(inferredStart + inferredTarget.length(), sourceText.length());
                        if (inferredStart >= 0 && inferredEnd <= spannableString.length() && inferredStart < inferredEnd) {
                            spannableString.setSpan(new ForegroundColorSpan(color), inferredStart, inferredEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (topicClickListener != null) {
                                        topicClickListener.onTopicClick(url, name);
                                    }
                                }

                                @Override
                                public final void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // Drops the default link underline and forces the topic
                                    // colour, so the tag reads as coloured text.
                                    ds.setUnderlineText(false);
                                    ds.setColor(Color.parseColor("#FFFF9E97"));
                                }
                            }, inferredStart, inferredEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    continue;
                }
                if (realStart == -1) {
                    continue;
                }
                int realEnd = realStart + target.length();
                // Keeps setSpan from getting a range outside the text, which would throw.
                if (realStart < 0 || realEnd > spannableString.length() || realStart >= realEnd) {
                    continue;
                }
                spannableString.setSpan(new ForegroundColorSpan(color), realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (topicClickListener != null) {
                            topicClickListener.onTopicClick(url, name);
                        }
                    }

                    @Override
                    public final void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FFFF9E97"));
                    }
                }, realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (enableTail && toggleStart >= 0 && toggleEnd > toggleStart) {
            spannableString.setSpan(toggleSpan, toggleStart, toggleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Width is the view width minus horizontal padding; before layout, when that is 0, it falls
     * back to the measured width minus padding and then to at least 1 pixel, because StaticLayout
     * needs a positive width. Spacing comes from the values captured by setLineSpacing.
     */
    public final StaticLayout createLayout(String text) {
        int measuredWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (measuredWidth <= 0) {
            measuredWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        }
        if (measuredWidth <= 0) {
            measuredWidth = Math.max(1, getMeasuredWidth());
        }
        return new StaticLayout(text, getPaint(), measuredWidth, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, true);
    }

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes. foldText and unFoldText fall back to fixed labels, and a
     * foldLine below 1 throws. The tail colour defaults to the blue theme colour when the theme
     * code is 0, otherwise red, and a tailTextSize of 0 means the tail uses the view's own text
     * size.
     */
    public FolderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FolderTextView);
        foldText = typedArray.getString(R.styleable.FolderTextView_foldText);
        if (foldText == null) {
            foldText = "收起";
        }
        unFoldText = typedArray.getString(R.styleable.FolderTextView_unFoldText);
        if (unFoldText == null) {
            unFoldText = "展开";
        }
        foldLine = typedArray.getInt(R.styleable.FolderTextView_foldLine, DEFAULT_FOLD_LINE);
        if (foldLine < 1) {
            throw new RuntimeException("foldLine must not less than 1");
        }
        int colorDefault = getContext().getColor(AppThemeInstance.getInstance().getThemeColorCode() == 0 ? R.color.color_theme_blue : R.color.color_theme_red);
        tailColor = typedArray.getColor(R.styleable.FolderTextView_tailTextColor, colorDefault);
        tailBold = typedArray.getBoolean(R.styleable.FolderTextView_tailTextBold, false);
        tailTextSize = typedArray.getDimensionPixelSize(R.styleable.FolderTextView_tailTextSize, 0);
        canFoldAgain = typedArray.getBoolean(R.styleable.FolderTextView_canFoldAgain, false);
        removeLineBreak = typedArray.getBoolean(R.styleable.FolderTextView_removeLineBreak, false);
        // The TypedArray must be recycled after all reads and never touched again.
        typedArray.recycle();

    }

    /**
     * 产生一个toggle
     * <p/>
     * 如果处于折叠状态，提供展开；如果处于展开状态，则可以提供收起的功能
     */
    public final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // clickOpenListener takes precedence; without it a tap flips between folded and
            // expanded.
            if (clickOpenListener != null) {
                clickOpenListener.onClick();
            }else {
                toggleExpanded();
            }
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            ds.setColor(tailColor);
            ds.setFakeBoldText(tailBold);
            // Example: with tailTextSize 0, the tail is drawn at getTextSize(), the same size as
            // the body.
            ds.setTextSize(tailTextSize > 0 ? tailTextSize : getTextSize());
            // A transparent highlight hides the press background that LinkMovementMethod draws
            // behind a tapped span.
            setHighlightColor(Color.TRANSPARENT);
        }
    };

    /**
     * 对文本进行裁剪
     *
     * @param sourceText 被裁剪的文本内容
     * @return 裁剪完成的文本
     */
    public final String fitText(String sourceText) {
        String result;
        // Binary search over the prefix length in [0, length-1]. A result of 1 (too long) moves
        // bottom below middle, and -1 (room left) moves top above it. The search stops at an exact
        // fit or when the range closes. Example: for a 101-char source, bottom is 100 and middle
        // is 50; if 50 chars plus "..." and the tail take 3 lines with foldLine 2, bottom becomes
        // 49 and middle 24.
        int top = 0;
        int bottom = sourceText.length() - 1;
        int middle = bottom / 2;
        int comp = compareFoldLine(middle, sourceText);
        while (comp != 0 && bottom > top) {
            if (comp > 0) {
                bottom = middle - 1;
            } else if (comp < 0) {
                top = middle + 1;
            }
            middle = (top + bottom) / 2;
            comp = compareFoldLine(middle, sourceText);
        }
        // An exact fit means the prefix plus "..." plus the tail fills exactly foldLine lines.
        if (comp == 0) {
            //最长字符串的后面加上"..."
            StringBuilder sb = new StringBuilder();
            sb.append(sourceText, 0, middle);
            sb.append("...");
            sb.append(unFoldText);
            result = sb.toString();
        } else {
            //超出行数时，截到折叠行末尾减1后重新裁剪
            StringBuilder sb = new StringBuilder();
            sb.append(sourceText);
            sb.append("...");
            sb.append(unFoldText);
            StaticLayout layout = createLayout(sb.toString());
            // Even with no exact fit, the source is cut at the end of the last allowed line (index
            // foldLine-1), dropped by one more char and fitted again. The new source is always
            // shorter, so the recursion ends.
            if (layout.getLineCount() > getFoldLine()) {
                int endPos = layout.getLineEnd(getFoldLine() - 1);
                if (sourceText.length() < endPos) {
                    endPos = sourceText.length();
                }
                // With at most one char left, nothing worth keeping remains, so only "..." and the
                // tail are shown.
                if (endPos > 1) {
                    result = fitText(sourceText.substring(0, endPos - 1));
                } else {
                    result = "..." + unFoldText;
                }
            } else {
                // The whole source plus the tail fits within foldLine lines, so it is returned
                // unchanged.
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * 切换展开及收起状态
     */
    public final void toggleExpanded() {
        expanded = !expanded;
        // Clearing drawn makes the next onDraw rebuild the text for the new state instead of
        // reusing the old spans.
        drawn = false;
        super.invalidate();
    }

    public String getFoldText() {
        return foldText;
    }

    public int getFoldLine() {
        return foldLine;
    }

    public String getUnFoldText() {
        return unFoldText;
    }

    public String getFullText() {
        return fullText;
    }

    public int getTailColor() {
        return tailColor;
    }

    public OnClickOpen getOnClickOpen() {
        return clickOpenListener;
    }

    public void setFoldText(String text) {
        foldText = text;
        super.invalidate();
    }

    /**
     * Applies the same lower bound as the constructor and clears drawn so the fold is recomputed.
     */
    public void setFoldLine(int line) {
        if (line < 1) {
            throw new RuntimeException("foldLine must not less than 1");
        }
        foldLine = line;
        drawn = false;
        super.invalidate();
    }

    public void setCanFoldAgain(boolean canFold) {
        canFoldAgain = canFold;
        super.invalidate();
    }
    /**
     * Does not invalidate; the flag is read the next time onDraw rebuilds the text.
     */
    public void setAlawysShowUnFold(boolean alawysShowUnFold) {
        this.alwaysShowUnFold = alawysShowUnFold;
    }
    public void setUnFoldText(String text) {
        unFoldText = text;
        super.invalidate();
    }

    public void setTailColor(int color) {
        tailColor = color;
        super.invalidate();
    }

    public void setOnClickOpen(OnClickOpen clickOpenListener) {
        this.clickOpenListener = clickOpenListener;
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.topicClickListener = listener;
    }

    public void setTopicList(List<TopicInfo> newTopics) {
        // A null list becomes an empty one, so onDraw and buildTopicSpan can iterate without a
        // null check.
        topics = newTopics == null ? new ArrayList<>() : newTopics;
        drawn = false;
        super.invalidate();
    }

    /**
     * Rebuilds the shown text only while drawn is false and then marks it drawn, so later frames
     * reuse the same spans. It shows text plus an unfold tail when alwaysShowUnFold is set and the
     * text plus tail fits, and plain linked text when the text alone fits. When neither fits, it
     * shows the full text (with a fold tail if canFoldAgain) if expanded, or else the fitText
     * result with an unfold tail.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (!drawn) {
            String text = fullText;
            // Example: fullText "hi" with one topic named "a" becomes "hi #a", which
            // buildTopicSpan then finds and links.
            if (topics != null && !topics.isEmpty()) {
                StringBuilder sb = new StringBuilder(text);
                for (TopicInfo topic : topics) {
                    if (topic == null) {
                        continue;
                    }
                    String name = topic.name;
                    if (!TextUtils.isEmpty(name)) {
                        sb.append(" #").append(name);
                    }
                }
                text = sb.toString();
            }
            if (removeLineBreak && !TextUtils.isEmpty(text)) {
                // replace works on non-overlapping pairs, so "\n\n\n\n" becomes "\n\n", not "\n".
                text = text.replace("\n\n", "\n");
            }
            // With alwaysShowUnFold, text that fits still gets the unfold tail. The fit test
            // measures it with unFoldText appended.
            settingFoldedText = true;
            StaticLayout noLimitLayout = createLayout(text + unFoldText);
            if (alwaysShowUnFold && noLimitLayout.getLineCount() <= getFoldLine()) {
                text = text + unFoldText;
                // The toggle covers the last unFoldText.length() chars, which are exactly the
                // appended tail.
                super.setText(buildTopicSpan(text, text.length() - unFoldText.length(), text.length(), true, false));
                // LinkMovementMethod is what delivers taps to the ClickableSpans; without it,
                // neither the tail nor the topics respond.
                super.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (createLayout(text).getLineCount() <= getFoldLine()) {
                //行数不超出限制
                super.setText(buildTopicSpan(text, -1, -1, false, false));
                super.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                settingFoldedText = true;
                CharSequence displayText;
                if (expanded) {
                    if (canFoldAgain) {
                        // This is a second pass on text already collapsed above, so "\n\n\n\n"
                        // ends up as "\n" here.
                        String expandedText = removeLineBreak && !TextUtils.isEmpty(text) ? text.replace("\n\n", "\n") : text;
                        String expandedFullText = expandedText + foldText;
                        displayText = buildTopicSpan(expandedFullText, expandedFullText.length() - foldText.length(), expandedFullText.length(), true, false);
                    } else {
                        displayText = buildTopicSpan(text, -1, -1, false, false);
                    }
                } else {
                    // In folded mode with removeLineBreak, every newline is removed before
                    // fitting, so the text wraps only by width.
                    String filterText = removeLineBreak && !TextUtils.isEmpty(text) ? text.replace("\n", "") : text;
                    String ellipsizedText = fitText(filterText);
                    // Every fitText result ends with unFoldText, so the toggle range is always its
                    // final chars.
                    displayText = buildTopicSpan(ellipsizedText, ellipsizedText.length() - unFoldText.length(), ellipsizedText.length(), true, true);
                }
                super.setText(displayText);
                super.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        super.onDraw(canvas);
        // After the draw, settingFoldedText is cleared so that any later setText counts as an
        // outside change and replaces fullText.
        drawn = true;
        settingFoldedText = false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // While folded, if the layout has more lines than foldLine, the height becomes that of the
        // text up to the end of line foldLine-1, plus vertical padding; the width stays as
        // measured.
        if (!expanded) {
            Layout layout = getLayout();
            int textContentWidth = getMeasuredWidth();
            int maxLines = getFoldLine();
            if (maxLines < layout.getLineCount()) {
                int lastCharShowing = layout.getLineEnd(maxLines - 1);
                if (lastCharShowing > 0) {
                    String shortStr = getText().subSequence(0, lastCharShowing).toString();
                    StaticLayout staticLayout = createLayout(shortStr);
                    int textHeight = staticLayout.getHeight();
                    setMeasuredDimension(
                            textContentWidth, textHeight + getPaddingTop() + getPaddingBottom());
                }
            }
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Calls from onDraw run with settingFoldedText set and leave fullText alone; any other
        // call, or any call while fullText is empty, stores the new text and forces a rebuild.
        if (TextUtils.isEmpty(fullText) || !settingFoldedText) {
            // 已经处于折叠状态 设置文字一定是外部的操作
            drawn = false;
            fullText = String.valueOf(text);
        }
        super.setText(text, type);
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        // Stored so that createLayout measures with the same spacing the TextView renders with;
        // otherwise the fold tests would count lines differently from the screen.
        this.spacingAdd = add;
        this.spacingMult = mult;
        super.setLineSpacing(add, mult);
    }

    public static class TopicInfo {
        /**
         * Matched in the text as "#" + name; an empty name is skipped everywhere.
         */
        public String name;
        public String url;
    }

    /**
     * Set through setOnClickOpen to replace the built-in toggle on a tail tap.
     */
    public interface OnClickOpen {
        void onClick();
    }

    public interface OnTopicClickListener {
        /**
         * tag receives the topic name without the "#".
         */
        void onTopicClick(String url, String tag);
    }


}

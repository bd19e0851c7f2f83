/*
 * Vertical layout that shows a title and body text at the bottom of a photo-set detail page. Each
 * constructor calls initView, which reads the bot_title and bot_content attributes and inflates
 * the layout into this view. It keeps the title and content views and shows the raw attribute
 * text. setContent and setTtitle later replace that text with parsed HTML. setPage throws a
 * NullPointerException on every call.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

/**
 * 图集详情页面底部文字显示布局
 */

public class VerticalBottomLayout extends LinearLayout {
    public TextView titleView;
    public TextView contentView;
    public View inflatedView;

    public VerticalBottomLayout(Context context) {
        super(context);
        // With null attrs both attribute strings come back null, so the views start empty.
        initView(context, null);
    }

    public VerticalBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VerticalBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.bot_arr);
        String title = typedArray.getString(R.styleable.bot_arr_bot_title);
        String content = typedArray.getString(R.styleable.bot_arr_bot_content);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this layout itself, so inflatedView is the same
        // object as this.
        inflatedView = inflater.inflate(R.layout.vertical_bottom_phtot_detail, this, true);
        titleView = inflatedView.findViewById(R.id.tv_title);
        contentView = inflatedView.findViewById(R.id.tv_content);

        LinearLayout mediaLayout = inflatedView.findViewById(R.id.media_layout);
        ImageView media_img = inflatedView.findViewById(R.id.media_img);
        TextView media_name = inflatedView.findViewById(R.id.media_name);
        TextView media_time = inflatedView.findViewById(R.id.media_time);
        FrameLayout isShowLayout = inflatedView.findViewById(R.id.isShowLayout);
        TextView text_name = inflatedView.findViewById(R.id.text_name);
        LinearLayout outer_layout = inflatedView.findViewById(R.id.outer_layout);

        // Attribute text is shown as plain text; only the setters parse HTML.
        contentView.setText(content);
        titleView.setText(title);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setContent(String content) {
        // Null or empty content hides the view entirely; otherwise it is parsed as HTML and shown.
        if(TextUtils.isEmpty(content)){
            contentView.setText(content);
            contentView.setVisibility(GONE);
        } else {
            contentView.setText(Html.fromHtml(content));
            contentView.setVisibility(VISIBLE);
        }
    }

    public void setTtitle(String content) {
        // An empty title is ignored and the previous title stays.
        if (titleView != null && !TextUtils.isEmpty(content)) {
            titleView.setText(Html.fromHtml(content));
        }
    }

    public void setPage(String page) {
        // Throws on every call, whatever the argument.
        throw new NullPointerException();
    }

}

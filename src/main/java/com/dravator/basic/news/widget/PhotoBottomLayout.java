/*
 * Shows a photo's caption in a scrollable strip. Every constructor inflates the same layout into
 * this LinearLayout and makes its text view scroll by itself, and setPhotoBottomDetail replaces
 * the text.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;

public class PhotoBottomLayout extends LinearLayout {

    public final TextView textView;

    public final Context context;


    public PhotoBottomLayout(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.phtoto_bottom_layout, this, true);
        textView = view.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets the text scroll inside its own bounds when it is taller
        // than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        this.context = context;

    }

    public PhotoBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.phtoto_bottom_layout, this, true);
        textView = view.findViewById(R.id.tv_content);
        textView.setMovementMethod(new ScrollingMovementMethod());
        this.context = context;

    }

    public PhotoBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.phtoto_bottom_layout, this, true);
        textView = view.findViewById(R.id.tv_content);
        textView.setMovementMethod(new ScrollingMovementMethod());
        this.context = context;

    }

    /**
     * Shows the picture's title line (empty when the site hides it) above its caption, in the one
     * scrolling text view, scrolled back to the top.
     */
    public void setPhotoBottomDetail(String notes, String description) {
        // Notes A and description B give A, a newline, then B; empty notes give just B with no
        // leading newline; both empty give empty text.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(notes)) {
            text.append(notes);
        }
        if (!TextUtils.isEmpty(description)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(description);
        }
        textView.setText(text);
        // The text view keeps its old scroll offset across setText, so this moves each new caption
        // back to its start.
        textView.scrollTo(0, 0);
    }
}

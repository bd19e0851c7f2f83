/*
 * Clickable text span drawn in a fixed colour without underline, which hands taps to an optional
 * listener.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.utils.SiteUtil;

public class ButtonSpan extends ClickableSpan {

    public final View.OnClickListener listener;
    public final Context context;
    public final int textColor;

    public ButtonSpan(Context context, View.OnClickListener listener) {
        // Picks the red theme colour when SiteUtil.isSiteLowerE() is true, else color_4385f4.
        this(context, listener, SiteUtil.isSiteLowerE() ? R.color.color_theme_red : R.color.color_4385f4);
    }

    public ButtonSpan(Context context, View.OnClickListener listener, int colorResId) {
        this.listener = listener;
        this.context = context;
        // The colour is resolved once here, so the span keeps it for its whole life.
        textColor = context.getResources().getColor(colorResId);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // With a null listener, a tap only clears the highlight.
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}

/*
 * Footer row that holds one centred label with fixed text and a right-arrow drawable after the
 * text, built in code rather than from a layout file.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;

public class RepeatCommentFooter extends FrameLayout {

    public RepeatCommentFooter(@NonNull Context context) {
        super(context);

        TextView textV = new TextView(context);
        textV.setText("已折叠部分重复评论");
        textV.setTextColor(context.getColor(R.color.theme_black));
        // A plain setTextSize value is in sp, so the label scales with the user's font size.
        textV.setTextSize(14);
        textV.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.my_arrow_right), null);
        textV.setCompoundDrawablePadding((int) DeviceUtils.dpToPxSystem(5f));
        // 40 dp on each side and 10 dp above and below widen the label's bounds around the text
        // and the arrow.
        textV.setPadding(
                (int) DeviceUtils.dpToPxSystem(40f),
                (int) DeviceUtils.dpToPxSystem(10f),
                (int) DeviceUtils.dpToPxSystem(40f),
                (int) DeviceUtils.dpToPxSystem(10f)
        );
        // The label wraps its content, and the centre gravity places it in the middle of the
        // footer however wide the footer is.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(textV, lp);
    }
}

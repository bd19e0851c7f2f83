/*
 * Picture cell of the nine-picture grid that, when moreNum is above zero, paints a
 * semi-transparent dark layer and a centred "+moreNum" over the picture.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dravator.basic.common.widget.OvalImageView;

/**
 * Picture cell of the nine-picture grid. The last cell of a cut-off grid shows "+n" for the
 * pictures not shown, over a dark veil.
 */
public class NineGridViewWrapper extends OvalImageView {
    private int moreNum;
    private final Paint veilPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineGridViewWrapper(Context context) {
        this(context, null);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        veilPaint.setColor(Color.parseColor("#66000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 24sp is converted to pixels, so the label follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        invalidate();
    }

    public int getMoreNum() {
        return moreNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or a negative count draws only the picture.
        if (moreNum > 0) {
            // Drawn after super.onDraw so the layer covers the picture.
            canvas.drawRect(0, 0, getWidth(), getHeight(), veilPaint);
            // Centres the text vertically, since ascent is negative: height 300, ascent -22,
            // descent 6 gives 150 + 8 = 158.
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText("+" + moreNum, getWidth() / 2f, baseline, textPaint);
        }
    }
}

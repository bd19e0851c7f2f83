package com.dravator.xinhuasdk.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.xinhuasdk.R;

/**
 * 这里主要是根据比例来确定imageview 的大小
 */
public class AspectRatioImageView extends AppCompatImageView {

    public int widthRatio;

    public int heightRatio;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A missing or zero ratio attribute falls back to 3:2 for both values.
     */
    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        try {
            widthRatio = typedArray.getInteger(R.styleable.AspectRatioImageView_width_ratio, 0);
            heightRatio = typedArray.getInteger(R.styleable.AspectRatioImageView_height_ratio, 0);
            if (widthRatio == 0 || heightRatio == 0) { //给个默认的宽高比
                widthRatio = 3;
                heightRatio = 2;
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the measured width, forced EXACTLY. Width 300 at 3:2 gives 300 * 2 / 3 =
        // 200 px, and integer division drops any remainder.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //设置大小
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * heightRatio / widthRatio,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Set the height ratio of this image. The image's container will determine
     * it's width respecting the {@link #setWidthRatio(int) width ratio},
     * however the height of this view will be determined from the ratios above.
     *
     * @param heightRatio the height ratio of this image.
     */
    public void setHeightRatio(int heightRatio) {
        // The new value applies at the next measure pass. No relayout is requested here.
        this.heightRatio = heightRatio;
    }

    /**
     * Set the width ratio of this image. The image's container will determine
     * it's width respecting this width ratio, however the height of this view
     * will be determined from the ratios above.
     *
     * @param widthRatio the width ratio of this image.
     */
    public void setWidthRatio(int widthRatio) {
        // The new value applies at the next measure pass. No relayout is requested here.
        this.widthRatio = widthRatio;
    }
}

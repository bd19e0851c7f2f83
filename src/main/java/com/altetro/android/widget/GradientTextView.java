/*
 * A TextView whose glyphs are painted with a vertical linear gradient, from startColor at the top
 * to endColor at the bottom. The two colors come from the fromColor and toColor layout attributes,
 * and onLayout builds the shader once the view's bounds are known.
 */
package com.altetro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.altetro.android.R;

/**
 * describe 渐变字体TextView
 */
public class GradientTextView extends AppCompatTextView {
    /**
     * Both colors stay 0 when the one-argument constructor is used, unless they are assigned
     * before layout.
     */
    public   int endColor;
    public  int startColor;

    public GradientTextView(@NonNull Context context) {
        super(context);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        //获取布局文件中设置的颜色值，默认 0xFFFFFFFF
        startColor = typedArray.getColor(R.styleable.GradientTextView_fromColor, 0xFFFFFFFF);
        //默认透明
        endColor = typedArray.getColor(R.styleable.GradientTextView_toColor, Color.TRANSPARENT);
        typedArray.recycle();
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = typedArray.getColor(R.styleable.GradientTextView_fromColor, 0xFFFFFFFF);
        endColor = typedArray.getColor(R.styleable.GradientTextView_toColor, Color.TRANSPARENT);
        typedArray.recycle();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //当文本大小等变化的时候，就意味着笔刷需要重新渲染
        if (changed) {
            // The gradient runs from 0 to the view height, so where the text sits in the view
            // decides which colors it gets; REPEAT only matters beyond that height. A change to
            // the color fields shows only after a later layout with changed bounds.
            getPaint().setShader(new LinearGradient(
                    0,
                    0,
                    0, getHeight(),
                    startColor,
                    endColor,
                    Shader.TileMode.REPEAT));
        }
    }
}

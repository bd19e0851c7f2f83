/*
 * Floats heart images upward inside a RelativeLayout. Each addHeart call adds an ImageView with a
 * random drawable at the bottom centre. It grows and fades the heart in over enterDuration, then
 * moves it along a random cubic Bézier curve to a random x at the top while fading it out over
 * duration. The listener removes the view when the whole animation set ends. The constructor reads
 * timing, scale and sameSize from XML attributes, and onMeasure caches the size that addHeart uses
 * for its points. addHeart therefore needs a measured, non-zero size, because Random.nextInt(0)
 * throws IllegalArgumentException.
 */
package com.dravator.basic.common.widget.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.Utils;

import java.util.Random;

public class HeartLayout extends RelativeLayout {

    public RelativeLayout.LayoutParams heartLayoutParams;
    /**
     * Each heart's drawable is picked uniformly from this array.
     */
    public int[] heartRes = new int[]{
            R.drawable.heart0, R.drawable.heart1, R.drawable.heart2,
            R.drawable.heart3, R.drawable.heart4, R.drawable.heart5,
            R.drawable.heart6, R.drawable.heart7, R.drawable.heart8,
            R.drawable.heart9, R.drawable.heart10, R.drawable.heart11,
            R.drawable.heart12
    };
    /**
     * Each heart draws one interpolator from this array for its curve motion.
     */
    public Interpolator[] interpolators = new Interpolator[]{
            new LinearInterpolator()
    };
    public int enterDuration = 300;
    public int duration = 3000;
    public final Random random = new Random();
    public float scale = 1f;
    public int measuredWidth;
    public int measuredHeight;
    // 开始位置
    public final PointF startPoint = new PointF();
    /**
     * When true, the start point is computed once from the first heart's size and reused.
     */
    public boolean sameSize = true;

    /**
     * Removes its heart when the set finishes, so finished hearts do not build up as children.
     */
    public class EndAnimatorListener extends AnimatorListenerAdapter {

        public final ImageView imageView;

        public EndAnimatorListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            HeartLayout.this.removeView(imageView);
        }
    }

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // One params object is shared by every heart this layout adds.
        heartLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each heart is anchored to the bottom centre.
        heartLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        heartLayoutParams.addRule(CENTER_HORIZONTAL, TRUE);
        // 32 and 26 are scaled by scaledDensity and rounded. At scaledDensity 3 this gives 96 × 78
        // px.
        heartLayoutParams.width = (int) (32 * Utils.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        heartLayoutParams.height = (int) (26 * Utils.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        // Attributes left unset keep the field defaults. The array is recycled after all reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartLayout);
        enterDuration = typedArray.getInt(R.styleable.HeartLayout_enter_duration, enterDuration);
        duration = typedArray.getInt(R.styleable.HeartLayout_duration, duration);
        scale = typedArray.getFloat(R.styleable.HeartLayout_scale, scale);
        sameSize = typedArray.getBoolean(R.styleable.HeartLayout_same_size, sameSize);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // addHeart relies on these cached values for the start point, the control points and the
        // end x.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public final void addHeart() {
        int i = random.nextInt(heartRes.length);
        int resource = heartRes[i];
        final ImageView ivHeart = new ImageView(getContext());
        ivHeart.setLayoutParams(heartLayoutParams);
        ivHeart.setImageResource(resource);
        addView(ivHeart);

        // Recomputed when either coordinate is still 0 or sizes may differ. With width 300, height
        // 600, no padding and a 96×78 heart, the result is x=102 and y=522, using integer
        // division.
        if (startPoint.x == 0 || startPoint.y == 0 || !sameSize) {
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            ivHeart.measure(spec, spec);
            int width = ivHeart.getMeasuredWidth();
            int height = ivHeart.getMeasuredHeight();
            startPoint.x = (measuredWidth + getPaddingLeft() - getPaddingRight() - width) / 2;
            startPoint.y = measuredHeight + getPaddingTop() - getPaddingBottom() - height;
        }


        AnimatorSet set = new AnimatorSet();
        // 0.1 -> scale 渐变为大的动画
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0.1f, scale);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0.1f, scale);
        // 0.1 -> 1 渐变显示出来
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivHeart, View.ALPHA, 0.1f, 1f);

        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(scaleX, scaleY, alpha);
        enter.setInterpolator(new LinearInterpolator());
        enter.setDuration(enterDuration);

        // 贝塞尔曲线中间过程的点:
        PointF controlPoint1 = new PointF();
        controlPoint1.x = random.nextInt(measuredWidth);//横坐标为 0 到 控件宽度之间的随机数
        controlPoint1.y = random.nextInt(measuredHeight) / 3f;//纵坐标为 0 到 控件高度的 1/3 之间的随机数
        PointF controlPoint2 = new PointF();
        controlPoint2.x = random.nextInt(measuredWidth);
        // The second control point's y falls within the top two thirds of the height.
        controlPoint2.y = random.nextInt(measuredHeight) / 1.5f;

        // A cubic Bézier: (1-t)³·start + 3t(1-t)²·c1 + 3t²(1-t)·c2 + t³·end. It returns startPoint
        // at t=0 and the end point at t=1.
        ValueAnimator bezierValueAnimator = ValueAnimator.ofObject(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float t, PointF startValue, PointF endValue) {
                PointF pointF = new PointF();
                pointF.x = (float) (startValue.x * Math.pow(1 - t, 3)
                        + 3 * controlPoint1.x * t * Math.pow(1 - t, 2)
                        + 3 * controlPoint2.x * Math.pow(t, 2) * (1 - t)
                        + endValue.x * Math.pow(t, 3));
                pointF.y = (float) (startValue.y * Math.pow(1 - t, 3)
                        + 3 * controlPoint1.y * t * Math.pow(1 - t, 2)
                        + 3 * controlPoint2.y * Math.pow(t, 2) * (1 - t)
                        + endValue.y * Math.pow(t, 3));
                return pointF;
            }
        }, startPoint, new PointF(random.nextInt(measuredWidth), 0));

        bezierValueAnimator.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        // 贝赛尔曲线动画有了 立刻更新点
        bezierValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                ivHeart.setX(pointF.x);
                ivHeart.setY(pointF.y);
                // The fade follows elapsed fraction rather than the interpolated point, going
                // linearly from 1 to 0 over duration.
                ivHeart.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        bezierValueAnimator.setDuration(duration);

        // Enter runs first, then the curve. With the defaults the total is 300 + 3000 = 3300 ms.
        set.playSequentially(enter, bezierValueAnimator);

        set.addListener(new EndAnimatorListener(ivHeart));
        set.start();
    }

    /**
     * Returns the shared params object itself, so changes to it reach every later heart.
     */
    public RelativeLayout.LayoutParams getHeartLayoutParams() {
        return heartLayoutParams;
    }

    public void setHeartLayoutParams(RelativeLayout.LayoutParams params) {
        heartLayoutParams = params;
    }

    public int[] getHeartRes() {
        return heartRes;
    }

    /**
     * Must be non-empty, because addHeart calls nextInt(heartRes.length).
     */
    public void setHeartRes(int[] heartRes) {
        this.heartRes = heartRes;
    }

    public int getEnterDuration() {
        return enterDuration;
    }

    public void setEnterDuration(int enterDuration) {
        this.enterDuration = enterDuration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Interpolator[] getInterpolators() {
        return interpolators;
    }

    /**
     * Must be non-empty for the same reason as heartRes.
     */
    public void setInterpolators(Interpolator[] interpolators) {
        this.interpolators = interpolators;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * This overload is chosen for any RelativeLayout.LayoutParams argument. It replaces the
     * hearts' params, not this layout's own.
     */
    public void setLayoutParams(RelativeLayout.LayoutParams heartLayoutParams) {
        this.heartLayoutParams = heartLayoutParams;
    }

    public void setSameSize(boolean sameSize) {
        this.sameSize = sameSize;
    }
}

/*
 * Draws a circular progress ring with a centered value, an optional unit and hint, and an optional
 * dot at the ring's start. The constructor reads all styling and the progress value from XML
 * attributes once and builds the paints. onSizeChanged then computes the center, radius and arc
 * bounds and attaches the sweep gradient, and onDraw reads all of these. The value text is fixed
 * at construction, while progressRatio is a public field that onDraw reads on every draw.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public class CircleProgressView extends View {


    // 圆环背景
    public final float bgStrokeWidth;
    public final Paint bgPaint;
    // 圆环色彩色
    public final float progressStrokeWidth;
    public final Paint progressPaint;
    // 小圆点
    public final Paint smallCirclePaint;
    public final float smallCircleWidth;
    public final boolean smallCircleEnabled;
    public final boolean isGradient;

    /**
     * Radius to the middle of the stroke. It is set in onSizeChanged, used only to place the dot,
     * and stays 0 until the first size change.
     */
    public float radius;//环的半径


    /**
     * Fraction of sweepAngle filled by the progress arc and not clamped. Example: value 30 and max
     * 120 give 0.25, which is a 90 degree arc with the default 360 sweep.
     */
    public float progressRatio;

    // 显示的值，按小数位数格式化
    private final String valueText;


    // 值，单位，提示 ，3者的画笔
    public final TextPaint valuePaint;
    public final TextPaint unitPaint;
    public final TextPaint hintPaint;

    // 单位，提示
    public final String unit;
    public final String hint;
    /**
     * Replaced when cp_gradient names an integer array resource. Used only when isGradient is
     * true.
     */
    public int[] gradientColors = {Color.BLACK, Color.GRAY, Color.BLUE};

    // 圆弧的开始角度和扫过角度
    public final float startAngle;
    public final float sweepAngle;

    // 中心坐标
    public final Point center;

    //圆环的位置
    public final RectF arcBounds;
    public final int shadowColor;
    public final boolean shadowShow;
    public final float shadowSize;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Before API 28, hardware acceleration draws shadow layers only on text, so the software
        // layer lets shadowShow work on stroked arcs.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 百分比默认0
        progressRatio = 0f;

        center = new Point();
        arcBounds = new RectF();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // 抗锯齿
        boolean antiAlias = typedArray.getBoolean(R.styleable.CircleProgressView_cp_antiAlias, false);


        // 圆点
        smallCircleEnabled = typedArray.getBoolean(R.styleable.CircleProgressView_cp_smallCirEnable, false);

        // 小数位数
        int digit = typedArray.getInt(R.styleable.CircleProgressView_cp_digit, 2);


        // 背景环-------------------------
        // 背景色
        int bgColor = typedArray.getColor(R.styleable.CircleProgressView_cp_mBgCirColor, Color.GRAY);
        // 背景环宽
        bgStrokeWidth = typedArray.getDimension(R.styleable.CircleProgressView_cp_mBgCirWidth, 14);


        // 色彩环--------------------------
        // 色彩色
        int cirColor = typedArray.getColor(R.styleable.CircleProgressView_cp_mCirColor, Color.YELLOW);
        // 色彩环宽
        progressStrokeWidth = typedArray.getDimension(R.styleable.CircleProgressView_cp_mCirWidth, 15);


        // 小圆点环--------------------------
        // 小圆点颜色
        int smallCircleColor = typedArray.getColor(R.styleable.CircleProgressView_cp_smallCirColor, Color.WHITE);
        // 直径
        smallCircleWidth = typedArray.getDimension(R.styleable.CircleProgressView_cp_smallCirWidth, 7);


        // 最大值，百分比控制
        float progressValue = typedArray.getFloat(R.styleable.CircleProgressView_cp_progressValue, 0);
        float maxValue = typedArray.getFloat(R.styleable.CircleProgressView_cp_maxValue, 100);
        // Example: digit 2 and value 3.5 give 3.50. String.format uses the default locale, so the
        // decimal separator can be a comma.
        valueText = String.format("%." + digit + "f", progressValue);


        // 开始角度、总角度，顺时针递增
        startAngle = typedArray.getFloat(R.styleable.CircleProgressView_cp_startAngle, 270);
        sweepAngle = typedArray.getFloat(R.styleable.CircleProgressView_cp_sweepAngle, 360);

        // 值
        float valueSize = typedArray.getDimension(R.styleable.CircleProgressView_cp_valueSize, 15);
        int valueColor = typedArray.getColor(R.styleable.CircleProgressView_cp_valueColor, Color.BLACK);

        // 提示
        hint = typedArray.getString(R.styleable.CircleProgressView_cp_hint);
        float hintSize = typedArray.getDimension(R.styleable.CircleProgressView_cp_hintSize, 10);
        int hintColor = typedArray.getColor(R.styleable.CircleProgressView_cp_hintColor, Color.GRAY);

        // 单位
        unit = typedArray.getString(R.styleable.CircleProgressView_cp_unit);
        float unitSize = typedArray.getDimension(R.styleable.CircleProgressView_cp_unitSize, 8);
        int unitColor = typedArray.getColor(R.styleable.CircleProgressView_cp_unitColor, Color.GRAY);
        shadowColor = typedArray.getColor(R.styleable.CircleProgressView_cp_shadowColor, Color.BLACK);
        shadowShow = typedArray.getBoolean(R.styleable.CircleProgressView_cp_shadowShow, false);
        // Read with getFloat, not getDimension, so the shadow radius is a raw pixel number that is
        // not scaled by density.
        shadowSize = typedArray.getFloat(R.styleable.CircleProgressView_cp_shadowSize, 10);
        isGradient = typedArray.getBoolean(R.styleable.CircleProgressView_cp_isGradient, false);
        int gradient = typedArray.getResourceId(R.styleable.CircleProgressView_cp_gradient, 0);
        if (gradient != 0) {
            gradientColors = getResources().getIntArray(gradient);
        }
        // With maxValue 0, progressRatio stays 0 and no division happens.
        if (maxValue != 0) {
            progressRatio = progressValue / maxValue;
        }

        // Every attribute is read above, because the array must not be used after it is recycled.
        typedArray.recycle();


        // 色彩环画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);// 抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);// 设置空心
        progressPaint.setStrokeWidth(progressStrokeWidth); // 线宽
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角
        progressPaint.setColor(cirColor);

        // 背景环画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(antiAlias);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(bgStrokeWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(bgColor);

        // 小圆点画笔
        smallCirclePaint = new Paint();
        smallCirclePaint.setAntiAlias(antiAlias);
        smallCirclePaint.setStyle(Paint.Style.FILL);
        smallCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        smallCirclePaint.setColor(smallCircleColor);


        // 值的画笔
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        // 提示的画笔
        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);


        //设置单位的画笔
        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.LEFT);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 不移动画布，直接基于画布计算
        String unitStr = TextUtils.isEmpty(unit) ? null : unit + "";
        String hintStr = TextUtils.isEmpty(hint) ? null : hint + "";

        // Centers the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline down by half the glyph height. Example: ascent -14 and descent
        // 4 give center.y + 5.
        float value_Y = center.y - (valuePaint.descent() + valuePaint.ascent()) / 2;


        // 居中写入值
        canvas.drawText(valueText, center.x, value_Y, valuePaint); // 值

        if (!TextUtils.isEmpty(unitStr)) {
            // The unit paint is left-aligned, so starting at the right edge of the centered value
            // puts the unit right after the number on the same baseline.
            canvas.drawText(unitStr, center.x + valuePaint.measureText(valueText) / 2, value_Y, unitPaint);
        }
        //提示
        if (!TextUtils.isEmpty(hintStr)) {

            // The hint baseline sits one hint ascent plus 3 px below the value baseline, which
            // puts it on the next line.
            canvas.drawText(hintStr, center.x, value_Y - hintPaint.ascent() + 3, hintPaint); // 提示
        }

        // 保存画布状态
        canvas.save(); //于 canvas.restore()成对出现
        // 添加阴影
        if (shadowShow) {
            // The shadow goes on the progress arc only; the background ring is drawn without one.
            progressPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        }

        // 圆环图层，背景环
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, bgPaint);
        // 进度环
        canvas.drawArc(arcBounds, startAngle, sweepAngle * progressRatio, false, progressPaint);
        canvas.restore();


        // The dot sits at startAngle, not at the end of the progress. Each branch turns the angle
        // into x and y offsets on the radius, with y growing downward. The default 270 falls in
        // the last branch and gives (center.x, center.y - radius), the top of the ring. Angles
        // below 0 or from 270 up also take the last branch.
        if (smallCircleEnabled) {
            // 每个连接角度处
            float curStartAngle = startAngle;
            float dotX = 0;
            float dotY = 0;
            // 计算圆点的位置
            if (90 > curStartAngle && curStartAngle >= 0) {
                // 第一象限
                dotX = (float) (center.x + radius * Math.sin(Math.PI * (90 - curStartAngle) / 180));
                dotY = (float) (center.y + radius * Math.cos(Math.PI * (90 - curStartAngle) / 180));
            } else if (90 <= curStartAngle && curStartAngle < 180) {
                // 第二象限
                dotX = (float) (center.x - radius * Math.cos(Math.PI * (180 - curStartAngle) / 180));
                dotY = (float) (center.y + radius * Math.sin(Math.PI * (180 - curStartAngle) / 180));

            } else if (180 <= curStartAngle && curStartAngle < 270) {
                // 第三象限
                dotX = (float) (center.x - radius * Math.sin(Math.PI * (270 - curStartAngle) / 180));
                dotY = (float) (center.y - radius * Math.cos(Math.PI * (270 - curStartAngle) / 180));
            } else {
                // 第四象限
                dotX = (float) (center.x + radius * Math.sin(Math.PI * (curStartAngle - 270) / 180));
                dotY = (float) (center.y - radius * Math.cos(Math.PI * (curStartAngle - 270) / 180));
            }
            // 创建小圆点
            canvas.drawCircle(dotX, dotY, smallCircleWidth / 2, smallCirclePaint);
        }

    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 获取圆心位置
        center.x = w / 2;
        center.y = h / 2;

        // 取最大的线宽作为标准
        float barMaxWidth = Math.max(progressStrokeWidth, bgStrokeWidth);
        // 减去最大的画笔部分，留出多余得位置
        float minSideMeasure = (w - getPaddingLeft() - getPaddingRight() - 2 * barMaxWidth);
        // 长宽取最小值作为圆形的直径
        float diameter = Math.min(minSideMeasure, h - getPaddingBottom() - getPaddingTop() - 2 * barMaxWidth);
        // 圆弧(线宽中心)的半径
        radius = diameter / 2 + barMaxWidth / 2;

        // 设置整体的位置
        arcBounds.left = center.x - diameter / 2 - barMaxWidth / 2;
        arcBounds.top = center.y - diameter / 2 - barMaxWidth / 2;
        arcBounds.right = center.x + diameter / 2 + barMaxWidth / 2;
        arcBounds.bottom = center.y + diameter / 2 + barMaxWidth / 2;

        // 放在最后面为了能够拿到 centerX
        if (isGradient) {
            // 设置着色器
            Shader shader = new SweepGradient(center.x, center.y, gradientColors, null);
            progressPaint.setShader(shader);
        }

    }

}

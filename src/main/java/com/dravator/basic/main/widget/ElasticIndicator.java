/*
 * Draws a horizontally scrollable row of tab titles, or per-tab logo images loaded with Glide,
 * behind which a rounded-rectangle indicator follows a bound ViewPager. bindViewPager stores the
 * titles and registers the view as the pager's page listener. onMeasure fills tabWidths and
 * tabOffsets, shrinking text and padding when the row overflows, and onDraw reads those arrays
 * together with indicatorLeft and indicatorRight. Page callbacks move the indicator, either by
 * tracking the swipe fraction or by animating to the selected tab, while scrollForOffset keeps the
 * active tab centred. Touch drags and flings scroll the row through OverScroller, and a tap
 * selects a page.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout fields below are written by onMeasure and read by onDraw, the touch handler and the
 * page callbacks, so onMeasure must run after bindViewPager before the arrays hold real positions.
 */
public class ElasticIndicator extends View implements ViewPager.OnPageChangeListener {

    /* ═══════════════════  基础数据  ═══════════════════ */
    private ArrayList titles = new ArrayList();
    private ViewPager  viewPager;

    /* ═══════════════════  Logo 支持  ═══════════════════ */
    private final android.util.SparseArray tabLogoConfigs = new android.util.SparseArray();
    /**
     * Drawables filled asynchronously by the Glide targets in setTabLogoConfigs, keyed by tab
     * index; onDraw uses this map first for tabs that are not selected and settled.
     */
    private final android.util.SparseArray normalLogos = new android.util.SparseArray();
    /**
     * Selected-state drawables, filled the same way as normalLogos; onDraw prefers them for the
     * settled current page.
     */
    private final android.util.SparseArray selectedLogos = new android.util.SparseArray();
    /**
     * Copy of tabLogoConfigs saved on detach and replayed by onAttachedToWindow, since detaching
     * clears the live maps.
     */
    private android.util.SparseArray<TabLogoConfig> detachedLogoConfigs;

    private int   normalColor, selectedColor;
    /**
     * Working sizes reset from the base values at the start of every onMeasure and possibly shrunk
     * there, so repeated measures never compound the shrinking.
     */
    private float normalTextSize, selectedTextSize, tabPaddingHorizontal;
    private float baseNormalTextSize;
    private float baseSelectedTextSize;
    private final float baseTabPaddingHorizontal;
    private final boolean boldSelected;
    private final int indicatorColor;
    private final float indicatorRadius;
    private final float indicatorMarginVertical;
    final float logoDefaultSize;
    private final float clipRadius;
    private final boolean tabWidthFixed;   // Tab 宽度是否相等
    /**
     * Centring applies only in adaptive width mode and only when the content is narrower than the
     * available width; any value other than 1 lays tabs out from the left padding.
     */
    private      int indicatorGravity = 0;     // 0=靠左，1=居中
                                                        
    private final TextPaint  textPaint      = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint      indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 指示器专用画笔
    private final RectF      indicatorRect  = new RectF();                     // 指示器矩形复用
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();                                 // 圆角裁剪用
    private final OverScroller scroller; // 滚动控制器
    private final int touchSlop; // 拖动判定阈值
    private final int maxFlingVelocity;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker; // 速度追踪器
    private float lastTouchX; // 上次触摸位置
    private boolean dragging; // 是否正在拖动
    /**
     * Half of ascent plus descent at the selected size; ascent is negative, so subtracting this
     * from the vertical centre puts the glyphs' visual middle on that centre.
     */
    private float textBaselineOffset;

    private int         currentPosition = 0;
    /**
     * Last swipe fraction from onPageScrolled; zero means the pager is settled, which onDraw needs
     * before treating a logo tab as selected.
     */
    private float       positionOffset  = 0f;
    /**
     * Sum of tab widths without view padding; it drives getMaxScrollX and the average tab width
     * used for animation timing.
     */
    private float       contentWidth = 0;

    /* 指示器位置 */
    float       indicatorLeft  = -1;
    float       indicatorRight = -1;

    /* 每 tab 的宽度与 x 起点 */
    private float[]     tabWidths;
    private float[]     tabOffsets;

    /* ───── 动画对象 ───── */
    private ValueAnimator scrollAnimator;   // 位置动画
    ValueAnimator offsetAnimator; // 偏移动画
    /**
     * Added to both indicator edges in onDraw; animation frames and cancellations reset it to
     * zero.
     */
    float  indicatorOffset = 0f;                                        // 指示器偏移量

    /* 挂起动画标志 */
    boolean pendingAnimation = false;

    /* state */
    private float lastWidth = -1;


    /**
     * Immutable per-tab logo description in pixels: a logoWidth above zero caps the drawn width
     * and makes the tab logoWidth plus twice logoPaddingX wide, a logoHeight of zero or less falls
     * back to the intrinsic height, and logoOffsetY shifts the logo down from the vertical centre.
     */
    public static class TabLogoConfig {
        public final String normalLogoUrl;
        public final String selectedLogoUrl;
        public final float logoWidth;
        public final float logoHeight;
        public final float logoOffsetY;
        public final float logoPaddingX;

        public TabLogoConfig(String normalLogoUrl, String selectedLogoUrl,
                           float logoWidth, float logoHeight, float logoOffsetY, float logoPaddingX) {
            this.normalLogoUrl = normalLogoUrl;
            this.selectedLogoUrl = selectedLogoUrl;
            this.logoWidth = logoWidth;
            this.logoHeight = logoHeight;
            this.logoOffsetY = logoOffsetY;
            this.logoPaddingX = logoPaddingX;
        }
    }

    public ElasticIndicator(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        // OverScroller animates both flings and the smooth re-centring after a size change;
        // computeScroll pulls its positions each frame.
        scroller = new OverScroller(ctx);
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        ViewConfiguration vc = ViewConfiguration.get(ctx);
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();

        // Every dimension read here is in pixels; the numeric defaults are used only when the
        // attribute is absent.
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.ElasticIndicator);
        normalColor   = a.getColor (R.styleable.ElasticIndicator_textNormalColor , 0xFF999999);
        selectedColor = a.getColor (R.styleable.ElasticIndicator_textSelectedColor, 0xFF333333);
        baseNormalTextSize   = a.getDimension(R.styleable.ElasticIndicator_textNormalSize , 40f);
        baseSelectedTextSize = a.getDimension(R.styleable.ElasticIndicator_textSelectedSize, 48f);
        baseTabPaddingHorizontal = a.getDimension(R.styleable.ElasticIndicator_textPaddingHorizontal, 30f);

        // 根据系统字体缩放设置动态调整文字大小
        android.util.DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // 字体缩放比例 = scaledDensity / density
        float fontScale = metrics.scaledDensity / metrics.density;
        // For an sp attribute getDimension has already multiplied by scaledDensity, so dividing by
        // fontScale yields the density-only size; with fontScale 1.3 a 52px value returns to 40px.
        // Values given in dp or px, and the defaults, are divided as well.
        if (fontScale != 1.0f) {
            // 当系统字体缩放不为 1.0 时，反向调整，保持视觉效果一致
            baseNormalTextSize = baseNormalTextSize / fontScale;
            baseSelectedTextSize = baseSelectedTextSize / fontScale;
        }

        boldSelected = a.getBoolean(R.styleable.ElasticIndicator_textBoldSelected, true);
        indicatorColor = a.getColor(R.styleable.ElasticIndicator_indicatorColor, 0xFFFFCC00);
        indicatorRadius = a.getDimension(R.styleable.ElasticIndicator_indicatorRadius, 20f);
        indicatorMarginVertical = a.getDimension(R.styleable.ElasticIndicator_indicatorMarginVertical, 20f);
        tabWidthFixed = a.getBoolean(R.styleable.ElasticIndicator_isTabWidthFixed, false);
        indicatorGravity = a.getInt(R.styleable.ElasticIndicator_indicatorGravity, 0);
        // Used only when the row is scrollable; a positive radius rounds the corners of the
        // visible clip window in onDraw.
        clipRadius = a.getDimension(R.styleable.ElasticIndicator_clipRadius, 0f);
        a.recycle();
        
        logoDefaultSize = 32f * metrics.density; // 32dp转为px
        
        // Centre alignment lets onDraw pass each tab's centre x directly to drawText.
        textPaint.setTextAlign(Paint.Align.CENTER);

        // If the shared typeface cannot be obtained, the paint keeps its default typeface and
        // construction continues.
        try {
            textPaint.setTypeface(FontManager.getInstance().getTypeface());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without this call a View with no background skips onDraw, and nothing would appear.
        setWillNotDraw(false);

        // In the layout editor there is no ViewPager, so placeholder titles and empty arrays let
        // onMeasure and onDraw render a preview.
        if (isInEditMode()) {
            titles.add("首页");
            titles.add("发现");
            titles.add("消息");
            titles.add("我的");
            tabWidths = new float[4];
            tabOffsets = new float[4];
            currentPosition = 0;
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor used by the runnable posted from onSizeChanged to reach the private clamp
     * limit.
     */
    public static int maxScrollXOf(ElasticIndicator indicator) {
        return indicator.getMaxScrollX();
    }

    /**
     * Content plus padding minus visible width, floored at zero; with content 900, padding 20 and
     * width 600 the row scrolls up to 320px, while zero tells onDraw no clipping is needed.
     */
    private int getMaxScrollX() {
        int padding = getPaddingLeft() + getPaddingRight();
        return Math.max(0, (int) (contentWidth + padding - getMeasuredWidth()));
    }

    /**
     * Returns the tab's content width without horizontal padding; text is measured at textPaint's
     * current size, so callers set that size first, as onMeasure does with the selected size.
     */
    private float measureTabWidth(int index) {
        TabLogoConfig cfg = (TabLogoConfig) tabLogoConfigs.get(index);
        if (cfg != null && cfg.logoWidth > 0) {
            return cfg.logoWidth + 2 * cfg.logoPaddingX;
        }
        return textPaint.measureText((String) titles.get(index));
    }

    /* 执行滚动动画 */
    private void animateIndicatorTo(float targetLeft, float targetRight) {
        if (scrollAnimator != null) scrollAnimator.cancel();

        float startLeft  = indicatorLeft;
        float startRight = indicatorRight;
        pendingAnimation = false;

        float moveDist = Math.abs(targetLeft - startLeft);
        float avgTabWidth = contentWidth / titles.size();
        // 移动距离越远，动画时间越长
        long duration = (long)(180 + (moveDist / Math.max(1, avgTabWidth)) * 80);
        duration = Math.min(Math.max(duration, 180), 350); // 最小180ms，最大350ms

        scrollAnimator = ValueAnimator.ofFloat(0f, 1f);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new DecelerateInterpolator(1.3f));

        scrollAnimator.addUpdateListener(anim -> {
            float f = (float) anim.getAnimatedValue();
            float easeF = f;

            indicatorLeft  = startLeft  + (targetLeft  - startLeft)  * easeF;
            indicatorRight = startRight + (targetRight - startRight) * easeF;

            // Each frame clears the extra offset so onDraw shows exactly the interpolated edges.
            indicatorOffset = 0f;

            // Keeps the strip centred on the pager position while the indicator moves;
            // scrollForOffset does nothing during a user drag of the strip.
            scrollForOffset(currentPosition, positionOffset);
            invalidate();
        });
        scrollAnimator.start();
    }

    /* ──────────── computeScroll ──────────── */
    @Override public void computeScroll() {
        // Pulls the next fling or startScroll position; scrollTo clamps it, and posting another
        // frame continues until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /* 滚动 */
    private void scrollForOffset(int pos, float off) {
        if (tabOffsets == null || pos >= tabOffsets.length || dragging || getMeasuredWidth() == 0) return;

        float curLeft  = tabOffsets[pos];
        float curWidth = tabWidths[pos];
        float targetX;

        if (off > 0 && pos < titles.size() - 1) {
            float nextLeft  = tabOffsets[pos + 1];
            float nextWidth = tabWidths[pos + 1];
            float interpLeft = interpolate(curLeft, nextLeft, off);
            float interpW    = interpolate(curWidth, nextWidth, off);
            targetX = interpLeft + interpW / 2f;
        } else {
            targetX = curLeft + curWidth / 2f;
        }
        scrollTo((int)(targetX - getMeasuredWidth() / 2f), 0);
    }
    private static float interpolate(float a, float b, float off) { return a + (b - a) * off; }

    /* 按比例在两个 ARGB 颜色之间插值 */
    private static int blendColor(int from, int to, float fraction) {
        int fromA = from >> 24 & 0xff;
        int fromR = from >> 16 & 0xff;
        int fromG = from >> 8 & 0xff;
        int fromB = from & 0xff;
        return fromB + (int) (((to & 0xff) - fromB) * fraction)
                | (fromG + (int) (((to >> 8 & 0xff) - fromG) * fraction)) << 8
                | (fromR + (int) (((to >> 16 & 0xff) - fromR) * fraction)) << 16
                | (fromA + (int) (((to >> 24 & 0xff) - fromA) * fraction)) << 24;
    }

    /** 外部调用 */
    public final void bindViewPager(ViewPager vp, List titleList) {
        if (titleList == null || titleList.isEmpty() || vp == null) {
            setVisibility(View.GONE); return;
        }
        if (getVisibility() != View.VISIBLE) setVisibility(View.VISIBLE);

        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager  = vp;
        titles     = new ArrayList(titleList);          // 使用副本防止外部修改
        tabWidths  = new float[titles.size()];
        tabOffsets = new float[titles.size()];
        // Clamps the pager's item into the title range; item 5 with three titles selects index 2.
        currentPosition = Math.max(0, Math.min(vp.getCurrentItem(), titles.size() - 1));
        // Resetting to -1 makes the next onMeasure snap the indicator to the new current tab.
        indicatorLeft     = -1;
        indicatorRight    = -1;
        viewPager.addOnPageChangeListener(this);

        requestLayout();
        // 在下一帧执行滚动，确保 tabOffsets 已计算
        post(new Runnable() {
            @Override
            public void run() {
                if (tabOffsets != null && currentPosition < tabOffsets.length) {
                    scrollForOffset(currentPosition, 0f);
                    invalidate();
                }
            }
        });
    }

    /*──────────────  生命周期  ──────────────*/
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);  // 防止重复添加
            viewPager.addOnPageChangeListener(this);
        }
        if (detachedLogoConfigs != null) {
            android.util.SparseArray<TabLogoConfig> saved = detachedLogoConfigs;
            detachedLogoConfigs = null;
            setTabLogoConfigs(saved);
        }
    }

    /**
     * Stops both animations and the pager listener, then keeps a copy of the logo configs but
     * drops the drawables. Loads finishing after this are ignored because their config no longer
     * matches the cleared map.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        if (scrollAnimator != null) scrollAnimator.cancel();
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            indicatorOffset = 0f;
        }
        // 清理 Logo 资源，防止内存泄漏
        detachedLogoConfigs = tabLogoConfigs.size() > 0 ? tabLogoConfigs.clone() : null;
        tabLogoConfigs.clear();
        normalLogos.clear();
        selectedLogos.clear();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Ignores the first layout (old width zero) and jitter of 10px or less; onMeasure's
        // snapping already handled those cases.
        if (oldw <= 0 || Math.abs(w - oldw) <= 10) return;
        
        // 宽度变化时，重新计算并执行动画
        if (tabOffsets == null || currentPosition >= tabOffsets.length) return;
        
        // 动画到新位置
        float targetLeft  = tabOffsets[currentPosition];
        // Larger width changes animate the indicator to the current tab instead of snapping,
        // because onMeasure skipped the snap for them.
        float targetRight = targetLeft + tabWidths[currentPosition];
        animateIndicatorTo(targetLeft, targetRight);
        
        // 滚动到新位置的中心
        post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, so it reads the offsets computed for the new width; the
                // target is clamped into [0, max] before a 400ms smooth scroll starts.
                float tabCenterX = tabOffsets[currentPosition] + tabWidths[currentPosition] / 2f;
                int targetScrollX = (int)(tabCenterX - w / 2f);
                int maxScroll = maxScrollXOf(ElasticIndicator.this);
                targetScrollX = Math.max(0, Math.min(targetScrollX, maxScroll));
                
                int currentScrollX = getScrollX();
                int deltaX = targetScrollX - currentScrollX;
                if (deltaX != 0) {
                    scroller.startScroll(currentScrollX, 0, deltaX, 0, 400);
                    postInvalidateOnAnimation();
                }
            }
        });
    }

    /*──────────────  绘制  ──────────────*/
    @Override protected void onDraw(Canvas canvas) {
        // Draw order matters: the indicator is painted first so the titles and logos appear on top
        // of it.
        if (titles.isEmpty() || tabOffsets == null) return;

        final boolean canScroll = getMaxScrollX() > 0;
        if (canScroll) {
            canvas.save();
            if (clipRadius > 0) {
                // The canvas is already translated by scrollX, so the clip window is expressed in
                // content coordinates from scrollX to scrollX plus width.
                clipRect.set(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
                clipPath.reset();
                clipPath.addRoundRect(clipRect, clipRadius, clipRadius, Path.Direction.CW);
                canvas.clipPath(clipPath);
            } else {
                canvas.clipRect(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
            }
        }

        // 绘制指示器
        indicatorPaint.setColor(indicatorColor);
        RectF r = indicatorRect;
        float indicatorX = indicatorLeft + indicatorOffset; // 指示器带偏移
        // The indicator spans the padded height minus indicatorMarginVertical at top and bottom.
        r.set(indicatorX, getPaddingTop() + indicatorMarginVertical,
                indicatorRight + indicatorOffset,
                getHeight() - getPaddingBottom() - indicatorMarginVertical);
        canvas.drawRoundRect(r, indicatorRadius, indicatorRadius, indicatorPaint);

        // Vertical centre of the padded area, shared by text baseline and logo placement.
        final float centerY = getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        final float baseline = centerY - textBaselineOffset;

        // 文字
        for (int i = 0; i < titles.size(); i++) {
            float cx = tabOffsets[i] + tabWidths[i] / 2f;
            float dist = Math.abs(cx - (indicatorLeft + indicatorRight) / 2f);
            // Scale is 1 when the indicator centre sits on the tab centre and falls linearly to 0
            // once the distance reaches the tab width; a 100px tab 25px away gets 0.75, a colour
            // 75% toward selected and a size 75% of the way from normal to selected.
            float scale = (dist < tabWidths[i]) ? 1f - dist / tabWidths[i] : 0f;

            textPaint.setColor(scale <= 0 ? normalColor :
                    scale >= 1 ? selectedColor :
                            blendColor(normalColor, selectedColor, scale));
            textPaint.setTextSize(normalTextSize + (selectedTextSize - normalTextSize) * scale);

            // 接近选中（scale 超过 0.6）时加粗
            if (boldSelected && scale > 0.6f) {
                FontManager.getInstance().applyBoldTypeface(textPaint);
            } else {
                FontManager.getInstance().applyCustomTypeface(textPaint);
            }

            TabLogoConfig cfg = (TabLogoConfig) tabLogoConfigs.get(i);
            if (cfg != null) {
                // 1. 判断当前 Tab 是否为选中且静止的位置
                boolean isSelected = viewPager != null && viewPager.getCurrentItem() == i && positionOffset == 0f;

                // 2. 策略：根据选中状态优先获取对应图形，失败则回退
                // 未选中 -> 优先未选中图 -> 回退选中图
                // 选中   -> 优先选中图 -> 回退未选中图并染色
                android.util.SparseArray primaryLogos = isSelected ? selectedLogos : normalLogos;
                android.util.SparseArray fallbackLogos = isSelected ? normalLogos : selectedLogos;

                // 注意：这里需要使用强制转换 (Drawable)，因为 SparseArray 存的是 Object
                Drawable logoDrawable = (Drawable) primaryLogos.get(i);
                boolean shouldTintLogo = false;
                
                if (logoDrawable != null) {
                    shouldTintLogo = false; // 主图可用，保持原色
                } else {
                    // 主图缺失，尝试用备用图
                    logoDrawable = (Drawable) fallbackLogos.get(i);
                    shouldTintLogo = isSelected; // 选中时备用图来自 normalLogos，需染色
                }

                if (logoDrawable != null) {
                    // 注意：需 mutate 后再染色，避免影响共享内存中的 Drawable
                    Drawable dr = logoDrawable.mutate();
                    if (shouldTintLogo) {
                        dr.setTint(selectedColor);
                        dr.setTintMode(android.graphics.PorterDuff.Mode.SRC_IN);
                    } else {
                        // Clears a tint that an earlier frame may have applied to this same
                        // drawable when it served as a fallback.
                        dr.setTintList(null); // 恢复原始颜色
                    }

                    // Floors at 1 so a drawable reporting -1 (no intrinsic size) still yields a
                    // usable ratio without dividing by zero.
                    int intrinsicW = Math.max(1, dr.getIntrinsicWidth());
                    int intrinsicH = Math.max(1, dr.getIntrinsicHeight());
                    // Fits by height, then caps by width while keeping the aspect ratio: a 64×32
                    // drawable with logoHeight 40 becomes 80×40, and with logoWidth 60 it is
                    // reduced to 60×30.
                    float targetH = cfg.logoHeight > 0 ? cfg.logoHeight : intrinsicH;
                    float targetW = targetH * intrinsicW / intrinsicH;

                    if (cfg.logoWidth > 0 && targetW > cfg.logoWidth) {
                        targetW = cfg.logoWidth;
                        targetH = targetW * intrinsicH / intrinsicW;
                    }

                    int drawW = Math.max(1, Math.round(targetW));
                    int drawH = Math.max(1, Math.round(targetH));
                    // Centres the logo on the tab centre and the vertical centre, then applies
                    // logoOffsetY.
                    int left = Math.round(cx - drawW / 2f);
                    int top = Math.round(centerY - drawH / 2f + cfg.logoOffsetY);
                    dr.setBounds(left, top, left + drawW, top + drawH);
                    dr.draw(canvas);
                    // Skips the title; a logo tab with no loaded drawable falls through and draws
                    // its text.
                    continue;
                }
            }
            
            canvas.drawText((String) titles.get(i), cx, baseline, textPaint);
        }
        if (canScroll) canvas.restore(); // 恢复画布
    }

    /*──────────────  测量  ──────────────*/
    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        // With no titles the view takes no space and the tab arrays stay untouched.
        if (titles == null || titles.isEmpty()) {
            setMeasuredDimension(0, 0); return;
        }
        int wSize = MeasureSpec.getSize(wSpec);
        int wMode = MeasureSpec.getMode(wSpec);
        float availableWidth = wSize - getPaddingLeft() - getPaddingRight();

        selectedTextSize = baseSelectedTextSize;
        normalTextSize = baseNormalTextSize;
        tabPaddingHorizontal = baseTabPaddingHorizontal;

        textPaint.setTextSize(selectedTextSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Metrics are taken at the selected size, so height and baseline fit the largest text.
        textBaselineOffset = (fm.ascent + fm.descent) / 2f;

        // title width
        float[] txts = new float[titles.size()];
        float totalTitle = 0;
        for (int i = 0; i < titles.size(); i++) {
            txts[i] = measureTabWidth(i);
            totalTitle += txts[i];
        }
        // Each tab needs its content width plus padding on both sides; four 100px titles with 30px
        // padding need 640px.
        float needWidth = totalTitle + tabPaddingHorizontal * 2 * titles.size();

        // 自适应缩放
        if (!tabWidthFixed && wMode != MeasureSpec.UNSPECIFIED && needWidth > availableWidth) {
            float minWidth = availableWidth;
            float minNormalSize, minSelectedSize, minPadding;

            float density = getResources().getDisplayMetrics().density;
            float minStep = 5f * density;
            float padStep = 10f * density;

            minSelectedSize = Math.max(1f, selectedTextSize - minStep);
            minNormalSize   = Math.max(1f, normalTextSize   - minStep);
            minPadding      = Math.max(0f, tabPaddingHorizontal - padStep);

            // Each pass lowers at least one value that is still above its floor, so the loop ends
            // once both reach their floors.
            while ((selectedTextSize > minSelectedSize) || (tabPaddingHorizontal > minPadding)) {
                if (tabPaddingHorizontal > minPadding) {
                    tabPaddingHorizontal = Math.max(minPadding, tabPaddingHorizontal - 1f);
                }
                if (selectedTextSize > minSelectedSize) {
                    selectedTextSize = Math.max(minSelectedSize, selectedTextSize - 0.5f);
                    // Normal text shrinks alongside selected text but stops at its own floor.
                    normalTextSize   = Math.max(minNormalSize,   normalTextSize   - 0.5f);
                }
                textPaint.setTextSize(selectedTextSize);
                totalTitle = 0;
                for (int i = 0; i < titles.size(); i++) { totalTitle += measureTabWidth(i); }
                needWidth = totalTitle + tabPaddingHorizontal * 2 * titles.size();
                if (needWidth <= minWidth) break;
            }

            // 应用最终尺寸
            textPaint.setTextSize(selectedTextSize);
            fm = textPaint.getFontMetrics();
            textBaselineOffset = (fm.ascent + fm.descent) / 2f;
            totalTitle = 0;
            for (int i = 0; i < titles.size(); i++) { 
                txts[i] = measureTabWidth(i);  
                totalTitle += txts[i]; 
            }
            needWidth = totalTitle + tabPaddingHorizontal * 2 * titles.size();
        }

        int measuredW = wSize;
        // With an EXACTLY spec the given width is kept; otherwise the content plus padding is
        // used, capped by an AT_MOST limit.
        if (wMode != MeasureSpec.EXACTLY) {
            measuredW = (int) (getPaddingLeft() + needWidth + getPaddingRight());
            if (wMode == MeasureSpec.AT_MOST) measuredW = Math.min(measuredW, wSize);
        }

        int measuredH;
        if (MeasureSpec.getMode(hSpec) == MeasureSpec.EXACTLY) {
            measuredH = MeasureSpec.getSize(hSpec);
        } else {
            // Height comes from the final font metrics, the vertical margins and the padding.
            float textH = fm.descent - fm.ascent;
            measuredH = (int) (indicatorMarginVertical * 2 + textH + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(measuredW, measuredH);

        // offset & width
        float availW = measuredW - getPaddingLeft() - getPaddingRight();
        // Equal-width mode divides the available width evenly, so contentWidth equals it and the
        // row never scrolls.
        if (tabWidthFixed && wMode != MeasureSpec.UNSPECIFIED) {
            // 等宽模式
            float w = availW / titles.size();
            contentWidth = availW; // Tab 区域铺满
            float x = getPaddingLeft();
            for (int i = 0; i < titles.size(); i++) {
                tabWidths[i] = w;
                tabOffsets[i] = x;
                x += w;
            }
        } else {
            // 自适应模式
            contentWidth = needWidth;
            float startX = getPaddingLeft();
            // 居中对齐逻辑
            if (indicatorGravity == 1 && availW > contentWidth) {
                startX = getPaddingLeft() + (availW - contentWidth) / 2f;
            }
            for (int i = 0; i < titles.size(); i++) {
                tabWidths[i] = txts[i] + tabPaddingHorizontal * 2;
                tabOffsets[i] = startX;
                startX += tabWidths[i];
            }
        }

        if (tabOffsets.length > 0 && currentPosition < tabOffsets.length) {
            if (indicatorLeft == -1) {
                indicatorLeft  = tabOffsets[currentPosition];
                indicatorRight = indicatorLeft + tabWidths[currentPosition];
            } else if (!dragging && !(scrollAnimator != null && scrollAnimator.isRunning())) {
                if (lastWidth == -1 || Math.abs(availW - lastWidth) <= 10f) {
                    indicatorLeft  = tabOffsets[currentPosition];
                    indicatorRight = indicatorLeft + tabWidths[currentPosition];
                }
            }
        }
        lastWidth = availW;
    }

    /*──────────────  事件  ──────────────*/
    @Override public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained lazily and recycled at the end of each gesture, then obtained
        // again for the next one.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);

        float curX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling immediately.
                if (!scroller.isFinished()) scroller.abortAnimation(); // 强制停止惯性滚动
                lastTouchX = curX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastTouchX - curX;
                // Movement counts as a drag only past the touch slop; the first drag step scrolls
                // by the whole distance since the down event.
                if (!dragging && Math.abs(dx) > touchSlop) dragging = true; // 开始拖动
                if (dragging) {
                    int scrollDx = (int) (dx);
                    scrollBy(scrollDx, 0);
                    lastTouchX = curX;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity is in pixels per second and capped; it is negated because a finger
                    // moving left must scroll the content right.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float xVelocity = velocityTracker.getXVelocity();
                    if (Math.abs(xVelocity) > minFlingVelocity) {
                        scroller.fling(getScrollX(), 0, (int) -xVelocity, 0, 0, getMaxScrollX(), 0, 0);
                        postInvalidateOnAnimation(); // 触发连续动画
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击事件
                    float tx = curX + getScrollX();
                    if (tabOffsets != null) {
                        for (int i = 0; i < tabOffsets.length; i++) {
                            // Edges are inclusive; a tap exactly on a shared boundary picks the
                            // lower index because the loop breaks at the first match.
                            if (tx >= tabOffsets[i] && tx <= tabOffsets[i] + tabWidths[i]) {
                                if (viewPager != null && viewPager.getCurrentItem() != i) {
                                    viewPager.setCurrentItem(i, true); // 触发 onPageSelected -> animateIndicatorTo
                                }
                                break;
                            }
                        }
                    }
                }
                dragging = false;
                // Cleared and recycled after every up or cancel, so a tracker never carries
                // movements into the next gesture.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
        }
        return true;
    }

    @Override 
    public void scrollTo(int x, int y) {
        int maxScroll = getMaxScrollX();
        x = Math.max(0, Math.min(x, maxScroll));
        if (getScrollX() != x) {
            super.scrollTo(x, y);
        }
    }

    /*──────────────  ViewPager 回调  ──────────────*/
    @Override public void onPageScrolled(int pos, float offset, int px) {
        // The position and fraction are stored even while an animation runs, because animation
        // frames read them to keep the strip centred.
        currentPosition = pos;
        positionOffset  = offset;

        // 滚动过程中也要更新指示器位置
        if (scrollAnimator == null || !scrollAnimator.isRunning()) {
            if (tabOffsets != null && pos < tabOffsets.length) {
                float curLeft  = tabOffsets[pos];
                float curWidth = tabWidths[pos];
                float curRight = curLeft + curWidth;

                // The left edge and the width are interpolated separately; moving from a 100px tab
                // at 200 toward a 140px tab at 300 at offset 0.25 gives left 225 and right 335.
                if (offset > 0 && pos < titles.size() - 1) {
                    float nextLeft  = tabOffsets[pos + 1];
                    float nextWidth = tabWidths[pos + 1];
                    curLeft = interpolate(curLeft, nextLeft, offset);
                    curRight = curLeft + interpolate(curWidth, nextWidth, offset);
                }

                indicatorLeft = curLeft;
                indicatorRight = curRight;
            }
        }

        scrollForOffset(pos, offset);
        invalidate();
    }

    @Override public void onPageSelected(int pos) {
        // Animates rather than snaps to the selected tab, so taps and programmatic page changes
        // glide into place.
        if (tabOffsets == null || pos >= tabOffsets.length) return;
        float targetLeft  = tabOffsets[pos];
        float targetRight = targetLeft + tabWidths[pos];
        animateIndicatorTo(targetLeft, targetRight);
    }

    @Override public void onPageScrollStateChanged(int state) {
        // 用户开始拖动（DRAGGING）时，立即取消当前的指示器动画
        switch (state) {
            // A new swipe cancels the indicator animation so onPageScrolled can drive the edges
            // directly again.
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (scrollAnimator != null) {
                    scrollAnimator.cancel();
                }
                if (offsetAnimator != null) {
                    offsetAnimator.cancel();
                    indicatorOffset = 0; // 重置偏移
                }
                break;
        }
    }

    /**
     * Replaces all logo state and starts one Glide load per non-empty URL; each target captures
     * its position and config. Layout is requested because a logo width changes that tab's
     * measured width.
     */
    public void setTabLogoConfigs(android.util.SparseArray<TabLogoConfig> configs) {
        detachedLogoConfigs = null;
        tabLogoConfigs.clear();
        normalLogos.clear();
        selectedLogos.clear();
        if (configs == null || configs.size() == 0) {
            invalidate();
            requestLayout();
            return;
        }

        for (int i = 0; i < configs.size(); i++) {
            final int position = configs.keyAt(i);
            TabLogoConfig cfg = configs.valueAt(i);
            // Null entries are skipped, so those tabs keep drawing their titles.
            if (cfg == null) continue;
            tabLogoConfigs.put(position, cfg);

            if (cfg.normalLogoUrl != null && !cfg.normalLogoUrl.isEmpty()) {
                Glide.with(getContext()).load(cfg.normalLogoUrl).into(new CustomTarget() {
                    private Drawable loaded;

                    @Override
                    public void onResourceReady(Object drawable, Transition transition) {
                        // Identity check drops a result whose config was replaced or cleared after
                        // the load started.
                        if (tabLogoConfigs.get(position) != cfg) return;
                        loaded = (Drawable) drawable;
                        normalLogos.put(position, loaded);
                        invalidate();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Removes the drawable only if the map still holds this target's own
                        // drawable, so a newer load for the same tab is not lost.
                        if (loaded != null && normalLogos.get(position) == loaded) {
                            normalLogos.remove(position);
                            invalidate();
                        }
                        loaded = null;
                    }
                });
            }

            if (cfg.selectedLogoUrl != null && !cfg.selectedLogoUrl.isEmpty()) {
                Glide.with(getContext()).load(cfg.selectedLogoUrl).into(new CustomTarget() {
                    private Drawable loaded;

                    @Override
                    public void onResourceReady(Object drawable, Transition transition) {
                        if (tabLogoConfigs.get(position) != cfg) return;
                        loaded = (Drawable) drawable;
                        selectedLogos.put(position, loaded);
                        invalidate();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (loaded != null && selectedLogos.get(position) == loaded) {
                            selectedLogos.remove(position);
                            invalidate();
                        }
                        loaded = null;
                    }
                });
            }
        }

        invalidate();
        requestLayout();
    }

    /**
     * 设置未选中标签的默认颜色（动态更新）
     * @param color 颜色值（Color）
     */
    public void setNormalColor(int color) {
        // Redraw is skipped while the position animation runs, because its frames already
        // invalidate the view.
        if (this.normalColor != color) {
            this.normalColor = color;
            if (!titles.isEmpty() && (scrollAnimator == null || !scrollAnimator.isRunning())) {
                invalidate();
            }
        }
    }
    
    /**
     * 设置未选中标签的默认颜色（资源ID）
     * @param colorRes 颜色资源ID
     */
    public void setNormalColorRes(int colorRes) {
        // Resolves the resource through the view's context and then applies it like a direct
        // colour.
        setNormalColor(getContext().getColor(colorRes));
    }
    
    /**
     * 设置选中标签的颜色（动态更新）
     * @param color 颜色值（Color）
     */
    public void setSelectedColor(int color) {
        if (this.selectedColor != color) {
            this.selectedColor = color;
            if (!titles.isEmpty() && (scrollAnimator == null || !scrollAnimator.isRunning())) {
                invalidate();
            }
        }
    }
    
    /**
     * 设置选中标签的颜色（资源ID）
     * @param colorRes 颜色资源ID
     */
    public void setSelectedColorRes(int colorRes) {
        // Resolves the resource through the view's context and then applies it like a direct
        // colour.
        setSelectedColor(getContext().getColor(colorRes));
    }

}

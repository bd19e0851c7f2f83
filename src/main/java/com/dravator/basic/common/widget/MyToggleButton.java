/*
 * Draws a switch-style toggle directly on a Canvas. It has a pill-shaped track in colorOn or
 * colorOff, a white circular thumb with a shadow, and an inner track shape that scales away while
 * an unchecked thumb is pressed. initView derives every size from width and builds the paths once.
 * draw places the thumb each frame from a 0 to 1 position fraction, taken from checked, from a
 * drag, or from a running AlphaAnimation. Touches pass through a GestureDetector for press and
 * drag; onTouchEvent then settles the release by toggling through performClick and animating the
 * thumb to its end. setChecked posts the listener callback 200 ms after a change.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatButton;

import com.dravator.basic.common.R;

import java.lang.reflect.Method;

public class MyToggleButton extends AppCompatButton implements GestureDetector.OnGestureListener {

    /**
     * All proportions are fractions of a 105-unit-wide design, and initView multiplies them by
     * width. For a width of 105 px the track is about 62 px tall, the inset is 3 px and the shadow
     * radius is 8 px.
     */
    public static final float TRACK_HEIGHT_RATIO = 62.0f / 105;
    public static final float THUMB_INSET_RATIO = 3.0f / 105;
    public static final float THUMB_BORDER_RATIO = 2.0f / 105;
    public static final float THUMB_PADDING_RATIO = THUMB_INSET_RATIO;
    public static final float SHADOW_RADIUS_RATIO = 8.0f / 105;
    public static final float SHADOW_OFFSET_RATIO = 5.0f / 105;
    public static final float SHADOW_OFFSET_X_RATIO = SHADOW_OFFSET_RATIO;
    public static final float EXTRA_PADDING_RATIO = SHADOW_RADIUS_RATIO;
    // Colors
    public static int onColor = Color.rgb(0x06, 0x94, 0xeb);
    /**
     * These static defaults are copied into colorOn and colorOff when an instance is created, so
     * changing them later leaves existing buttons unchanged.
     */
    public static int offColor = Color.rgb(0xe6, 0xe6, 0xe6);
    private int colorOn = onColor;
    private int colorOff = offColor;

    public static final int SHADOW_COLOR = Color.argb(0x33, 0x00, 0x00, 0x00);
    public static final int DISABLED_OVERLAY_COLOR = Color.argb(0x66, 0x89, 0x89, 0x89);
    public int width = 0;
    public int height = 0;
    // Tracks
    public final RectF trackRect = new RectF();
    public final Path trackPath = new Path();
    public int trackColor = onColor;
    public final RectF trackInnerRect = new RectF();
    public final Path trackInnerPath = new Path();
    // Thumbs
    public float thumbInset = 0;
    /**
     * -1 means no scale animation was requested, 0 (ANIM_SHRINK) means the inner track is
     * shrinking, and 1 (ANIM_WIDEN) means it is growing back. draw hides the inner track while the
     * value is 0.
     */
    public int animState = -1;
    public final RectF thumbBounds = new RectF();
    public final Path thumbPath = new Path();
    /**
     * minX is the thumb's left (off) position and maxX its right (on) position; draw maps the
     * fraction 0..1 onto this range.
     */
    public float minX = 0, maxX = 0;
    public float thumbMargin = 0, thumbBorder = 0;
    // Shared
    public final Paint paint = new Paint();
    // Animation
    public final ScaleAnimation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
            1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Both animations scale about the view center, between full size and zero. animateToState
     * initializes each one only the first time it is used.
     */
    public final ScaleAnimation hideAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
            0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    public ScaleAnimation currentScaleAnimation = null;
    public final Transformation scaleTransform = new Transformation();
    public AlphaAnimation alphaAnimation = null;
    public final Transformation alphaTransform = new Transformation();

    public void setChecked(boolean option) {
        // Only a real change stores the value, redraws and schedules the listener. The callback
        // runs 200 ms later and reads checked at that moment rather than option. It is skipped if
        // the listener was cleared in the meantime.
        if (this.checked != option) {
            this.checked = option;
            if (checkedChangeListener != null) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged(MyToggleButton.this, checked);
                        }
                    }
                }, 200);
            }
            postInvalidate();
        }
    }

    public boolean checked = true;
    public final int shadowColor = SHADOW_COLOR;
    /**
     * draw overwrites thumbX on every frame from the position fraction, so changes made elsewhere
     * only last while dragging is true.
     */
    public float thumbX = 0, thumbY = 0;
    public float thumbRotation = 0;
    public OnCheckedChangeListener checkedChangeListener;
    public float touchDownX = 0;
    public GestureDetector gestureDetector = null;
    /**
     * These flags are set by onScroll and onDown during one gesture and reset on ACTION_UP or
     * ACTION_CANCEL.
     */
    public boolean dragging = false;
    public boolean pressedOnThumb = false;
    public Context appContext = null;
    public float shadowRadius = 0;
    public float shadowDx = 0, shadowDy = 0;
    public float extraPadding = 0;

    public final void initView(Context context) {
        paint.setAntiAlias(true);
        setFocusable(true);
        setChecked(checked);
        appContext = context.getApplicationContext();
        // Initialize the dimensions
        height = (int) (width * TRACK_HEIGHT_RATIO);
        thumbInset = width * THUMB_INSET_RATIO;
        thumbMargin = width * THUMB_BORDER_RATIO;
        thumbBorder = width * THUMB_PADDING_RATIO;
        shadowRadius = width * SHADOW_RADIUS_RATIO;
        shadowDx = width * SHADOW_OFFSET_RATIO;
        shadowDy = width * SHADOW_OFFSET_X_RATIO;

        extraPadding = width * EXTRA_PADDING_RATIO;
        // Build the paths and rectangles
        trackRect.set(0, 0, width, height);
        float radius;
        radius = trackRect.height() / 2;
        trackPath.addRoundRect(trackRect, radius, radius, Path.Direction.CW);
        trackInnerRect.set(trackRect);
        trackInnerRect.inset(thumbInset, thumbInset);
        radius = trackInnerRect.height() / 2;
        trackInnerPath.addRoundRect(trackInnerRect, radius, radius, Path.Direction.CW);
        // The default thumb is a circle
        float diameter = height - (2 * thumbBorder);
        thumbBounds.set(0, 0, diameter, diameter);
        radius = thumbBounds.height() / 2;
        thumbPath.addRoundRect(thumbBounds, radius, radius, Path.Direction.CW);
        // Tracks the min/max x values that thumbX can have
        minX = thumbMargin;
        maxX = width - minX - thumbBounds.width();
        // If we are checked, place the thumb accordingly
        if (checked) {
            thumbX = maxX;
            thumbY = thumbBorder;
            thumbRotation = 90;
            trackColor = colorOn;
        } else {
            thumbX = minX;
            thumbY = thumbBorder;
            thumbRotation = 0;
            trackColor = colorOff;
        }
        gestureDetector = new GestureDetector(appContext, this);
        // setLayerType is called through reflection with LAYER_TYPE_SOFTWARE so that the shadow
        // layer set in draw shows on the thumb path. Any failure is only printed.
        try {
            Method layerTypeMethod = View.class.getDeclaredMethod("setLayerType", new Class[]{int.class, Paint.class});
            layerTypeMethod.invoke(this, new Object[]{View.LAYER_TYPE_SOFTWARE, null});
        } catch (Exception e) {
            e.printStackTrace();
        }
        setClickable(true);
    }

    /** Constructor */
    public MyToggleButton(Context context) {
        super(context);

        initView(context);
    }

    /**
     * Starts the scale animation of the inner track.
     *
     * @param state {@link #ANIM_SHRINK} to shrink it, any other value to grow it
     * @see #animState
     */
    public final void animateToState(int state) {
        // Any running scale animation is cancelled first, so only one animation drives the inner
        // track. State 0 picks the shrink animation and any other value picks the grow animation.
        if (currentScaleAnimation != null) {
            currentScaleAnimation.cancel();
            currentScaleAnimation = null;
        }
        animState = state;
        // Set up the animation based on the desired end state
        currentScaleAnimation = state == 0 ? hideAnimation : showAnimation;
        // This initialization casts the parent to View, so the button must already be attached to
        // a View parent.
        if (!currentScaleAnimation.isInitialized())
            currentScaleAnimation.initialize((int) trackInnerRect.width(),
                    (int) trackInnerRect.height(), ((View) getParent()).getWidth(),
                    ((View) getParent()).getHeight());
        currentScaleAnimation.setDuration(200);
        currentScaleAnimation.start();
        // Starts the draw loop, which keeps posting redraws while the transformation is still
        // active.
        invalidate();
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styled attributes override the defaults: the on and off colors, the initial checked
        // state, and width. Width is read from index 0 of the styleable, with a default of 105 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.toggleButton);
        colorOn = typedArray.getColor(R.styleable.toggleButton_on_color, colorOn);
        colorOff = typedArray.getColor(R.styleable.toggleButton_off_color, colorOff);
        checked = typedArray.getBoolean(R.styleable.toggleButton_toggle, checked);
        width = typedArray.getDimensionPixelOffset(0, 105);
        typedArray.recycle();
        int diffra = Math.abs(Color.red(colorOn) - Color.red(colorOff));
        int diffga = Math.abs(Color.green(colorOn) - Color.green(colorOff));
        int diffba = Math.abs(Color.blue(colorOn) - Color.blue(colorOff));

        initView(context);
    }

    /**
     * Each frame first resolves a position fraction alpha between 0 and 1. When idle it is 0 or 1
     * from checked; while dragging it is the thumb offset divided by the travel; during a settle
     * animation it is the AlphaAnimation's value. thumbX, rotation and track color all follow
     * alpha, and color and rotation flip at 0.5. Example: thumbX 30 with minX 2 and maxX 47 gives
     * 28/45 ≈ 0.62, so the track shows colorOn even before release.
     */
    @Override
    public void draw(Canvas canvas) {
        // Draw the actual button
        super.draw(canvas);
        // check to see if we should be pressed
        boolean pressed = isPressed();
        // final position of the thumb
        boolean moveOn = checked;

        float alpha = 0;
        boolean thumbAnimating = false;
        // A finished animation is dropped here, so the idle or drag path decides the fraction from
        // now on.
        if (alphaAnimation == null || alphaAnimation.hasEnded()) {
            alphaAnimation = null;
            alpha = moveOn ? 1 : 0;
            if (dragging)
                alpha = (thumbX - minX) / (maxX - minX);
        } else {
            thumbAnimating = alphaAnimation.getTransformation(SystemClock.uptimeMillis(), alphaTransform);
            alpha = alphaTransform.getAlpha();
        }
        thumbX = minX + (maxX - minX) * alpha;
        thumbRotation = alpha >= 0.5 ? 90 : 0;
        trackColor = alpha >= 0.5 ? colorOn : colorOff;

        paint.setColor(trackColor);
        Path trackPath = this.trackPath;
        canvas.drawPath(trackPath, paint);

        // The inner track is drawn in colorOff on top of the track, and only while unchecked and
        // not shrinking, or during a scale animation. The save and restore pair confines the scale
        // matrix to this shape.
        paint.setColor(colorOff);
        int count = canvas.save();
        boolean scaleAnimating = false;
        if (currentScaleAnimation != null) {
            // An ended animation is reset and released, so a later start in animateToState replays
            // it from the beginning.
            if (currentScaleAnimation.hasEnded()) {
                currentScaleAnimation.reset();
                currentScaleAnimation = null;
            } else if (currentScaleAnimation.getTransformation(SystemClock.uptimeMillis(),
                    scaleTransform)) {
                canvas.concat(scaleTransform.getMatrix());
                scaleAnimating = true;
            }
        }
        if ((!moveOn && animState != 0) || scaleAnimating)
            canvas.drawPath(trackInnerPath, paint);
        canvas.restore();
        float tx = thumbX;
        float ty = thumbY;
        float r = thumbRotation;
        // The thumb is moved to its position and rotated about its center, 90 degrees when on. The
        // shadow is cleared right after, so the overlay and the next track draw have none.
        canvas.save();
        canvas.translate(tx, ty);
        canvas.rotate(r, thumbBounds.width() / 2, thumbBounds.height() / 2);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        canvas.drawPath(thumbPath, paint);
        paint.setShadowLayer(0, 0, 0, 0);
        canvas.restore();
        // The disabled state lays a translucent gray over the whole track.
        if (!isEnabled()) {
            paint.setColor(DISABLED_OVERLAY_COLOR);
            canvas.drawPath(trackPath, paint);
        }
        // Redrawing continues until both animations report no further frames.
        if (thumbAnimating || scaleAnimating)
            postInvalidate();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Records the press x for onScroll and hit-tests the thumb by shifting its bounds by
        // thumbX. Only x is shifted, because thumbBounds starts at y 0. A press on the thumb of an
        // unchecked switch starts shrinking the inner track.
        touchDownX = e.getX();
        setPressed(true);
        RectF thumbBounds = new RectF(this.thumbBounds);
        thumbBounds.offset(thumbX, 0);
        if (thumbBounds.contains(e.getX(), e.getY())) {
            pressedOnThumb = true;
            if (!checked) {
                animateToState(ANIM_SHRINK);
            }
        }
        // Returning true lets onTouchEvent consume ACTION_DOWN through the detector.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning false here and in onFling leaves ACTION_UP unconsumed by the detector, so the
        // switch in onTouchEvent settles the release.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Moves of 10 px or less from the reference x are ignored. Past that, the thumb moves by
        // the full distance, clamped to minX..maxX, and the reference moves to x. Example: thumbX
        // 2, reference 10 and x 25 give delta 15 and thumbX 17.
        float x = e2.getX();
        int delta = (int) Math.abs(x - touchDownX);

        if (delta > 10 && pressedOnThumb) {
            thumbX = Math.min(maxX, Math.max(minX, thumbX + x - touchDownX));
            touchDownX = x;
            dragging = true;
            // Starting a drag removes any inner-track scaling so that draw stops applying its
            // matrix.
            if (currentScaleAnimation != null) {
                currentScaleAnimation.cancel();
                currentScaleAnimation.reset();
                currentScaleAnimation = null;
            }
            invalidate();
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean performClick() {
        // The state flips before super runs, so click listeners already see the new value;
        // onTouchEvent calls this on release.
        setChecked(!checked);
        return super.performClick();
    }

    /**
     * Animation state in which the inner track shrinks away.
     */
    private static final int ANIM_SHRINK = 0;
    /**
     * Animation state in which the inner track grows back.
     */
    private static final int ANIM_WIDEN = 1;


    /**
     * Measurement method for the custom button extending Button functionality.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. The size is the track plus extraPadding, leaving room
        // right of and below the track for the shadow: about 113 by 70 px for width 105.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((int) (width + extraPadding), (int) (height + extraPadding));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A disabled button skips all gesture and toggle handling.
        if (!isEnabled()) {
            return super.onTouchEvent(ev);
        }
        // Check the gesture detector first
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        int action = ev.getAction();
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never toggles. It grows the inner track back if it was
                // shrunk, then clears the gesture state.
                setPressed(false);
                if (pressedOnThumb && !this.checked)
                    animateToState(ANIM_WIDEN);
                dragging = false;
                pressedOnThumb = false;
                animState = -1;
                invalidate();
                result = true;
                break;
            case MotionEvent.ACTION_UP:
                boolean wasPressed = isPressed();
                setPressed(false);
                // Snapshot taken before any performClick, so the branches below test the state as
                // it was at release.
                boolean checked = this.checked;
                // Determine whether to change the current state
                if (dragging) {
                    float alpha = 0;
                    float thumbMax = (maxX - minX);
                    float half = thumbMax / 2;
                    if (alphaAnimation == null) {
                        alpha = (thumbX - minX) / (thumbMax);
                        // Example: minX 2 and maxX 47 give half = 22.5. thumbX 30 is 28 past minX,
                        // so the switch turns on and animates from 0.62 to 1.
                        if (thumbX - minX > half) {
                            if (!checked)
                                performClick();
                                // This runs whether or not performClick ran, sliding the thumb
                                // from where it was dropped to the right end.
                                if (alpha < 1) {
                                    if (alphaAnimation != null) {
                                        alphaAnimation.cancel();
                                        alphaAnimation = null;
                                    }
                                    alphaAnimation = new AlphaAnimation(alpha, 1);
                                    alphaAnimation.setDuration(200);
                                    alphaAnimation.start();
                                    postInvalidate();
                                }
                        } else {
                            // In the left half the switch turns off if it was on, the thumb slides
                            // to the left end, and the inner track grows back.
                            if (checked)
                                performClick();
                            if (alpha > 0) {
                                if (alphaAnimation != null) {
                                    alphaAnimation.cancel();
                                    alphaAnimation = null;
                                }
                                alphaAnimation = new AlphaAnimation(alpha, 0);
                                alphaAnimation.setDuration(200);
                                alphaAnimation.start();
                                postInvalidate();
                            }
                            animateToState(ANIM_WIDEN);
                        }
                    }
                } else if (pressedOnThumb) {
                    // A tap on the thumb without a drag toggles, then animates from the side
                    // thumbX shows to the other side. wasPressed depends on the pressed state set
                    // in onDown.
                    if (wasPressed) {
                            if (alphaAnimation == null) {
                                performClick();
                                float alpha = thumbX != minX ? 1 : 0;
                                float alphaEnd = 1 - alpha;
                                if (alphaAnimation != null) {
                                    alphaAnimation.cancel();
                                    alphaAnimation = null;
                                }
                                alphaAnimation = new AlphaAnimation(alpha, alphaEnd);
                                alphaAnimation.setDuration(200);
                                alphaAnimation.start();
                                postInvalidate();
                            }
                    }
                    // If the switch is off after the tap, the inner track grows back.
                    if (!this.checked)
                        animateToState(ANIM_WIDEN);
                }
                // Every release clears the gesture state so the next onDown starts fresh.
                dragging = false;
                pressedOnThumb = false;
                animState = -1;
                result = true;
                break;
            default:
                // Other actions, such as moves the detector did not consume, go to the default
                // button handling.
                result = super.onTouchEvent(ev);
        }
        return result;
    }

    public void setOnCheckedChangeListener(
            OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setColorBackLayerOn(int color) {
        // Only the on color changes. draw reads colorOn again on the next frame, which invalidate
        // requests.
        colorOn = color;
        invalidate();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyToggleButton toggleButton, boolean b);
    }

}

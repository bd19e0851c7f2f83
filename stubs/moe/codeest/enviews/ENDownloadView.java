// Stand-in for ENViews (not served here): a loading indicator view with a running/idle state.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mCurrentState = STATE_PRE;
    private float mAngle;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts the spinning loading animation. */
    public void start() {
        mCurrentState = STATE_DOWNLOADING;
        invalidate();
    }

    /** Back to the idle state. */
    public void reset() {
        mCurrentState = STATE_PRE;
        invalidate();
    }

    public void release() {
        mCurrentState = STATE_END;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the downloading state is drawn, as a 270-degree arc that turns 12 degrees each
        // frame; the library's view also draws its idle and finished states.
        if (mCurrentState != STATE_DOWNLOADING) return;
        float inset = mPaint.getStrokeWidth();
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mOval, mAngle, 270, false, mPaint);
        mAngle = (mAngle + 12) % 360;
        if (isAttachedToWindow()) postInvalidateOnAnimation();
    }
}

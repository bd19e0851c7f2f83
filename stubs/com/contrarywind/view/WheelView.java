// Stand-in for Android-PickerView's WheelView (not served here): a vertical wheel of items; dragging moves it, release settles on an item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();
    private int mItemsVisible = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private boolean mCyclic = true;
    private int mCurrentItem;
    private float mScrollY;
    private float mLastY;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mTextXOffset;
    private DividerType mDividerType = DividerType.FILL;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        setTextSize(18 * sp);
        mPaintOuter.setColor(0xffa8a8a8);
        mPaintCenter.setColor(0xff2a2a2a);
        mPaintDivider.setColor(0xffd5d5d5);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        return (fm.bottom - fm.top) * mLineSpacingMultiplier;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * mItemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + mTextXOffset;
        int half = mItemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * ih + mScrollY;
            Paint p = Math.abs(y - centerY) < ih / 2 ? mPaintCenter : mPaintOuter;
            String text = String.valueOf(mAdapter.getItem(index));
            if (mLabel != null && !mCenterLabel) text = text + mLabel;
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, p);
        }
        canvas.drawLine(0, centerY - ih / 2, getWidth(), centerY - ih / 2, mPaintDivider);
        canvas.drawLine(0, centerY + ih / 2, getWidth(), centerY + ih / 2, mPaintDivider);
        if (mLabel != null && mCenterLabel) {
            canvas.drawText(mLabel, getWidth() - mPaintCenter.measureText(mLabel), centerY - (mPaintCenter.getFontMetrics().ascent + mPaintCenter.getFontMetrics().descent) / 2, mPaintCenter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollY += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            // Release snaps straight to the nearest item, with no fling or settling animation as
            // in the library's wheel; a tap without a drag moves by the tapped row's distance from
            // the centre.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-mScrollY / itemHeight());
                mScrollY = 0;
                if (steps == 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    float offset = event.getY() - getHeight() / 2f;
                    steps = Math.round(offset / itemHeight());
                }
                moveTo(mCurrentItem + steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int index) {
        int n = count();
        if (n == 0) return;
        if (mCyclic) {
            index = ((index % n) + n) % n;
        } else {
            index = Math.max(0, Math.min(n - 1, index));
        }
        // Only a changed index reaches the listener here; the library's wheel reports the settled
        // item after every scroll, changed or not.
        boolean changed = index != mCurrentItem;
        mCurrentItem = index;
        invalidate();
        if (changed && mListener != null) mListener.onItemSelected(index);
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        if (mCurrentItem >= count()) mCurrentItem = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int n = count();
        if (n == 0) return 0;
        return Math.max(0, Math.min(n - 1, mCurrentItem));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Tells the listener which item is selected now (the app calls it after resetting a wheel). */
    public final void onItemSelected() {
        // Calls the listener at once; the library posts this call after a short delay.
        if (mListener != null) mListener.onItemSelected(getCurrentItem());
    }

    /**
     * Takes pixels here; the library's wheel multiplies the given size by display density itself.
     */
    public final void setTextSize(float size) {
        if (size > 0) {
            mPaintOuter.setTextSize(size);
            mPaintCenter.setTextSize(size);
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) visibleCount += 1;
        mItemsVisible = visibleCount + 2;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mPaintOuter.setAlpha(alphaGradient ? 160 : 255);
    }

    public void setTextXOffset(int textXOffset) {
        mTextXOffset = textXOffset;
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public final void setTypeface(Typeface font) {
        mPaintOuter.setTypeface(font);
        mPaintCenter.setTypeface(font);
    }

    public void setDividerColor(int dividerColor) {
        mPaintDivider.setColor(dividerColor);
    }

    public void setDividerType(DividerType dividerType) {
        // Stored but unused: dividers are always full-width lines here, unlike the library's WRAP
        // and CIRCLE drawing.
        mDividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) mLineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuter.setColor(textColorOut);
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenter.setColor(textColorCenter);
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
    }
}

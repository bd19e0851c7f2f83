// Stand-in for StackCardsView (beyondsw, not served here): a stack of cards from an adapter; the top card follows a drag and is dismissed when dragged far enough.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;
    private static final int MAX_VISIBLE = 3;

    private Adapter mAdapter;
    private final List<OnCardSwipedListener> mListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }
    };
    private float mDownX, mDownY;
    private View mTop;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        layoutCards();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    private void layoutCards() {
        removeAllViews();
        mTop = null;
        if (mAdapter == null) return;
        int count = Math.min(MAX_VISIBLE, mAdapter.getItemCount());
        for (int i = count - 1; i >= 0; i--) {
            View card = mAdapter.getView(i, null, this);
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(i * 12 * getResources().getDisplayMetrics().density);
            addView(card);
            if (i == 0) mTop = card;
        }
        if (count == 0) {
            for (OnCardSwipedListener l : mListeners) l.onDismissAll();
        }
    }

    /** Removes the top card in the given direction, as a swipe would. */
    public void removeCover(int direction) {
        // Unlike the library, which animates the card off screen, this only forgets the top card
        // and tells listeners. The view stays until the adapter's data changes and the stack is
        // rebuilt.
        if (mTop == null) return;
        mTop = null;
        for (OnCardSwipedListener l : mListeners) l.onCardDismiss(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            return false;
        }
        return mTop != null && ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTop == null || mAdapter == null) return false;
        float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mTop.setTranslationX(dx);
                mTop.setTranslationY(dy);
                mTop.setRotation(mAdapter.getMaxRotation(0) * Math.max(-1f, Math.min(1f, dx / getWidth())));
                float progress = Math.min(1f, (float) Math.hypot(dx, dy) / (getWidth() / 2f));
                for (OnCardSwipedListener l : mListeners) l.onCardScrolled(mTop, progress, direction(dx, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = direction(dx, dy);
                boolean far = Math.hypot(dx, dy) > getWidth() / 3f;
                // Only the dismiss direction is checked. getSwipeDirection and
                // isFastDismissAllowed are never consulted, so a card can be dragged any way, and
                // a short fast fling does not dismiss it.
                if (far && (mAdapter.getDismissDirection(0) & direction) != 0) {
                    removeCover(direction);
                } else {
                    mTop.animate().translationX(0).translationY(0).rotation(0).start();
                }
                return true;
            default:
                return false;
        }
    }

    private static int direction(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        return dy < 0 ? SWIPE_UP : SWIPE_DOWN;
    }

    public interface OnCardSwipedListener {
        void onCardDismiss(int direction);

        void onCardScrolled(View view, float progress, int direction);

        /** The last card is gone. */
        void onDismissAll();
    }

    public abstract static class Adapter {
        private final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getItemCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public int getSwipeDirection(int position) {
            return SWIPE_ALL;
        }

        public int getDismissDirection(int position) {
            return SWIPE_ALL;
        }

        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        public int getMaxRotation(int position) {
            return 8;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        final void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        final void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }
}

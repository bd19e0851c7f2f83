// Stand-in for SmoothRefreshLayout (not served here): a layout whose content can be pulled past its edge to reveal a header or footer view that triggers refresh or load-more.
package me.dkzwm.widget.srl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.DefaultIndicator;
import me.dkzwm.widget.srl.indicator.IIndicator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SmoothRefreshLayout extends ViewGroup {
    public static final byte SR_STATUS_INIT = 1;
    public static final byte SR_STATUS_PREPARE = 2;
    public static final byte SR_STATUS_REFRESHING = 3;
    public static final byte SR_STATUS_LOADING_MORE = 4;
    public static final byte SR_STATUS_COMPLETE = 5;
    public static final int SCROLLER_MODE_NONE = -1;
    public static final int SCROLLER_MODE_FLING_BACK = 3;
    public static final int SCROLLER_MODE_SPRING_BACK = 5;
    private static final float RESISTANCE = 1.65f;

    // Nothing in this stub ever assigns the header, so canMoveHeader is always false and pulling
    // down never refreshes; the library's layout has setHeaderView for this.
    private IRefreshView mHeaderView;
    private IRefreshView mFooterView;
    private View mTargetView;
    private final DefaultIndicator mIndicator = new DefaultIndicator();
    private LayoutManager mLayoutManager;
    private OnRefreshListener mRefreshListener;
    // Neither edge callback can be set in this stub, so the canScroll checks in canMoveHeader and
    // canMoveFooter always decide; the library offers setters for both callbacks.
    private OnHeaderEdgeDetectCallBack mHeaderEdgeDetect;
    private OnFooterEdgeDetectCallBack mFooterEdgeDetect;
    // No setter touches this flag here, so refresh is never disabled by it; the library has
    // setDisableRefresh.
    private boolean mDisableRefresh;
    private boolean mDisableLoadMore;
    private boolean mDisableLoadMoreWhenContentNotFull;
    private byte mStatus = SR_STATUS_INIT;
    private int mScrollMode = SCROLLER_MODE_NONE;
    private boolean mMovingHeader;
    private boolean mMovingFooter;
    private boolean mDragging;
    private float mLastX, mLastY, mDownX, mDownY;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setLayoutManager(createDefaultLayoutManager());
    }

    protected LayoutManager createDefaultLayoutManager() {
        return new LinearLayoutManager(LayoutManager.VERTICAL);
    }

    public void setLayoutManager(LayoutManager manager) {
        mLayoutManager = manager;
        manager.setLayout(this);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public boolean isVerticalOrientation() {
        return mLayoutManager.getOrientation() == LayoutManager.VERTICAL;
    }

    public IIndicator getIndicator() {
        return mIndicator;
    }

    public int getScrollMode() {
        return mScrollMode;
    }

    public boolean isMovingHeader() {
        return mMovingHeader;
    }

    public boolean isMovingFooter() {
        return mMovingFooter;
    }

    public View getScrollTargetView() {
        return mTargetView;
    }

    public IRefreshView getHeaderView() {
        return mHeaderView;
    }

    /** Adds a refresh view, as long as its content along the pull direction when it has no layout params. */
    private void addRefreshView(View view) {
        if (view.getLayoutParams() != null) {
            addView(view);
        } else if (isVerticalOrientation()) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public IRefreshView getFooterView() {
        return mFooterView;
    }

    public void setFooterView(IRefreshView footer) {
        if (mFooterView != null) removeView(mFooterView.getView());
        mFooterView = footer;
        if (footer != null) addRefreshView(footer.getView());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setDisableLoadMore(boolean disable) {
        mDisableLoadMore = disable;
    }

    public void setDisableLoadMoreWhenContentNotFull(boolean disable) {
        mDisableLoadMoreWhenContentNotFull = disable;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!(child instanceof IRefreshView) && mTargetView == null) mTargetView = child;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (mHeaderView != null && child == mHeaderView.getView()) {
                mLayoutManager.measureHeader(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            } else if (mFooterView != null && child == mFooterView.getView()) {
                mLayoutManager.measureFooter(mFooterView, widthMeasureSpec, heightMeasureSpec);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        boolean vertical = isVerticalOrientation();
        if (mHeaderView != null) mIndicator.setHeaderHeight(size(mHeaderView, vertical));
        if (mFooterView != null) mIndicator.setFooterHeight(size(mFooterView, vertical));
    }

    private static int size(IRefreshView view, boolean vertical) {
        if (view.getCustomHeight() > 0) return view.getCustomHeight();
        return vertical ? view.getView().getMeasuredHeight() : view.getView().getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (mHeaderView != null && child == mHeaderView.getView()) mLayoutManager.layoutHeaderView(mHeaderView);
            else if (mFooterView != null && child == mFooterView.getView()) mLayoutManager.layoutFooterView(mFooterView);
            else mLayoutManager.layoutContentView(child);
        }
        mLayoutManager.offsetChild(mHeaderView, mFooterView, null, null, mTargetView, 0);
    }

    private boolean canMoveHeader() {
        if (mDisableRefresh || mHeaderView == null || mTargetView == null) return false;
        if (mHeaderEdgeDetect != null) return !mHeaderEdgeDetect.isNotYetInEdgeCannotMoveHeader(this, mTargetView, mHeaderView);
        return isVerticalOrientation() ? !mTargetView.canScrollVertically(-1) : !mTargetView.canScrollHorizontally(-1);
    }

    private boolean canMoveFooter() {
        if (mDisableLoadMore || mFooterView == null || mTargetView == null) return false;
        boolean atEnd;
        if (mFooterEdgeDetect != null) atEnd = !mFooterEdgeDetect.isNotYetInEdgeCannotMoveFooter(this, mTargetView, mFooterView);
        else atEnd = isVerticalOrientation() ? !mTargetView.canScrollVertically(1) : !mTargetView.canScrollHorizontally(1);
        if (!atEnd) return false;
        if (mDisableLoadMoreWhenContentNotFull) {
            boolean notFull = isVerticalOrientation() ? !mTargetView.canScrollVertically(-1) : !mTargetView.canScrollHorizontally(-1);
            if (notFull) return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                mIndicator.setTouched(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                float delta = isVerticalOrientation() ? ev.getY() - mLastY : ev.getX() - mLastX;
                float along = isVerticalOrientation() ? ev.getY() - mDownY : ev.getX() - mDownX;
                float across = isVerticalOrientation() ? ev.getX() - mDownX : ev.getY() - mDownY;
                mLastX = ev.getX();
                mLastY = ev.getY();
                if (mStatus == SR_STATUS_REFRESHING || mStatus == SR_STATUS_LOADING_MORE) break;
                if (!mDragging && Math.abs(along) > mTouchSlop && Math.abs(along) > Math.abs(across)) {
                    if (along > 0 && canMoveHeader() && !mMovingFooter) {
                        mDragging = true;
                        mMovingHeader = true;
                    } else if (along < 0 && canMoveFooter() && !mMovingHeader) {
                        mDragging = true;
                        mMovingFooter = true;
                    }
                }
                if (mDragging) {
                    // The resistance is fixed at 1.65 in this stub, while the library lets it be
                    // set.
                    float move = (mMovingHeader ? delta : -delta) / RESISTANCE;
                    moveTo(Math.max(0, (int) (mIndicator.getCurrentPos() + move)), SR_STATUS_PREPARE);
                    if (mIndicator.getCurrentPos() == 0) {
                        mMovingHeader = mMovingFooter = false;
                        mDragging = false;
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIndicator.setTouched(false);
                if (mDragging) {
                    mDragging = false;
                    onFingerUp();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onFingerUp() {
        IRefreshView view = mMovingHeader ? mHeaderView : mFooterView;
        if (view != null) view.onFingerUp(this, mIndicator);
        if (mMovingHeader && mIndicator.getCurrentPos() >= mIndicator.getOffsetToRefresh()) {
            mStatus = SR_STATUS_REFRESHING;
            animateTo(mIndicator.getHeaderHeight());
            mHeaderView.onRefreshBegin(this, mIndicator);
            if (mRefreshListener != null) mRefreshListener.onRefreshing();
        } else if (mMovingFooter && mIndicator.getCurrentPos() >= mIndicator.getOffsetToLoadMore()) {
            mStatus = SR_STATUS_LOADING_MORE;
            animateTo(mIndicator.getFooterHeight());
            mFooterView.onRefreshBegin(this, mIndicator);
            if (mRefreshListener != null) mRefreshListener.onLoadingMore();
        } else {
            animateTo(0);
        }
    }

    private void moveTo(int pos, byte status) {
        if (mStatus == SR_STATUS_INIT && pos > 0) {
            mStatus = status;
            IRefreshView view = mMovingHeader ? mHeaderView : mFooterView;
            if (view != null) view.onRefreshPrepare(this);
        }
        mIndicator.setCurrentPos(pos);
        IRefreshView view = mMovingHeader ? mHeaderView : mFooterView;
        if (view != null) view.onRefreshPositionChanged(this, mStatus, mIndicator);
        if (mLayoutManager.offsetChild(mHeaderView, mFooterView, null, null, mTargetView, pos - mIndicator.getLastPos())) {
            requestLayout();
        }
        if (pos == 0 && mStatus != SR_STATUS_REFRESHING && mStatus != SR_STATUS_LOADING_MORE) reset();
    }

    private void animateTo(int target) {
        if (mAnimator != null) mAnimator.cancel();
        mScrollMode = SCROLLER_MODE_SPRING_BACK;
        mAnimator = ValueAnimator.ofInt(mIndicator.getCurrentPos(), target);
        // The 250 ms is fixed here for every slide, both to the header or footer size and back to
        // 0; the library's durations can be configured.
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), mStatus));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                mScrollMode = SCROLLER_MODE_NONE;
            }
        });
        mAnimator.start();
    }

    private void reset() {
        IRefreshView view = mMovingHeader ? mHeaderView : mFooterView;
        mMovingHeader = mMovingFooter = false;
        mStatus = SR_STATUS_INIT;
        if (view != null) view.onReset(this);
        mLayoutManager.resetLayout(mHeaderView, mFooterView, null, null, mTargetView);
    }

    public void refreshComplete() {
        refreshComplete(true, 0);
    }

    public void refreshComplete(boolean isSuccessful) {
        refreshComplete(isSuccessful, 0);
    }

    public void refreshComplete(long delayDurationToChangeState) {
        refreshComplete(true, delayDurationToChangeState);
    }

    /** Ends refreshing or loading: the view hears the result, then slides back after the delay. */
    public void refreshComplete(boolean isSuccessful, long delayDurationToChangeState) {
        if (mStatus != SR_STATUS_REFRESHING && mStatus != SR_STATUS_LOADING_MORE) return;
        IRefreshView view = mStatus == SR_STATUS_REFRESHING ? mHeaderView : mFooterView;
        mStatus = SR_STATUS_COMPLETE;
        if (view != null) view.onRefreshComplete(this, isSuccessful);
        postDelayed(() -> animateTo(0), delayDurationToChangeState);
    }

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    public interface OnHeaderEdgeDetectCallBack {
        boolean isNotYetInEdgeCannotMoveHeader(SmoothRefreshLayout parent, View child, IRefreshView header);
    }

    public interface OnFooterEdgeDetectCallBack {
        boolean isNotYetInEdgeCannotMoveFooter(SmoothRefreshLayout parent, View child, IRefreshView footer);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Measures and places the header, footer and content, and moves them as the indicator changes. */
    public abstract static class LayoutManager {
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        protected SmoothRefreshLayout mLayout;

        public abstract int getOrientation();

        public void setLayout(SmoothRefreshLayout layout) {
            mLayout = layout;
        }

        public void setHeaderHeight(int height) {
            if (mLayout != null) mLayout.mIndicator.setHeaderHeight(height);
        }

        public void setFooterHeight(int height) {
            if (mLayout != null) mLayout.mIndicator.setFooterHeight(height);
        }

        public boolean isNeedFilterOverTop(float delta) {
            return false;
        }

        public void measureHeader(IRefreshView<IIndicator> header, int widthMeasureSpec, int heightMeasureSpec) {
            mLayout.measureChildWithMargins(header.getView(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        public void measureFooter(IRefreshView<IIndicator> footer, int widthMeasureSpec, int heightMeasureSpec) {
            mLayout.measureChildWithMargins(footer.getView(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        public abstract void layoutHeaderView(IRefreshView<IIndicator> header);

        public abstract void layoutFooterView(IRefreshView<IIndicator> footer);

        public void layoutContentView(View content) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            int left = mLayout.getPaddingLeft() + lp.leftMargin;
            int top = mLayout.getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }

        public void layoutStickyHeaderView(View stickyHeader) {
        }

        public void layoutStickyFooterView(View stickyFooter) {
        }

        /** Moves the views for the indicator's position; true when a new layout pass is needed. */
        public abstract boolean offsetChild(IRefreshView<IIndicator> header, IRefreshView<IIndicator> footer,
                                            View stickyHeader, View stickyFooter, View content, int change);

        public void resetLayout(IRefreshView<IIndicator> header, IRefreshView<IIndicator> footer,
                                View stickyHeader, View stickyFooter, View content) {
        }
    }

    /** The default manager: header before and footer after the content, all moved together by the offset. */
    static class LinearLayoutManager extends LayoutManager {
        private final int orientation;

        LinearLayoutManager(int orientation) {
            this.orientation = orientation;
        }

        @Override
        public int getOrientation() {
            return orientation;
        }

        @Override
        public void layoutHeaderView(IRefreshView<IIndicator> header) {
            View v = header.getView();
            if (orientation == VERTICAL) v.layout(mLayout.getPaddingLeft(), -v.getMeasuredHeight(), mLayout.getPaddingLeft() + v.getMeasuredWidth(), 0);
            else v.layout(-v.getMeasuredWidth(), mLayout.getPaddingTop(), 0, mLayout.getPaddingTop() + v.getMeasuredHeight());
        }

        @Override
        public void layoutFooterView(IRefreshView<IIndicator> footer) {
            View v = footer.getView();
            if (orientation == VERTICAL) {
                int top = mLayout.getMeasuredHeight();
                v.layout(mLayout.getPaddingLeft(), top, mLayout.getPaddingLeft() + v.getMeasuredWidth(), top + v.getMeasuredHeight());
            } else {
                int left = mLayout.getMeasuredWidth();
                int top = mLayout.getPaddingTop() + (mLayout.getMeasuredHeight() - mLayout.getPaddingTop() - mLayout.getPaddingBottom() - v.getMeasuredHeight()) / 2;
                v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
            }
        }

        @Override
        public boolean offsetChild(IRefreshView<IIndicator> header, IRefreshView<IIndicator> footer,
                                   View stickyHeader, View stickyFooter, View content, int change) {
            int pos = mLayout.getIndicator().getCurrentPos();
            float shift = mLayout.isMovingFooter() ? -pos : mLayout.isMovingHeader() ? pos : 0;
            for (View v : new View[]{header == null ? null : header.getView(), footer == null ? null : footer.getView(), content}) {
                if (v == null) continue;
                if (orientation == VERTICAL) v.setTranslationY(shift);
                else v.setTranslationX(shift);
            }
            return false;
        }

        @Override
        public void resetLayout(IRefreshView<IIndicator> header, IRefreshView<IIndicator> footer,
                                View stickyHeader, View stickyFooter, View content) {
            offsetChild(header, footer, stickyHeader, stickyFooter, content, 0);
        }
    }
}

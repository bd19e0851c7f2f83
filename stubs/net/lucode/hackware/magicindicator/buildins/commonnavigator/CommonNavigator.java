// Stand-in for MagicIndicator (not served here): a row of tab titles with an indicator layer, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mReselectWhenLayout = true;
    private int mLeftPadding;
    private int mRightPadding;
    private int mCurrentIndex;
    private int mScrollState;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            init();
        } else {
            // With a null adapter this stub only removes its child views and leaves the old
            // containers referenced, whereas the library rebuilds the empty layout through init.
            removeAllViews();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) return null;
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        FrameLayout root = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mIndicatorContainer = new FrameLayout(getContext());
        root.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int total = count();
        if (mCurrentIndex >= total) mCurrentIndex = Math.max(0, total - 1);
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(getContext(), i));
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) title, lp);
                if (i == mCurrentIndex) title.onSelected(i, total);
                else title.onDeselected(i, total);
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) return;
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = m.getContentLeft();
                data.mContentTop = m.getContentTop();
                data.mContentRight = m.getContentRight();
                data.mContentBottom = m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositionDataList);
        if (mReselectWhenLayout && mScrollState == 0) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    private void scrollToIndex(int index) {
        if (mScrollView == null || index < 0 || index >= mPositionDataList.size()) return;
        PositionData data = mPositionDataList.get(index);
        mScrollView.smoothScrollTo(data.horizontalCenter() - mScrollView.getWidth() / 2, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int total = count();
        IPagerTitleView leaving = getPagerTitleView(position);
        IPagerTitleView entering = getPagerTitleView(position + 1);
        // This stub always passes leftToRight as true and reports position leaving and position +
        // 1 entering by positionOffset, leaving other titles alone mid-scroll. The library
        // compares position + offset with the previous call to find the direction. When the pager
        // moves right to left, it reports position + 1 leaving and position entering by 1 -
        // positionOffset with leftToRight false, and it also sends every other title a full leave.
        if (positionOffset > 0) {
            if (leaving != null) leaving.onLeave(position, total, positionOffset, true);
            if (entering != null) entering.onEnter(position + 1, total, positionOffset, true);
        } else {
            // at rest on a page (idle: the selected one) it has fully entered and every other has left
            int entered = mScrollState == 0 ? mCurrentIndex : position;
            for (int i = 0; i < total; i++) {
                IPagerTitleView title = getPagerTitleView(i);
                if (title == null) continue;
                if (i == entered) title.onEnter(i, total, 1f, false);
                else title.onLeave(i, total, 1f, false);
            }
        }
        if (mScrollView != null && position >= 0 && position < mPositionDataList.size()) {
            PositionData cur = mPositionDataList.get(position);
            PositionData next = position + 1 < mPositionDataList.size() ? mPositionDataList.get(position + 1) : cur;
            float center = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mAdapter == null) return;
        int total = count();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) continue;
            if (i == position) title.onSelected(i, total);
            else title.onDeselected(i, total);
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
        // The library, with its default follow-touch setting, moves the strip only from
        // onPageScrolled. This stub also smooth-scrolls here to centre the selected tab.
        scrollToIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }
}

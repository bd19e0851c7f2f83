// Stand-in for the LRecyclerView refresh header (not served here): an animated pull-to-refresh header for LRecyclerView and SmartRefreshLayout.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader, IRefreshHeader {
    /** Tint of the animation for headers made after it is set; 0 means no tint. */
    public static int tintColor = 0;
    /** Drawable (an animation-list) shown while pulling and refreshing; 0 means none. */
    public static int animRes = 0;

    private final LinearLayout mContainer;
    private final ImageView mImage;
    private final TextView mStatus;
    private final int mTriggerHeight;
    private int mVisibleHeight;
    private boolean mRefreshing;

    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerHeight = (int) (60 * density);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        if (animRes != 0) {
            mImage.setImageResource(animRes);
            Drawable d = mImage.getDrawable();
            if (d != null && tintColor != 0) d.setTint(tintColor);
        }
        mStatus = new TextView(context);
        mStatus.setVisibility(GONE);
        int size = (int) (30 * density);
        mContainer.addView(mImage, new LinearLayout.LayoutParams(size, size));
        mContainer.addView(mStatus, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTriggerHeight));
        setMinimumHeight(mTriggerHeight);
    }

    /** Whether the status line under the animation is shown. */
    public void setStatus(boolean showStatus) {
        mStatus.setVisibility(showStatus ? VISIBLE : GONE);
    }

    private void animate(boolean run) {
        Drawable d = mImage.getDrawable();
        if (d instanceof Animatable) {
            if (run && !((Animatable) d).isRunning()) ((Animatable) d).start();
            if (!run && ((Animatable) d).isRunning()) ((Animatable) d).stop();
        }
    }

    // SmartRefreshLayout side

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mStatus.setText("下拉刷新");
                animate(true);
                break;
            case ReleaseToRefresh:
                mStatus.setText("释放立即刷新");
                break;
            case Refreshing:
                mStatus.setText("正在刷新...");
                animate(true);
                break;
            case RefreshFinish:
                mStatus.setText("刷新完成");
                animate(false);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        animate(false);
        return 0;
    }

    // LRecyclerView side

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onMove(float delta) {
        if (mRefreshing && delta < 0) return;
        setVisibleHeight((int) Math.max(0, mVisibleHeight + delta));
        mStatus.setText(mVisibleHeight >= mTriggerHeight ? "释放立即刷新" : "下拉刷新");
        animate(mVisibleHeight > 0);
    }

    @Override
    public boolean releaseAction() {
        boolean refresh = !mRefreshing && mVisibleHeight >= mTriggerHeight;
        if (refresh) {
            onRefreshing();
        } else if (!mRefreshing) {
            setVisibleHeight(0);
            animate(false);
        }
        return refresh;
    }

    @Override
    public void onRefreshing() {
        mRefreshing = true;
        setVisibleHeight(mTriggerHeight);
        mStatus.setText("正在刷新...");
        animate(true);
    }

    @Override
    public void refreshComplete() {
        mRefreshing = false;
        mStatus.setText("刷新完成");
        animate(false);
        setVisibleHeight(0);
    }

    @Override
    public int getVisibleHeight() {
        return mVisibleHeight;
    }

    private void setVisibleHeight(int height) {
        mVisibleHeight = height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = height;
            setLayoutParams(lp);
        }
    }
}

// Stand-in for LRecyclerView (not served here): the list footer showing loading, no-more or network-error.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingFooter extends LinearLayout {
    public enum State {
        Normal,
        Loading,
        NoMore,
        NetWorkError
    }

    private final ProgressBar mProgress;
    private final TextView mText;
    private State mState = State.Normal;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "已经到底了";
    private String mNoNetWorkHint = "网络不给力，点击重试";

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setState(State.Normal);
    }

    public void setHints(String loading, String noMore, String noNetWork) {
        if (loading != null) mLoadingHint = loading;
        if (noMore != null) mNoMoreHint = noMore;
        if (noNetWork != null) mNoNetWorkHint = noNetWork;
        setState(mState);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        mProgress.setVisibility(state == State.Loading ? VISIBLE : GONE);
        switch (state) {
            case Loading:
                mText.setText(mLoadingHint);
                break;
            case NoMore:
                mText.setText(mNoMoreHint);
                break;
            case NetWorkError:
                mText.setText(mNoNetWorkHint);
                break;
            default:
                mText.setText("");
                break;
        }
    }
}

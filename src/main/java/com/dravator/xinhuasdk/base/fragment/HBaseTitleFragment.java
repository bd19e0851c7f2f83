package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * A fragment inside the shared title layout: title bar, gradient divider, empty/error layout, and
 * the subclass content (getContentLayoutId) inflated into the content stub.
 */
public abstract class HBaseTitleFragment<P extends IPresenter> extends HBaseFragment<P> {
    public TitleBar mTitleBar;
    public View mViewDivider;
    public EmptyLayout mEmptyLayout;
    public View mRootContentView;

    public abstract int getContentLayoutId();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    /**
     * Subclasses overriding this call super first: the title views and the content are set up here.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        mTitleBar = findViewById(R.id.nav_title_bar);
        mViewDivider = findViewById(R.id.view_gradient_divider);
        ViewStub stub = findViewById(R.id.lay_content);
        if (stub != null) {
            stub.setLayoutResource(getContentLayoutId());
            mRootContentView = stub.inflate();
        }
        // A content layout with its own empty layout uses that one.
        EmptyLayout contentEmpty = mRootContentView == null ? null
                : (EmptyLayout) mRootContentView.findViewById(R.id.error_empty_layout);
        mEmptyLayout = contentEmpty != null ? contentEmpty : findViewById(R.id.error_empty_layout);
        if (mEmptyLayout != null) {
            mEmptyLayout.setOnLayoutClickListener(v -> {
                mEmptyLayout.setErrorType(2);
                onClickEmptyLayout();
            });
        }
    }

    /**
     * Tap on the empty/error layout (it has switched to loading).
     */
    public void onClickEmptyLayout() {
    }
}

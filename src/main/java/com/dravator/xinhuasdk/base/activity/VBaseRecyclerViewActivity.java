/*
 * List screen base that hides the title bar and fills its content with a RecyclerView and an
 * optional refresh layout. The views are taken from the default recycler binding or, for a custom
 * binding, looked up by id. The subclass supplies the adapter. This activity acts as item-click,
 * refresh and load-more listener, and the handlers do nothing until overridden.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.mvp.IView;

/**
 * 如果页面没有标题则用这个
 * @param <P>
 */
public abstract class VBaseRecyclerViewActivity<VB extends ViewBinding, P extends IPresenter> extends VBaseTitleActivity<VB, P> implements OnRefreshLoadMoreListener, OnItemClickListener,  IView{
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Must run first because the parent's initWidget assigns titleBar and mDivider, which are
        // hidden next.
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
        ViewBinding viewBinding = binding;
        if (viewBinding instanceof ActivityBaseRecyclerViewBinding) {
            ActivityBaseRecyclerViewBinding recyclerViewBinding = (ActivityBaseRecyclerViewBinding) viewBinding;
            recyclerView = recyclerViewBinding.recyclerView;
            refreshLayout = recyclerViewBinding.refreshLayout;
        } else {
            // 自定义布局需包含同名id的列表和刷新控件
            View root = viewBinding.getRoot();
            recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
            refreshLayout = (RefreshLayout) root.findViewById(R.id.refreshLayout);
        }
        // Called once here; the subclass must return a non-null adapter.
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            // With the content shorter than the screen, load-more is not triggered.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void onClickEmptyLayout() {

    }
}

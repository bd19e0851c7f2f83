/*
 * Base list screen on top of VBaseTitleFragment. initWidget hides the title bar and divider, finds
 * the RecyclerView and refresh layout, installs the subclass's adapter with a vertical linear
 * layout and divider, and turns pull-to-refresh and load-more on or off according to recyclerMode.
 * The refresh, load-more, item-click and empty-layout handlers are final and empty.
 */
package com.dravator.xinhuasdk.base.fragment;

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
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.mvp.IView;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

public abstract class VBaseRecyclerViewFragment<VB extends ViewBinding, P extends IPresenter> extends VBaseTitleFragment<VB, P> implements OnRefreshLoadMoreListener, OnItemClickListener, IView {
    public RecyclerView recyclerView;

    /**
     * recyclerAdapter
     */
    public BaseQuickAdapter recyclerAdapter;

    public RefreshLayout refreshLayout;

    /**
     * Read only inside initWidget, so a subclass must set it before the view is created for it to
     * take effect.
     */
    public RecyclerMode recyclerMode = RecyclerMode.BOTH;


    public abstract BaseQuickAdapter getRecyclerAdapter();

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // super.initWidget has to run first, because it is what assigns titleBar and
        // gradientDivider.
        titleBar.setVisibility(View.GONE);
        gradientDivider.setVisibility(View.GONE);

        // The typed binding is used directly when the subclass uses the shared recycler layout.
        // Any other binding is searched by the ids recyclerView and refreshLayout, so a custom
        // layout must use those ids.
        if (viewBinding instanceof FragmentBaseRecyclerViewBinding) {
            FragmentBaseRecyclerViewBinding recyclerViewBinding = (FragmentBaseRecyclerViewBinding) viewBinding;
            recyclerView = recyclerViewBinding.recyclerView;
            refreshLayout = recyclerViewBinding.refreshLayout;
        } else {
            final View view = viewBinding.getRoot();
            recyclerView = view.findViewById(R.id.recyclerView);
            refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        }
        //获取adapter
        recyclerAdapter = getRecyclerAdapter();
        //实现item click接口
        recyclerAdapter.setOnItemClickListener(this);
        //设置divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The item decoration draws vertical dividers between rows using the attached context.
        recyclerView.addItemDecoration(dividerItemDecoration);
        //添加布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //添加适配器
        recyclerView.setAdapter(recyclerAdapter);


        // A layout without a refreshLayout view still gets a working list, just with no refresh or
        // load-more.
        if (refreshLayout != null) {
            // Load-more triggers only when the list content is at least one screen long.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);

            // BOTH enables refresh and load-more, TOP only refresh, BOTTOM only load-more, and any
            // other mode neither.
            if (recyclerMode == RecyclerMode.BOTH) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            } else if (recyclerMode == RecyclerMode.TOP) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(false);
            } else if (recyclerMode == RecyclerMode.BOTTOM) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Declared final and empty, so list subclasses cannot use initData.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @Override
    public final void onClickEmptyLayout() {

    }


}

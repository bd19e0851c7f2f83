/*
 * Edit screen for the user's home services. A header grid shows the subscribed services, taken
 * from the bundle entry "homeService" or, when that is empty, from the Room table. Services in the
 * header can be dragged to reorder them and tapped to remove them. Below the header, the service
 * groups from "serviceGroupList" are listed, with empty groups dropped. Save replaces the table
 * rows with the header list in its current order, sets a shared-preference flag and returns
 * RESULT_OK with isChange=true. Cancel closes the page without setting a result.
 */
package com.dravator.basic.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.dao.CommonServiceDao_Impl;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceListFirstAdapter;
import com.dravator.basic.main.adapter.ServiceSecondItemAdapter;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/main/ServiceManageActivity")
public class ServiceManageActivity extends BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding> {
    List<ServiceGroupBean> serviceBeanList = new ArrayList<>();
    List<ServiceBean> subscribeServiceBeanList = new ArrayList<>();
    ServiceSecondItemAdapter itemAdapter;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.colorResId(R.color.color_f5);
        // The list adapter must implement SizeProvider, or this cast throws.
        builder.sizeProvider = (FlexibleDividerDecoration.SizeProvider) adapter;
        return builder.build();
    }

    public List<ServiceBean> getHeaderData() {
        return subscribeServiceBeanList;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The adapter is created once and the same instance is returned on later calls.
        if (adapter == null) {
            adapter = new ServiceListFirstAdapter(true);
        }
        return adapter;
    }

    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing key can replace the initial empty lists with null. A null group list skips
            // the whole setup in initData, header included, and a null header list is rebuilt in
            // getHeadView.
            serviceBeanList = bundle.getParcelableArrayList("serviceGroupList");
            subscribeServiceBeanList = bundle.getParcelableArrayList("homeService");
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (serviceBeanList != null) {
            // Groups with a null or empty service list are dropped through the iterator, because
            // removing from the list inside a for-each loop would throw
            // ConcurrentModificationException.
            Iterator<ServiceGroupBean> iterator = serviceBeanList.iterator();
            while (iterator.hasNext()) {
                ServiceGroupBean serviceGroupBean = iterator.next();
                if ( serviceGroupBean.getServiceList() == null || serviceGroupBean.getServiceList().isEmpty()) {
                    iterator.remove();
                }
            }
            adapter.setList(serviceBeanList);

            // The header is added only once, even if initData runs again.
            if (adapter.getHeaderLayout() == null) {
                adapter.addHeaderView(getHeadView());
            }
        }
    }

    private View getHeadView() {
        //取出首页数据
        CommonServiceDao_Impl commonServiceDao = AppDataBase.getInstance(this).commonServiceDao();
        // The table is read only when the bundle gave no subscribed services. Its rows are
        // appended in the order getAll returns them.
        if (subscribeServiceBeanList == null || subscribeServiceBeanList.isEmpty()) {
            if (subscribeServiceBeanList == null) {
                subscribeServiceBeanList = new ArrayList<>();
            }
            List<ServiceData> all = commonServiceDao.getAll();
            for (ServiceData serviceData : all) {
                subscribeServiceBeanList.add(serviceData.getServiceBean());
            }
        }

        View inflate = LayoutInflater.from(this).inflate(R.layout.item_service_head_view, null);
        itemAdapter = new ServiceSecondItemAdapter(true, true);

        itemAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            handleHeadItemRemove(baseQuickAdapter, view, position);
        });
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // The header uses a four-column grid, so it gets all four drag directions. Other
                // linear layouts would allow only up and down, and swiping is disabled because the
                // swipe flags are 0.
                int dragFlags = manager instanceof FlexboxLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN :
                        (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) ?
                                ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN :
                                ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                final int fromPosition = source.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();
                //Move the item to its new position
                ServiceBean serviceBean = subscribeServiceBeanList.get(fromPosition);
                subscribeServiceBeanList.remove(fromPosition);
                subscribeServiceBeanList.add(toPosition, serviceBean);
                itemAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview_comment);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        recyclerview.setAdapter(itemAdapter);
        // This must run after itemAdapter is created, because upDataHeaderAdapter dereferences it.
        upDataHeaderAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        helper.attachToRecyclerView(recyclerview);

        TextView tv_service_group = inflate.findViewById(R.id.tv_service_group);
        // The header title depends on the site check: home services for one kind of site, common
        // services otherwise.
        tv_service_group.setText(getString(SiteUtil.isSiteLowerL() ? R.string.string_home_service : R.string.commonServices));
        TextView tvManager = inflate.findViewById(R.id.tv_manager);
        tvManager.setVisibility(View.VISIBLE);
        tvManager.setText("按住拖动调整顺序");
        tvManager.setTextColor(getColor(R.color.percent40translucentBlack));
        tvManager.setTextSize(12.0f);
        inflate.setBackgroundColor(getColor(R.color.color_f5));
        return inflate;
    }


    public void setHeaderData(List<ServiceBean> result) {
        this.subscribeServiceBeanList = result;
    }

    public void upDataHeaderAdapter() {
        // itemAdapter exists only after getHeadView has run, so calling this earlier throws.
        itemAdapter.setList(subscribeServiceBeanList);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftBtnOnlyText(R.string.cancel);
        titleBar.setLeftBtnTextColor(R.color.alpha_60_black);
        titleBar.setLeftBtnOnClickListen(v -> handleCancel(v));
        titleBar.setRightBtnOnlyText(R.string.string_save);
        titleBar.setRightBtnOnClickListen(v -> handleSave(v));
        titleBar.setRightBtnTextColor(getColor(R.color.lj_blue));
        titleBar.setTitle(R.string.moreApp);
        // Pull-to-refresh and load-more are both off, leaving the refresh layout only as a scroll
        // container.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rootView.setBackgroundColor(getColor(R.color.login_register_bg));
        refreshLayout.setEnablePureScrollMode(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * No result is set, so the caller receives the default cancelled result.
     */
    void handleCancel(View v) {
        Intent data = new Intent();
        data.putExtra("isChange", false);
        finish();
    }

    void handleSave(View v) {
        //执行保存操作
        CommonServiceDao_Impl commonServiceDao = AppDataBase.getInstance(this).commonServiceDao();
        // With no header list, the page closes without touching the table.
        if (subscribeServiceBeanList == null) {
            finish();
            return;
        }
        // All rows are deleted before the new list is inserted, so the stored rows match the
        // header exactly, in its current order.
        commonServiceDao.deleteAll();

        List<ServiceData> serviceDataList = new ArrayList<>();
        for (ServiceBean serviceBean : subscribeServiceBeanList) {
            ServiceData serviceData = new ServiceData();
            serviceData.setId(serviceBean.getId());
            serviceData.setServiceBean(serviceBean);
            serviceDataList.add(serviceData);
        }
        commonServiceDao.setList(serviceDataList);
        // The preference flag records that the user has saved a custom service list.
        SPUtils.putBoolean2(context, "common_service_key", true);
        Intent data = new Intent();
        data.putExtra("isChange", true);
        // Only Save sets a result, which tells the caller that the home services changed.
        setResult(RESULT_OK, data);
        finish();
    }

    void handleHeadItemRemove(BaseQuickAdapter adapter, View view, int layoutPosition) {
        // The position is used directly as the list index, so the header grid must hold exactly
        // the subscribed list. Setting the group list again afterwards redraws the lower list once
        // the header has changed.
        itemAdapter.notifyItemRemoved(layoutPosition);
        subscribeServiceBeanList.remove(layoutPosition);
        upDataHeaderAdapter();
        this.adapter.setList(serviceBeanList);
    }
}

/*
 * Renders each service group as a card holding a titled four-column grid of its services, with a
 * nested ServiceSecondItemAdapter built for each row. Outside show-all mode a large group is cut
 * to eight cells, ending with a "more" placeholder, unless showFullList asks for the whole list.
 * Theme flags pick text and card colours, and the divider size provider spaces the cards apart.
 */
package com.dravator.basic.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.workaround.CompositeCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ServiceListFirstAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> implements FlexibleDividerDecoration.SizeProvider {
    /**
     * When true, every service in a group is shown and the nested grid is created in edit mode.
     * When false, groups of more than eight services are truncated.
     */
    public final boolean showAll;
    public final boolean darkTheme;
    /**
     * When set, each row shows the group's complete service list and ignores the truncated list
     * built below.
     */
    public boolean showFullList = false;

    public ServiceListFirstAdapter(boolean showAll) {
        this(showAll, false);
    }

    public ServiceListFirstAdapter(boolean showAll, boolean darkTheme) {
        super(R.layout.item_service_first);
        this.showAll = showAll;
        this.darkTheme = darkTheme;
    }

    @Override
    public final int dividerSize(int position, RecyclerView recyclerView) {
        // There is no gap above the first card; every later card gets 5dp, converted to pixels for
        // the screen density.
        if (position == 0) {
            return 0;
        }
        return (int) DeviceUtils.dpToPx(getContext(), 5.0F);
    }

    @Override
    public final void convert(@NonNull XYBaseViewHolder holder, @NonNull ServiceGroupBean bean) {
        LinearLayout llContainer = holder.getView(R.id.ll_container);
        RecyclerView rv = holder.getView(R.id.recyclerview_comment);
        ServiceSecondItemAdapter adapter = new ServiceSecondItemAdapter(showAll, false, darkTheme);
        if (darkTheme) {
            holder.setTextColor(R.id.tv_item_name, getContext().getColor(R.color.white_p80));
            llContainer.setBackground(getContext().getDrawable(R.drawable.bg_shape_dg_service_group));
        } else {
            holder.setTextColor(R.id.tv_item_name, getContext().getColor(R.color.theme_black));
            llContainer.setBackgroundColor(getContext().getColor(R.color.color_bg_ff_1d1d1e));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 4);
        // A private copy is made so that truncating it and appending the "more" cell never alters
        // the bean's own list. A null service list leaves the copy empty.
        List<ServiceBean> serviceList = new ArrayList<>();
        List<ServiceBean> currentServiceList = serviceList;
        if (bean.getServiceList() != null) {
            serviceList.addAll(bean.getServiceList());
        }
        // Example: 10 services with showAll off. subList(0,7) keeps the first seven, and adding
        // "more" writes through to the copy as the eighth cell, giving two full rows of four. A
        // group of exactly eight is shown unchanged.
        if (!showAll && serviceList.size() > 8) {
            if (adapter.deleteMode) {
                currentServiceList = serviceList.subList(0, 8);
            } else {
                currentServiceList = serviceList.subList(0, 7);
                currentServiceList.add(new ServiceBean("more"));
            }
        }
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        // An empty grid is hidden, so the card shows only its header.
        if (currentServiceList.isEmpty()) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            if (showFullList) {
                adapter.setList(bean.getServiceList());
            } else {
                adapter.setList(currentServiceList);
            }
        }
        // A blank group name hides the whole header row instead of showing an empty title.
        if (TextUtils.isEmpty(bean.getGroupname())) {
            holder.getView(R.id.ll_header_view).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_header_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_name, bean.getGroupname());
        }
        // Tapping "more" swaps this grid's list in place for the group's full, untruncated list,
        // another service opens it; on the manage page (showAll) a tap adds the service.
        adapter.setOnItemClickListener(new CompositeCallback(this, holder, bean, adapter, 2));
    }
}

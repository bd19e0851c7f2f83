/*
 * Shows one icon per service row by loading the icon URL of the ServiceData's service bean into
 * iv_service_icon. Nothing else in the row is bound here.
 */
package com.dravator.basic.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.main.R;

public class HomeServiceListAdapter extends BaseQuickAdapter<ServiceData, XYBaseViewHolder> {
    public HomeServiceListAdapter() {
        super(R.layout.item_home_service);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceData item) {
        ImageView ivServiceIcon = holder.getView(R.id.iv_service_icon);
        // getServiceBean() is dereferenced with no check, so each ServiceData in the list must
        // carry a service bean.
        ImageLoaderUtils.load(0, holder.getContext(), ivServiceIcon, item.getServiceBean().getIcon());
    }
}

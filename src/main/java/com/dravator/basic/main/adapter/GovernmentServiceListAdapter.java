/*
 * Binds each ServiceBean in one group's grid to a name cell and an icon cell;
 * GovernmentServiceCategoryAdapter creates one of these per group and gives it the list.
 */
package com.dravator.basic.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

/**
 * The services of one government-service group: icon and name (the service name, or the plain
 * name when that is empty).
 */
public class GovernmentServiceListAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {

    public GovernmentServiceListAdapter() {
        super(R.layout.list_item_government_service);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceBean item) {
        // An empty servicename, null or "", falls back to name.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getServicename()) ? item.getName() : item.getServicename());
        ImageView icon = holder.getView(R.id.iv_img);
        // The same 1:1 default image is passed for both fallback drawable slots of the loader.
        ImageLoaderUtils.loadWithSize(1, getContext(), icon, item.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}

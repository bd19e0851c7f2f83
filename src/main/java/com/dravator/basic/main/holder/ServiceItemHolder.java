package com.dravator.basic.main.holder;

import android.text.TextUtils;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceItemAdapter;

/**
 * One service of a service group: its icon and its name (the service name, or the plain name when
 * that is empty).
 */
public class ServiceItemHolder extends RecyclerViewHolder<ServiceItemAdapter, XYBaseViewHolder, ServiceBean> {

    public ServiceItemHolder(ServiceItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceBean item, int position) {
        String name = TextUtils.isEmpty(item.getServicename()) ? item.getName() : item.getServicename();
        holder.setText(R.id.tv_livehood, name);
        holder.setImgView(R.id.iv_livehood_pic, item.getIcon(), R.drawable.vc_default_image_1_1);
    }
}

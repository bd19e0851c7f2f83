/*
 * Binds one service cell of a recommend list from the item's ServiceBean: its display name,
 * description and icon. When the item carries no service, the cell falls back to the item's own
 * title, a blank description and the default icon.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

/**
 * One service of a service style card: icon, name and description.
 */
public class ServiceStyleItemHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public ServiceStyleItemHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        ServiceBean service = item.getServiceBean();
        // Every field is still written on this path, so a recycled holder does not keep showing
        // the previous item's description or icon.
        if (service == null) {
            holder.setText(R.id.tv_service_item_title, item.getTitle());
            holder.setText(R.id.tv_service_item_description, "");
            holder.setImgView(R.id.iv_service_item_icon, "", R.drawable.vc_default_image_1_1);
            return;
        }
        // servicename wins when it has text. A null or empty servicename falls back to name; for
        // example servicename "" and name "Tax" shows "Tax".
        String name = TextUtils.isEmpty(service.getServicename()) ? service.getName() : service.getServicename();
        holder.setText(R.id.tv_service_item_title, name);
        holder.setText(R.id.tv_service_item_description, service.getDescription());
        holder.setImgView(R.id.iv_service_item_icon, service.getIcon(), R.drawable.vc_default_image_1_1);
    }
}

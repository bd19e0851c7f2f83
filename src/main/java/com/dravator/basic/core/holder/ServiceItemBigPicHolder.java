/*
 * Binds the large-picture service card. After the shared news-card binding, an item with a
 * ServiceBean gets the configured corner radius, its cover and logo (each with a default image),
 * and its name and description. An empty description falls back to the service string resource.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.ConfigUtils;

/**
 * @Description: 大图服务类型布局
 */
public class ServiceItemBigPicHolder extends NewsCardViewHolder {

    public ServiceItemBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);

        // Without a ServiceBean, only the base binding runs, and the service views keep their
        // previous content.
        if (bean.getServiceBean() != null) {

            ServiceBean serviceBean = bean.getServiceBean();

            holder.setRadius(ConfigUtils.getSiteNavStyle());
            holder.setImgView(R.id.iv_service_cover, serviceBean.getmCoverImg_s(), R.drawable.vc_default_image_16_9);
            holder.setImgView(R.id.iv_service_logo, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);

            holder.setText(R.id.tv_service_title, serviceBean.getServicename());
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }
}

/*
 * Fills one grid page of service shortcuts with an icon and a name, taken from each item's
 * ServiceBean.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

/**
 * Description:子频道列表适配器
 */

public class MidNavServiceTBAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    public MidNavServiceTBAdapter(Context context, List<NewsItemBean> model) {
        super(context, model);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_tb_child_channel;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        final ServiceBean channelBean = itemBean.getServiceBean();
        // Items without a ServiceBean are skipped, so a recycled cell keeps its previous icon and
        // name.
        if (channelBean != null) {
            ImageView ivLogo = holder.getView(R.id.iv_channel_logo);
            // Content type 102 always shows the built-in "more" icon and ignores the service's own
            // icon URL.
            if (itemBean.getContentType() == 102) {
                ivLogo.setImageDrawable(holder.getContext().getDrawable(R.drawable.ic_nav_more));
            } else {
                // When no placeholder is set, the square default image is passed as the second
                // drawable.
                ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivLogo, channelBean.getIcon(), 0, R.drawable.vc_default_image_1_1);
            }
            ((TextView) holder.getView(R.id.tv_channel_name)).setText(channelBean.getServicename());
        }
    }

}

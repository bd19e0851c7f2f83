/*
 * Shows recommended subscriptions as a logo with the name under it, using one layout and view type
 * 0. Each bind makes the logo square, 48dp when the KEY_AGING_VERSION preference is on and 44dp
 * when it is off. It then loads the logo scaled, or sets a placeholder when the logo is empty.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

/**
 * Description: 推荐订阅列表
 */
public class MediaRecommendAdapter extends BaseRecyclerAdapter<SubscribeBean, XYBaseViewHolder> {

    public MediaRecommendAdapter(Context context, List<SubscribeBean> beans) {
        super(context, beans);
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, SubscribeBean data, int position) {
        ImageView rcImageView = holder.getImageView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = rcImageView.getLayoutParams();
        // The preference is read on every bind, so a change applies to the next bound row. Width
        // and height are set equal: 44dp at a density of 2.0 gives 88 pixels each.
        layoutParams.height = layoutParams.width = SizeUtils.dp2px(SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false) ? 48f : 44);
        rcImageView.setLayoutParams(layoutParams);
        // An empty logo sets the placeholder explicitly, which clears any image a recycled holder
        // still shows.
        if (TextUtils.isEmpty(data.getLogo())) {
            rcImageView.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoaderUtils.loadWithScale(3,
                    holder.getContext(),
                    rcImageView,
                    data.getLogo(),
                    R.drawable.ic_circle_replace);
        }
        TextView itemTv = (TextView) holder.getView(R.id.tv_name);
        // The name is set on every bind, null included, so no text from a previous row stays.
        itemTv.setText(data.getName());
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.recycler_item_media_recommend;
    }

    @Override
    public final int resolveViewType(int displayType) {
        return 0;
    }
}

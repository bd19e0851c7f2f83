/*
 * Binds one followed-media row in a MediaFollowListAdapter list: a round logo, the name and a
 * verified badge, all set from a SubscribeBean.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaFollowListAdapter;

public class MediaFollowItemHolder extends RecyclerViewHolder<MediaFollowListAdapter, XYBaseViewHolder, SubscribeBean> {

    public MediaFollowItemHolder(MediaFollowListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, SubscribeBean subscribeBean, int position) {
        ImageView imgView = xyBaseViewHolder.getImageView(R.id.iv_logo);
        // An empty logo URL skips the loader and sets the placeholder directly, so a recycled row
        // never keeps an older image.
        if (!TextUtils.isEmpty(subscribeBean.getLogo())) {
            ImageLoaderUtils.loadWithScale(3, xyBaseViewHolder.getContext(), imgView, subscribeBean.getLogo(), R.drawable.ic_circle_replace);
        } else {
            imgView.setImageResource(R.drawable.ic_circle_replace);
        }
        xyBaseViewHolder.setText(R.id.tv_name, subscribeBean.getName());
        // The badge is visible only when getIsVipAuthentication() equals 1.
        xyBaseViewHolder.setVisibility(R.id.iv_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
    }


}

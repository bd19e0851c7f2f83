package com.dravator.basic.subscribe.holder;

import android.view.View;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

/**
 * One media account in the short-video account filter: its name, with the select tag shown on the
 * chosen account (select 1).
 */
public class MediaPaiNameHolder extends RecyclerViewHolder<MediaCommonAdapter, XYBaseViewHolder, MediaIdListBean> {
    public MediaPaiNameHolder(MediaCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaIdListBean media, int position) {
        holder.setText(R.id.tv_media_name, media.getName());
        holder.setVisibility(R.id.iv_select_tag, media.getSelect() == 1 ? View.VISIBLE : View.GONE);
    }
}

package com.dravator.basic.me.holder;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.MediaCommonAdapter;

/**
 * One media account in the switch-account list: its name, in the theme colour when it is the
 * account in use (select 1).
 */
public class MediaNameHolder extends RecyclerViewHolder<MediaCommonAdapter, XYBaseViewHolder, MediaIdListBean> {
    public MediaNameHolder(MediaCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaIdListBean media, int position) {
        holder.setText(R.id.tv_media_name, media.getName());
        holder.setTextColor(R.id.tv_media_name, holder.getContext().getColor(
                media.getSelect() == 1 ? R.color.color_theme_blue : R.color.theme_first_text_color));
    }
}

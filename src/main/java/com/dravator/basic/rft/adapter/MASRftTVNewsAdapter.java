/*
 * Binds NewsItemBean items into grid cells from their nested RadioTelevisionBean, showing the
 * cover, channel name, live program name and a live marker. MASTVLiveAdapter places it as the
 * inner adapter of each channel row.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.rft.R;

public class MASRftTVNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public MASRftTVNewsAdapter() {
        super(R.layout.item_mas_rft_tv_news);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemBean item) {
        RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
        // Items without a radio television bean get cleared views, so a reused holder does not keep
        // the views of an earlier item.
        if (radioTelevisionBean != null) {
            ImageView ivImage = holder.getView(R.id.iv_image);
            Glide.with(getContext()).load(TextUtils.isEmpty(radioTelevisionBean.getCoverImg_s()) ? radioTelevisionBean.getCoverImg() : radioTelevisionBean.getCoverImg_s())
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .error(R.drawable.vc_default_image_1_1)
                    .into(ivImage);
            holder.setText(R.id.tv_channel_name, radioTelevisionBean.getChannelName());
            // The program name appears only when shieldStatus is 0; any other status sets empty
            // text.
            holder.setText(R.id.tv_program_name, radioTelevisionBean.getShieldStatus() == 0 ? radioTelevisionBean.getLiveProgramName() : "");
            // The live marker is visible only when the bean has a non-empty stream URL.
            holder.setVisible(R.id.tv_live, !TextUtils.isEmpty(radioTelevisionBean.getUrl()));
        } else {
            ImageView ivImage = holder.getView(R.id.iv_image);
            // Clearing the Glide request first keeps a pending load for a previous item from
            // landing in this view after the default image is set.
            Glide.with(getContext()).clear(ivImage);
            ivImage.setImageResource(R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_channel_name, "");
            holder.setText(R.id.tv_program_name, "");
            holder.setVisible(R.id.tv_live, false);
        }
    }
}

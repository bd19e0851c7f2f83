/*
 * Binds LiveNewBean items into the item_live_bh_policy row: the title, a state badge chosen from
 * the live state, and a cover image loaded over a 16:9 placeholder. BaseQuickAdapter calls convert
 * for each row it binds, and a recycled row keeps whatever convert does not overwrite.
 */
package com.dravator.basic.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class PolicyLiveAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public PolicyLiveAdapter() {
        super(R.layout.item_live_bh_policy);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNewBean bean) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(bean.getTitle());
        TextView tvState = helper.getView(R.id.tv_state);

        // States 1, 2 and 3 each set their own string and background drawable. Any other value
        // sets nothing, so a recycled row keeps the badge from its previous item.
        switch (bean.getLiveState()) {
            case 1:
                tvState.setText(getContext().getString(R.string.string_trail_notice));
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_trail_notice));
                break;
            case 2:
                tvState.setText(getContext().getString(R.string.string_living));
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_living));
                break;
            case 3:
                tvState.setText(getContext().getString(R.string.string_review));
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_review));
                break;
        }

        ImageView ivImage = helper.getView(R.id.iv_image);
        // The placeholder fills the view until the cover image given as model loads into ivImage.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        builder.model = bean.getCoverImg();
        builder.load(ivImage);
    }
}

/*
 * Shows each channel in the mid navigation row as a thumbnail only: convert loads the channel's
 * thumb into iv_img, with the 1:1 default drawable as placeholder and error image, and binds
 * nothing else.
 */
package com.dravator.basic.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

public class ZZGYAskPoliticsMidNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {
    public ZZGYAskPoliticsMidNavAdapter() {
        super(R.layout.item_zzgy_ask_politics_mid_nav);
    }

    @Override
    public final void convert(BaseViewHolderKt helper, ChannelBean  item) {
        ImageLoaderUtils.loadWithSize(1, getContext(), (ImageView)helper.getView(R.id.iv_img), item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);

    }
}

/*
 * Shows each child ChannelBean as a thumbnail and a name in item_child_channel_s4 cells; the base
 * adapter holds the data and calls convert for each row.
 */
package com.dravator.basic.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

public class ChildChannelS4Adapter extends BaseQuickAdapter {

    public ChildChannelS4Adapter() {
        super(R.layout.item_child_channel_s4);
    }

    /**
     * Casts each row to ChannelBean. The thumbnail is loaded through ImageLoaderUtils with 3 as
     * its first argument, and the name goes into the iv_name view.
     */
    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ChannelBean bean = (ChannelBean) item;
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoaderUtils.load(3, getContext(), iv_img, bean.getThumb());
        helper.setText(R.id.iv_name, bean.getName());
    }
}

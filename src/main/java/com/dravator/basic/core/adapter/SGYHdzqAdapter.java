/*
 * Binds news items into list rows with a title, a prefixed publish time and a 16:9 cover sized for
 * 2 columns.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.List;

public class SGYHdzqAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public SGYHdzqAdapter(List<NewsItemBean> data) {
        super(R.layout.item_sgy_hdzq_list, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        // A null item is skipped, and the recycled row keeps its old content.
        if (item != null) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());
            TextView tvTime = helper.getView(R.id.tv_time);
            // The fixed prefix "发布时间 " is followed by DateUtils.formatNewsTime of the publish
            // time, called with false.
            tvTime.setText("发布时间 " + DateUtils.formatNewsTime(item.getPublishTime(), false));
            ImageView imageView = helper.getView(R.id.iv_img);
            // The cover's size is set from the 16:9 ratio before the image loads, so rows keep
            // their size while images load.
            ImageDisplayUtil.getInstance().setImageRatioByColumns(getContext(), imageView, 2, "16:9", 53);
            ImageLoaderUtils.load(1, getContext(), imageView, item.getMCoverImg_s());
        }
    }
}

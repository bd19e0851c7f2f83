/*
 * Binds news items into list rows that show a title, a play count and a cover image sized for 2
 * columns.
 */
package com.dravator.basic.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class SGYDspAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public SGYDspAdapter(List<NewsItemBean> data) {
        super(R.layout.item_sgy_dsp_list, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        // A null item leaves the recycled row as it was.
        if (item != null) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());
            TextView tvCount = helper.getView(R.id.tv_count);
            int visitCount = item.getVisitCount();
            // Counts of 0 or less hide the label with INVISIBLE, which keeps its space so rows
            // stay aligned. Positive counts are formatted by StringUtils.formatCount and suffixed
            // with "次播放".
            if (visitCount > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(StringUtils.formatCount(visitCount, "") + "次播放");
            } else {
                tvCount.setVisibility(View.INVISIBLE);
            }
            ImageView imageView = helper.getView(R.id.iv_img);
            // The cover is sized for 2 columns at a 160:213 ratio before loading, so the view
            // already has its final size when the image arrives.
            ImageDisplayUtil.getInstance().setImageRatioByColumns(getContext(), imageView, 2, "160:213", 56);
            // Loads the small cover variant returned by getMCoverImg_s.
            ImageLoaderUtils.load(1, getContext(), imageView, item.getMCoverImg_s());
        }
    }
}

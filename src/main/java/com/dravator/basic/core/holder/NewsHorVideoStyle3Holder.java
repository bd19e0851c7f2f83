/*
 * Horizontal video row like the style 2 variant, with two additions: a collect button, and a share
 * counter. The counter is refreshed whenever the news properties are set. The share count comes
 * from the adapter's properties, looked up by content id.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.Arrays;

public class NewsHorVideoStyle3Holder extends NewsVideoHolder {

    public NewsHorVideoStyle3Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }


    /**
     * The base properties are bound first, then the share counter is filled.
     */
    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean itemBean, int highlightSearchEndIndex) {
        super.setNewsProperties(holder, itemBean, highlightSearchEndIndex);
        convertProperties(holder, itemBean);
    }

    private void convertProperties(XYBaseViewHolder holder, NewsItemBean newsListItem) {
        // The properties are fetched from the adapter by content id. The result is used without a
        // null check whenever the share view exists.
        NewsPropertiesBean properties = getAdapter().getPropertiesById(newsListItem.getContentId());
        // getViewOrNull lets layouts that have no share text view skip the counter.
        TextView tvShare = holder.getViewOrNull(R.id.tv_share);
        if (tvShare != null) {
            int shareCount = properties.getShareCount();
            // A share count of zero clears the text rather than showing "0". A count such as 12 is
            // passed through StringUtils.formatCount with an empty suffix.
            if (shareCount == 0) {
                tvShare.setText("");
            } else {
                tvShare.setText(StringUtils.formatCount(shareCount, ""));
            }
        }

    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));
        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvCollection = holder.getView(R.id.tv_collect);
        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        // The collect button uses the same position-based item listener as praise and comment.
        setOnItemViewClickListener(tvCollection, position);
        holder.getView(R.id.tv_share).setOnClickListener(v -> share(itemBean, holder));
        handleBottomOprBtnVisible(itemBean, tvPraise, tvComment);

    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

}

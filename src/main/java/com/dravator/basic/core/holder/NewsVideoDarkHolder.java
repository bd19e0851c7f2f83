/*
 * Renders a news video row in a dark list on top of NewsVideoHolder, with square covers, no
 * read-state styling, and share and read counts in place of the usual bottom info. Each item's
 * select flag controls a mask over the row: the playing item is selected and the mask is hidden.
 * Starting playback clears one other selected item by refreshing its row with payload 888, which
 * bindDataPayloads answers by re-applying only the mask. bindData wires the share, comment, praise
 * and title clicks.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.VideoListDarkAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.List;

public class NewsVideoDarkHolder extends NewsVideoHolder {
    public NewsVideoDarkHolder(VideoListDarkAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // The bottom info is only the properties block, so the share and read counts replace the
        // parent's bottom layout.
        setNewsProperties(holder, data, position);
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.setNewsProperties(holder, data, position);
        convertProperties(holder, data);
    }

    private void convertProperties(XYBaseViewHolder helper, NewsItemBean item) {
        // Counts come from the adapter's per-content properties, looked up by content id, not from
        // the item itself.
        NewsPropertiesBean properties = getAdapter().getPropertiesById(item.getContentId());
        TextView shareView = helper.getViewOrNull(R.id.tv_share);
        if (shareView != null) {
            int shareCount = properties.getShareCount();
            // A zero count shows as empty text rather than "0". A non-zero count, say 12000, goes
            // through StringUtils.formatCount with an empty suffix.
            if (shareCount == 0) {
                shareView.setText("");
            } else {
                shareView.setText(StringUtils.formatCount(shareCount, ""));
            }
        }
        // This row uses the dark-specific visit view id, which may be absent, hence the null
        // check.
        TextView visitView = helper.getViewOrNull(R.id.tv_visit_dark);
        if (visitView != null) {
            int readCount = properties.getReadCount();
            if (readCount == 0) {
                visitView.setText("");
            } else {
                visitView.setText(StringUtils.formatCount(readCount, ""));
            }
        }
    }

    @Override
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean data, GSYBaseVideoPlayer player) {
        super.onVideoStart(holder, data, player);
        data.setSelect(true);
        convertSelectPlay(holder, data);
        // The loop stops at the first other selected item, so it clears only one. That is enough
        // while at most one row is selected besides the one now playing.
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            NewsItemBean itemBean = getAdapter().getData().get(i);
            if (itemBean != data && itemBean.isSelect()) {
                itemBean.setSelect(false);
                // Payload 888 asks the adapter for a partial rebind of that row. bindDataPayloads
                // maps it to convertSelectPlay.
                getAdapter().notifyItemChanged(getAdapter().getItemPosition(itemBean), 888);
                break;
            }
        }
    }

    @Override
    public void onVideoStop(XYBaseViewHolder holder, NewsItemBean data, GSYBaseVideoPlayer player) {
        super.onVideoStop(holder, data, player);
        // After stopping, selection follows the adapter's darkMode flag. When true the mask stays
        // hidden. When false the mask returns.
        data.setSelect(((VideoListDarkAdapter) getAdapter()).darkMode);
        convertSelectPlay(holder, data);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        videoPlayer.setShowSmall(false);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        // The lambda captures this row's data and holder at bind time, so a recycled row gets a
        // fresh listener on each bind.
        holder.getView(R.id.fl_share).setOnClickListener(v -> shareNews(this, data, holder, v));
        holder.getView(R.id.fl_comment).setOnClickListener(new NewsFlashClickListener(holder, 4, data));
        setOnItemViewClickListener(holder.getView(R.id.fl_praise), position);
        setOnItemViewClickListener(holder.getView(R.id.tv_news_title), position);
        handleBottomOprBtnVisible(data, holder.getViewOrNull(R.id.fl_praise), holder.getView(R.id.fl_comment));
        convertSelectPlay(holder, data);
    }

    private void shareNewsInternal(NewsItemBean data, XYBaseViewHolder holder, View v) {
        share(data, holder);
    }

    private static void openDetailInternal(XYBaseViewHolder helper, NewsItemBean item, View v) {
        ARouterUtils.openNewsWithAudio(helper.getContext(), item, null);
    }

    public static void openDetail(XYBaseViewHolder helper, NewsItemBean item, View v) {
        openDetailInternal(helper, item, v);
    }

    public static void shareNews(NewsVideoDarkHolder holder, NewsItemBean data, XYBaseViewHolder helper, View v) {
        holder.shareNewsInternal(data, helper, v);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        for (Object obj : payloads) {
            // Only Integer 888 is handled here. Any other payload is left to the parent's
            // bindDataPayloads.
            if (obj instanceof Integer && ((Integer) obj).intValue() == 888) {
                convertSelectPlay(holder, item);
            }
        }
    }

    private void convertSelectPlay(XYBaseViewHolder holder, NewsItemBean item) {
        // A selected item hides the mask. An unselected one shows it and also hides the player's
        // network background.
        holder.getView(R.id.view_mask).setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
        if (!item.isSelect()) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        }
    }
}

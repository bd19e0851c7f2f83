/*
 * Binds a news list card for vertical video items. bindData fills the header, title, play button
 * position and bottom info, takes a cover image from the item's article, and finishes with the
 * share/comment/praise bar. bindTagView shows up to three comma-separated tags. Clicks on the item
 * view go to the adapter's itemViewClickListener when one is set.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class VerticalVideoHolder extends NewsCardViewHolder {
    public VerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Does nothing when the adapter has no listener; otherwise it passes the adapter, the clicked
     * view and the given position.
     */
    private void notifyItemViewClick(int position, View itemView) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick((BaseRecyclerAdapter) getAdapter(), itemView, position);
        }
    }

    public static void handleItemViewClick(VerticalVideoHolder holder, int position, View view) {
        holder.notifyItemViewClick(position, view);
    }

    @Override
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean item) {
        TextView tv1 = (TextView) holder.getView(R.id.tv_news_special1);
        TextView tv2 = (TextView) holder.getView(R.id.tv_news_special2);
        TextView tv3 = (TextView) holder.getView(R.id.tv_news_special3);
        String tally = item.getTally();
        // A null or empty tally hides all three tag views and returns before any split.
        if (TextUtils.isEmpty(tally)) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            return;
        }
        // split drops trailing empty strings, so "a,b" shows tv1 "a" and tv2 "b" and hides tv3,
        // while "," gives an empty array and hides all three; parts past the third are ignored.
        String[] split = tally.split(",");
        if (split.length > 2) {
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(split[2]);
        } else {
            tv3.setVisibility(View.GONE);
        }
        if (split.length > 1) {
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(split[1]);
        } else {
            tv2.setVisibility(View.GONE);
        }
        if (split.length > 0) {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(split[0]);
        } else {
            tv1.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemViewClickListener(View itemView, int position) {
        // The lambda keeps the position passed here, so a click reports that position until the
        // listener is set again.
        itemView.setOnClickListener(v -> notifyItemViewClick(position, v));
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        setSubscribeHeader(holder, item, position);
        setTitle(holder, item, position);
        setVideoPlayBtnPosition(holder);
        setBottomInfo(holder, item, position);
        NewsArticleBean articleBean = item.getArticleBean();
        if (articleBean != null) {
            holder.setVisibility(R.id.news_layout, View.GONE);
            String localUrl = articleBean.getCoverImg_s();
            // Prefers the small cover URL and falls back to the full cover URL when the small one
            // is null or empty; the 9:16 default image serves as both placeholder and error image.
            String url = TextUtils.isEmpty(localUrl) ? articleBean.getCoverImg() : localUrl;
            holder.setImgView(R.id.iv_pic, url, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);

            holder.setText(R.id.tv_praise_count, StringUtils.formatCount(item.getPraiseCount(), ""));
        }

        // This runs whether or not the article exists, so the praise count view ends up hidden
        // even after its text was set above.
        holder.setVisibility(R.id.tv_praise_count, View.GONE);
        setBottomShareCommentPraise(holder, item, position);
    }
}

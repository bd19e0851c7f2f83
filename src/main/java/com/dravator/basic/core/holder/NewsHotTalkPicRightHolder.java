/*
 * Binds a small-picture news row that adds a bottom bar with praise, comment and collect counters,
 * and hides the selection checkbox, the delete button and the collect button when the item is a
 * topic. bindData lets the parent bind first. It then routes taps on the three counters to the
 * holder's item click handler and hides the image container when there is no small cover.
 * setNewsProperties reads counts and flags from the adapter's properties bean for the item, not
 * from the item itself, and refreshes icons and text from that bean.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

public class NewsHotTalkPicRightHolder extends NewsSmallPicRightHolder {

    public NewsHotTalkPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void handleBottomOprBtnVisible(NewsItemBean newsItemBean, View checkBox, View delBtn) {
        // The parent sets visibility first. Topics then force both controls gone, whatever the
        // parent chose.
        super.handleBottomOprBtnVisible(newsItemBean, checkBox, delBtn);
        if (newsItemBean.isTopic()) {
            checkBox.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBottomShareCommentPraise(XYBaseViewHolder helper, NewsItemBean itemBean, int position) {
        super.setBottomShareCommentPraise(helper, itemBean, position);
        // The container is always shown here, while the collect button is shown only for non-topic
        // items.
        helper.setVisibility(R.id.ll_bottom_container, true);
        helper.setVisibility(R.id.collect_Layout, !itemBean.isTopic());
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder helper, NewsItemBean itemBean, int position) {
        // getViewOrNull lets this work with layouts that lack some of these views; each block
        // below is skipped when its view is absent.
        TextView praiseTv = helper.getViewOrNull(R.id.tv_praise);
        TextView commentTv = helper.getViewOrNull(R.id.tv_comment);
        TextView tvCollect = helper.getViewOrNull(R.id.tv_collect);
        NewsListAdapter adapter = getAdapter();
        NewsPropertiesBean bean = adapter.getPropertiesBean(itemBean);
        if (praiseTv != null) {
            boolean praise = bean.isPraise();
            praiseTv.setCompoundDrawablesWithIntrinsicBounds(praise ? adapter.getLikeDrawable() : adapter.getNoLikeDrawable(), null, null, null);

            int praiseCount = bean.getPraiseCount();
            // A zero or negative count leaves the label blank instead of showing 0, so only the
            // icon remains.
            if (praiseCount > 0) {
                praiseTv.setText(StringUtils.formatCount(praiseCount, ""));
            } else {
                praiseTv.setText("");
            }
        }
        if (commentTv != null) {
            int commentCount = bean.getCommentCount();
            // Shielded items hide their comment count even when it is positive.
            if (commentCount > 0 && !itemBean.isShield()) {
                commentTv.setText(StringUtils.formatCount(commentCount, ""));
            } else {
                commentTv.setText("");
            }
        }
        TextView tvCommentCount = helper.getViewOrNull(R.id.tv_news_comment_num);
        // This counter is touched only when config allows it; otherwise its visibility stays as
        // the layout or an earlier bind left it.
        if (tvCommentCount != null && ConfigUtils.shouldShowNewsCommentCount()) {
            int commentCount = bean.getCommentCount();
            // The threshold depends on isNthh. With it set, counts up to 9 hide the view: 9 hides
            // it and 10 shows "10". Without it, any positive count shows.
            if (commentCount > (isNthh ? 9 : 0)) {
                tvCommentCount.setVisibility(View.VISIBLE);
                // The raw count is shown here, not passed through formatCount like the labels
                // above.
                tvCommentCount.setText("" + commentCount);
            } else {
                tvCommentCount.setText("");
                tvCommentCount.setVisibility(View.GONE);
            }
        }
        if (tvCollect != null) {
            Drawable collectDrawable;
            boolean collected = bean.isCollected();
            if (collected) {
                collectDrawable = adapter.context.getDrawable(R.drawable.icon_collected);
                // The collected icon is tinted with the adapter's theme color using SRC_ATOP
                // unless the site keeps the icon's own color. The uncollected icon is never
                // tinted.
                if (collectDrawable != null && !SiteUtil.keepCollectIconColor()) {
                    collectDrawable.setColorFilter(adapter.themeColor, PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                collectDrawable = adapter.context.getDrawable(R.drawable.icon_collect);
            }
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null);

        }
    }

    /**
     * The bottom bar shows unless config hides interaction for this context.
     */
    @Override
    public boolean showBottomShareCommentPraise(XYBaseViewHolder helper, NewsItemBean itemBean) {
        // 直接返回false即可不显示底下互动栏
        return !ConfigUtils.hideBottomInteraction(helper.getContext());
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean itemBean, int position) {
        super.bindData(helper, itemBean, position);

        TextView praiseTv = helper.getView(R.id.tv_praise);
        TextView commentTv = helper.getView(R.id.tv_comment);
        TextView tvCollect = helper.getView(R.id.tv_collect);

        // Taps on the counters go through the holder's shared item-view click handler along with
        // the adapter position.
        setOnItemViewClickListener(praiseTv, position);
        setOnItemViewClickListener(commentTv, position);
        setOnItemViewClickListener(tvCollect, position);

        View viewById = helper.getView(R.id.rl_container_image);
        // The image container collapses when the small cover URL is empty or null.
        viewById.setVisibility(TextUtils.isEmpty(itemBean.getMCoverImg_s()) ? View.GONE : View.VISIBLE);
    }
}

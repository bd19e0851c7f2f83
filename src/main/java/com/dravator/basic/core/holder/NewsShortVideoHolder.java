/*
 * Binds a news item shown as a 16:9 picture with a title, time, source, up to three
 * comma-separated tags, an optional close button and an optional praise count. bindData sizes the
 * image and sets the close button. It fills article fields only for article items and shows praise
 * only when channelListPattern is 111. It applies the theme color to the tag and top labels last.
 * onCloseClick forwards a close click, with its layout position, to the adapter's
 * itemViewClickListener when one is set.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;

public class NewsShortVideoHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsShortVideoHolder(NewsListAdapter adapter) {
        super(adapter);

    }

    /**
     * Holds the picture view from the most recent bind.
     */
    ImageView iv;

    public static void onCloseClick(NewsShortVideoHolder vh, int layoutPosition, View view) {
        // When the adapter has no listener, the click does nothing.
        if (vh.getAdapter().itemViewClickListener != null) {
            vh.getAdapter().itemViewClickListener.itemViewClick(vh.getAdapter(), view, layoutPosition);
        }
    }

    private void setTheme(XYBaseViewHolder holder) {
        AppThemeInstance appThemeInstance = AppThemeInstance.getInstance();
        int appThemeColor = appThemeInstance.getAppThemeColor();
        holder.setTextColor(R.id.tv_news_special1, appThemeColor);
        holder.setTextColor(R.id.tv_news_special2, appThemeColor);
        holder.setTextColor(R.id.tv_news_special3, appThemeColor);
        TextView topTv = holder.getTextView(R.id.tv_top);
        // The top label is styled only when the lookup returns a view.
        if (topTv != null) {
            topTv.setTextColor(appThemeColor);
            // The background uses the theme color together with a tint of the same color at 6%
            // opacity, plus two dp sizes.
            Drawable drawable = ResourceUtil.createRoundedDrawable(SizeUtils.dp2px(0.5f), appThemeColor,
                    ColorUtils.setAlphaComponent(appThemeColor, 0.06f), SizeUtils.dp2px(1));
            topTv.setBackground(drawable);
        }
    }


    public void bindTagView(XYBaseViewHolder hold, NewsItemBean itemData) {
        TextView tvNewsSpecial1 = (TextView) hold.getView(R.id.tv_news_special1);
        TextView tvNewsSpecial2 = (TextView) hold.getView(R.id.tv_news_special2);
        TextView tvNewsSpecial3 = (TextView) hold.getView(R.id.tv_news_special3);

        final String newsTags = itemData.getTally();
        // A null or empty tally hides all three tag labels.
        if (TextUtils.isEmpty(newsTags)) {
            tvNewsSpecial1.setVisibility(View.GONE);
            tvNewsSpecial2.setVisibility(View.GONE);
            tvNewsSpecial3.setVisibility(View.GONE);
            return;
        }
        // Tags are split on commas, and only the first three show: "a,b,c,d" shows a, b and c, and
        // "a" shows only the first label. split drops trailing empty strings, so "a,," counts as
        // one tag, and ",," yields an empty array, which is why the first label also checks
        // length.
        final String[] tally_array = newsTags.split(",");
        if (tally_array.length > 2) {
            tvNewsSpecial3.setVisibility(View.VISIBLE);
            tvNewsSpecial3.setText(tally_array[2]);
        } else {
            tvNewsSpecial3.setVisibility(View.GONE);
        }
        if (tally_array.length > 1) {
            tvNewsSpecial2.setVisibility(View.VISIBLE);
            tvNewsSpecial2.setText(tally_array[1]);
        } else {
            tvNewsSpecial2.setVisibility(View.GONE);
        }
        if (tally_array.length > 0) {
            tvNewsSpecial1.setVisibility(View.VISIBLE);
            tvNewsSpecial1.setText(tally_array[0]);
        } else {
            tvNewsSpecial1.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        NewsListAdapter adapter = getAdapter();
        iv = holder.getImageView(R.id.iv_news_pic);
        // The height is set from the width at 16:9 before the image is loaded.
        ImageDisplayUtil.getInstance().setImageHeightFromRatio(iv, "16:9");

        // The close button shows only when channelListPattern is 107 and the item is not fixed.
        // Its listener carries this bind's position and code 8.
        holder.setVisibility(R.id.iv_news_close, adapter.channelListPattern == 107 && !itemData.isFixed() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener(new HolderClickListener(position, 8, this));

        // Non-article items skip these fields, so a recycled view keeps the previous item's
        // picture and text.
        if (itemData.isArticle()) {
            final TextView title = holder.getTextView(R.id.tv_news_title);
            holder.handleNewsTitleLines(title);
            NewsArticleBean newsArticleBean = itemData.getArticleBean();
            holder.setRadius(ConfigUtils.getSiteNavStyle());
            holder.setImgView(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s());
            holder.setText(R.id.tv_news_title, newsArticleBean.getTitle());
            ReadUtils.setReadTextColor(title, newsArticleBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils.formatNewsTime(newsArticleBean.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, newsArticleBean.getSourceName());
            bindTagView(holder, itemData);
        }
        if (adapter.channelListPattern == 111) {
            TextView tvPraise = holder.getTextView(R.id.tv_praise_count);
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(StringUtils.formatCount(itemData.getMediaDetailPraiseCount(), ""));
            Drawable drawable;
            if (itemData.mediaNewsIsPraise()) {
                drawable = holder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawable = holder.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing without bounds, so the icon is given its minimum
            // size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

        // Runs on every bind, so the tag and top label colors follow the current theme color.
        setTheme(holder);


    }
}

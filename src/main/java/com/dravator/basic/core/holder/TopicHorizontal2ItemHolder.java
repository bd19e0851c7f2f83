/*
 * Binds one item of a horizontal recommend row: night-mode text colours, a play icon for videos, a
 * blurred carousel image, the title and an optional source name. The time view only gets a colour
 * and is never given text here.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

public class TopicHorizontal2ItemHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once when the holder is built, not on each bind.
     */
    private final boolean isZssm;

    public TopicHorizontal2ItemHolder(NewsRecommendAdapter adapter) {
        super(adapter);
        isZssm = SiteUtil.isZssm();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int pos) {
        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_time = holder.getTextView(R.id.tv_time);
        TextView tv_source = holder.getTextView(R.id.tv_source);
        // Both branches set all three colours, so a recycled view follows the night-mode setting
        // of the current bind.
        if(NightMode.SingleHolder.INSTANCE.nightMode){
            tv_title.setTextColor(holder.getContext().getColor(R.color.color_dd));
            tv_time.setTextColor(holder.getContext().getColor(R.color.color_66));
            tv_source.setTextColor(holder.getContext().getColor(R.color.color_66));
        } else {
            tv_title.setTextColor(holder.getContext().getColor(R.color.color_22));
            tv_time.setTextColor(holder.getContext().getColor(R.color.color_99));
            tv_source.setTextColor(holder.getContext().getColor(R.color.color_99));
        }
        holder.setVisibility(R.id.iv_play, data.isVideo() ? View.VISIBLE : View.GONE);
        holder.setImgBlur(R.id.iv_pic, data.getCarouselImgUrl(), R.drawable.vc_default_image_16_9);
        holder.setText(R.id.tv_title, data.getTitle());
        String sourceName = data.getSourceName();
        // The source is hidden on Zssm sites or when it is null or empty, and is otherwise shown
        // with its text.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tv_source.setVisibility(View.GONE);
        } else {
            tv_source.setVisibility(View.VISIBLE);
            tv_source.setText(sourceName);
        }
    }
}

/*
 * Binds one item of a horizontal topic card: the time, source name, cover image and title of a
 * NewsItemBean, with text colours chosen by night mode. The constructor reads both visibility
 * flags once from site and app config, so a config change only reaches holders created after it.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class TopicWithPicContentHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {
    private final boolean isZssm, isHideTime;

    public TopicWithPicContentHolder(NewsRecommendAdapter recommendAdapter) {
        super(recommendAdapter);
        isZssm = SiteUtil.isSourceHiddenSite();
        boolean is = true;
        // When the app config has no topicNoShowTime entry, the time is hidden by default because
        // is is true; only an explicit false shows it.
        isHideTime = AppConfigChecks.has("topicNoShowTime")     ? AppConfigBooleans.getBoolean("topicNoShowTime")      : is;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        if (bean == null) {
            return;
        }
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSourceName = holder.getTextView(R.id.tv_source);
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            tvTime.setTextColor(holder.getContext().getColor(R.color.color_66));
            tvSourceName.setTextColor(holder.getContext().getColor(R.color.color_66));
        } else {
            tvTime.setTextColor(holder.getContext().getColor(R.color.color_99));
            tvSourceName.setTextColor(holder.getContext().getColor(R.color.color_99));
        }
        if (isHideTime) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateUtils.formatNewsTime(bean.getPublishTime(), false));
        }
        String sourceName = bean.getSourceName();
        // The source label is hidden for the whole site through isZssm, or for a single item whose
        // source name is null or empty, so an empty label never takes up space.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tvSourceName.setVisibility(View.GONE);
        } else {
            tvSourceName.setVisibility(View.VISIBLE);
            tvSourceName.setText(sourceName);
        }

        // The carousel image URL is preferred; only when it is null or empty is the small cover
        // image used, with the 16:9 drawable as the placeholder.
        holder.setImgBlur(R.id.iv_pic, TextUtils.isEmpty(bean.getCarouselImgUrl()) ? bean.getMCoverImg_s() : bean.getCarouselImgUrl(), R.drawable.vc_default_image_16_9);
        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_pic);
        // Setting both bottom radii to zero leaves any corner rounding on the top corners only.
        rcImageView.setBottomLeftRadius(0);
        rcImageView.setBottomRightRadius(0);
        holder.setText(R.id.tv_title, bean.getTitle());
        ReadUtils.setReadTextColor((TextView) holder.getView(R.id.tv_title), bean.getId());
    }
}

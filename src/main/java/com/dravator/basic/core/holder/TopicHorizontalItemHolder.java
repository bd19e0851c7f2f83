/*
 * Binds one item of a horizontal recommend row, much like TopicHorizontal2ItemHolder, and adds
 * site-dependent card shapes, wide-card sizing and publish-time formatting. Wide-card sites get a
 * 222dp image with 8dp rounded bottom corners, no background and no bottom bar. On other sites the
 * bottom bar shows the time and the source, and it hides when both of them are gone.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class TopicHorizontalItemHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Site check captured once per holder.
     */
    private final boolean isZssm;

    public TopicHorizontalItemHolder(NewsRecommendAdapter adapter) {
        super(adapter);
        isZssm = SiteUtil.isZssm();
    }

    /**
     * Wide cards get 0, which makes setBackgroundResource clear the background. Other sites pick
     * the rounded or square-cornered shape according to the theme's round-image setting.
     */
    public int getItemBgRes() {
        return SiteUtil.isWideCardSite() ?
                0 : AppThemeInstance.getInstance().isRoundImg() ?
                R.drawable.shape_horizontal_video_bg :
                R.drawable.shape_horizontal_video_bg_corners_0;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int pos) {
        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_time = holder.getTextView(R.id.tv_time);
        TextView tv_source = holder.getTextView(R.id.tv_source);
        // The bottom bar may be missing from the inflated layout, so it is fetched nullably and
        // null-checked before use.
        LinearLayout layout_bottom = (LinearLayout) holder.getViewOrNull(R.id.layout_bottom);
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            tv_title.setTextColor(holder.getContext().getColor(R.color.color_dd));
            tv_time.setTextColor(holder.getContext().getColor(R.color.color_66));
            tv_source.setTextColor(holder.getContext().getColor(R.color.color_66));
        } else {
            tv_title.setTextColor(holder.getContext().getColor(R.color.color_22));
            tv_time.setTextColor(holder.getContext().getColor(R.color.color_99));
            tv_source.setTextColor(holder.getContext().getColor(R.color.color_99));
        }
        View view = holder.getView(R.id.recommend_layout);
        view.setBackgroundResource(getItemBgRes());
        holder.setVisibility(R.id.iv_play, data.isVideo() ? View.VISIBLE : View.GONE);
        holder.setBackgroundDrawable(R.id.iv_play, R.drawable.ic_video_play_btn);
        holder.setImgBlur(R.id.iv_pic, data.getCarouselImgUrl(), R.drawable.vc_default_image_16_9);
        RCImageView riv_app_icon = (RCImageView) holder.getView(R.id.iv_pic);
        // The image width is changed in place on its existing layout params during the bind.
        if (SiteUtil.isWideCardSite()) {
            riv_app_icon.getLayoutParams().width = SizeUtils.dp2px(222);
            holder.setVisibility(R.id.layout_bottom, View.GONE);
            holder.setRadius(8);
        }
        // Bottom corners are rounded only on wide cards, where the bottom bar is hidden, and are
        // set to zero on other sites.
        if (SiteUtil.isWideCardSite()) {
            riv_app_icon.setBottomLeftRadius(SizeUtils.dp2px(8));
            riv_app_icon.setBottomRightRadius(SizeUtils.dp2px(8));
        } else {
            riv_app_icon.setBottomLeftRadius(0);
            riv_app_icon.setBottomRightRadius(0);
        }
        holder.setText(R.id.tv_title, data.getTitle());
        String sourceName = data.getSourceName();
        // Hidden on Zssm sites or for a null or empty source.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tv_source.setVisibility(View.GONE);
        } else {
            tv_source.setVisibility(View.VISIBLE);
            tv_source.setText(sourceName);
        }
        // Short-date formatting takes precedence over news-time formatting. On sites with neither
        // setting, the text already in tv_time is left as it is.
        if (SiteUtil.isShortDateSite()) {
            tv_time.setText(DateUtils.formatShortDate(data.getPublishTime()));
        } else if (SiteUtil.isNewsTimeSite()) {
            tv_time.setText(DateUtils.formatNewsTime(data.getPublishTime(), false));
        }
        // Visibility follows the resulting text, so a formatter that returns an empty string hides
        // the time.
        tv_time.setVisibility(TextUtils.isEmpty(tv_time.getText().toString()) ? View.GONE : View.VISIBLE);
        // Runs after the wide-card branch, so this line decides layout_bottom's final visibility.
        // It hides for wide cards, or when both time and source are gone.
        if (layout_bottom != null) {
            layout_bottom.setVisibility(SiteUtil.isWideCardSite() || (tv_time.getVisibility() == View.GONE && tv_source.getVisibility() == View.GONE)  ? View.GONE : View.VISIBLE);
        }
    }
}

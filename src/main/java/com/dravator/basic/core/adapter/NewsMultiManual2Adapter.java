/*
 * Binds one channel-collection card per news item. Each bind first applies the item's date and the
 * app theme colour to the timeline parts: the dash line, the clock icon and the gradient
 * background. Then it shows one of two layouts. List pattern 4 shows the text-only block. Any
 * other pattern shows a blurred cover image with the title.
 */
package com.dravator.basic.core.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.widget.DashView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 频道收录
 */
public class NewsMultiManual2Adapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public static final int defaultType = 0;

    public NewsMultiManual2Adapter(@NotNull List<NewsItemBean> data) {
        super(R.layout.news_item_multi_channel_manual2, data);
    }

    @Override
    public final void convert(XYBaseViewHolder helper, NewsItemBean item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        // The publish time is parsed with the fixed pattern yyyy-MM-dd HH:mm:ss into millis and
        // then reformatted for display.
        tvDate.setText(DateUtils.formatDate(DateUtils.parseToMillis(item.getPublishTime(), "yyyy-MM-dd HH:mm:ss")));
        ConstraintLayout clText = helper.getView(R.id.cl_text);
        ConstraintLayout clImg = helper.getView(R.id.cl_img);
        DashView dashLine = helper.getView(R.id.dash_line);
        int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
        // theme color with 40% alpha
        int dashColor = (16777215 & appThemeColor) | 0x66000000;
        dashLine.setDashColor(dashColor);
        Drawable drawable = ResourceUtil.getDrawableByName(getContext(), "icon_time_line_clock");
        // SRC_IN keeps the icon's shape but paints it fully in the theme colour.
        drawable.setColorFilter(appThemeColor, PorterDuff.Mode.SRC_IN);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic size
        // is set here first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDate.setCompoundDrawables(drawable, null, null, null);
        // The gradient runs from the theme colour at the bottom to fully transparent (0) at the
        // top.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{appThemeColor, 0});
        View viewBg = helper.getView(R.id.view_bg);
        float radius = DeviceUtils.dpToPx(getContext(), 8f);
        // The array holds eight values, an x and a y radius for each of the four corners, so every
        // corner gets the same 8dp rounding.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        viewBg.setBackgroundDrawable(gradientDrawable);
        // Both blocks are recycled, so each branch sets the visibility of both. Otherwise a view
        // holder could keep the wrong block showing.
        if (item.getMListpattern() == 4) {
            clImg.setVisibility(View.GONE);
            clText.setVisibility(View.VISIBLE);
            TextView tvTextTitle = helper.getView(R.id.tv_text_title);
            tvTextTitle.setText(item.getTitle());
            // getLineCount is only valid after layout, hence post. A one-line title is centred,
            // and a wrapped title is start-aligned.
            tvTextTitle.post(() -> tvTextTitle.setGravity(tvTextTitle.getLineCount() > 1 ? Gravity.START : Gravity.CENTER));
        } else {
            clText.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);
            ImageView ivImg = helper.getView(R.id.iv_img);
            String mCoverImgS = item.getMCoverImg_s();
            // An article with a non-empty poster cover uses that poster instead of the small cover
            // image.
            if ((item.isArticle()) && item.getArticleBean() != null && !TextUtils.isEmpty(item.getArticleBean().getPosterCoverImg())) {
                mCoverImgS = item.getArticleBean().getPosterCoverImg();
            }
            List configList = ConfigUtils.configList;
            ImageLoaderUtils.loadBlur(ivImg.getContext(), ivImg, 0.08f, mCoverImgS, R.drawable.vc_default_image_16_9, true);
            TextView tvImgTitle = helper.getView(R.id.tv_img_title);
            tvImgTitle.setText(item.getTitle());
        }
    }

}

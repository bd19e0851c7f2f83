/*
 * Binds a program row in one of two layouts chosen by the adapter's itemType. A value of 1 gives a
 * cover-and-title grid cell; any other value gives a list row with thumbnail, short date and
 * play-state icon. In both layouts the item's select flag drives the highlight.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftProgramListAdapter;

public class RftProgramListHolder extends RecyclerViewHolder<RftProgramListAdapter, XYBaseViewHolder, VodProgramBean> {
    /**
     * View references from the latest bind, overwritten on every call.
     */
    ImageView iv;
    TextView videoName;
    TextView audioName;
    ImageView audioStateIv;

    public RftProgramListHolder(RftProgramListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, VodProgramBean data, int position) {

        if (getAdapter().itemType == 1) {
            iv = holder.getImageView(R.id.iv_news_pic);
            // Sized for three columns at 16:9 before the cover loads.
            ImageDisplayUtil.getInstance().setImageRatioByColumns(holder.getContext(), iv, 3, "16:9", 0);
            if (!TextUtils.isEmpty(data.getCoverImg())) {
                holder.setImgView(R.id.iv_news_pic, data.getCoverImg());

            } else {
                // Clears a recycled cell's old cover when this item has none.
                iv.setImageDrawable(null);
            }
            videoName = holder.getTextView(R.id.tv_news_title);
            videoName.setText(data.getTitle());
            // The site setting picks how selection shows: a color_theme_red or theme_black title,
            // or the select_iv marker. The branch not taken leaves its view untouched.
            if (SiteUtil.isHighlightTitleOnSelect()) {
                videoName.setTextColor(videoName.getContext().getColor(data.isSelect() ? R.color.color_theme_red : R.color.theme_black));
            } else {
                holder.getView(R.id.select_iv).setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
            }
        } else {
            iv = holder.getImageView(R.id.report_thumb);
            // Without a cover URL the thumbnail shows the default image.
            if (!TextUtils.isEmpty(data.getCoverImg())) {
                ImageLoaderUtils.loadImage(3, holder.getContext(), iv, data.getCoverImg(), 0, null, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1, null);
            } else {
                iv.setImageResource(R.drawable.vc_default_image_1_1);
            }
            // Formatting is left to DateUtils.formatShortDate, and its output goes straight into
            // report_time.
            holder.setText(R.id.report_time, DateUtils.formatShortDate(data.getCreatetime()));
            audioName = holder.getTextView(R.id.report_des);
            audioStateIv = holder.getImageView(R.id.report_play_state);
            audioName.setText(data.getTitle());
            // A selected row shows the video_play_stop icon and theme-colored text, others the
            // start icon and common_title, so both branches reset recycled rows.
            if (data.isSelect()) {
                audioStateIv.setImageResource(R.drawable.video_play_stop);
                audioName.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
            } else {
                audioName.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
                audioStateIv.setImageResource(R.drawable.video_play_start);
            }
        }
    }
}

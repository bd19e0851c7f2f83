/*
 * Binds flash-news cards laid out two per row. Each bind sizes the card from the screen width. The
 * cover image's aspect ratio, its placeholder and its corner radius come from the shared app
 * theme, and the title and publish time are filled from the item.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;


public class FlashNewsAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public FlashNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_flash_list;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, NewsItemBean item, int position) {
        ViewGroup.LayoutParams clp = holder.itemView.getLayoutParams();
        int screenWidth = DeviceUtils.getScreenWidth(holder.getContext());
        // The item width is recomputed on every bind from the current screen width.
        // Two columns share the width left after two 10 dp gaps.
        clp.width = (screenWidth - (int) DeviceUtils.dpToPx(holder.getContext(), 10) * 2) / 2;
        holder.itemView.setLayoutParams(clp);
        RCImageView imageView = holder.getView(R.id.iv_pic);
        // The theme's list ratio drives both the image's dimension ratio and the placeholder
        // choice, so the two always match.
        String nialaoRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.dimensionRatio = nialaoRatio;
        imageView.setLayoutParams(layoutParams);
        // Corners are rounded only when the theme asks for round images. The radius is the site
        // nav style value converted from dp, and it is 0 otherwise.
        int isCorners = AppThemeInstance.getInstance().isRoundImg() ? SizeUtils.dp2px(ConfigUtils.getSiteNavStyle()) : 0;
        imageView.setRadius(isCorners);
        holder.setImgView(R.id.iv_pic, item.getMCoverImg_s(), ImageDisplayUtil.getInstance().getDefaultImageResByRatio(nialaoRatio));

        holder.setText(R.id.tv_title, item.getTitle(true));
        holder.setText(R.id.tv_time, item.getPublishTime());
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }
}

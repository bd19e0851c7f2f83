/*
 * Binds picture cards for flash news. Each card shows a title and a blurred cover image. The ratio
 * and channel key are fixed at construction and shared by every row: the ratio sets the image's
 * aspect and placeholder, and the key selects which cover the item supplies.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class FlashPicNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public final String ratio;
    public final String channelKey;

    public FlashPicNewsAdapter(String channelKey, String ratio) {
        super(R.layout.item_news_flash_pic);
        this.channelKey = channelKey;
        this.ratio = ratio;
    }

    @Override
    public final void convert(BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RCImageView ivImg = helper.getView(R.id.iv_img);
        // An empty ratio leaves the image's ratio as the XML sets it, but the placeholder lookup
        // below still runs with that empty value.
        if (!TextUtils.isEmpty(ratio)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivImg.getLayoutParams();
            layoutParams.dimensionRatio = ratio;
            ivImg.setLayoutParams(layoutParams);
        }
        ImageDisplayUtil instance = ImageDisplayUtil.getInstance();
        int imgDefaultRes = instance.getDefaultImageResByRatio(ratio);
        // The cover comes from getChannelCoverImg for the fixed channelKey, so the same item can
        // show different covers in adapters built with different keys.
        ImageLoaderUtils.loadBlur(getContext(), ivImg, 0.08f, item.getChannelCoverImg(channelKey), imgDefaultRes, true);
    }

}

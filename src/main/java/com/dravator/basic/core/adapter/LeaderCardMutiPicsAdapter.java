/*
 * Shows a list of cover images, each constrained to one aspect ratio chosen when the adapter is
 * built. Glide loads each cover into the image view, with a square default image as placeholder.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

public class LeaderCardMutiPicsAdapter extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {
    /**
     * Indexed by ratioIndex, with ratios given as width:height. Only indices 0 to 7 are valid; any
     * other value throws on the first bind.
     */
    public static final String[] ratioLabels = {"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};
    public final int ratioIndex;

    public LeaderCardMutiPicsAdapter(int ratioIndex) {
        super(R.layout.item_leader_muti_pic);
        this.ratioIndex = ratioIndex;
    }

    @Override
    public final void convert(BaseViewHolderKt holder, PhotoCarouselCardBean bean) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Every item gets the same ratio, because ratioIndex is final. For example, index 7 makes
        // each image 16:9.
        params.dimensionRatio = ratioLabels[ratioIndex];
        imageView.setLayoutParams(params);

        // When shouldSkipLoad is true, covers are read only from Glide's cache.
        RequestOptions options = new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(getContext()));
        Glide.with(getContext()).load(bean.getCoverImg()).apply(options)
                .placeholder(R.drawable.vc_default_image_1_1).into(imageView);
    }
}

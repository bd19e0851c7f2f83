/*
 * Shows one thumbnail per share-poster bean by loading the bean's path into iv_image with Glide.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.SharePosterBean;

public class PzhPosterShareSmallImageAdapter extends BaseQuickAdapter<SharePosterBean, BaseViewHolderKt> {
    public PzhPosterShareSmallImageAdapter() {
        super(R.layout.item_pzh_share_small_image);
    }

    @Override
    public final void convert(@NonNull BaseViewHolderKt helper, SharePosterBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        final String path = item.getPath();
        if (!TextUtils.isEmpty(path)) {
            Glide.with(getContext()).load(path).into(ivImage);
        } else {
            // An empty path cancels any pending Glide load on the recycled view and blanks the
            // view. This keeps a late request or the previous item's image from appearing here.
            Glide.with(getContext()).clear(ivImage);
            ivImage.setImageDrawable(null);
        }
    }
}

/*
 * Shows a row of channel tiles, each with a cover image and a shortened title, and highlights one
 * tile as selected. A full bind styles the tile against selectedPosition; a partial bind whose
 * payload is an Integer restyles the tile against that integer instead. The owner changes the
 * selection by setting selectedPosition and notifying the old and new positions with the new
 * position as payload.
 */
package com.dravator.basic.core.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;


public class NewsMultiChannelAdapter extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {
    /**
     * Adapter position of the highlighted tile; it is changed by the owner, not by this class.
     */
    public int selectedPosition = 0;

    public NewsMultiChannelAdapter() {
        super(R.layout.news_item_multi_channel_channel);
    }

    @Override
    public final void convert(BaseViewHolderKt baseViewHolder, PhotoCarouselCardBean photoCarouselCardBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        ImageLoaderUtils.loadWithSize(0, getContext(), imageView, photoCarouselCardBean.getCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_title);
        String title = photoCarouselCardBean.getTitle();
        // An empty title is still set, so a recycled row does not keep the previous title.
        if (!TextUtils.isEmpty(title)) {
            // Only titles longer than five characters are shortened.
            if (title.length() > 5) {
                // For example a seven-character title keeps its first five characters and gains
                // "...", giving eight characters.
                title = title.substring(0, 5) + "...";
            }
        }
        textView.setText(title);
        updateSelection(baseViewHolder, this.selectedPosition);
    }

    /**
     * Highlights the tile when the holder's position equals i; otherwise it gets the gray
     * background and the black_p50 colour on both text and image.
     */
    public final void updateSelection(BaseViewHolderKt baseViewHolder, int i) {
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.cl_root);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_title);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        if (baseViewHolder.getItemPosition() == i) {
            int instance = AppThemeInstance.getInstance().getAppThemeColor();
            // The selected background is tinted with the app theme colour using SRC_ATOP, so its
            // shape stays and its pixels take the theme colour.
            Drawable drawable = getContext().getDrawable(R.drawable.ic_multi_channel_bg);
            if (drawable != null) {
                drawable.setColorFilter(instance, PorterDuff.Mode.SRC_ATOP);
            }
            constraintLayout.setBackground(drawable);
            textView.setTextColor(instance);
            // A transparent filter on the image replaces the gray tint left from the unselected
            // state.
            imageView.setColorFilter(getContext().getColor(R.color.transparent));
            return;
        }
        constraintLayout.setBackground(getContext().getDrawable(R.drawable.ic_multi_channel_gray_bg));
        int color = getContext().getColor(R.color.black_p50);
        textView.setTextColor(color);
        imageView.setColorFilter(color);
    }

    @Override
    public final void convert(BaseViewHolderKt baseViewHolder, PhotoCarouselCardBean photoCarouselCardBean, List<?> list) {
        super.convert(baseViewHolder, photoCarouselCardBean, list);
        // Each Integer payload is taken as the newly selected position; for example payload 2
        // highlights only the holder at position 2, so the previously selected tile, notified with
        // the same payload, turns gray.
        if (!list.isEmpty()) {
            for (Object obj : list) {
                if (obj instanceof Integer) {
                    updateSelection(baseViewHolder, ((Integer) obj).intValue());
                }
            }
        }
    }
}

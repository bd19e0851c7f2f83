/*
 * Binds a list of image URLs to indicator thumbnails with 4 dp rounded corners and marks the one
 * at selectedPosition. The full bind loads the image and sets only the selected background. The
 * payload bind is triggered by the indicator's notify with a payload; it applies the enlarged
 * scale and margins to the selected item and resets the others.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.transformations.RoundedCornersTransformation;

import java.util.List;

public class ImageIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted thumbnail; ImageViewIndicator sets it before notifying the adapter.
     */
    public int selectedPosition;

    public ImageIndicatorAdapter() {
        super(R.layout.layout_image_indicator);
    }

    @Override
    public final void convert(BaseViewHolder holder, String data) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_4_3;
        builder.cornerRadius = SizeUtils.dp2px(4);
        builder.shapeType = 1;
        builder.cornerType = RoundedCornersTransformation.CornerType.ALL;
        builder.model = data;
        builder.load(ivImage);

        // The position comes from indexOf, so a URL repeated in the list maps to its first
        // occurrence.
        if (selectedPosition == getData().indexOf(data)) {
            holder.setBackgroundResource(R.id.fl_container, R.drawable.shape_corner_4_white);
        } else {
            holder.setBackgroundResource(R.id.fl_container, 0);
            FrameLayout frameLayout = holder.getView(R.id.fl_container);
            frameLayout.setScaleX(1);
            frameLayout.setScaleY(1);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            marginLayoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.dimen7), 0, 0);
            frameLayout.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, String data, List<?> payloads) {
        super.convert(holder, data, payloads);
        int position = getData().indexOf(data);
        FrameLayout frameLayout = holder.getView(R.id.fl_container);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        if (selectedPosition == position) {
            frameLayout.setScaleX(1.25f);
            frameLayout.setScaleY(1.25f);
            frameLayout.setBackgroundResource(R.drawable.shape_corner_4_white);
            // Scaling by 1.25 grows the frame by a quarter of its width around its centre, so an
            // eighth of the width is added as margin on each side: an 80 px frame gets 10 px.
            int margin = (int) (frameLayout.getWidth() * 0.25f / 2);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
        } else {
            frameLayout.setScaleX(1);
            frameLayout.setScaleY(1);
            frameLayout.setBackgroundResource(0);
            // Unselected items go back to unit scale, no background and a top margin only.
            marginLayoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.dimen7), 0, 0);
        }
        frameLayout.setLayoutParams(marginLayoutParams);
    }

}

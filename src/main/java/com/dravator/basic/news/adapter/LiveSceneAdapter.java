/*
 * Shows live scenes as fixed-width cards. Each item_live_scene card gets a width computed once
 * from the screen size, a cover loaded by Glide, a title colored by selection and a state icon
 * chosen by live type. The width is computed in the constructor and applied on every bind. Title
 * color and icon visibility are set in every branch, so a recycled card does not carry over
 * earlier state.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class LiveSceneAdapter extends BaseQuickAdapter<LiveReportBean, BaseViewHolder> {
    /**
     * Half of the screen width after subtracting 50 dp. For example, a 1080 px screen with 50 dp
     * as 150 px gives (1080 - 150) / 2 = 465 px, and integer division drops any odd pixel.
     */
    public final int itemWidth;

    public LiveSceneAdapter(Context context) {
        super(R.layout.item_live_scene);
        itemWidth = (DeviceUtils.getScreenWidth(context) - (int) DeviceUtils.dpToPxSystem(50f)) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportBean item) {
        ConstraintLayout container = helper.getView(R.id.cl_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The computed width replaces the width from the inflated layout, and it is reapplied on
        // every bind.
        layoutParams.width = itemWidth;
        container.setLayoutParams(layoutParams);

        RCImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(item.getLiveCover_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9)
                .into(imageView);

        TextView title = helper.getView(R.id.tv_title);
        title.setText(item.getTitle());
        // Selected items take the theme color and others take color_33, so a change in selection
        // shows only after the row is rebound.
        if (item.isSelect()) {
            title.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            title.setTextColor(getContext().getColor(R.color.color_33));
        }

        ImageView state = helper.getView(R.id.iv_state);
        // The icon is set as the view's background, not its image source. Live types other than 1,
        // 2 and 3 hide the icon.
        switch (item.getLiveType()) {
            case 1:
                state.setBackgroundResource(R.drawable.ic_live_notice);
                state.setVisibility(View.VISIBLE);
                break;
            case 2:
                state.setBackgroundResource(R.drawable.ic_live_living2);
                state.setVisibility(View.VISIBLE);
                break;
            case 3:
                state.setBackgroundResource(R.drawable.ic_live_review);
                state.setVisibility(View.VISIBLE);
                break;
            default:
                state.setVisibility(View.GONE);
        }
    }
}

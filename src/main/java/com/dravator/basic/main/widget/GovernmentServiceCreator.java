/*
 * Binds one carousel page of service entries. Each page has three slots: a left slot and two
 * stacked slots on the right. bindView first hides all three image and title pairs, then reveals
 * one slot per service for the first three entries of the group. bindService fills a slot with the
 * service name and icon and attaches a GuideDialogClickListener. bottomPadding is applied to the
 * container on every bind.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.carousel.CarouselViewCreator;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

public class GovernmentServiceCreator implements CarouselViewCreator<ServiceGroupBean> {
    /**
     * Applied as the container's bottom padding on each bindView, so changes take effect on the
     * next bind.
     */
    public int bottomPadding;
    public final Context context;

    public GovernmentServiceCreator(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_banner_government_service;
    }

    @Override
    public void bindView(View view, ServiceGroupBean data) {
        ConstraintLayout clContainer = view.findViewById(R.id.cl_container);
        ImageView imgLeft = view.findViewById(R.id.iv_img_left);
        ImageView imgRightTop = view.findViewById(R.id.iv_img_right_top);
        ImageView imgRightBottom = view.findViewById(R.id.iv_img_right_bottom);
        // Recycled pages may still show a previous group, so every slot is reset first. INVISIBLE
        // keeps each slot's space in the layout.
        imgLeft.setVisibility(View.INVISIBLE);
        imgRightTop.setVisibility(View.INVISIBLE);
        imgRightBottom.setVisibility(View.INVISIBLE);

        TextView tvTitleLeft = view.findViewById(R.id.tv_left);
        TextView tvTitleRightTop = view.findViewById(R.id.tv_right_top);
        TextView tvTitleRightBottom = view.findViewById(R.id.tv_right_bottom);
        tvTitleLeft.setVisibility(View.INVISIBLE);
        tvTitleRightTop.setVisibility(View.INVISIBLE);
        tvTitleRightBottom.setVisibility(View.INVISIBLE);

        List<ServiceBean> services = data.getServiceList();
        // A null list leaves all three slots hidden, but the padding below is still applied.
        if (services != null) {

            final int size = services.size();
            Context context = this.context;
            // Slots fill in list order; for example, with two services the left and top-right
            // slots show and the bottom-right stays hidden. Entries past the third are not shown.
            if (size >= 1) {
                ServiceBean item = services.get(0);
                bindService(context, imgLeft, tvTitleLeft, item);
            }

            if (size >= 2) {
                ServiceBean item = services.get(1);
                bindService(context, imgRightTop, tvTitleRightTop, item);
            }

            if (size >= 3) {
                ServiceBean item = services.get(2);
                bindService(context, imgRightBottom, tvTitleRightBottom, item);
            }

        }

        clContainer.setPadding(0, 0, 0, bottomPadding);
    }


    /**
     * Makes the slot visible, sets its title, and loads the icon with a 16:9 default image as
     * placeholder while it loads. A tap opens GuideDialogClickListener in mode 1 with the given
     * context and service.
     */
    public final void bindService(Context context, ImageView imgLeft, TextView tvTitleLeft, ServiceBean item) {
        imgLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(item.getServicename());
        SingleConfig.ConfigBuilder builder = ImageLoader.with(this.context);
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        builder.model = item.getIcon();
        builder.load(imgLeft);
        imgLeft.setOnClickListener(new GuideDialogClickListener(1, context, item));
    }


}

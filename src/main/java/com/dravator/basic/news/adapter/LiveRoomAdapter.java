/*
 * Renders live-room reports as a timeline and picks a layout for each item type: 1 has no picture,
 * 2 has one big picture, 3 has two pictures, 7 has four pictures, and 4, 5 and 6 have a video
 * cover. convert first fills the header fields that every type shares. It then branches on
 * getItemType to load images and attach click listeners. loadImage applies the theme's round-image
 * setting before handing the load to ImageLoaderUtils. One oval drawable built in the constructor
 * serves as the point marker of every row.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;

/**
 * Description :直播新闻列表
 */
public class LiveRoomAdapter extends BaseMultiItemQuickAdapter<LiveReportBean, BaseViewHolder> {

    /**
     * An oval with a white fill and a 1.5 dp stroke in the app theme color. The theme color is
     * read only once, at construction.
     */
    public final GradientDrawable strokeDrawable;

    public static final int defaultType = 0;

    public LiveRoomAdapter(Context context) {
        // Types 4, 5 and 6 share item_live_video; they differ only in how convert sizes the cover
        // and which codes it passes to the listeners.
        addItemType(1, R.layout.item_live_list_nopic);
        addItemType(2, R.layout.item_live_list_bigonepic);
        addItemType(3, R.layout.item_live_list_two_pic);
        addItemType(7, R.layout.item_live_list_four_pic);
        addItemType(4, R.layout.item_live_video);
        addItemType(5, R.layout.item_live_video);
        addItemType(6, R.layout.item_live_video);

        strokeDrawable = new GradientDrawable();
        strokeDrawable.setStroke((int) DeviceUtils.dpToPxSystem(1.5f), AppThemeInstance.getInstance().getAppThemeColor());
        strokeDrawable.setColor(context.getColor(R.color.white));
        strokeDrawable.setShape(GradientDrawable.OVAL);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveReportBean item) {

        // Name, relative creation time and content are set for every type, including type 1, which
        // has no pictures and falls to the default branch below.
        helper.setText(R.id.tv_name, item.getReporterName());
        helper.setText(R.id.tv_date, DateUtils.formatRelativeDateTime(item.getCreatetime(), true));

        helper.setText(R.id.tv_content, item.getContent());

        ImageView ivPoint = helper.getView(R.id.vPoint);
        // Every row uses the same drawable instance, so any change to its state would change all
        // markers at once.
        ivPoint.setBackground(strokeDrawable);

        switch (item.getItemType()) {
            case 2:
                loadImage(helper.getView(R.id.iv_cell_news_list_pic1), item.getReportImg1_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);
                // The single picture gets a LiveReportClickListener with code 4, which receives
                // the whole item.
                helper.getView(R.id.iv_cell_news_list_pic1).setOnClickListener(new LiveReportClickListener(item, helper, 4));
                break;
            case 3:
                ImageView ivPic1 = helper.getView(R.id.iv_cell_news_list_pic1);
                ImageView ivPic2 = helper.getView(R.id.iv_cell_news_list_pic2);

                loadImage(ivPic1, item.getReportImg1_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);
                loadImage(ivPic2, item.getReportImg2_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);

                // One list holding both picture URLs is shared by the two listeners; each listener
                // passes its own integer (5 and 1) to PhotoClickListener.
                ArrayList<String> images1 = new ArrayList<>();
                images1.add(item.getReportImg1_s());
                images1.add(item.getReportImg2_s());

                ivPic1.setOnClickListener(new PhotoClickListener(images1, helper, 5));
                ivPic2.setOnClickListener(new PhotoClickListener(images1, helper, 1));
                break;
            case 4:
            case 5:
                ImageView videoCover = helper.getView(R.id.iv_cell_news_list_pic1);
                // The cast requires the cover's parent to be a ConstraintLayout. The width is set
                // to MATCH_PARENT and the 16:9 ratio is applied, giving types 4 and 5 a full-width
                // landscape cover.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoCover.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.dimensionRatio = "16:9";
                videoCover.setLayoutParams(layoutParams);

                loadImage(videoCover, item.getVideoCover_s(), R.drawable.vc_default_image_16_9);

                // real and startplay get separate listeners, with codes 0 and 1 here and 2 and 3
                // for type 6.
                helper.getView(R.id.real).setOnClickListener(new LiveReportClickListener(item, helper, 0));
                helper.getView(R.id.startplay).setOnClickListener(new LiveReportClickListener(item, helper, 1));
                break;
            case 6:
                ImageView verticalCover = helper.getView(R.id.iv_cell_news_list_pic1);
                ConstraintLayout.LayoutParams verticalParams = (ConstraintLayout.LayoutParams) verticalCover.getLayoutParams();
                // Half of the display width minus 80 dp. For example, a display 1080 px wide with
                // 80 dp as 240 px gives (1080 - 240) / 2 = 420 px, and the 9:16 ratio then shapes
                // a portrait cover.
                verticalParams.width = (int) (DeviceUtils.getDisplayWidth(getContext()) - DeviceUtils.dpToPxSystem(80f)) / 2;
                verticalParams.dimensionRatio = "9:16";
                verticalCover.setLayoutParams(verticalParams);

                loadImage(verticalCover, item.getVideoCover_s(), com.dravator.basic.common.R.drawable.vc_default_image_9_16);

                helper.getView(R.id.real).setOnClickListener(new LiveReportClickListener(item, helper, 2));
                helper.getView(R.id.startplay).setOnClickListener(new LiveReportClickListener(item, helper, 3));
                break;
            case 7:
                ImageView picOneView = helper.getView(R.id.iv_cell_news_list_pic1);
                ImageView picTwoView = helper.getView(R.id.iv_cell_news_list_pic2);
                ImageView picThreeView = helper.getView(R.id.iv_cell_news_list_pic3);
                ImageView picFourView = helper.getView(R.id.iv_cell_news_list_pic4);

                loadImage(picOneView, item.getReportImg1_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);
                loadImage(picTwoView, item.getReportImg2_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);
                loadImage(picThreeView, item.getReportImg3_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);
                loadImage(picFourView, item.getReportImg4_s(), com.dravator.basic.common.R.drawable.vc_default_image_3_2);
                // The four URLs are listed in display order, and this one list is shared by all
                // four listeners, each of which passes its own integer code.
                ArrayList<String> images2 = new ArrayList<>();
                images2.add(item.getReportImg1_s());
                images2.add(item.getReportImg2_s());
                images2.add(item.getReportImg3_s());
                images2.add(item.getReportImg4_s());

                picOneView.setOnClickListener(new PhotoClickListener(images2, helper, 0));
                picTwoView.setOnClickListener(new PhotoClickListener(images2, helper, 2));
                picThreeView.setOnClickListener(new PhotoClickListener(images2, helper, 3));
                picFourView.setOnClickListener(new PhotoClickListener(images2, helper, 4));
                break;
            // Type 1 needs nothing beyond the shared fields set above.
            default:
                break;
        }
    }

    /**
     * Applies the theme's round-image flag in one of two ways. An RCImageView gets its own corner
     * radius, 3 dp or 0, and is always loaded with 0 as the first argument. Any other ImageView
     * gets 2 as that argument when rounding is on and 0 when it is off. defaultImg fills both of
     * the last two arguments.
     */
    public final void loadImage(ImageView imageView, String url, int defaultImg) {
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (AppThemeInstance.getInstance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(3f));
            } else {
                rcImageView.setRadius(0);
            }
            ImageLoaderUtils.loadWithSize(0, getContext(), imageView, url, defaultImg, defaultImg);
        } else {
            if (AppThemeInstance.getInstance().isRoundImg()) {
                ImageLoaderUtils.loadWithSize(2, getContext(), imageView, url, defaultImg, defaultImg);
            } else {
                ImageLoaderUtils.loadWithSize(0, getContext(), imageView, url, defaultImg, defaultImg);
            }
        }
    }
}

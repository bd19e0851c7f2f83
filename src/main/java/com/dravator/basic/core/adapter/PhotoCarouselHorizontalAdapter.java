/*
 * Horizontal photo carousel that sizes each cover image by a column count and an aspect ratio
 * before loading it. The constructor computes a fixed spacing value once from dimension resources.
 * bindItem picks the ratio by index, derives the column count from it, and passes both along with
 * the spacing to ImageDisplayUtil to set the image size.
 */
package com.dravator.basic.core.adapter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class PhotoCarouselHorizontalAdapter extends Carousel3Adapter<PhotoCarouselCardBean> {

    /**
     * Indices 0 and 1 both map to 1:1; valid indices run from 0 to 7.
     */
    public static final String[] ratios = new String[]{"1:1", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};

    public int ratioIndex;
    public final int itemSpacing;

    public PhotoCarouselHorizontalAdapter(List<PhotoCarouselCardBean> data, int ratio) {
        super(R.layout.news_item_photo_carousel2, data);
        this.ratioIndex = ratio;

        Resources resources = Utils.getAppContext().getResources();
        int itemMargin = SizeUtils.px2dp(resources.getDimensionPixelSize(R.dimen.list_item_margin));
        int planB = resources.getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        // The spacing is in dp: twice the card divider plus twice the item margin plus 24. For
        // example, a 16 dp margin and an 8 dp divider give 16 + 32 + 24 = 72.
        itemSpacing = SizeUtils.px2dp(planB) * 2 + itemMargin * 2 + 24;
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, PhotoCarouselCardBean photoCarouselCardBean) {
        RCImageView iv_image = holder.itemView.findViewById(R.id.iv_image);

        String ratio = ratios[ratioIndex];
        int columnNum = 2;
        // A 1:1 ratio uses three columns and every other ratio uses two; for example, index 0 or 1
        // gives 3 columns and index 7 (16:9) gives 2.
        if (TextUtils.equals(ratio, "1:1")) {
            columnNum = 3;
        }
        ImageDisplayUtil.getInstance().setImageRatioByColumns(iv_image.getContext(), iv_image, columnNum, ratio, itemSpacing);

        ImageLoaderUtils.loadBlur(holder.itemView.getContext(), iv_image, .08f, photoCarouselCardBean.getCoverImg_s(), R.drawable.vc_default_image_empty, true);
    }
}

/*
 * Binds one carousel page by loading its carousel image into the image view, using the same
 * drawable for the placeholder and error image. On sites where SiteUtil.isSiteP() is true, the
 * article's own cover image is used instead.
 */
package com.dravator.basic.core.widget.carousel;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class JXXWHome2CarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {


    public JXXWHome2CarouselCreator(int imgResource, List<T> models) {
        super(imgResource, models);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T data) {
        RCImageView rcImageView = holder.itemView.findViewById(R.id.ivImg);
        String imgUrl = data.getCarouselImg();
        // In that case the item must be a NewsItemBean with an article bean, since it is cast and
        // dereferenced without checks.
        if (SiteUtil.isSiteP()) {
            // 使用原文的封面图
            imgUrl = ((NewsItemBean) data).getArticleBean().getCoverImg();
        }
        ImageLoaderUtils.loadWithSize(0,
                holder.itemView.getContext(),
                rcImageView,
                imgUrl,
                R.drawable.vc_default_image_16_9,
                R.drawable.vc_default_image_16_9);
    }

}

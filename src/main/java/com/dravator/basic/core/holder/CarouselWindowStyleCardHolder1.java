/*
 * Binds a photo carousel card into a BannerRecycler, handing over the card list and a show-title
 * flag that is true only when getIsShowTitle returns 1. Short lists are first padded in place to
 * at least three entries: one card repeated three times, or two cards as a, b, a, b. rvBanner is
 * looked up again from the item view on every bind.
 */
package com.dravator.basic.core.holder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class CarouselWindowStyleCardHolder1 extends
        RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    private BannerRecycler rvBanner;
    private Runnable slideTask;
    private Handler handler = new Handler(Looper.getMainLooper());
    public CarouselWindowStyleCardHolder1(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        int maxIndex = photoCarouselCardBeans == null ? 0 : photoCarouselCardBeans.size();
        // Padding changes the bean's own list, so rebinding the same bean pads nothing more
        // because it already holds three or four entries.
        if (maxIndex == 1) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
        } else if (maxIndex == 2) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(1));
        }

        View view = holder.itemView;
        rvBanner = view.findViewById(R.id.rv_banner);
        rvBanner.setBannerData(photoCarouselCardBeans, styleCardBean.getIsShowTitle()==1);
    }


}

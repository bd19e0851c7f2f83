/*
 * Shows up to three photo-carousel cards under the card title bound by NewsStyleCardTitleHolder. A
 * slot with a card loads its cover through Glide and opens the card on tap. A slot without one
 * shows the empty placeholder and has no click action. The "more" control is always hidden, and
 * openPhotoCard is the static entry that routes a card to the photo-carousel screen.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class NewsThreePicStyleCardHolder extends NewsStyleCardTitleHolder {
    public NewsThreePicStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // A missing style card or a null card list both become an empty list, so getCard never
        // receives null. With two cards, for example, slot 3 gets null and shows the placeholder.
        List<PhotoCarouselCardBean> list = styleCardBean == null ? new ArrayList<>() : styleCardBean.getPhotoCarouselCardBeans();
        if (list == null) {
            list = new ArrayList<>();
        }
        bindCard(holder, R.id.iv_1, getCard(list, 0), R.drawable.vc_default_image_empty);
        bindCard(holder, R.id.iv_2, getCard(list, 1), R.drawable.vc_default_image_empty);
        bindCard(holder, R.id.iv_3, getCard(list, 2), R.drawable.vc_default_image_empty);
    }

    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        // Returns true for every style card, whatever its content.
        return true;
    }

    private PhotoCarouselCardBean getCard(List<PhotoCarouselCardBean> list, int position) {
        PhotoCarouselCardBean photoCarouselCardBean;
        // Returns null once the index passes the end. Position 2 in a list of size 2 gives null.
        if (list.size() > position) {
            photoCarouselCardBean = list.get(position);
        } else {
            photoCarouselCardBean = null;
        }
        return photoCarouselCardBean;
    }

    private void bindCard(XYBaseViewHolder holder, int imgId, PhotoCarouselCardBean carouselCardBean, int placeHolder) {
        ImageView imageView = holder.itemView.findViewById(imgId);
        // Layouts without this image id are skipped without error.
        if (imageView == null) {
            return;
        }
        // The slot is made visible whether or not a card exists, so an empty slot still shows its
        // placeholder.
        imageView.setVisibility(View.VISIBLE);
        if (carouselCardBean == null) {
            // Clearing any Glide request for this view stops an earlier load from later replacing
            // the placeholder.
            Glide.with(holder.getContext()).clear(imageView);
            imageView.setImageResource(placeHolder);
            // Removes any earlier listener so an empty slot does nothing on tap.
            imageView.setOnClickListener(null);
        } else {
            String url = carouselCardBean.getCoverImg_s();
            Glide.with(holder.getContext()).load(url).placeholder(placeHolder).into(imageView);
            // The listener is given the holder, the card and the value 1.
            imageView.setOnClickListener(new NewsStyleCardClickListener(holder, carouselCardBean, 1));
        }
    }

    /**
     * Public static entry that delegates to the private opener. The view argument is not used.
     */
    public static void openPhotoCard(XYBaseViewHolder holder, PhotoCarouselCardBean cardBean, View view) {
        openPhotoCarouselCard(holder, cardBean, view);
    }

    private static void openPhotoCarouselCard(XYBaseViewHolder holder, PhotoCarouselCardBean photoCarouselCardBean, View view) {
        ARouterUtils.openPhotoCarousel(holder.getContext(), photoCarouselCardBean);
    }
}

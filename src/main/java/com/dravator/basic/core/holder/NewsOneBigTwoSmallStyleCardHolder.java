/*
 * Binds a style card into three image slots filled from the card's photo-carousel list, in list
 * order. Each slot gets the entry at its index, or a placeholder image with no click action when
 * the list has no entry there. Tapping a filled slot opens the photo carousel for that entry.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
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

public class NewsOneBigTwoSmallStyleCardHolder extends NewsStyleCardTitleHolder {
    public NewsOneBigTwoSmallStyleCardHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Shows one slot. It returns quietly if the layout has no view with this id. Visibility is
     * reset on every bind because the view may be recycled. For a null entry, the pending Glide
     * request and the click listener are cleared, so a recycled slot neither shows nor opens an
     * earlier card's image.
     */
    private void bindCard(XYBaseViewHolder holder, int viewId, PhotoCarouselCardBean cardBean, int errorResId) {
        ImageView imageView = holder.itemView.findViewById(viewId);
        if (imageView == null) return;
        imageView.setVisibility(View.VISIBLE);
        if (cardBean == null) {
            imageView.setOnClickListener(null);
            Glide.with(holder.getContext()).clear(imageView);
            imageView.setImageResource(errorResId);
            return;
        }

        // Uses the full cover when it is non-empty and falls back to the small cover otherwise.
        // TextUtils.isEmpty treats null as empty.
        String image = TextUtils.isEmpty(cardBean.getCoverImg()) ? cardBean.getCoverImg_s() : cardBean.getCoverImg();
        Glide.with(holder.getContext())
                .load(image).placeholder(errorResId)
                .into(imageView);
        imageView.setOnClickListener(v -> onCardClick(holder, cardBean, v));
    }

    /**
     * Returns null when the index is past the end. For example, with two entries, index 2 yields
     * null and the third slot gets the placeholder.
     */
    private PhotoCarouselCardBean getCard(List<PhotoCarouselCardBean> beans, int index) {
        return beans.size() > index ? beans.get(index) : null;
    }

    static void onCardClick(XYBaseViewHolder holder, PhotoCarouselCardBean carouselCardBean, View v) {
        ARouterUtils.openPhotoCarousel(holder.getContext(), carouselCardBean);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean card = item.getStyleCardBean();
        // A missing card and a card with a null list both become an empty list, so all three slots
        // show the placeholder.
        List<PhotoCarouselCardBean> cardBeanList = card == null ? new ArrayList<>() : card.getPhotoCarouselCardBeans();
        if (cardBeanList == null) {
            cardBeanList = new ArrayList<>();
        }
        bindCard(holder, R.id.iv_1, getCard(cardBeanList, 0), R.drawable.vc_default_image_empty);
        bindCard(holder, R.id.iv_2, getCard(cardBeanList, 1), R.drawable.vc_default_image_empty);
        bindCard(holder, R.id.iv_3, getCard(cardBeanList, 2), R.drawable.vc_default_image_empty);
    }

    /**
     * The card argument is ignored; the answer is true for every card.
     */
    @Override
    public boolean isHideMore(StyleCardBean card) {
        return true;
    }
}

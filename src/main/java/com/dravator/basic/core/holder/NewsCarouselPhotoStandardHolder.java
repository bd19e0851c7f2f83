/*
 * Binds a news-list card that shows a header and a photo carousel, then opens the tapped photo.
 * bindData first applies the inherited title binding, then sets margins and paddings that depend
 * on the title flag and on the site check from SiteUtil. It then fills a PhotoCarouselAdapter that
 * the holder keeps across binds and switches autoplay, infinite scrolling and indicators by page
 * count. A page tap goes to openPhotoItem, which records a list-click statistic from the list
 * adapter's channel and the bound item before routing to the photo page.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.PhotoCarouselAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.carousel.CarouselView3;

import java.util.HashMap;
import java.util.List;

public class NewsCarouselPhotoStandardHolder extends NewsStyleCardTitleHolder {

    /**
     * Created lazily on the first bind with non-empty pages and kept by this holder; later binds
     * only swap its items, ratio and click listener.
     */
    private PhotoCarouselAdapter adapter;
    private static final int PANZHIHUA_VERTICAL_MARGIN_DP = 4;

    public NewsCarouselPhotoStandardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        CarouselView3 carouselView = (CarouselView3) holder.getView(R.id.cv_photo_standard);
        // Autoplay is stopped before every rebind so a recycled view never keeps running while its
        // pages change; it is restarted below only when there is more than one page.
        carouselView.stopAutoPlay();
        boolean isRedLine = SiteUtil.isSiteN();
        // Both margins below use this one value: the dimen4 resource on the site where isSiteN()
        // is true, otherwise the shared vertical card margin.
        int padding = holder.getContext().getResources().getDimensionPixelSize(isRedLine ? R.dimen.dimen4 : R.dimen.list_item_card_margin_vertical);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) carouselView.getLayoutParams();
        // A visible title (flag 1) already separates the carousel from the card top, so the top
        // margin is 0; any other flag value gets the full padding.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = padding;
        }
        carouselView.setLayoutParams(layoutParams);

        if (isRedLine) {
            View view = holder.getView(R.id.ll_header);
            view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
            carouselView.setCarouselBottomMargin(PANZHIHUA_VERTICAL_MARGIN_DP);
            // Only the first row of the list gets the extra top gap; every other position is reset
            // to 0 so a recycled first-row view does not keep it.
            setItemTopMargin(holder.itemView, position == 0 ? padding : 0);
        }

        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A null or empty page list hides the carousel and returns before the adapter is touched,
        // so no listener or autoplay is set for that item.
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            carouselView.setVisibility(View.GONE);
            return;
        }
        carouselView.setVisibility(View.VISIBLE);
        if (adapter == null) {
            // The ratio passed here is only used at creation; the ratioIndex assignment below
            // keeps it current for items bound later.
            adapter = new PhotoCarouselAdapter(photoCarouselCardBeans, styleCardBean.getPicRatio());
        }
        // Reassigned on every bind so a tap reports the bean and holder of the current item, not
        // of the one this holder was first created for.
        adapter.onItemClickListener = (item, position1) -> openPhotoItem(bean, holder, (PhotoCarouselCardBean) item, position1);
        adapter.ratioIndex = styleCardBean.getPicRatio();
        adapter.setItems(photoCarouselCardBeans);
        carouselView.setPages(adapter);
        // With two or more pages the carousel loops and autoplays with indicators; a single page,
        // for example a list of size 1, is shown static with indicators hidden.
        if (photoCarouselCardBeans.size() > 1) {
            carouselView.startAutoPlay();
            carouselView.setInfinite(true);
            carouselView.setIndicatorsVisibility(View.VISIBLE);
        } else {
            carouselView.setInfinite(false);
            carouselView.setIndicatorsVisibility(View.GONE);
        }
    }

    private void openPhotoItem(NewsItemBean bean, XYBaseViewHolder viewHolder, PhotoCarouselCardBean item, int position) {
        // Channel data comes from the owning list adapter; when it is null, both the id and the
        // name are sent as empty strings.
        ChannelBean channelBean = getAdapter().channel;
        String itemChannelId = "";
        String itemChannelName = "";
        if (channelBean != null) {
            itemChannelId = channelBean.getId();
            itemChannelName = channelBean.getName();
        }
        HashMap<String, String> map = DataConversionUtil.newsItemToMap(itemChannelId, itemChannelName, bean);
        // Sets the "id" entry to the item's content id after the map is built, so the statistic
        // always carries this key.
        map.put("id", bean.getContentId());
        AppStatisticUtils.getInstance().clickListNews(map);

        ARouterUtils.openPhotoCarouselItem(viewHolder.mContext, item);
    }

    /**
     * Only changes MarginLayoutParams, and only calls setLayoutParams when the value differs,
     * which avoids asking for a new layout on every rebind with the same margin.
     */
    private void setItemTopMargin(View view, int margin) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            if (mlp.topMargin != margin) {
                mlp.topMargin = margin;
                view.setLayoutParams(mlp);
            }
        }
    }

}

/*
 * Binds a style-card row whose body is a RecyclerView of vertical photos fed by a
 * PhotoCarouselAdapter. bindData first lets the parent bind the card title. It then gives the list
 * a single divider decoration, sets its top and bottom margins, and shows the card's photo list or
 * hides the list when there are none. The adapter is kept in a field and reused on later binds. A
 * photo tap records a list click with channel and content data before opening that photo through
 * ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.PhotoCarouselAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DataConversionUtil;

import java.util.HashMap;
import java.util.List;

public class NewsTwoVerticalPhotoHolder extends NewsStyleCardTitleHolder {

    /**
     * Created on the first bind that has photos; later binds only refresh its ratio and items, and
     * its click listener is the one set at creation.
     */
    private PhotoCarouselAdapter adapter;

    public NewsTwoVerticalPhotoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Static bridge from the adapter's click lambda to the private handler on the given holder.
     */
    public static void onPhotoClick(NewsTwoVerticalPhotoHolder instance, NewsItemBean item, final XYBaseViewHolder holder, PhotoCarouselCardBean bean, int position) {
        instance.handlePhotoClick(item, holder, bean, position);
    }

    private void handlePhotoClick(NewsItemBean item, final XYBaseViewHolder holder, PhotoCarouselCardBean bean, int position) {
        ChannelBean channel = getAdapter().channel;
        // With no channel on the adapter, the statistic map gets empty strings for channel id and
        // name.
        HashMap<String, String> statisticMap = DataConversionUtil.newsItemToMap(channel != null ? channel.getId() : "", channel != null ? channel.getName() : "", item);
        // The content id is written into the "id" key after the map has been built.
        statisticMap.put("id", item.getContentId());
        // The click is recorded before navigation starts.
        AppStatisticUtils.getInstance().clickListNews(statisticMap);
        ARouterUtils.openPhotoCarouselItem(holder.mContext, bean);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        final RecyclerView rlPhoto = (RecyclerView) holder.getView(R.id.rl_photo_two_vertical);
        // Decorations stack when added again, so the divider is added only when the recycled list
        // has none; this keeps the gap from growing on every rebind.
        if (rlPhoto.getItemDecorationCount() == 0) {
            rlPhoto.addItemDecoration(new GridItemDecoration(holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider), 0));
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rlPhoto.getLayoutParams();
        // An isShowTitle of 1 gives the list no top margin; any other value uses list_item_margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        // The bottom margin is list_item_margin in both cases.
        marginLayoutParams.bottomMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        // The changed params are set back on the view so the new margins take effect.
        rlPhoto.setLayoutParams(marginLayoutParams);
        List<PhotoCarouselCardBean> photoCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A null or empty photo list hides the whole RecyclerView.
        if (photoCardBeans != null && !photoCardBeans.isEmpty()) {
            rlPhoto.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new PhotoCarouselAdapter(photoCardBeans, styleCardBean.getPicRatio());
                adapter.onItemClickListener = (photoBean, index) -> onPhotoClick(this, item, holder, (PhotoCarouselCardBean) photoBean, index);
            }
            // Ratio and items are refreshed on every bind, because the reused adapter still holds
            // the previous card's values.
            adapter.ratioIndex = styleCardBean.getPicRatio();
            adapter.setItems(photoCardBeans);
            // The adapter is set again each time, so the list takes the updated ratio and items.
            rlPhoto.setAdapter(adapter);
        } else {
            rlPhoto.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds a content-type 20 card as a logo and a ViewFlipper that cycles through one title row per
 * child item. On sites where isSiteLowerC holds, the card's showMore flag decides whether the more
 * icon is visible. The child list is stored in a field, and each row's click handler reads it at
 * tap time by index, so every bind replaces the list that those handlers use.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommendFlashStyle4Holder extends NewsCardViewHolder {

    private ViewFlipper notice_vf;

    /**
     * Replaced by the card's list on each content-type 20 bind, so it can become null if the card
     * has no list.
     */
    private List<NewsItemBean> contentList = new ArrayList<>();

    public NewsRecommendFlashStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The base card binding runs before the card-specific views are filled.
        super.bindData(holder, item, position);
        if (item != null && item.getContentType() == 20) {
            StyleCardBean data = item.getStyleCardBean();
            ImageView iconC = holder.findViewById(R.id.iv_news_pic);
            // The placeholder image is shown while the logo loads.
            SingleConfig.ConfigBuilder builder = ImageLoader.with(iconC.getContext());
            builder.placeholderId = R.mipmap.ic_flash_4;
            builder.model = data.getLogo();
            builder.load(iconC);
            View ivMore = holder.findViewById(R.id.iv_more);
            // On other sites the more icon's visibility is left as it was.
            if (SiteUtil.isSiteLowerC()) {
                if (ivMore != null) {
                    if (data.getShowMore() == 1) {
                        ivMore.setVisibility(View.VISIBLE);
                    } else {

                        ivMore.setVisibility(View.GONE);
                        holder.findViewById(R.id.rl_item_root).setOnClickListener(view -> onPlaceholderClick(view));
                    }
                }
            }

            notice_vf = holder.findViewById(R.id.homepage_notice_vf);
            contentList = data.getContentList();
            if (notice_vf != null) {
                // Rows from the previous bind are removed first so that a recycled flipper does
                // not gather duplicates.
                notice_vf.removeAllViews();
            }
            if (null != contentList && !contentList.isEmpty()) {
                for (int i = 0; i < contentList.size(); i++) {
                    View inflate = View.inflate(holder.getContext(), R.layout.item_flash, null);
                    ((TextView) inflate.findViewById(R.id.tv_title)).setText(contentList.get(i).getTitle());
                    // A per-row copy of the loop index lets each lambda keep its own position, for
                    // example 2 for the third row.
                    int index = i;
                    inflate.setOnClickListener(view -> handleNoticeItemClick(index, holder, view));
                    notice_vf.addView(inflate);
                }
            }
            notice_vf.startFlipping();
        }
    }

    public static void onPlaceholderClick(View view) {

    }

    /**
     * Reads the field at tap time, so the index refers to the list from the most recent bind.
     */
    void handleNoticeItemClick(int position, XYBaseViewHolder holder, View view) {
        NewsItemBean item = contentList.get(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
    }
}

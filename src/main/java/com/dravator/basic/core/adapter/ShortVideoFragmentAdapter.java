/*
 * Single-type adapter for a short-video cover list of NewsItemBean, keyed by item id. The layout
 * and holder class are chosen once in the constructor according to the site. updateProperties
 * merges property beans into propertiesMap by bean id. It then notifies the rows with payload
 * 1001, so bound rows get a payload update and are not rebuilt.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShortVideoImgHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.HashMap;
import java.util.List;

public class ShortVideoFragmentAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Raw map from bean id to NewsPropertiesBean, filled only by updateProperties.
     */
    public final HashMap propertiesMap;

    public ShortVideoFragmentAdapter(Context context) {
        super(context);
        this.propertiesMap = new HashMap();
        // BH sites get item_short_video_bh_img; the return stops any other registration for type
        // 1.
        if (SiteUtil.isBhSite()) {
            registerHolder(1, R.layout.item_short_video_bh_img, ShortVideoImgHolder.class);
            return;
        }
        // Both arguments are the same literal, so on every non-BH site this branch registers
        // TwoShortVideoImgHolder and returns.
        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            registerHolder(1, R.layout.item_short_video2_img, TwoShortVideoImgHolder.class);
            return;
        }
        registerHolder(1, R.layout.item_short_video_img, ShortVideoImgHolder.class);
    }

    @Override
    public final String getItemKey(NewsItemBean item) {
        return item.getId();
    }
    @Override
    public final int getItemType(NewsItemBean item) {
        // Every row is type 1, the only type the constructor registers.
        return 1;
    }


    /**
     * Entries with an id already in the map overwrite the old entry. Nothing here clears the map,
     * so properties build up across calls.
     */
    public final void updateProperties(NewsPropertiesResult result) {
        if (result != null) {
            List<NewsPropertiesBean> properties = result.getList();
            // A null result, or a null or empty list, changes nothing and sends no notification.
            if (properties!=null && !properties.isEmpty()) {
                for (NewsPropertiesBean p :properties ) {
                    propertiesMap.put(p.getBeanId(),p);
                }
                // Payload 1001 goes to onBindViewHolder with payloads, so a holder can refresh
                // just the properties without a full rebind. The range starts after the header
                // rows.
                notifyItemRangeChanged(getHeaderLayoutCount(),getItemCount(),1001);
            }
        }
    }
}

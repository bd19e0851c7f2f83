/*
 * Multi-type news adapter that maps type ids to a layout and holder class in its constructor. Type
 * 1's horizontal video layout depends on the site. Type 2's vertical video layout and holder
 * depend on a resolved video style. Every item reports the type stored in itemType, so one
 * instance renders a single card style, and items are keyed by their id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHjVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsSjzVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoStyle3Holder;
import com.dravator.basic.core.holder.ServiceStyleItemHolder;
import com.dravator.basic.core.holder.TopicHorizontal2ItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemNoStrokeHolder;
import com.dravator.basic.core.holder.TopicOnlyPicContentHolder;
import com.dravator.basic.core.holder.TopicWithPicContentHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.HashMap;
import java.util.List;

public class NewsRecommendAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public int itemType;
    public HashMap cache;

    public NewsRecommendAdapter(Context context) {
        // Passing 0 means the style is picked by configuration or the site checks.
        this(context, 0);
    }

    public NewsRecommendAdapter(Context context, int videoStyle) {
        super(context);
        if (SiteUtil.isSiteLowerK()) {
            // Sites matched by isSiteLowerK get their own horizontal video layout for type 1.
            registerHolder(1, R.layout.news_item_horizontal_video_cqlj, NewsHorizontalVideoHolder.class);
        } else {
            registerHolder(1, R.layout.news_item_horizontal_video, NewsHorizontalVideoHolder.class);
        }
        registerHolder(3, R.layout.news_item_horizontal_topic, TopicHorizontalItemHolder.class);
        registerHolder(7, R.layout.news_item_horizontal_topic2, TopicHorizontal2ItemHolder.class);
        // Type 6 shares type 1's default layout but binds it with a holder that has no stroke.
        registerHolder(6, R.layout.news_item_horizontal_video, TopicHorizontalItemNoStrokeHolder.class);
        registerHolder(4, R.layout.item_topic_with_pic, TopicWithPicContentHolder.class);
        // Types 4 and 8 share one layout and differ only in their holder class.
        registerHolder(8, R.layout.item_topic_with_pic, TopicOnlyPicContentHolder.class);
        registerHolder(5, R.layout.service_style_card_item, ServiceStyleItemHolder.class);

        List configList = ConfigUtils.configList;
        // a configured style overrides the requested one
        if (AppConfigChecks.has("fetchVerticalVideoStyle")) {
            videoStyle = AppConfigInts.getInt("fetchVerticalVideoStyle");
        } else if (videoStyle != 2 && videoStyle != 3) {
            if (SiteUtil.isSiteLowerQ()) {
                videoStyle = 2;
            } else if (SiteUtil.isSiteA()) {
                videoStyle = 3;
            } else if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                videoStyle = 4;
            } else if (SiteUtil.isSiteLowerZ()) {
                videoStyle = 5;
            } else if (SiteUtil.isSiteV()) {
                videoStyle = 6;
            } else {
                videoStyle = 0;
            }
        }
        // Style 2 is the small layout with NewsVerticalVideoHolder. Styles 3 to 6 each have a
        // dedicated layout and holder. Any other value, such as a configured 0 or 1, falls back to
        // the standard vertical layout.
        if (videoStyle == 2) {
            registerHolder(2, R.layout.news_item_vertical_video_small, NewsVerticalVideoHolder.class);
        } else if (videoStyle == 3) {
            registerHolder(2, R.layout.news_item_vertical_video_3_4, NewsVerticalVideoStyle3Holder.class);
        } else if (videoStyle == 4) {
            registerHolder(2, R.layout.news_item_vertical_video_wdxc, TwoShortVideoImgHolder.class);
        } else if (videoStyle == 5) {
            registerHolder(2, R.layout.news_item_vertical_video_hj, NewsHjVerticalVideoHolder.class);
        } else if (videoStyle == 6) {
            registerHolder(2, R.layout.news_item_vertical_video_sjz, NewsSjzVerticalVideoHolder.class);
        } else {
            registerHolder(2, R.layout.news_item_vertical_video, NewsVerticalVideoHolder.class);
        }
    }

    @Override
    public final int getItemType(NewsItemBean item) {
        // The item is ignored. Whatever value itemType holds at bind time decides the holder for
        // every row.
        return this.itemType;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.convertItem(holder, item, position);
    }

    @Override
    public final String getItemKey(NewsItemBean item) {
        // Rows are keyed by the news id, so two items with the same id get the same key.
        return item.getId();
    }

}

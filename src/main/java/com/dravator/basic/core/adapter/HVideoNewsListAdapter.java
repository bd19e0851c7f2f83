/*
 * Extends the news list adapter with three horizontal video holder types, 10008 to 10010. Video
 * items, content types 4 and 14, are routed to them by channel alias and by the theme's horizontal
 * video style. The "sptuijian" channel also gets its own like and unliked icons. Every other item
 * and every other channel falls through to the base adapter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHorVideoStyle1Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle3Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyleYWHolder;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

public class HVideoNewsListAdapter extends NewsListAdapter {

    public HVideoNewsListAdapter(Context context) {
        super(context);
        registerHolder(10008, R.layout.news_item_hor_video_style_1, NewsHorVideoStyle1Holder.class);
        // The 10009 layout is fixed once here. ywHVideoStyle wins when configured; otherwise site
        // lower C gets 2 and other sites get 1. A value of 2 picks the YW holder, and any other
        // value picks the style 2 holder.
        int style2Type = AppConfigChecks.has("ywHVideoStyle") ? AppConfigInts.getInt("ywHVideoStyle")
                : SiteUtil.isSiteLowerC() ? 2 : 1;
        if (style2Type == 2) {
            registerHolder(10009, R.layout.news_item_hor_video_style_yw, NewsHorVideoStyleYWHolder.class);
        } else {
            registerHolder(10009, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        }

        registerHolder(10010, R.layout.news_item_hor_video_style_3, NewsHorVideoStyle3Holder.class);
    }

    @Override
    public final Drawable getLikeDrawable() {
        // A null channel gives an empty alias, which never matches, so the base drawable is used.
        String alias = channel != null ? channel.getAlias() : "";
        if (TextUtils.equals(alias, "sptuijian")) {
            Drawable drawable = context.getDrawable(R.drawable.ic_lj_video_liked);
            if (drawable != null) {
                // The liked icon is tinted with the theme color. If the drawable is null, the base
                // drawable is returned instead.
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                return drawable;
            }
        }
        return super.getLikeDrawable();
    }

    @Override
    public final Drawable getNoLikeDrawable() {
        String alias = channel != null ? channel.getAlias() : "";
        if (TextUtils.equals(alias, "sptuijian")) {
            return context.getDrawable(R.drawable.ic_lj_video_like);
        }
        return super.getNoLikeDrawable();
    }


    @Override
    public final int resolveItemType(NewsItemBean newsItemBean) {
        // Only content types 4 and 14 are remapped here. All other types follow the base rules.
        if (newsItemBean.getContentType() == 4
                || newsItemBean.getContentType() == 14) {
            String alias = channel != null ? channel.getAlias() : "";
            if (TextUtils.equals(alias, "sptuijian")) {
                return 10010;
            }
            // Outside "sptuijian", theme style 2 gives 10009 and style 1 gives 10008. Any other
            // value gives 103, which is not registered in this constructor.
            int horizontalVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
            if (horizontalVideoChannelStyle == 2) {
                return 10009;
            } else if (horizontalVideoChannelStyle == 1) {
                return 10008;
            }
            return 103;
        }
        return super.resolveItemType(newsItemBean);
    }

}

/*
 * News list for topic detail pages that can fold item types 103 and 10 into type 1, so those items
 * use the parent's type-1 holder. Whether folding happens is fixed for each adapter in the
 * constructor.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

public class NewsTopicTransTypeAdapter extends NewsListAdapter {

    /**
     * 是否将类型 103、10 转为类型 1
     */
    public final boolean transEnabled;

    public NewsTopicTransTypeAdapter(Context context) {
        super(context);
        // An explicit app config entry takes priority when present; without one, the site check
        // decides.
        transEnabled = AppConfigChecks.has("isTopicDetailStyle0NewsListTransType")
                ? AppConfigBooleans.getBoolean("isTopicDetailStyle0NewsListTransType") : SiteUtil.isTopicListTransTypeSite();
    }

    @Override
    public final int resolveItemType(NewsItemBean newsItemBean) {
        int type = super.resolveItemType(newsItemBean);
        // Example: with folding on, a parent type of 103 becomes 1 and a type of 5 stays 5; with
        // folding off, every type passes through unchanged.
        if (transEnabled) {
            if (type == 103
                    || type == 10) {
                type = 1;
            }
        }
        return type;
    }
}

/*
 * Extends the shared news list with one extra row type, 131, for content type 13 when the list
 * pattern is 111, 209 or 210. All other rows fall back to the parent's choice. It also registers
 * the select and edit icons for child clicks, and it keeps a keyword, a selection-mode flag and a
 * list of selected items for other code to use.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiHolder;

import java.util.ArrayList;

/**
 * Description: 媒体号内容列表
 */

public class MediaNewsListAdapter extends NewsListAdapter {
    public String keyword;
    public boolean selectMode;
    /**
     * The field is final, so callers clear and refill this list instead of replacing it.
     */
    public final ArrayList selectedItems = new ArrayList();

    public MediaNewsListAdapter(Context context) {
        super(context);
        registerHolder(131, R.layout.news_item_take_hand, PaiHolder.class);
        addChildClickViewIds(R.id.iv_pai_select, R.id.iv_pai_edit);
    }
    @Override
    public final int resolveItemType(NewsItemBean data) {
        int contentType = data.getContentType();
        if (contentType == 13 && (this.channelListPattern == 111
                || this.channelListPattern == 209
                || this.channelListPattern == 210)) {
            return 131;
        }
        return super.resolveItemType(data);
    }

}

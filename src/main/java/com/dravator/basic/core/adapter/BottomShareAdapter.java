/*
 * Shows share targets, all items in one row style at a time: every item gets defaultType, or
 * TYPE_SHARE while that is 0. The three types reuse ShareHolder and differ only in layout.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShareHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ShareUtil;

public class BottomShareAdapter extends MultiItemRecyclerAdapter<ShareUtil.ShareBean, XYBaseViewHolder> {

    public static final int TYPE_SHARE = 1;
    public static final int TYPE_SHARE_POSTER = 2;
    public static final int TYPE_SHARE_VERTICAL = 3;
    /**
     * 0 means TYPE_SHARE; set it to TYPE_SHARE_POSTER or TYPE_SHARE_VERTICAL to switch the whole
     * list.
     */
    public int defaultType;

    public BottomShareAdapter(Context context) {
        super(context);
        registerHolder(TYPE_SHARE, R.layout.share_item, ShareHolder.class);
        registerHolder(TYPE_SHARE_POSTER, R.layout.share_poster_item, ShareHolder.class);
        registerHolder(TYPE_SHARE_VERTICAL, R.layout.share_item_vertical, ShareHolder.class);
    }

    @Override
    public final int getItemType(ShareUtil.ShareBean item) {
        return defaultType == 0 ? TYPE_SHARE : defaultType;
    }

    @Override
    public final String getItemKey(ShareUtil.ShareBean item) {
        // Each item's key is its hash code as a string.
        return item.hashCode() + "";
    }

}

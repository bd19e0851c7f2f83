/*
 * Lists VOD categories with one row type, 1, which is bound by RftVodCategoryHolder on
 * item_vod_category. selectedCategory is public state that the adapter does not read in its own
 * methods.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodCategoryHolder;

public class RftVodCategoryAdapter extends MultiItemRecyclerAdapter<VodCategoryListResult, XYBaseViewHolder> {
    public int selectedCategory;
    public RftVodCategoryAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_vod_category, RftVodCategoryHolder.class);
    }

    @Override
    public final int getItemType(VodCategoryListResult resourceBean) {
        return 1;
    }

    @Override
    public final String getItemKey(VodCategoryListResult resourceBean) {
        // No item key is given: every category reports null.
        return null;
    }
}

/*
 * NewsListAdapter that renders every item as a single kind of dark video row. It registers
 * NewsVideoDarkHolder with item_video_list_dark under one view type and resolves every item to
 * that type. It also keys items by id and supplies the dark praise icons for liked and unliked
 * states.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class VideoListDarkAdapter extends NewsListAdapter {
    /**
     * The only view type this adapter returns, so the constructor's registration and
     * resolveItemType must use the same value.
     */
    public static final int ITEM_TYPE_VIDEO_LIST_DARK = 109;

    public VideoListDarkAdapter(Context context) {
        super(context);
        registerHolder(ITEM_TYPE_VIDEO_LIST_DARK, R.layout.item_video_list_dark, NewsVideoDarkHolder.class);
    }

    @Override
    public final int resolveItemType(NewsItemBean model) {
        return ITEM_TYPE_VIDEO_LIST_DARK;
    }

    @Override
    public final void setOnItemClick(View view, int position) {
    }

    @Override
    public final String getItemKey(NewsItemBean it) {
        // Items are keyed by getId, so two items with the same id share a key.
        return it.getId();
    }

    @Override
    public final Drawable getLikeDrawable() {
        return context.getDrawable(R.drawable.ic_video_dark_praise_select);
    }

    @Override
    public final Drawable getNoLikeDrawable() {
        return context.getDrawable(R.drawable.ic_video_dark_praise);
    }

    public boolean darkMode;
}

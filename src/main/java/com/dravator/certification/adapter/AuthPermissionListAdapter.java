/*
 * Recycler adapter for MediaServiceBean items that registers a single view type, 0, bound by
 * AuthPermissionHolder with the item_permission_holder layout, and maps every item to that type.
 */
package com.dravator.certification.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.certification.holder.AuthPermissionHolder;
import com.dravator.modle_media_certification.R;

public class AuthPermissionListAdapter extends MultiItemRecyclerAdapter<MediaServiceBean, XYBaseViewHolder> {

    public AuthPermissionListAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_permission_holder, AuthPermissionHolder.class);
    }

    @Override
    public final int getItemType(MediaServiceBean object) {
        MediaServiceBean serviceBean = object;
        // Each bean gets type 0, the only holder type registered in the constructor.
        return 0;
    }

    @Override
    public final String getItemKey(MediaServiceBean object) {
        MediaServiceBean serviceBean = object;
        // Returns null for every item, so no per-item key is supplied to the base adapter.
        return null;
    }
}

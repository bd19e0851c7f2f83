/*
 * Lists VOD programs as either video or audio rows. The choice comes from the adapter-wide
 * itemType field and not from each item, so all rows in one list share a layout.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftProgramListHolder;

public class RftProgramListAdapter extends MultiItemRecyclerAdapter<VodProgramBean, XYBaseViewHolder> {

    /**
     * 1:视频，2：音频
     */
    public int itemType = 1;

    public RftProgramListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_rft_video, RftProgramListHolder.class);
        registerHolder(2, R.layout.rft_audio_item, RftProgramListHolder.class);
    }

    @Override
    public final int getItemType(VodProgramBean vodProgramBean) {
        return itemType;
    }

    @Override
    public final String getItemKey(VodProgramBean cacheNewsBean) {
        return cacheNewsBean.getId();
    }
}

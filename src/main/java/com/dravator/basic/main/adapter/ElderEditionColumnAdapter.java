/*
 * Shows column titles with one cover image each, picked by position from a site-specific array of
 * cover names.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;

public class ElderEditionColumnAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {
    public final String[] coverNames;

    public ElderEditionColumnAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        // The site check runs once here, so the cover list stays fixed for the life of this
        // adapter.
        if (SiteUtil.isZssmSite()) {
            this.coverNames = context.getResources().getStringArray(R.array.zssm_older_column_cover_list);
        } else if (SiteUtil.isShsjSite() || SiteUtil.isShsjRelatedSite()) {
            this.coverNames = context.getResources().getStringArray(R.array.shsj_older_column_cover_list);
        } else {
            this.coverNames = context.getResources().getStringArray(R.array.older_column_cover_list);
        }
    }

    @Override
    public final void convert(XYBaseViewHolder holder, String item) {
        String title = item;
        holder.itemView.setContentDescription(title);
        holder.setText(R.id.tv_name, title);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);
        // indexOf finds the first equal title in the data, so the n-th title takes the n-th cover
        // name, and the array needs at least as many names as there are titles.
        DynamicUtil.setImageFromName(imageView, this.coverNames[getData().indexOf(title)]);
    }
}

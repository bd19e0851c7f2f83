/*
 * Shows a cover image for each column title in the elder edition. The cover names come from a
 * string-array resource and match the titles by position. The image is set by resource name
 * through DynamicUtil.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;

public class JYQHElderEditionColumnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final String[] coverImages;

    public JYQHElderEditionColumnAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        // The cover array is read once at construction, so it must have at least as many entries
        // as the data list.
        this.coverImages = context.getResources().getStringArray(R.array.jyqh_older_column_cover_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView coverView = holder.getView(R.id.iv_cover);
        // indexOf matches by equals, so duplicate titles all get the cover of the first one, and
        // each bind scans the list.
        int indexOfItem = this.getData().indexOf(item);
        String imageName = coverImages[indexOfItem];
        DynamicUtil.setImageFromName(coverView, imageName);
    }
}

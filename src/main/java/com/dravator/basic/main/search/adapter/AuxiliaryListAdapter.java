/*
 * Shows suggestion strings as rows, with the part matching keyword highlighted in the theme accent
 * color.
 */
package com.dravator.basic.main.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

public class AuxiliaryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Assigned by the owning fragment and read on every bind, so a new value shows only on rows
     * bound after it is set.
     */
    public String keyword;

    public AuxiliaryListAdapter() {
        super(R.layout.item_auxiliary_search);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(StringUtils.highlightKeyword(AppThemeInstance.getInstance().getThemeAccentColor(), item, keyword));
    }
}

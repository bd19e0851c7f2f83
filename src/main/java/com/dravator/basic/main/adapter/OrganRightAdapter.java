package com.dravator.basic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.main.R;

/**
 * Right-hand column of the organs of the selected institution, one name per row.
 */
public class OrganRightAdapter extends BaseQuickAdapter<OrganBean, XYBaseViewHolder> {

    public OrganRightAdapter() {
        super(R.layout.item_service_theme_more_right);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, OrganBean item) {
        helper.getTextView(R.id.tv_title).setText(item.getName());
    }
}

package com.dravator.certification.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.modle_media_certification.R;

/**
 * One media service row of the permission list: its name, and the row selected while the service
 * is chosen (AuthPermissionListFragment flips the flag on click).
 */
public class AuthPermissionHolder extends RecyclerViewHolder {
    public AuthPermissionHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        MediaServiceBean serviceBean = (MediaServiceBean) item;
        holder.setText(R.id.tv_name, serviceBean.getName());
        holder.itemView.setSelected(serviceBean.isSelsect());
    }
}

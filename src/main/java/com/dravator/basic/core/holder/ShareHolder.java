/*
 * Binds one bottom-share option by putting the ShareBean's icon resource into share_icon and its
 * label into share_name.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BottomShareAdapter;
import com.dravator.basic.core.utils.ShareUtil;

public class ShareHolder extends RecyclerViewHolder<BottomShareAdapter, XYBaseViewHolder, ShareUtil.ShareBean> {

    public ShareHolder(BottomShareAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, ShareUtil.ShareBean shareBean, int position) {
        ((ImageView) holder.getView(R.id.share_icon)).setImageResource(shareBean.getIconRes());
        holder.setText(R.id.share_name, shareBean.getLabel());
    }

}

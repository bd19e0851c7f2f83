/*
 * Binds one collected media row: a delete icon shown only in edit mode, and the title and creation
 * time read from the model's nested data object. Clicks on the edit area go through a
 * CommentClickListener built with this holder, the model, the position and the type 7; the static
 * onMediaClick entry forwards to handleEditClick, which hands the model to the adapter's
 * deleteListener.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.holder.CommentClickListener;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CollectionMediaAdapter;

import java.text.SimpleDateFormat;

public class CollectionMediaHolder extends RecyclerViewHolder<CollectionMediaAdapter, XYBaseViewHolder, CollectionMediaBean> {
    private SimpleDateFormat sdf_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CollectionMediaHolder(CollectionMediaAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final CollectionMediaBean model, int position) {
        boolean isEdit = getAdapter().editable;
        ImageView iv_delete = holder.getImageView(R.id.edit_iv);
        iv_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // ic_delete is chosen when treadAsBlue is true, ic_delete_red otherwise.
        int deleteIcon = AppThemeInstance.getInstance().treadAsBlue() ? R.drawable.ic_delete : R.drawable.ic_delete_red;
        iv_delete.setImageResource(deleteIcon);
        ((TextView) holder.itemView.findViewById(R.id.content_tv)).setText(model.getData().getTitle());
        // A formatting exception is printed and swallowed, so the date view keeps whatever text it
        // had before.
        try {
            holder.setText(R.id.date_tv, DateUtils.formatNewsTime(model.getData().getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rebuilt on every bind so the listener holds the current model and position.
        holder.itemView.findViewById(R.id.edit_ll).setOnClickListener(new CommentClickListener(this, model, position, 7));
    }

    // Called from CommentClickListener when the edit area is clicked.
    public static void onMediaClick(CollectionMediaHolder holder, CollectionMediaBean model, int type, View v) {
        holder.handleEditClick(model, type, v);
    }

    /**
     * Only the model is passed on; with no adapter or no deleteListener the click does nothing.
     */
    private void handleEditClick(CollectionMediaBean model, int i, View v) {
        if (getAdapter() != null) {
            if (getAdapter().deleteListener != null) getAdapter().deleteListener.onItemDelete(model);
        }
    }
}

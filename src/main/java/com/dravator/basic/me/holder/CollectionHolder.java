/*
 * Binds one collection row for CollectionAdapter: an optional tag for content types 6 and 7, a
 * delete icon shown only while the adapter's editable flag is set, the title and a formatted
 * creation time. Clicking the edit area passes the bound model to the adapter's deleteListener,
 * which does the removal.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CollectionAdapter;

import java.text.SimpleDateFormat;

public class CollectionHolder extends RecyclerViewHolder<CollectionAdapter, XYBaseViewHolder, CollectionBean> {
    private SimpleDateFormat sdf_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CollectionHolder(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final CollectionBean model, final int position) {
        boolean isEdit = getAdapter().editable;
        TextView tv_tag = holder.getTextView(R.id.tv_tag);
        int contentType = model.getContentType();
        // Only types 6 and 7 get a tag, 6 showing "专题" and 7 showing "直播"; any other type hides
        // it, so a recycled row does not keep an old tag.
        if (contentType == 6 || contentType == 7) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(contentType == 6 ? "专题" : "直播");
            tv_tag.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            tv_tag.setVisibility(View.GONE);
        }

        ImageView iv_delete = holder.getImageView(R.id.edit_iv);
        iv_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // ic_delete is used when treadAsBlue is true, ic_delete_red otherwise.
        int deleteIcon = AppThemeInstance.getInstance().treadAsBlue() ? R.drawable.ic_delete : R.drawable.ic_delete_red;
        iv_delete.setImageResource(deleteIcon);
        ((TextView) holder.itemView.findViewById(R.id.content_tv)).setText(model.getTitle());
        // An exception from formatting is printed and swallowed, leaving the date view with its
        // earlier text, which may be from a recycled row.
        try {
            ((TextView) holder.itemView.findViewById(R.id.date_tv)).setText(DateUtils.formatNewsTime(model.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener captures this bind's model and is replaced at each bind, so a delete always
        // refers to the item the row currently shows.
        holder.itemView.findViewById(R.id.edit_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either the adapter or its deleteListener is null, the click does nothing.
                if (getAdapter() != null) {
                    if (getAdapter().deleteListener != null) getAdapter().deleteListener.onItemDelete(model);
                }
            }
        });
    }
}

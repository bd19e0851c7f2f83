/*
 * Draws each media group as an icon with its name below, using one layout and view type 0. A group
 * with a logo loads it scaled. A group without a logo but with a name shows the name's first
 * character on a pale tint of the app theme color, and a group with neither shows a placeholder
 * image. Names longer than four characters are shortened with an ellipsis.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

/**
 * Description: 媒体号分类
 */
public class MediaClassificationAdapter extends BaseRecyclerAdapter<MediaGroupItemBean, XYBaseViewHolder> {

    public MediaClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, MediaGroupItemBean data, int position) {
        ImageView rcImageView = holder.getImageView(R.id.iv_img);
        TextView headTv = holder.getTextView(R.id.tv_head);
        String name = data.getName();
        // Both views are reset first because holders are recycled and the letter branch changes
        // their visibility.
        headTv.setVisibility(View.GONE);
        rcImageView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(data.getLogo())) {
            if (!TextUtils.isEmpty(name)) {
                // INVISIBLE instead of GONE keeps the image's space in the layout while the letter
                // view is shown.
                rcImageView.setVisibility(View.INVISIBLE);
                headTv.setVisibility(View.VISIBLE);
                headTv.setText(name.substring(0, 1));
                int mainColor = AppThemeInstance.getInstance().getAppThemeColor();
                headTv.setTextColor(mainColor);
                // theme color with a low alpha as background
                int backgroundColor = (mainColor & 0xFFFFFF) | (0x19 << 24);
                headTv.setBackgroundColor(backgroundColor);
            } else {
                rcImageView.setImageResource(R.drawable.ic_circle_replace);
            }
        } else {
            ImageLoaderUtils.loadWithScale(3,
                    holder.getContext(),
                    rcImageView,
                    data.getLogo(),
                    R.drawable.ic_circle_replace);
        }
        TextView itemTv = (TextView) holder.getView(R.id.tv_name);
        // name may be null here. Names over 4 characters are cut, e.g. "ABCDEFG" becomes
        // "ABCD...".
        if (name != null && name.length() > 4) {
            itemTv.setText(
                    new StringBuilder()
                            .append(name, 0, 4)
                            .append("...")
                            .toString());
        } else {
            itemTv.setText(name);
        }
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.recycler_item_media_classify;
    }

    @Override
    public final int resolveViewType(int displayType) {
        return 0;
    }
}

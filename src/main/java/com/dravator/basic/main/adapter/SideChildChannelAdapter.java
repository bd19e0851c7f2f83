/*
 * Lists child channels as text tabs and highlights one as selected. The selected index is held in
 * selectedPosition. setSelectedPosition rebinds only the old and new rows with a payload, which
 * goes through the payload convert path and only reapplies the style. A full bind also sets the
 * channel name.
 */
package com.dravator.basic.main.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class SideChildChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {
    /**
     * Starts with no selection, so no row is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public final int darkStyle;//0默认，1会改变字体颜色背景

    public SideChildChannelAdapter(List<ChannelBean> list) {
        this(list, 0);
    }

    public SideChildChannelAdapter(List<ChannelBean> list, int darkStyle) {
        super(R.layout.item_short_video_child_channel, list);
        this.darkStyle = darkStyle;
    }

    @Override
    public final void convert(@NonNull BaseViewHolderKt helper, ChannelBean item) {
        helper.setText(R.id.tvName, item.getName());
        updateItemStyle(helper);
    }

    @Override
    public final void convert(@NonNull BaseViewHolderKt helper, ChannelBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        updateItemStyle(helper);
    }

    public final void updateItemStyle(@NonNull BaseViewHolderKt helper) {
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        // The selected row gets a rounded background with bold white text. With darkStyle 1 the
        // background shape is tinted with the app theme colour instead of translucent white.
        if (helper.getItemPosition() == selectedPosition) {
            Drawable shape = getContext().getDrawable(R.drawable.shape_white20_8);
            if (shape instanceof GradientDrawable) {
                ((GradientDrawable) shape)
                        .setColor(darkStyle == 1 ? AppThemeInstance.getInstance().getAppThemeColor() : getContext().getColor(R.color.white_p20));
            }
            tvName.setBackgroundResource(R.drawable.shape_white20_8);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setTextColor(getContext().getColor(R.color.white));
        } else {
            // Unselected rows drop the background and the bold style, using black text in dark
            // style 1 and white text otherwise.
            tvName.setBackgroundResource(0);
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setTextColor(getContext().getColor(darkStyle == 1 ? R.color.black : R.color.white));
        }
    }

    public final void setSelectedPosition(int position) {
        // The previous index is saved first so that both rows can be notified. For example, moving
        // from 2 to 5 rebinds row 2 as plain and row 5 as highlighted.
        int lastPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(lastPosition, lastPosition);
        notifyItemChanged(position, position);
    }
}

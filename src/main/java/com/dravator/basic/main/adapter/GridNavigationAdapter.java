/*
 * Shows a list of channels as hexagon-framed name labels and marks the row at selectedPosition as
 * selected. Each bind reads the current theme colour. The selected row gets one HexagonDrawable
 * variant with white text, and every other row gets a 1dp variant with theme-coloured text. Row
 * clicks go through a DispatchingClickListener built from the bound position and this adapter.
 */
package com.dravator.basic.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HexagonDrawable;
import com.dravator.basic.main.widget.ItemClickDispatcher;

import java.util.List;

public class GridNavigationAdapter extends RecyclerView.Adapter<GridNavigationAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView channelNameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            channelNameView = itemView.findViewById(R.id.tv_channel_name);
        }
    }

    public final List<ChannelBean> channels;

    public ItemClickDispatcher itemClickListener;

    public GridNavigationAdapter(List<ChannelBean> channels) {
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing instead of
        // throwing.
        return channels == null ? 0 : channels.size();
    }

    /**
     * Only rows bound after a change read the new value, so existing rows keep their old style
     * until the caller notifies the adapter; the default of 0 highlights the first row.
     */
    public int selectedPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelBean channelBean = channels.get(position);
        // Virtual channels show their virtual name instead of their normal name.
        holder.channelNameView.setText(channelBean.isVirtual() ? channelBean.getVirtualName() : channelBean.getName());

        // The colour is read on every bind, so a theme change reaches each row the next time it is
        // rebound.
        int colorPrime = AppThemeInstance.getInstance().getAppThemeColor();
        if (position == selectedPosition) {
            holder.channelNameView.setBackground(new HexagonDrawable(SizeUtils.dp2px(14f),
                    0f, colorPrime, Color.TRANSPARENT));
            holder.channelNameView.setTextColor(Color.WHITE);
        } else {
            holder.channelNameView.setBackground(new HexagonDrawable(SizeUtils.dp2px(14f),
                    SizeUtils.dp2px(1f), Color.WHITE, colorPrime));
            holder.channelNameView.setTextColor(colorPrime);
        }

        // The listener holds the position from this bind, so a row that moves without being
        // rebound still reports its old position.
        holder.itemView.setOnClickListener(new DispatchingClickListener(position, 2, this));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_channel_navigation, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
    }
}

package net.dravator.miniprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One row of the app chooser: the app's icon and label (layout mp_item_app). */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView labelView;

    public AppViewHolder(@NonNull View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_app_icon);
        labelView = itemView.findViewById(R.id.tv_app_label);
    }
}

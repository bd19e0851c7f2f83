/*
 * Binds one row per ResolveInfo showing the app's icon and label, and reports the tapped app to an
 * AppResolveListener. Each bound row gets a click listener that carries its item, and onAppClicked
 * passes that item on to the listener and ignores the view.
 */
package net.dravator.miniprogram;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.subscribe.fragment.DelegatingClickListener;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final List<ResolveInfo> items;
    public final AppResolveListener selectionCallback;
    public final PackageManager packageManager;

    public AppListAdapter(List<ResolveInfo> items,
                   PackageManager packageManager,
                   AppResolveListener selectionCallback) {
        this.items = items;
        this.packageManager = packageManager;
        this.selectionCallback = selectionCallback;
    }

    @NonNull
    @Override
    public final AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the item's layout params are resolved.
        View view = inflater.inflate(R.layout.mp_item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        ResolveInfo item = items.get(position);
        holder.iconView.setImageDrawable(item.loadIcon(packageManager));
        holder.labelView.setText(item.loadLabel(packageManager));
        // The listener is replaced on every bind because holders are recycled, so the same holder
        // can show a different item at another position.
        holder.itemView.setOnClickListener(new DelegatingClickListener(5, this, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void onAppClicked(ResolveInfo item, View ignored) {
        selectionCallback.onAppResolved(item);
    }
}

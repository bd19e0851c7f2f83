/*
 * Bottom sheet that lists the apps able to open the given URL in a four-column grid and hands the
 * tapped entry to a TaskDispatcher. initWidget builds an ACTION_VIEW intent for the URL, queries
 * matching activities reflectively with an extra flag, and drops some system packages. If that
 * path throws, it falls back to a plain default-only query. AppChooserAdapter then binds each
 * ResolveInfo's icon and label into an item view.
 */
package com.dravator.basic.common.widget.dialog;

import app.callback.TaskDispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseBottomDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OpenUrlOutWindowDialog extends BaseBottomDialog {

    /**
     * Supplies the PackageManager for the queries and icon loading, and the layout context for the
     * grid.
     */
    public final Context context;
    public final String url;

    public OpenUrlOutWindowDialog(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_open_url_out_window;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        final String url = this.url;

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        // Four columns, so each row holds up to four apps.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        List<ResolveInfo> apps;
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse(url));
            PackageManager packageManager = context.getPackageManager();
            // Both the flag and queryIntentActivities are reached through this Class object, and
            // any failure from here to the end of the loop lands in the outer catch.
            Class<?> packageManagerClass = Class.forName("android.content.pm.PackageManager");
            // MATCH_ALL is read reflectively; 32 is used when it cannot be read
            int flag;
            try {
                Field field = packageManagerClass.getField("MATCH_ALL");
                flag = field.getInt(null);
            } catch (Exception e) {
                flag = 32;
            }
            //noinspection unchecked
            List<ResolveInfo> list = (List<ResolveInfo>) packageManagerClass
                    .getMethod("queryIntentActivities", Intent.class, int.class)
                    .invoke(packageManager, viewIntent, flag | PackageManager.MATCH_DEFAULT_ONLY);
            // Entries are copied into a new list, so system packages can be left out without
            // touching the list returned by the query.
            apps = new ArrayList<>();
            for (ResolveInfo info : list) {
                String packageName = info.activityInfo.packageName;
                // Matching uses contains, so any package whose name includes one of these strings
                // is skipped, for example com.android.providers.downloads.
                if (packageName.contains("com.android.settings") || packageName.contains("com.android.providers") ||
                        packageName.contains("com.google.android.gms")) {
                    continue;
                }
                apps.add(info);
            }
        } catch (Exception e) {
            // Fallback path: it uses the same intent with only MATCH_DEFAULT_ONLY, and its result
            // goes to the adapter without the package filter above.
            e.printStackTrace();
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse(url));
            PackageManager packageManager = context.getPackageManager();
            apps = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        // The PackageManager passed here is used only for loading icons and labels during binding.
        recyclerView.setAdapter(new AppChooserAdapter(apps, context.getPackageManager(), new TaskDispatcher(28, this)));
    }

    /**
     * Binds a fixed list of ResolveInfo entries; the list is held by reference, so the item count
     * and order come straight from it.
     */
    public static class AppChooserAdapter extends RecyclerView.Adapter<AppChooserAdapter.ViewHolder> {
        public final List<ResolveInfo> apps;
        public final PackageManager packageManager;
        public final TaskDispatcher listener;

        public AppChooserAdapter(List<ResolveInfo> apps, PackageManager packageManager, TaskDispatcher listener) {
            this.apps = apps;
            this.packageManager = packageManager;
            this.listener = listener;
        }

        @NonNull
        @Override
        public final AppChooserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull AppChooserAdapter.ViewHolder holder, int position) {
            ResolveInfo item = apps.get(position);
            holder.icon.setImageDrawable(item.loadIcon(packageManager));
            holder.label.setText(item.loadLabel(packageManager));
            // Each bind sets a fresh listener that captures this position's entry, so a recycled
            // view always reports the app it currently shows.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
        }

        @Override
        public final int getItemCount() {
            return apps.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView label;
            public final ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder, so binding only has to set their content.
                icon = (ImageView) itemView.findViewById(R.id.ivIcon);
                label = (TextView) itemView.findViewById(R.id.tvLabel);
            }
        }

        public interface OnItemClickListener {
            void onItemClick(ResolveInfo info);
        }

    }
}

/*
 * Lets the user choose an app to open a URL with. When content is ready, it lists the activities
 * that can view the URL in a four-column grid, leaving out some system packages. openWithApp
 * starts the chosen package on the URL and closes the dialog.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.certification.fragment.CallbackRouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class OpenUrlDialog extends BaseBottomDialog2 {
    public final String url;
    public final Context context2;

    public OpenUrlDialog(FragmentActivity context, String url) {
        this.context2 = context;
        this.url = url;
    }

    @Override
    public final void onContentReady() {
        // rootView must already be set when this runs, or the lookup fails.
        RecyclerView list = rootView.findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(context2, 4);
        list.setLayoutManager(manager);
        List<ResolveInfo> items;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            PackageManager pm = context2.getPackageManager();
            Class<?> pmClass = Class.forName("android.content.pm.PackageManager");
            // used when MATCH_ALL cannot be read
            int flags = 32;
            try {
                Field flagField = pmClass.getField("MATCH_ALL");
                flags = flagField.getInt(null);
            } catch (Exception ignored) {
            }
            // queryIntentActivities is called through reflection with MATCH_ALL when that field
            // can be read. It is OR'd with MATCH_DEFAULT_ONLY, so only activities that accept the
            // default category are returned.
            Method queryIntentActivities = pmClass.getMethod("queryIntentActivities",
                    Intent.class,
                    int.class);
            List<ResolveInfo> resolveInfos = (List<ResolveInfo>) queryIntentActivities.invoke(
                    pm,
                    intent,
                    flags | PackageManager.MATCH_DEFAULT_ONLY
            );

            List<ResolveInfo> filtered = new ArrayList<>();
            for (ResolveInfo info : resolveInfos) {
                String pkg = info.activityInfo.packageName;
                // These are substring checks, so any package whose name merely contains one of
                // these strings is dropped as well.
                if (pkg.contains("com.android.settings")
                        || pkg.contains("com.android.providers")
                        || pkg.contains("com.google.android.gms")) {
                    continue;
                }
                filtered.add(info);
            }
            items = filtered;
        } catch (Exception e) {
            e.printStackTrace();
            Intent fallback = new Intent(Intent.ACTION_VIEW);
            fallback.setData(Uri.parse(url));
            items = context2.getPackageManager().queryIntentActivities(fallback, PackageManager.MATCH_DEFAULT_ONLY);
        }
        AppListAdapter adapter = new AppListAdapter(items, context2.getPackageManager(),
                new CallbackRouter(14, this));
        list.setAdapter(adapter);
    }

    public final void openWithApp(ResolveInfo appInfo) {
        try {
            Intent browser = new Intent(Intent.ACTION_VIEW);
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browser.setData(Uri.parse(url));
            // setPackage limits the intent to components in the chosen app's package.
            browser.setPackage(appInfo.activityInfo.packageName);
            context2.startActivity(browser);
            // The dialog closes only after startActivity returns. If it throws, the dialog stays
            // open and a short toast is shown.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            String hint = "无法打开该应用";
            Toast.makeText(context2, hint, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final int getStubLayoutRes() {
        return R.layout.mp_dialog_open_url_out_window;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.trans;
    }
}

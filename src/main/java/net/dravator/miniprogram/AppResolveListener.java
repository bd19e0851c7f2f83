package net.dravator.miniprogram;

import android.content.pm.ResolveInfo;

/** Told which app the user chose to open a link with. */
public interface AppResolveListener {
    void onAppResolved(ResolveInfo resolveInfo);
}

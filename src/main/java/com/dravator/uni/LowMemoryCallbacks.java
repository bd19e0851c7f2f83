/*
 * Reacts to system memory signals for UniManager. On low memory it empties the map of opened mini
 * programs; configuration changes and trim levels are ignored.
 */
package com.dravator.uni;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

class LowMemoryCallbacks implements ComponentCallbacks2 {
    public final UniManager manager;

    LowMemoryCallbacks(UniManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        if (manager.openedMiniPrograms != null && !manager.openedMiniPrograms.isEmpty()) {
            if (manager.openedMiniPrograms != null) {

                // Only the map's references are dropped; no mini program is closed here.
                manager.openedMiniPrograms.clear();
            }
        }
    }

    @Override
    public final void onTrimMemory(int i) {

    }
}

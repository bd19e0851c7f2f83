/*
 * Tracks whether the screen is treated as folded, updating the folded flag from configuration
 * changes with a smallest width of 600dp as the boundary.
 */
package com.dravator.basic.main.utils;

import androidx.annotation.NonNull;

public class FoldableStateMonitor implements androidx.lifecycle.DefaultLifecycleObserver, android.content.ComponentCallbacks {
    
    public interface FoldableStateListener {
    }
    
    public class FoldStateObserver implements androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo> {
        @Override
        public void accept(androidx.window.layout.WindowLayoutInfo info) {
            info.getDisplayFeatures().iterator().hasNext();
            throw null;
        }
    }
    
    /**
     * Starts false and is changed only in onConfigurationChanged.
     */
    public boolean folded = false;
    
    @Override
    public void onStart(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        throw null;
    }
    
    @Override
    public void onStop(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        throw null;
    }
    
    @Override
    public void onDestroy(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        throw null;
    }
    
    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        // A smallest width of 411dp counts as folded and 673dp as unfolded; together the two
        // branches below leave folded equal to this value, writing it only when it changes.
        boolean foldedNow = newConfig.smallestScreenWidthDp < 600;
        if (foldedNow && !folded) {
            folded = true;
        } else if (!foldedNow && folded) {
            folded = false;
        }
    }
    
    @Override
    public void onLowMemory() {
        
    }
    
}

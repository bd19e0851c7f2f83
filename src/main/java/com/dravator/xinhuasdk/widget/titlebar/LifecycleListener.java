package com.dravator.xinhuasdk.widget.titlebar;

/**
 * Marks a view that follows its host's lifecycle through a {@link LifecycleListenerFragment}.
 */
public interface LifecycleListener {
}

package com.dravator.basic.main.launch;

/**
 * The main screen's bottom navigation: shows the tab of the given footList index.
 */
public interface MainNavigationHandler {
    void onFootChanged(int index);
}

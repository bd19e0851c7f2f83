/*
 * Optionally names a Fragment.
 */
package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

public class RefreshEvent {
    private Fragment fragment;

    /**
     * The no-arg form leaves fragment null until setFragment is called, so receivers must allow
     * for null.
     */
    public RefreshEvent() {
    }

    public RefreshEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Pairs a Fragment with a URL string, both required by the only constructor and then fixed, as
 * there are no setters.
 */
package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

public class RefreshUrlEvent {
    private Fragment fragment;
    private String url;

    public RefreshUrlEvent(Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }
}

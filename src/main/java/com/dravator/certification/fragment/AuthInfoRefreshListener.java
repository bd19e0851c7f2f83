/*
 * Forwards list load-more and pull-to-refresh events to the static AuthInfoFragment hooks, passing
 * along the fragment given to the constructor.
 */
package com.dravator.certification.fragment;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public final class AuthInfoRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Fixed at construction; each callback hands it to the matching static method.
     */
    public final AuthInfoFragment fragment;

    public AuthInfoRefreshListener(AuthInfoFragment authInfoFragment) {
        this.fragment = authInfoFragment;
    }

    @Override
    public void onLoadMore() {
        AuthInfoFragment.triggerLoadMore(this.fragment);
    }

    @Override
    public void onRefresh() {
        AuthInfoFragment.triggerRefresh(this.fragment);
    }
}

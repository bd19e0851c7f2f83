/*
 * Runnable that updates a LeaderListStyle4Fragment channel header with data captured when the
 * runnable was created.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

public final class NavRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public NavRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only kind 1 has a branch; for 0 or any other value run() returns without doing anything.
        // For kind 1, target must be a LeaderListStyle4Fragment and extra a ChannelHeaderData.
        switch (kind) {
            case 1:
                LeaderListStyle4Fragment.updateChannelHeader((LeaderListStyle4Fragment) target, (ChannelHeaderData) extra);
                return;
        }
    }
}

/*
 * Runs one of three scheduled live activity tasks, chosen by id: adding a heart animation,
 * reloading the room's report list, or refreshing chat and activity data.
 */
package com.dravator.basic.news.live;

import com.dravator.basic.dao.model.events.LiveChatRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public final class LiveTimerRunnable implements Runnable {

    public final int actionId;
    public final LiveActivity owner;

    public LiveTimerRunnable(LiveActivity arg, int id) {
        this.actionId = id;
        this.owner = arg;
    }

    public void run() {
        switch (actionId) {
            case 0: {
                LiveActivity activity = this.owner;
                // The heart is skipped while the heart layout is not yet present.
                if (activity.heartLayout != null) {
                    activity.heartLayout.addHeart();
                }
                break;
            }
            case 1:
                // This reloads newest first and resets paging through the room fragment's
                // reloadReport.
                this.owner.liveRoomFragment.reloadReport();
                break;
            default:
                // Any id other than 0 or 1 posts the chat refresh event first and then
                // re-initialises the activity parameters.
                EventBus.getDefault().post(new LiveChatRefreshEvent());
                this.owner.initActivityParams();
        }
    }
}

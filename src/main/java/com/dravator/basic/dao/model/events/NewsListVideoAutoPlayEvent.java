/*
 * Carries a list position, a flag for returning from full screen and a video tag string, all set
 * once.
 */
package com.dravator.basic.dao.model.events;

public class NewsListVideoAutoPlayEvent {
    private int position;
    private boolean backFullScreen;
    /**
     * None of the three fields has a setter, so each stays as the constructor set it.
     */
    private String videoTag;

    public NewsListVideoAutoPlayEvent(int position, boolean backFullScreen, String videoTag) {
        this.position = position;
        this.backFullScreen = backFullScreen;
        this.videoTag = videoTag;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBackFullScreen() {
        return backFullScreen;
    }

    public String getVideoTag() {
        return videoTag;
    }
}

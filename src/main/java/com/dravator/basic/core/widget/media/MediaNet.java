package com.dravator.basic.core.widget.media;

/**
 * Posted when the network a player is on changes; type 0 means it is now on Wi-Fi. playTag names
 * the player that noticed it.
 */
public class MediaNet {
    public final int type;
    public final String playTag;

    public MediaNet(int type, String playTag) {
        this.type = type;
        this.playTag = playTag;
    }
}

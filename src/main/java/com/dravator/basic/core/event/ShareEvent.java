/*
 * Immutable event that carries one piece of content to share.
 */
package com.dravator.basic.core.event;

public class ShareEvent {

    public final String content;

    public ShareEvent(String content) {
        this.content = content;
    }
}

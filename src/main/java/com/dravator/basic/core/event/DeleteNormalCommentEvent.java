/*
 * Event object carrying a comment ID and whether that comment was deleted.
 */
package com.dravator.basic.core.event;

public class DeleteNormalCommentEvent {
    public boolean isDeleted;
    public String commentId;
}

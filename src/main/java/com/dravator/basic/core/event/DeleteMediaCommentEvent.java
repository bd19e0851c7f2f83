/*
 * Event object carrying the ID and list position of a deleted media comment.
 */
package com.dravator.basic.core.event;

public class DeleteMediaCommentEvent {

    public String commentId;
    public int position;
}

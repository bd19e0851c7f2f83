/*
 * Carries one post id string, set in the constructor and readable only.
 */
package com.dravator.basic.dao.model.events;

public class DeletePostDetailEvent {
    private String postId;

    public DeletePostDetailEvent(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }
}

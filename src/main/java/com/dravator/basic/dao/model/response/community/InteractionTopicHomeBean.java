package com.dravator.basic.dao.model.response.community;

import com.dravator.basic.dao.model.response.strait.PostListResponse;
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse;

/**
 * What the interaction home shows, gathered from three requests: the plates, the topics and the
 * posts. A part whose request failed stays null.
 */
public class InteractionTopicHomeBean {
    private CommunityChannelBean plateResponse;
    private TopicConvListResponse topicConvListResponse;
    private PostListResponse postListResponse;

    public CommunityChannelBean getPlateResponse() {
        return plateResponse;
    }

    public void setPlateResponse(CommunityChannelBean plateResponse) {
        this.plateResponse = plateResponse;
    }

    public TopicConvListResponse getTopicConvListResponse() {
        return topicConvListResponse;
    }

    public void setTopicConvListResponse(TopicConvListResponse topicConvListResponse) {
        this.topicConvListResponse = topicConvListResponse;
    }

    public PostListResponse getPostListResponse() {
        return postListResponse;
    }

    public void setPostListResponse(PostListResponse postListResponse) {
        this.postListResponse = postListResponse;
    }
}

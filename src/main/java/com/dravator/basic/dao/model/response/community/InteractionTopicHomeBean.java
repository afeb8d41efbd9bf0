/*
 * Groups three results into one object: a channel held in plateResponse, a post list and a topic
 * list. It extends nothing and implements no interface, and its fields are plain references that
 * the accessors set and return without copying.
 */
package com.dravator.basic.dao.model.response.community;

import com.dravator.basic.dao.model.response.strait.PostListResponse;
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse;

public class InteractionTopicHomeBean {
    private CommunityChannelBean plateResponse;
    private PostListResponse postListResponse;
    private TopicConvListResponse topicConvListResponse;

    public CommunityChannelBean getPlateResponse() {
        return plateResponse;
    }

    public void setPlateResponse(CommunityChannelBean plateResponse) {
        this.plateResponse = plateResponse;
    }

    public PostListResponse getPostListResponse() {
        return postListResponse;
    }

    public void setPostListResponse(PostListResponse postListResponse) {
        this.postListResponse = postListResponse;
    }

    public TopicConvListResponse getTopicConvListResponse() {
        return topicConvListResponse;
    }

    public void setTopicConvListResponse(TopicConvListResponse topicConvListResponse) {
        this.topicConvListResponse = topicConvListResponse;
    }
}

/*
 * Carries six separately fetched results as one holder: a NewsContentResult, four
 * NewsLiveContentResult values and a LiveChannelListResult. Each field is written only by its
 * setter and read back unchanged, so a caller can fill them one at a time in any order. Any field
 * not yet set reads as null, and a consumer must check each one before using it.
 */
package com.dravator.basic.dao.model.response.news;

import com.dravator.basic.dao.model.response.LiveChannelListResult;

public class NewsLiveMergeData2 {
    /**
     * Unlike the four live fields below, this one holds the plainer NewsContentResult type.
     */
    private NewsContentResult topBannerNewsListResult;
    private NewsLiveContentResult livePlaybackResult;
    private NewsLiveContentResult liveOnListResult;
    private NewsLiveContentResult livePreviewListResult;
    private NewsLiveContentResult liveRecommendResult;
    /**
     * Imported from the parent response package rather than from this news package.
     */
    private LiveChannelListResult liveChannelListResult;

    public NewsContentResult getTopBannerNewsListResult() {
        return topBannerNewsListResult;
    }

    public void setTopBannerNewsListResult(NewsContentResult topBannerNewsListResult) {
        this.topBannerNewsListResult = topBannerNewsListResult;
    }

    public NewsLiveContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public void setLivePlaybackResult(NewsLiveContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public NewsLiveContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public void setLiveOnListResult(NewsLiveContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public NewsLiveContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public void setLivePreviewListResult(NewsLiveContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    public NewsLiveContentResult getLiveRecommendResult() {
        return liveRecommendResult;
    }

    public void setLiveRecommendResult(NewsLiveContentResult liveRecommendResult) {
        this.liveRecommendResult = liveRecommendResult;
    }

    public LiveChannelListResult getLiveChannelListResult() {
        return liveChannelListResult;
    }

    public void setLiveChannelListResult(LiveChannelListResult liveChannelListResult) {
        this.liveChannelListResult = liveChannelListResult;
    }
}

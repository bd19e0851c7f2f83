/*
 * Bundles three NewsContentResult values into one holder, filled through setters. The class does
 * no copying, checking or merging of its own, and each field stays null until its setter is
 * called.
 */
package com.dravator.basic.dao.model.response.news;

public class NewsLiveMergeData {
    private NewsContentResult livePlaybackResult;
    private NewsContentResult liveOnListResult;
    private NewsContentResult livePreviewListResult;

    public NewsContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    /**
     * Stores the reference as given, so later changes made to the passed result are seen through
     * the getter.
     */
    public void setLivePlaybackResult(NewsContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public NewsContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public void setLiveOnListResult(NewsContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public NewsContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public void setLivePreviewListResult(NewsContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }
}

package com.dravator.basic.dao.model.response.news;

/**
 * An item a carousel can show: its image, title and the news it opens. Items without video, tag,
 * description or per-channel cover answer the defaults: null, or false.
 */
public interface CarouselData {

    String getCarouselImg();

    String getCarouselNewsId();

    String getCarouselTitle();

    default String getCarouselDesc() {
        return null;
    }

    default String getCarouselVideo() {
        return null;
    }

    default String getCarouselTag() {
        return null;
    }

    default String getCarouselPublishTime() {
        return null;
    }

    default String getCarouselThemeColor() {
        return null;
    }

    default String getChannelId() {
        return null;
    }

    default String getChannelCoverImg(String channelId) {
        return null;
    }

    default boolean isNotShowCarouseTitle() {
        return false;
    }

    default boolean isVideoNews() {
        return false;
    }
}

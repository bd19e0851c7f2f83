/*
 * Read-only holder of three strings: carousel title, carousel tip and URL. Nothing in this class
 * assigns them.
 */
package com.dravator.basic.dao.model.response.news;

public class SourceData {
    private String carouselTitle;
    private String carouselTip;
    private String url;

    public String getCarouselTitle() {
        return carouselTitle;
    }

    public String getCarouselTip() {
        return carouselTip;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds a carousel colour and a noWhiteState flag.
 */
package com.dravator.basic.dao.model.events;

public class CarouselColorStateEvent {
    private int carouselColor;
    private boolean noWhiteState;

    /**
     * Each constructor sets only one field, so the other keeps its default: a colour of 0 or a
     * noWhiteState of false.
     */
    public CarouselColorStateEvent(int carouselColor) {
        this.carouselColor = carouselColor;
    }

    public CarouselColorStateEvent(boolean noWhiteState) {
        this.noWhiteState = noWhiteState;
    }

    public int getCarouselColor() {
        return carouselColor;
    }

    public boolean isNoWhiteState() {
        return noWhiteState;
    }
}

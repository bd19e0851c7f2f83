/*
 * Carries one float alpha, stored as given with no clamping to a range.
 */
package com.dravator.basic.dao.model.events;

public class ScrollAlphaEvent {
    private float alpha;

    public ScrollAlphaEvent(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}

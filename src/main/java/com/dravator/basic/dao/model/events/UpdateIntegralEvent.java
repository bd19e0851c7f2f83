/*
 * Carries one int score, set once and read through getScore.
 */
package com.dravator.basic.dao.model.events;

public class UpdateIntegralEvent {
    private int score;

    public UpdateIntegralEvent(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}

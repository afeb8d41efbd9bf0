/*
 * Carries the user's new points balance, set only by the constructor and read through getScore().
 */
package com.dravator.basic.dao.model.events;

/**
 * The user's new points balance.
 */
public class UpdateIntegralEvent {

    private int score;

    public UpdateIntegralEvent(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}

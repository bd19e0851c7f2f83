/*
 * Carries a single period string, stored as given without any parsing.
 */
package com.dravator.basic.dao.model.events;

public class FilterProgramByDateEvent {
    private String period;

    public FilterProgramByDateEvent(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }
}

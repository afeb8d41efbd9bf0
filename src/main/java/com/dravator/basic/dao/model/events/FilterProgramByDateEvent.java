package com.dravator.basic.dao.model.events;

/**
 * The date the programme list is to be filtered by.
 */
public class FilterProgramByDateEvent {

    private final String period;

    public FilterProgramByDateEvent(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }
}

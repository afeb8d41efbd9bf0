/*
 * Serializable holder for a start and end date string plus day, month and year numbers; the
 * constructor sets only the two date strings, so day, month and year stay 0 until their setters
 * run.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

public class SearchEvent implements Serializable {

    /**
     * These are public fields, so callers can read and write them directly as well as through the
     * accessors.
     */
    public int day, month, year;

    public String startDate, endDate;

    public SearchEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

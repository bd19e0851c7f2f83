/*
 * Holds a date range as two strings plus separate year, month and day ints; it implements
 * Serializable, so the whole object can be written out.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

public class SearchEvent implements Serializable {
    private String startDate;
    private String endDate;
    /**
     * The constructor does not set these three; each reads 0 until its setter is called, and
     * nothing ties them to startDate or endDate.
     */
    private int year;
    private int month;
    private int day;

    public SearchEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}

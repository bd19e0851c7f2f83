/*
 * Plain, non-Parcelable holder for one special-exam entry: title, a time-limit flag, start and end
 * time strings, a type code and a link, all read-only.
 */
package com.dravator.basic.dao.model.response.user;

public class ExamSpecialBean {
    private String title;
    private int isLimitTime;
    private String startTime;
    private String endTime;
    private int specialType;
    private String url;

    public String getTitle() {
        return title;
    }

    public int getIsLimitTime() {
        return isLimitTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSpecialType() {
        return specialType;
    }

    public String getUrl() {
        return url;
    }
}

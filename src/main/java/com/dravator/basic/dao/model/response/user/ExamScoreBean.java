/*
 * Plain, non-Parcelable record of one exam result: its title, points earned and end time, each
 * read through a getter.
 */
package com.dravator.basic.dao.model.response.user;

public class ExamScoreBean {
    private String examTitle;
    private int integral;
    private String endTime;

    public String getExamTitle() {
        return examTitle;
    }

    public int getIntegral() {
        return integral;
    }

    public String getEndTime() {
        return endTime;
    }
}

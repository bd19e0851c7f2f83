/*
 * Plain holder for one exam entry: title, time window strings, several int flags, points, type,
 * barrier count, and image and link strings. It is not Parcelable, which is why ExamListBean
 * leaves its list of these out of a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

public class ExamBean {
    /**
     * Nothing in this class assigns any field, so each getter returns null or 0 until the object
     * is filled by reflection from outside.
     */
    private String examTitle;
    private int isLimitTime;
    private String startTime;
    private String endTime;
    private int isAnswer;
    private String sampleUrl;
    private int integral;
    private int isUpLimit;
    private int examType;
    private int maxBarrier;
    private String coverImg;
    private String ryredirect;

    public String getExamTitle() {
        return examTitle;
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

    public int getIsAnswer() {
        return isAnswer;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsUpLimit() {
        return isUpLimit;
    }

    public int getExamType() {
        return examType;
    }

    public int getMaxBarrier() {
        return maxBarrier;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getRyredirect() {
        return ryredirect;
    }
}

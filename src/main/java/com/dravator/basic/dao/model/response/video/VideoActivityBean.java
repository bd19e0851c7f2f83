/*
 * Holds one in-video activity entry and tells a multi-item list adapter which row to draw for it.
 * The current playback position, videoTime, is compared with displayStartTime: before that point
 * the entry shows as a countdown tip, and from that point on it shows as the activity itself.
 * getTipTxt counts the same gap down in its text. So videoTime should be set before getItemType or
 * getTipTxt is read, or both will use a stale position.
 */
package com.dravator.basic.dao.model.response.video;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoActivityBean implements MultiItemEntity {
    /**
     * Expected to hold one of the ActivityType constants; the annotation is kept only in source,
     * so nothing checks the value at run time.
     */
    @ActivityType
    private int activityType;
    private String activityUrl;
    private String coverImg;
    private long displayEndTime;
    private long displayStartTime;
    private String endTime;
    private String id;
    private int popupPosition;
    private int popupType;
    private String startTime;
    private int state;
    private long tipBeforeSecond;
    private long tipBeforeTime;
    private int tipIconType;
    private String tipTxt;
    private int tipType;
    private String title;
    /**
     * Playback position checked against displayStartTime; the default tip text calls their
     * difference seconds, so both are expected in the same unit.
     */
    private long videoTime;
    private String videoUrl;
    private String videoUrlMd5;

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getDisplayEndTime() {
        return displayEndTime;
    }

    public long getDisplayStartTime() {
        return displayStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }


    @Override
    public int getItemType() {
        // Example: with displayStartTime 100 and videoTime 90 the row is TIPS; at 100 or later it
        // is ACTIVITY. displayEndTime is not consulted, so this stays ACTIVITY after the window
        // ends.
        if (isTips()) {
            return ShowType.TIPS;
        }else{
            return ShowType.ACTIVITY;
        }
    }

    public int getPopupPosition() {
        return popupPosition;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public long getTipBeforeSecond() {
        return tipBeforeSecond;
    }

    public long getTipBeforeTime() {
        return tipBeforeTime;
    }

    public int getTipIconType() {
        return tipIconType;
    }

    public String getTipTxt() {
        // A null or empty tipTxt falls back to a fixed Chinese sentence with the remaining count;
        // with displayStartTime 100 and videoTime 90 the number shown is 10.
        if (TextUtils.isEmpty(tipTxt)){
            return "距离活动还有"+ (displayStartTime-videoTime) + "秒";
        }else if (tipTxt.contains("{n}") ){
            // String.replace swaps every "{n}", not just the first. The count is not clamped, so
            // once playback passes the start it reads 0 or a negative number.
            return tipTxt.replace("{n}", String.valueOf(displayStartTime-videoTime));
        }
        return tipTxt;
    }

    public int getTipType() {
        return tipType;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public boolean isTips(){
        // Strict comparison: when the two times are equal, the activity counts as started, not as
        // a tip.
        return videoTime <displayStartTime;
    }

    public void setActivityType(@ActivityType int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPopupPosition(int popupPosition) {
        this.popupPosition = popupPosition;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTipBeforeSecond(long tipBeforeSecond) {
        this.tipBeforeSecond = tipBeforeSecond;
    }

    public void setTipIconType(int tipIconType) {
        this.tipIconType = tipIconType;
    }

    public void setTipTxt(String tipTxt) {
        this.tipTxt = tipTxt;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlMd5(String videoUrlMd5) {
        this.videoUrlMd5 = videoUrlMd5;
    }

    /**
     * Values used with the activityType field: vote, lottery, sign-up and link.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityType {
        /**
         * 投票
         */
        int VOTE = 1;
        /**
         * 抽奖
         */
        int LOTTERY = 2;
        /**
         * 报名
         */
        int SIGN_UP = 3;
        /**
         * 链接
         */
        int LINK = 4;
    }

    /**
     * 展示类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {
        /**
         * 倒计时
         */
        int TIPS = 1;
        /**
         * 活动
         */
        int ACTIVITY = 2;

    }

}

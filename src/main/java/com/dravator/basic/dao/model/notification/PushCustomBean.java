/*
 * Holds the custom fields carried by a push notification: ordinary message fields, call and
 * connection details, and task fields, with plain getters and setters. Three int flags
 * (isXWMRTCPush, singleCall, isReporterConnection) each have a raw getter and a boolean check that
 * is true only for the value 1. isSpecial combines two of those checks with two pushType values.
 * toString prints nearly every field.
 */
package com.dravator.basic.dao.model.notification;

/**
 * No constructor is declared, so every field starts at null, 0 or 0L until a setter fills it.
 */
public class PushCustomBean {

    private String id;
    private String businessId;
    private int contentType;
    /**
     * Its accessors are named getmListpattern and setmListpattern, keeping the lowercase m.
     */
    private String mListpattern;
    private String pubUrl;
    private String url;
    /**
     * Held as a String with no boolean accessor, unlike the int flags below.
     */
    private String isChild;
    private String msgCode;
    private String content;
    private String msgType;
    private String messageId;
    private String type;
    private String createTime;
    private String pushId;
    private int isXWMRTCPush; // 1：实时音视频连线
    private int callType;
    private String roomId;
    private int singleCall;// 1：处于单人连线状态
    private String rtcUserId;
    private String presenterRtcId;
    private String presenterIcon;
    private String presenterName;
    private String deptName;
    private long dialledTimeout;
    /**
     * Read by isReporterConnection(), which treats only 1 as true.
     */
    private int isReporterConnection;
    private String connectionId;//连线id
    private String phone;
    private int connectionState;//连线状态
    /**
     * A separate int from connectionState; each has its own getter and setter.
     */
    private int state;
    private int pushType;//消息推送类型
    private String name;
    private String meetingNumber;//连线会议号
    private int taskType;
    private String taskId;
    /**
     * The one field that toString leaves out.
     */
    private int messType;

    @Override
    public String toString() {
        // Prints every field except messType. String values are wrapped in single quotes, so a
        // null one shows as 'null', while ints and the long print bare.
        return "PushCustomBean{" +
                "id='" + id + '\'' +
                ", contentType=" + contentType +
                ", mListpattern='" + mListpattern + '\'' +
                ", pubUrl='" + pubUrl + '\'' +
                ", url='" + url + '\'' +
                ", isChild='" + isChild + '\'' +
                ", msgCode='" + msgCode + '\'' +
                ", content='" + content + '\'' +
                ", msgType='" + msgType + '\'' +
                ", messageId='" + messageId + '\'' +
                ", type='" + type + '\'' +
                ", createTime='" + createTime + '\'' +
                ", pushId='" + pushId + '\'' +
                ", isXWMRTCPush=" + isXWMRTCPush +
                ", callType=" + callType +
                ", roomId='" + roomId + '\'' +
                ", singleCall=" + singleCall +
                ", rtcUserId='" + rtcUserId + '\'' +
                ", presenterRtcId='" + presenterRtcId + '\'' +
                ", presenterIcon='" + presenterIcon + '\'' +
                ", presenterName='" + presenterName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", dialledTimeout=" + dialledTimeout +
                ", isReporterConnection=" + isReporterConnection +
                ", connectionId='" + connectionId + '\'' +
                ", phone='" + phone + '\'' +
                ", connectionState=" + connectionState +
                ", state=" + state +
                ", pushType=" + pushType +
                ", name='" + name + '\'' +
                ", meetingNumber='" + meetingNumber + '\'' +
                ", taskType=" + taskType +
                ", businessId='" + businessId + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }

    public int getIsXWMRTCPush() {
        return isXWMRTCPush;
    }

    /**
     * Any value other than 1, including the default 0, reads as false here, while getIsXWMRTCPush
     * returns the raw int.
     */
    public boolean isXWMRTCPush() {
        return isXWMRTCPush == 1;
    }

    public void setIsXWMRTCPush(int isXWMRTCPush) {
        this.isXWMRTCPush = isXWMRTCPush;
    }

    public long getDialledTimeout() {
        return dialledTimeout;
    }

    public void setDialledTimeout(long dialledTimeout) {
        this.dialledTimeout = dialledTimeout;
    }

    public int getSingleCall() {
        return singleCall;
    }

    /**
     * Same rule as isXWMRTCPush: only 1 means true.
     */
    public boolean isSingleCall() {
        return singleCall == 1;
    }

    public void setSingleCall(int singleCall) {
        this.singleCall = singleCall;
    }

    public String getRtcUserId() {
        return rtcUserId;
    }

    public void setRtcUserId(String rtcUserId) {
        this.rtcUserId = rtcUserId;
    }

    public String getPresenterRtcId() {
        return presenterRtcId;
    }

    public void setPresenterRtcId(String presenterRtcId) {
        this.presenterRtcId = presenterRtcId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public void setPresenterName(String presenterName) {
        this.presenterName = presenterName;
    }

    public String getPresenterIcon() {
        return presenterIcon;
    }

    public void setPresenterIcon(String presenterIcon) {
        this.presenterIcon = presenterIcon;
    }


    public String getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsChild() {
        return isChild;
    }

    public void setIsChild(String isChild) {
        this.isChild = isChild;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getPushType() {
        return pushType;
    }

    /**
     * True when either flag check passes or pushType is 301 or 302. For example, pushType 302 with
     * both flags at 0 is special, while pushType 300 with isReporterConnection set to 2 is not.
     */
    public boolean isSpecial() {
        return isReporterConnection() || isXWMRTCPush() || pushType == 301 || pushType == 302;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getIsReporterConnection() {
        return isReporterConnection;
    }

    /**
     * Only 1 counts here; getIsReporterConnection returns the stored number unchanged.
     */
    public boolean isReporterConnection() {
        return isReporterConnection == 1;
    }

    public void setIsReporterConnection(int isReporterConnection) {
        this.isReporterConnection = isReporterConnection;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMessType() {
        return messType;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}

/*
 * Describes one service point with its identifiers, name, address, coordinates, distance and
 * create and update times, all stored as strings with plain accessors. No field has a default, so
 * each getter returns null until its setter runs.
 */
package com.altetro.android.bean;

public class OutLetBean {
    private String createTime;
    /**
     * Distance is text, so sorting outlets by it needs parsing first; plain string order would
     * place "10" before "9".
     */
    private String distance;
    private String pointAddress;
    private String pointBusinesssCode;
    private String pointId;
    /**
     * Latitude and longitude are also strings and must be parsed into numbers before any map or
     * distance calculation.
     */
    private String pointLatitude;
    private String pointLongitude;
    private String pointMsisdn;
    private String pointName;
    private String pointTimeTable;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointBusinesssCode() {
        return pointBusinesssCode;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointLatitude() {
        return pointLatitude;
    }

    public String getPointLongitude() {
        return pointLongitude;
    }

    public String getPointMsisdn() {
        return pointMsisdn;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointTimeTable() {
        return pointTimeTable;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    /**
     * The field, getter and setter share the same spelling, so a rename has to change all three
     * together to keep the property pairing.
     */
    public void setPointBusinesssCode(String pointBusinesssCode) {
        this.pointBusinesssCode = pointBusinesssCode;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointLatitude(String pointLatitude) {
        this.pointLatitude = pointLatitude;
    }

    public void setPointLongitude(String pointLongitude) {
        this.pointLongitude = pointLongitude;
    }

    public void setPointMsisdn(String pointMsisdn) {
        this.pointMsisdn = pointMsisdn;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointTimeTable(String pointTimeTable) {
        this.pointTimeTable = pointTimeTable;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

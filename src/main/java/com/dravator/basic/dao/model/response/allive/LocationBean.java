/*
 * Holds one location entry: channelCode, code, name, coverImage, jumpUrl and channelJson, all
 * stored as plain strings and set or read only through getters and setters, with no checks on the
 * values. Unlike the response types that implement Parcelable, this class implements no interface,
 * so it cannot be written to a Parcel directly.
 */
package com.dravator.basic.dao.model.response.allive;

public class LocationBean {
    private String channelCode;
    private String code;
    private String name;
    private String coverImage;
    private String jumpUrl;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    private String channelJson;

    /**
     * 获取
     *
     * @return channelCode
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * 获取
     *
     * @return channelJson
     */
    public String getChannelJson() {
        return channelJson;
    }

    /**
     * 获取
     *
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取
     *
     * @return coverImage
     */
    public String getCoverImage() {
        return coverImage;
    }

    /**
     * 获取
     *
     * @return jumpUrl
     */
    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * 获取
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * 设置
     *
     * @param channelCode
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * 设置
     *
     * @param channelJson
     */
    public void setChannelJson(String channelJson) {
        this.channelJson = channelJson;
    }

    /**
     * 设置
     *
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 设置
     *
     * @param coverImage
     */
    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * 设置
     *
     * @param jumpUrl
     */
    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * 设置
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints only channelCode, code, name and coverImage; jumpUrl and channelJson do not appear,
     * so log output built from this method will not show them.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "channelCode='" + channelCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", coverImage='" + coverImage + '\'' +
                '}';
    }
}

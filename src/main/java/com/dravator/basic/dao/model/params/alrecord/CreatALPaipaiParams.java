/*
 * Adds eight string fields to BaseParam and exposes them in two ways: getMap puts each one under a
 * key equal to its field name, while writeToParcel and the Parcel constructor move them through a
 * Parcel. The parcel form depends on order: the base fields come first, then username, mediaId,
 * title, fileUrl, channelType, description, duration and cover, and they are read back in that
 * same sequence.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreatALPaipaiParams extends BaseParam {
    public static final Parcelable.Creator<CreatALPaipaiParams> CREATOR = new Parcelable.Creator<CreatALPaipaiParams>() {
        @Override
        public CreatALPaipaiParams createFromParcel(Parcel source) {
            return new CreatALPaipaiParams(source);
        }

        @Override
        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };
    /**
     * Each field stays null until its setter runs; nothing checks it before it goes into the map
     * or the parcel.
     */
    private String username;
    private String mediaId;
    private String title;
    private String fileUrl;
    private String channelType;
    private String description;
    /**
     * Held as a string, so no numeric format is enforced here; the map and the parcel carry
     * exactly the text that was set.
     */
    private String duration;
    private String cover;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public CreatALPaipaiParams() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs before the puts below, so if the superclass used one of these keys, the value put
        // here replaces it.
        super.getMap();
        // Unset fields go in as null values instead of being left out of the map.
        map.put("username", username);
        map.put("mediaId", mediaId);
        map.put("title", title);
        map.put("fileUrl", fileUrl);
        map.put("channelType", channelType);
        map.put("description", description);
        map.put("duration", duration);
        map.put("cover", cover);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; a new field has to be appended here and read at
        // the same position in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.fileUrl);
        dest.writeString(this.channelType);
        dest.writeString(this.description);
        dest.writeString(this.duration);
        dest.writeString(this.cover);
    }

    public CreatALPaipaiParams(Parcel in) {
        super(in);
        // Reads in exactly the order writeToParcel wrote; all eight values are strings with no
        // names in the parcel, so swapping two reads would swap their values without any error.
        this.username = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.fileUrl = in.readString();
        this.channelType = in.readString();
        this.description = in.readString();
        this.duration = in.readString();
        this.cover = in.readString();
    }
}

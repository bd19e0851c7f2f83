/*
 * Holds one on-demand news item with its start and end times, id and path, all as strings, and
 * parcels them in declaration order. RftProgramNewsListResponse embeds it and writes it as a
 * nested Parcelable.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramVodNewsVo implements Parcelable {
    private String startTime;
    private String endTime;
    private String id;
    private String path;

    public ProgramVodNewsVo() {
    }

    /**
     * Reads the four strings in the order startTime, endTime, id, path, matching writeToParcel. A
     * null string is written and read back as null, so missing times stay null rather than
     * becoming empty.
     */
    protected ProgramVodNewsVo(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.path = in.readString();
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.path);
    }

    public static final Creator<ProgramVodNewsVo> CREATOR = new Creator<ProgramVodNewsVo>() {
        @Override
        public ProgramVodNewsVo createFromParcel(Parcel source) {
            return new ProgramVodNewsVo(source);
        }

        @Override
        public ProgramVodNewsVo[] newArray(int size) {
            return new ProgramVodNewsVo[size];
        }
    };
}

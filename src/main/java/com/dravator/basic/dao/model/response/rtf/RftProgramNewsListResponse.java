/*
 * Holds one program news entry: an id, a nested on-demand news item, a closed flag and a countdown
 * kept as a string. It parcels them in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RftProgramNewsListResponse implements Parcelable {
    private String id;
    private ProgramVodNewsVo programVodNewsVo;
    private int isClose;
    private String liveCountDown;

    public RftProgramNewsListResponse() {
    }

    protected RftProgramNewsListResponse(Parcel in) {
        this.id = in.readString();
        // readParcelable needs a class loader that can find ProgramVodNewsVo, so the loader of
        // that class is passed in. A nested item written as null comes back null.
        this.programVodNewsVo = in.readParcelable(ProgramVodNewsVo.class.getClassLoader());
        this.isClose = in.readInt();
        this.liveCountDown = in.readString();
    }

    public String getId() {
        return id;
    }

    public ProgramVodNewsVo getProgramVodNewsVo() {
        return programVodNewsVo;
    }

    public int getIsClose() {
        return isClose;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable records the nested object's class name before its fields, which is what
        // lets readParcelable rebuild it. The same flags are passed down to the nested object.
        dest.writeParcelable(this.programVodNewsVo, flags);
        dest.writeInt(this.isClose);
        dest.writeString(this.liveCountDown);
    }

    public static final Creator<RftProgramNewsListResponse> CREATOR = new Creator<RftProgramNewsListResponse>() {
        @Override
        public RftProgramNewsListResponse createFromParcel(Parcel source) {
            return new RftProgramNewsListResponse(source);
        }

        @Override
        public RftProgramNewsListResponse[] newArray(int size) {
            return new RftProgramNewsListResponse[size];
        }
    };
}

/*
 * Parcelable upload descriptor that carries a local path, a network URL and a task id, each
 * readable through a getter.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.xinhuasdk.ossUpload.upload.UploadInfo;

public class OssUploadInfo extends UploadInfo implements Parcelable {
    /**
     * These fields are assigned only from a Parcel in the constructor; the class has no setters.
     */
    private String localPath;
    private String netUrl;
    private String taskId;

    /**
     * Reads localPath, netUrl and then taskId, matching writeToParcel. A new field must take the same
     * position on both sides.
     */
    public OssUploadInfo(Parcel in) {
        super();
        this.localPath = in.readString();
        this.netUrl = in.readString();
        this.taskId = in.readString();
    }

    /**
     * This static CREATOR is what lets Android rebuild an OssUploadInfo from a Parcel or a Bundle.
     */
    public static final Creator<OssUploadInfo> CREATOR = new Creator<OssUploadInfo>() {
        @Override
        public OssUploadInfo createFromParcel(Parcel source) {
            return new OssUploadInfo(source);
        }

        @Override
        public OssUploadInfo[] newArray(int size) {
            // A sized array of nulls for the framework to fill.
            return new OssUploadInfo[size];
        }
    };

    /**
     * 内容描述
     * 实现 Parcelable 的 describeContents 方法，内容接口描述
     * 默认返回 0 即可
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Nothing from UploadInfo is written here, so any superclass field would not survive a
        // round trip through a Parcel.
        dest.writeString(this.localPath);
        dest.writeString(this.netUrl);
        dest.writeString(this.taskId);
    }

    public final String getLocalPath() {
        return localPath;
    }

    public final String getNetUrl() {
        return netUrl;
    }

    public final String getTaskId() {
        return taskId;
    }
}

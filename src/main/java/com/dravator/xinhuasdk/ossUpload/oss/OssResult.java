/*
 * Parcelable record of one upload task: its id, its local and result URLs, and the OSS access,
 * endpoint, bucket and object-key values. writeToParcel and readFromParcel move the eight strings
 * in one fixed order, and CREATOR rebuilds instances from a Parcel; UploadTaskReceiver reads it
 * back this way from broadcast extras.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

public class OssResult implements Parcelable {
    private String taskId;
    private String localUrl;
    private String completeResultUrl;
    private String ossAccessId;
    private String ossAccessKey;
    private String ossEndPoint;
    private String ossBucketName;
    private String ossObjectKey;

    // 从 Parcel 中按写入顺序读取各字段
    private void readFromParcel(Parcel in) {
        this.taskId = in.readString();
        this.localUrl = in.readString();
        this.completeResultUrl = in.readString();
        this.ossAccessId = in.readString();
        this.ossAccessKey = in.readString();
        this.ossEndPoint = in.readString();
        this.ossBucketName = in.readString();
        this.ossObjectKey = in.readString();
    }

    /**
     * This is the only constructor, so every instance starts from a Parcel; the three setters can
     * then change taskId, localUrl and completeResultUrl.
     */
    public OssResult(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Parcelable requires this field; Android looks it up to unparcel an OssResult, including each
     * item of a parcelable list.
     */
    public static final Creator<OssResult> CREATOR = new Creator<OssResult>() {
        @Override
        public OssResult createFromParcel(Parcel source) {
            return new OssResult(source);
        }

        @Override
        public OssResult[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new OssResult[size];
        }
    };

    @Override
    public final String toString() {
        // Prints all eight fields; a null field appears as the text null.
        return "OssResult{" +
                "taskId='" + taskId + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", completeResultUrl='" + completeResultUrl + '\'' +
                ", ossAccessId='" + ossAccessId + '\'' +
                ", ossAccessKey='" + ossAccessKey + '\'' +
                ", ossEndPoint='" + ossEndPoint + '\'' +
                ", ossBucketName='" + ossBucketName + '\'' +
                ", ossObjectKey='" + ossObjectKey + '\'' +
                '}';
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    // 将需要传递的信息写入 Parcel 对象中
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order must match readFromParcel exactly; strings carry no names, so swapping two
        // writes would put each value into the other field on read.
        dest.writeString(this.taskId);
        dest.writeString(this.localUrl);
        dest.writeString(this.completeResultUrl);
        dest.writeString(this.ossAccessId);
        dest.writeString(this.ossAccessKey);
        dest.writeString(this.ossEndPoint);
        dest.writeString(this.ossBucketName);
        dest.writeString(this.ossObjectKey);
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public final void setCompleteResultUrl(String completeResultUrl) {
        this.completeResultUrl = completeResultUrl;
    }
}

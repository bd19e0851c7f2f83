/*
 * Describes one attached file: a numeric file type, a width and height, and two path strings.
 * Width, height and path can be changed after loading, and all five fields travel through an
 * Android Parcel as three ints followed by two strings.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo implements Parcelable {
    private int fileType;
    private int imgW;
    private int imgH;
    private String path;
    private String path_s;

    public ImageInfo() {
    }

    /**
     * Reads fileType, imgW, imgH, path and path_s in the order writeToParcel writes them. Swapping
     * two int reads would not fail; it would silently exchange, for example, width and height.
     */
    protected ImageInfo(Parcel in) {
        this.fileType = in.readInt();
        this.imgW = in.readInt();
        this.imgH = in.readInt();
        this.path = in.readString();
        this.path_s = in.readString();
    }

    public int getFileType() {
        return fileType;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * path_s is carried through the parcel like path, so a value set here survives a round trip.
     */
    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fileType);
        dest.writeInt(this.imgW);
        dest.writeInt(this.imgH);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}

/*
 * Holds one listed or picked medium and can travel in intents and bundles as a Parcelable. The
 * media loader fills path, duration, kind, mime string and size. Compressed and cropped copies are
 * recorded later through the setters together with their flags, and getUsefulPath picks among the
 * three paths.
 */
package com.dravator.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One chosen medium: its file path (and, when made, the compressed and cropped copies), mime type
 * ("image/jpeg"), media kind (PictureMimeType.TYPE_*), size in pixels and duration in ms.
 */
public class LocalMedia implements Parcelable {
    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType;
    /**
     * Holds a PictureMimeType.TYPE_* kind, while pictureType holds the mime string, as the loader
     * passes them.
     */
    private int mimeType;
    private long duration;
    private int width;
    private int height;
    private boolean compressed;
    private boolean cut;
    private int position;

    public LocalMedia() {
    }

    /**
     * Width, height and the copies' paths stay unset here; the loader sets width and height
     * afterwards.
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change to one side
     * without the other shifts every later value into the wrong field.
     */
    public LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        pictureType = in.readString();
        mimeType = in.readInt();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        // Booleans travel as one byte each: 1 for true and 0 for false.
        compressed = in.readByte() != 0;
        cut = in.readByte() != 0;
        position = in.readInt();
    }

    /**
     * The copy to upload: the cropped one, else the compressed one, else the original.
     */
    public String getUsefulPath() {
        // A crop wins only if the cut flag is set and cutPath is not empty. For example, cut true
        // with an empty cutPath, and compressed true with a compressPath, returns the
        // compressPath.
        if (cut && !TextUtils.isEmpty(cutPath)) {
            return cutPath;
        }
        if (compressed && !TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        // Falls back to the original path, which is itself null for an object made with the empty
        // constructor and never given a path.
        return path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The field order here is the wire format that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(pictureType);
        dest.writeInt(mimeType);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (cut ? 1 : 0));
        dest.writeInt(position);
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild objects, and arrays of them, from a Parcel. newArray returns an
     * array of nulls.
     */
    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}

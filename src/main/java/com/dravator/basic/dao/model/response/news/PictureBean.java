/*
 * Carries four strings, each with a getter and setter, through an Android Parcel, so a picture can
 * be written out and rebuilt with the same values.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture of a photo article: its id, image address, title and caption. */
public class PictureBean implements Parcelable {
    private String id;
    private String imgPath;
    private String title;
    private String description;

    public PictureBean() {
    }

    /**
     * Reads id, imgPath, title, then description, in the order writeToParcel writes them. Since
     * every field is a string, a mismatch raises no error but swaps values, for example putting
     * the title into imgPath.
     */
    protected PictureBean(Parcel in) {
        this.id = in.readString();
        this.imgPath = in.readString();
        this.title = in.readString();
        this.description = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.imgPath);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a PictureBean. newArray returns
     * an array of the given size whose slots are all null.
     */
    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}

/*
 * Groups media under one folder name. The loader sets the name and the path of the folder's first
 * medium, appends to the list it gets from getImages, and keeps imageNum equal to the list size
 * after each append.
 */
package com.dravator.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One media folder (bucket) of the device with its media.
 */
public class LocalMediaFolder {
    private String name;
    private String path;
    private String firstImagePath;
    private int imageNum;
    /**
     * Starts as an empty list, so getImages returns null only after setImages(null). getImages
     * hands out this list itself, so adding to it changes the folder.
     */
    private List<LocalMedia> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public void setImages(List<LocalMedia> images) {
        this.images = images;
    }
}

/*
 * Holds a list of image entries and an int index; each entry holds only a url.
 */
package com.dravator.basic.dao.model.others;

import java.util.List;

public class NewsPhotoDetailBean {
    private List<ImgListBean> imgList;
    private int index;

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Nested static, so entries are built without an outer NewsPhotoDetailBean instance.
     */
    public static class ImgListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

package com.dravator.basic.dao.model.others;

/**
 * Image the page hands over for sharing: base64 picture, way 1, 2 or 3, and file suffix for saving.
 */
public class ShareImgean {
    private String pic;
    private int way;
    private String suffix;

    public String getPic() {
        return pic;
    }

    public int getWay() {
        return way;
    }

    public String getSuffix() {
        return suffix;
    }
}

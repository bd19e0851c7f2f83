package com.dravator.basic.dao.model.others;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One page of the poster share sheet. posterType is the adapter item type: 1 the big poster, 2 the
 * cover, 3 the third template; path is the rendered image file once made.
 */
public class SharePosterBean implements MultiItemEntity {
    private ShareInfo shareInfo;
    private int posterType;
    private String path;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public int getPosterType() {
        return posterType;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        return posterType;
    }

    public boolean isBig() {
        return posterType == 1;
    }
}

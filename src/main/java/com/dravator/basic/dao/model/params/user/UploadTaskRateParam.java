/*
 * Plain holder of an action type and a content id. It neither extends BaseParam nor implements
 * Parcelable, so it has no map or parcel form.
 */
package com.dravator.basic.dao.model.params.user;

public class UploadTaskRateParam {
    /**
     * Defaults to 0 until setActionType is called.
     */
    private int actionType;
    private String contentId;

    public UploadTaskRateParam() {
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}

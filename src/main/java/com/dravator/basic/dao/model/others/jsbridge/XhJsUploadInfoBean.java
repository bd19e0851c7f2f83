package com.dravator.basic.dao.model.others.jsbridge;

/**
 * State of a chunked upload as the server reports it: status "201" when the file is complete.
 */
public class XhJsUploadInfoBean {
    private String status;
    private boolean isFinish;
    private String filePath;
    private String originName;

    public String getStatus() {
        return status;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }
}

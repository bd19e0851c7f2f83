// Stand-in for update-app (WVector, not served here): what the server says about the newest version.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private boolean update;
    private String new_version;
    private String apk_file_url;
    private String update_def_dialog_title;
    private String update_log;
    private boolean constraint;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getNewVersion() {
        return new_version;
    }

    public void setNewVersion(String newVersion) {
        this.new_version = newVersion;
    }

    public String getApkFileUrl() {
        return apk_file_url;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apk_file_url = apkFileUrl;
    }

    public String getUpdateDefDialogTitle() {
        return update_def_dialog_title;
    }

    public void setUpdateDefDialogTitle(String title) {
        this.update_def_dialog_title = title;
    }

    public String getUpdateLog() {
        return update_log;
    }

    public void setUpdateLog(String updateLog) {
        this.update_log = updateLog;
    }

    /** A forced update: the dialog cannot be dismissed. */
    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}

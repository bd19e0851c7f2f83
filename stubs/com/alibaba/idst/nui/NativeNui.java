// Stand-in for Aliyun NUI speech (not served here): the speech engine; its recognition gateway cannot be reached from here, so each dialog ends in EVENT_ASR_ERROR with no result.
package com.alibaba.idst.nui;

public class NativeNui {
    private INativeNuiCallback callback;

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setParams(String params) {
        return 0;
    }

    public int startDialog(Constants.VadMode vadMode, String params) {
        if (callback == null) {
            return -1;
        }
        callback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, -1, 0, null, null);
        return 0;
    }

    public int stopDialog() {
        return 0;
    }

    public int cancelDialog() {
        return 0;
    }

    public int release() {
        callback = null;
        return 0;
    }
}

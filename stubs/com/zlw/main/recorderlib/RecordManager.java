// Stand-in for ZlwAudioRecorder (not served here): the recorder's front: init, where to save, start, stop, result listener.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.RecordService;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

/**
 * start throws IllegalStateException until init has run; init sets the save directory to the app's
 * cache directory only when none is set yet.
 */
public class RecordManager {
    private static final RecordManager instance = new RecordManager();
    private Application context;

    public static RecordManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean showLog) {
        context = application;
        if (RecordService.getCurrentConfig().getRecordDir() == null) {
            RecordService.changeRecordDir(application.getCacheDir().getPath());
        }
    }

    public void changeRecordDir(String recordDir) {
        RecordService.changeRecordDir(recordDir);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        RecordHelper.getInstance().setRecordResultListener(listener);
    }

    public void start() {
        if (context == null) throw new IllegalStateException("RecordManager.init must run first");
        RecordService.startRecording();
    }

    public void stop() {
        RecordService.stopRecording();
    }
}

// Stand-in for ZlwAudioRecorder (not served here): holds the current recording settings and starts/stops the recorder.
package com.zlw.main.recorderlib.recorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each start writes to a new file, record_ plus the start time plus .wav, in the set directory,
 * which is created if missing.
 */
public class RecordService {
    private static final RecordConfig currentConfig = new RecordConfig();

    public static RecordConfig getCurrentConfig() {
        return currentConfig;
    }

    public static void changeRecordDir(String recordDir) {
        currentConfig.setRecordDir(recordDir);
    }

    static String newFilePath() {
        String dir = currentConfig.getRecordDir();
        new File(dir).mkdirs();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        return new File(dir, name + ".wav").getAbsolutePath();
    }

    public static void startRecording() {
        RecordHelper.getInstance().start(newFilePath(), currentConfig);
    }

    public static void stopRecording() {
        RecordHelper.getInstance().stop();
    }
}

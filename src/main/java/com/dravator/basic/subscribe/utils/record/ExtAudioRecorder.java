package com.dravator.basic.subscribe.utils.record;

import android.media.MediaRecorder;

import com.dravator.basic.common.utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Voice clip recorder for the question and reply screens: records the microphone as AAC into the
 * output path. Each getInstance call gives a fresh recorder; stop then release ends it.
 */
public class ExtAudioRecorder {
    private final MediaRecorder recorder = new MediaRecorder();
    private String outputPath;
    private boolean recording;

    public static ExtAudioRecorder getInstance() {
        return new ExtAudioRecorder();
    }

    /** Path of a clip named name in the app's cache folder for voice clips. */
    public static String createFilePath(String name) {
        File dir = new File(Utils.getApp().getCacheDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name + ".m4a").getAbsolutePath();
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void prepare() {
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputPath);
            recorder.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        try {
            recorder.start();
            recording = true;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start has no data; the clip file is then unusable
            e.printStackTrace();
            new File(outputPath).delete();
        }
    }

    public void release() {
        recorder.release();
    }
}

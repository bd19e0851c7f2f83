/*
 * Tests whether the app can record audio by trying it: it opens an AudioRecord on the microphone
 * at 44100 Hz, stereo, 16-bit PCM, starts it and checks the recording state. On success it stops
 * and releases the recorder and returns true. Otherwise it releases the recorder, shows a dialog
 * with a cancel button and a button that opens this app's system settings page, and returns false.
 */
package com.dravator.basic.subscribe.utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.dravator.basic.core.base.BaseActivity;

public class CheckRecordPermissionUtils {

    /**
     * Holds the minimum buffer size from the latest checkPermission call; each call overwrites it.
     */
    public static int bufferSize = 0 ;

    public static boolean checkPermission(final BaseActivity activity ) {
        //获取缓冲区字节大小
        bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO,AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord=new AudioRecord(MediaRecorder.AudioSource.MIC, 44100 , AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // startRecording throws IllegalStateException when the recorder did not initialize. The
        // exception is caught so that the state check below decides the result.
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Any state other than recording, including after a thrown start, is treated as no
        // permission.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            new AlertDialog.Builder(activity).setTitle("\u63d0\u793a")
                    .setMessage("\u7ecf\u68c0\u6d4b\u8bed\u97f3\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bbe\u7f6e\u65b9\u6cd5\uff1a\u4e09\u65b9\u624b\u673a\u7ba1\u7406(\u5e94\u7528\u5b9d\u3001360)->\u5b89\u5168->\u6743\u9650\u7ba1\u7406\u7a0b\u5e8f->\u5e94\u7528\u7a0b\u5e8f->\u52fe\u9009\u8bed\u97f3\u6743\u9650\u3002\u6216\u53bb\u8bbe\u7f6e\u4e2d\u5fc3\u627e\u5230\u5e94\u7528\u8bbe\u7f6e\u6743\u9650")
                    .setNegativeButton("\u53d6\u6d88",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton("\u53bb\u8bbe\u7f6e",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {  // 跳转到应用详情界面
                            dialog.dismiss(); Intent intent = new Intent();
                            // The package-scheme URI built from the activity's package name makes
                            // the settings screen open on this app's details page.
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri); activity.startActivity(intent);
                        }
                    })
                    .show();
            return false;
        }
        // Stopping and releasing frees the microphone, so a later real recording can open it.
        audioRecord.stop();
        audioRecord.release();
        return true;
    }




}

// Stand-in for ZlwAudioRecorder (not served here): records the microphone with AudioRecord into a WAV file on a worker thread.
package com.zlw.main.recorderlib.recorder;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A second start is ignored while recording; the worker reserves 44 blank bytes, appends each
 * read, quits on a negative read, then writes the header over them. At 16000 Hz mono 16-bit the
 * header's byte rate is 32000. An IOException means no result. The listener gets the file on the
 * main thread, and only if it is set when recording ends.
 */
public class RecordHelper {
    private static final RecordHelper instance = new RecordHelper();
    private RecordResultListener recordResultListener;
    private volatile boolean recording;
    private Thread thread;

    public static RecordHelper getInstance() {
        return instance;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        recordResultListener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    @SuppressLint("MissingPermission")
    synchronized void start(final String path, final RecordConfig config) {
        if (recording) return;
        final int bufferSize = Math.max(2048, AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(), config.getEncodingConfig()));
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(),
                config.getChannelConfig(), config.getEncodingConfig(), bufferSize);
        recording = true;
        thread = new Thread(() -> {
            File file = new File(path);
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(new byte[44]);
                record.startRecording();
                byte[] buffer = new byte[bufferSize];
                long dataLength = 0;
                while (recording) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n > 0) {
                        out.write(buffer, 0, n);
                        dataLength += n;
                    } else if (n < 0) {
                        break;
                    }
                }
                out.seek(0);
                out.write(wavHeader(dataLength, config.getSampleRate()));
            } catch (IOException e) {
                file = null;
            } finally {
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
                record.release();
            }
            final File result = file;
            final RecordResultListener listener = recordResultListener;
            if (listener != null && result != null) new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
        }, "recorder");
        thread.start();
    }

    synchronized void stop() {
        recording = false;
    }

    /** The 44-byte header of a 16-bit mono PCM WAV file. */
    private static byte[] wavHeader(long dataLength, int sampleRate) {
        int channels = 1, bits = 16;
        long byteRate = (long) sampleRate * channels * bits / 8;
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
        putInt(h, 4, riffLength);
        System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = (byte) channels;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = (byte) (channels * bits / 8);
        h[34] = (byte) bits;
        System.arraycopy("data".getBytes(), 0, h, 36, 4);
        putInt(h, 40, dataLength);
        return h;
    }

    private static void putInt(byte[] b, int at, long v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}

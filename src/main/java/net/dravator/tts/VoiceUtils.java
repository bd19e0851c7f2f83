/*
 * Holds one process-wide speech synthesizer behind a lazily created singleton. The first
 * getInstance call constructs VoiceUtils, and its constructor creates the static SpeechSynthesizer
 * with the shared listener and sets its engine, audio and output-file parameters. Later
 * constructions leave the synthesizer alone. getConfiguredSynthesizer overrides the speed from a
 * stored grade before returning it, and MySynthesizerListener records playback progress in the
 * static playState.
 */
package net.dravator.tts;


import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.client.count.MultiCallback;

public class VoiceUtils {
    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees
     * every write the constructor made.
     */
    public static volatile VoiceUtils instance;
    public static SpeechSynthesizer synthesizer;
    /**
     * MySynthesizerListener sets it to 1 when speech begins or resumes, 2 when paused, and 3 when
     * completed, with or without an error; it stays 0 until the first such callback.
     */
    public static int playState;
    public static final MultiCallback listener = new MultiCallback(19);

    public VoiceUtils() {
        Context appContext = Utils.getAppContext();
        // The synthesizer is static, so only the first construction creates and configures it. A
        // second create is tried if the first returns null, and if both fail, every parameter step
        // is skipped.
        if (synthesizer == null) {
            MultiCallback multiCallback = listener;
            synthesizer = SpeechSynthesizer.createSynthesizer(appContext, multiCallback);
            if (synthesizer == null) {
                synthesizer = SpeechSynthesizer.createSynthesizer(appContext, multiCallback);
            }
            SpeechSynthesizer speechSynthesizer = synthesizer;
            if (speechSynthesizer != null) {
                speechSynthesizer.setParameter("params", null);
                synthesizer.setParameter("engine_type", "cloud");
                synthesizer.setParameter("tts_data_notify", "1");
                // Speed, pitch and volume start at 50; getConfiguredSynthesizer later replaces
                // speed with an entry from broadcast_voice_list.
                synthesizer.setParameter("speed", "50");
                synthesizer.setParameter("pitch", "50");
                synthesizer.setParameter("volume", "50");
                synthesizer.setParameter("stream_type", "3");
                synthesizer.setParameter("request_audio_focus", "true");
                synthesizer.setParameter("audio_format", "pcm");
                synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
            }
        }
    }

    public static VoiceUtils getInstance() {
        if (instance == null) {
            // Double-checked locking: the second null test, made inside the class lock, stops two
            // racing threads from each building an instance.
            synchronized (VoiceUtils.class) {
                if (instance == null) {
                    instance = new VoiceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the static synthesizer directly, and returns null when getInstance could not create
     * one. The speed grade defaults to 1 and indexes broadcast_voice_list; a stored grade outside
     * that array throws.
     */
    public static SpeechSynthesizer getConfiguredSynthesizer() {
        if (synthesizer == null) {
            return null;
        }
        Context appContext = Utils.getAppContext();
        // The grade is used as an index: the default 1 selects the second string of
        // broadcast_voice_list, and grade 0 selects the first.
        int speedGrade = SPUtils.getInt(1, "BROADCAST_VOICE_SPEED_GRADE", appContext);
        synthesizer.setParameter("speed", appContext.getResources().getStringArray(com.dravator.basic.common.R.array.broadcast_voice_list)[speedGrade]);
        return synthesizer;
    }

    public static class MySynthesizerListener implements SynthesizerListener {
        @Override
        public final void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            Logger.logInfo("onBufferProgress:", Integer.valueOf(percent), Integer.valueOf(beginPos), Integer.valueOf(endPos));
        }

        @Override
        public final void onCompleted(SpeechError speechError) {
            VoiceUtils.playState = 3;
            if (speechError == null) {
                Logger.logInfo("播放完成");
            } else {
                Logger.logInfo(speechError.getPlainDescription(true));
            }
        }

        @Override
        public final void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            // Only these two event types are logged, the first with its session_id and the second
            // with its buffer bytes; all other events are ignored.
            if (20001 == eventType) {
                Logger.logDefault("session id =" + bundle.getString("session_id"));
            }
            if (21001 == eventType) {
                Logger.logDefault("MscSpeechLog", "buf is =" + bundle.getByteArray("buffer"));
            }
        }

        @Override
        public final void onSpeakBegin() {
            VoiceUtils.playState = 1;
            Logger.logInfo("开始播放");
        }

        @Override
        public final void onSpeakPaused() {
            VoiceUtils.playState = 2;
            Logger.logInfo("暂停播放");
        }

        @Override
        public final void onSpeakProgress(int percent, int beginPos, int endPos) {
            Logger.logInfo("onSpeakProgress:", Integer.valueOf(percent), Integer.valueOf(beginPos), Integer.valueOf(endPos));
        }

        @Override
        public final void onSpeakResumed() {
            VoiceUtils.playState = 1;
            Logger.logInfo("继续播放");
        }
    }
}

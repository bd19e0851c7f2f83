package hc.mhis.paic.com.essclibrary.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Voice prompts of the face check, by prompt code. Only prompts whose sound has been loaded play;
 * a code is not repeated while it is the last one played.
 */
public class SoundPlayUtils {

    public static int sLastSoundId = 0;

    private static SoundPool soundPool;
    private static final SparseIntArray sounds = new SparseIntArray();

    public static void init(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                    .build();
        }
    }

    public static void play(int code) {
        if (soundPool == null || code == sLastSoundId) {
            return;
        }
        int soundId = sounds.get(code);
        if (soundId != 0) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
            sLastSoundId = code;
        }
    }

    public static void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        sounds.clear();
        sLastSoundId = 0;
    }
}

package net.dravator.stt.ui;

import com.dravator.basic.common.widget.stt.RecognizeCallback;
import com.dravator.basic.common.widget.stt.WordRecognizer;

/**
 * The recognizer used when no speech engine provides one: every attempt to listen ends at once in
 * onRecognizeError, with no result.
 */
public class DefaultWordRecognizer implements WordRecognizer<Object> {

    private RecognizeCallback callback;

    @Override
    public void startRecognize(RecognizeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void stopRecognize() {
        if (callback != null) {
            callback.onRecognizeError();
        }
    }

    @Override
    public void cancelRecognize() {
    }

    @Override
    public void pauseRecognize() {
    }

    @Override
    public void release() {
        callback = null;
    }
}

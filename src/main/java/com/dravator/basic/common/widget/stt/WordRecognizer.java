/*
 * Control layer over a recognizer that reports events to the callback passed to startRecognize.
 */
package com.dravator.basic.common.widget.stt;

/**
 * 语音识别中间层
 */
@SuppressWarnings("unused")
public interface WordRecognizer<T> {
    void startRecognize(RecognizeCallback callback);
    void stopRecognize();
    void cancelRecognize();
    void pauseRecognize();
    void release();
}

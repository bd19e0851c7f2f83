/*
 * Receives recognition events: a start, live partial results, the final result, and an error.
 */
package com.dravator.basic.common.widget.stt;

@SuppressWarnings("unused")
public interface RecognizeCallback<T> {
    /**
     * 开始识别
     */
    void onRecognizeStart();

    /**
     * 提供实时识别
     */
    void onPartialResult(RecognizeInfo result);

    /**
     * 识别结果
     */
    void onFinalResult(RecognizeInfo result);

    /**
     * 结束识别
     */
    void onRecognizeError();
}

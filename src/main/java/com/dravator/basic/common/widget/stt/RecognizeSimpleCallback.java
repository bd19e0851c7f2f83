package com.dravator.basic.common.widget.stt;

/**
 * A recognition callback that is also told when recognition fails.
 */
public interface RecognizeSimpleCallback extends RecognizeCallback<RecognizeInfo> {
    void onRecognizeError();
}

/*
 * A Runnable posted to the UI thread with one AsrResult. When it runs, it parses the result's
 * asrResult JSON and passes it to the recognizer's callback: as a final result when kind is 0, and
 * as a partial result for any other value. The callback is read when the task runs, not when it is
 * posted, so a callback set in between receives the result.
 */
package net.dravator.nuiali;

import com.alibaba.idst.nui.AsrResult;
import com.dravator.basic.common.widget.stt.RecognizeCallback;
import com.dravator.basic.common.widget.stt.RecognizeInfo;

public final class AsrResultTask implements Runnable {

    private final int kind;

    private final AliWordRecognizer recognizer;

    private final AsrResult asrResult;

    public AsrResultTask(AliWordRecognizer engine, AsrResult result, int state) {
        this.kind = state;
        this.recognizer = engine;
        this.asrResult = result;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AliWordRecognizer recognizer = this.recognizer;
            RecognizeCallback<RecognizeInfo> callback =
                    recognizer.callback;
            if (callback != null) {
                callback.onFinalResult(recognizer.parseRecognizeInfo(asrResult.asrResult));
            }
        } else {
            AliWordRecognizer recognizer = this.recognizer;
            RecognizeCallback<RecognizeInfo> callback =
                    recognizer.callback;
            if (callback != null) {
                callback.onPartialResult(recognizer.parseRecognizeInfo(asrResult.asrResult));
            }
        }
    }
}

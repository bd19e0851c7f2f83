/*
 * A Runnable posted to the UI thread that performs one engine step chosen by the action code. Code
 * 0 starts a TYPE_P2T dialog and reports an error if startDialog returns nonzero. Code 1 stops the
 * dialog and releases the engine. Codes 2 and 3 forward a start or an error to the callback, code
 * 4 cancels, and any other value stops the dialog.
 */
package net.dravator.nuiali;

import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.google.gson.Gson;
import com.dravator.basic.common.widget.stt.RecognizeCallback;
import com.dravator.basic.common.widget.stt.RecognizeInfo;

import java.util.HashMap;
import java.util.Map;

public final class RecognizerTask implements Runnable {

    private final int action;

    private final AliWordRecognizer recognizer;

    public RecognizerTask(AliWordRecognizer recognizer,int action) {
        this.action = action;
        this.recognizer = recognizer;

    }

    @Override
    public void run() {
        if (action == 0) {
            AliWordRecognizer recognizer = this.recognizer;
            Constants.VadMode vadMode;
            vadMode = Constants.VadMode.TYPE_P2T;
            // An empty map, so Gson produces "{}" as the dialog parameters.
            Map<String, String> dialog_param = new HashMap<>(1);
            if (recognizer.gson == null) {
                recognizer.gson = new Gson();
            }
            String params = recognizer.gson.toJson(dialog_param);
            // A start the engine refuses ends the recognition for the listener.
            if (recognizer.nativeNui.startDialog(vadMode, params) != 0 && recognizer.callback != null) {
                recognizer.callback.onRecognizeError();
            }
        } else if (action == 1) {
            NativeNui nativeNui = recognizer.nativeNui;
            // The dialog is stopped before the engine is released.
            nativeNui.stopDialog();
            nativeNui.release();
        } else if (action == 2) {
            AliWordRecognizer recognizer = this.recognizer;
            RecognizeCallback<RecognizeInfo> callback =
                    recognizer.callback;
            if (callback != null) {
                callback.onRecognizeStart();
            }
        } else if (action == 3) {
            AliWordRecognizer recognizer = this.recognizer;
            RecognizeCallback<RecognizeInfo> callback =
                    recognizer.callback;
            if (callback != null) {
                callback.onRecognizeError();
            }
        } else if (action == 4) {
            recognizer.nativeNui.cancelDialog();
        } else {
            recognizer.nativeNui.stopDialog();
        }
    }
}

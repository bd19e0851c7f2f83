/*
 * Connects the NativeNui speech engine to the app's WordRecognizer interface. It records 16 kHz
 * mono PCM from the microphone, hands audio to the engine when the engine asks for it, and relays
 * the engine's results to a RecognizeCallback. startRecognize stores the callback. stopRecognize
 * checks the record permission and finds a token, loading one through TokenLoader if needed, and
 * then calls startEngine, which initializes the engine. Engine events are posted to the UI thread
 * as RecognizerTask or AsrResultTask runnables, which share the callback, nativeNui and gson
 * fields, and the cancelled flag decides which results reach the callback.
 */
package net.dravator.nuiali;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.google.gson.Gson;
import com.dravator.basic.common.widget.stt.RecognizeCallback;
import com.dravator.basic.common.widget.stt.RecognizeInfo;
import com.dravator.basic.common.widget.stt.WordRecognizer;
import com.dravator.basic.dao.utils.AppIdUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AliWordRecognizer
        implements INativeNuiCallback, WordRecognizer<RecognizeInfo>{

    /**
     * Null until startRecognize sets it. Every task checks it for null before calling it, so
     * events that arrive before a callback is set are dropped.
     */
    public RecognizeCallback<RecognizeInfo> callback;

    /**
     * Replaced by each startEngine call that gets a non-empty token, and released there or when
     * the engine reports STATE_CLOSE.
     */
    public AudioRecord audioRecord;

    /**
     * stopRecognize checks only index 0 and passes the whole array to the permission request.
     */
    public final String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * One engine instance is reused across runs; startEngine releases it before initializing it
     * again.
     */
    public final NativeNui nativeNui = new NativeNui();

    /**
     * Set only when initialize returns 0; cancel, pause and release do nothing while it is false.
     */
    public boolean initialized = false;

    // set while a cancel is pending; suppresses result callbacks
    public boolean cancelled;

    /**
     * startEngine reads the app key and token from this object, not from its argument, and a token
     * loaded in stopRecognize is written back here first.
     */
    public final RecognizerRequestParam requestParam;

    /**
     * Created lazily by whichever method needs it first, and also used by RecognizerTask.
     */
    public Gson gson;

    public final Activity activity;

    /**
     * No engine or recorder work happens here; initData only clears the callback.
     */
    public AliWordRecognizer(Activity activity, RecognizerRequestParam recognizerRequestParm) {
        this.activity = activity;
        requestParam = recognizerRequestParm;
        initData();
    }


    private void initData() {
        callback = null;
    }


    @Override
    public void startRecognize(RecognizeCallback callback) {
        // Only stores the listener; recording starts when stopRecognize leads to startEngine.
        this.callback = callback;
    }

    /**
     * The token argument is only checked for emptiness (TextUtils.isEmpty also treats null as
     * empty). If CommonUtils.copyAssetsData returns false, the engine is not initialized here, but
     * the start task is still posted at the end.
     */
    public void startEngine(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Clears a pending cancel so results from this run reach the callback.
        cancelled = false;
        // A start before the engine reported STATE_CLOSE releases the engine and recorder first.
        if (initialized) {
            nativeNui.release();
            initialized = false;
        }
        // Releases the previous recorder before a new one is created.
        if (audioRecord != null) {
            audioRecord.release();
        }
        // The 16000 Hz rate matches the "16000" sample_rate given to the engine; 2560 is the
        // buffer size in bytes.
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT, 16000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 2560);
        if (CommonUtils.copyAssetsData(activity)) {
            RecognizerRequestParam nuiParams = requestParam;
            String appKey = nuiParams.getAppKey();
            String token1 = nuiParams.getToken();
            File externalCacheDir = activity.getExternalCacheDir();
            if (externalCacheDir != null) {
                // The millisecond suffix gives each run its own debug directory under the external
                // cache.
                String debugPath = externalCacheDir.getAbsolutePath() + "/debug_" + System.currentTimeMillis();
                File dbgDir = new File(debugPath);
                if (!dbgDir.exists()) {
                    // Both branches make the same mkdirs call, and its result is not checked.
                    if (debugPath.endsWith(File.separator)) {
                        //noinspection ResultOfMethodCallIgnored
                        dbgDir.mkdirs();
                    } else {
                        //noinspection ResultOfMethodCallIgnored
                        dbgDir.mkdirs();
                    }
                }
                // Serialized by Gson into the engine's init JSON, one key per entry.
                Map<String, Object> genParams = new HashMap<>(8);
                genParams.put("app_key", appKey);
                genParams.put("token", token1);
                genParams.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
                genParams.put("device_id", AppIdUtils.getAppId());
                genParams.put("sample_rate", "16000");
                genParams.put("format", "opus");
                genParams.put("workspace", CommonUtils.getModelPath(activity));
                genParams.put("debug_path", debugPath);
                String initJsonParam;
                if (gson == null) {
                    gson = new Gson();
                }
                initJsonParam = gson.toJson(genParams);
                // Registers this object for the engine callbacks. A nonzero return leaves
                // initialized false, but setParams and the start task still run.
                int ret = nativeNui.initialize(
                        this, initJsonParam,
                        Constants.LogLevel.LOG_LEVEL_VERBOSE, false);
                if (ret == 0) {
                    initialized = true;
                }
                // Per-run recognition options, taken from requestParam.
                Map<String, Object> nlsConfig = new HashMap<>(6);
                nlsConfig.put("enable_intermediate_result", requestParam.isEnableIntermediateResult());
                nlsConfig.put("enable_punctuation_prediction", requestParam.isEnablePunctuationPrediction());
                nlsConfig.put("enable_inverse_text_normalization", requestParam.isEnableInverseTextNormalization());
                nlsConfig.put("enable_voice_detection", requestParam.isEnableVoiceDetection());
                nlsConfig.put("customization_id", requestParam.getCustomizationId());
                nlsConfig.put("vocabulary_id", requestParam.getVocabularyId());
                // Nests the options under nls_config, next to a top-level service_type of 0.
                Map<String, Object> nlsParams = new HashMap<>(2);
                nlsParams.put("nls_config", nlsConfig);
                nlsParams.put("service_type", 0);
                if (gson == null) {
                    gson = new Gson();
                }
                String parmas = gson.toJson(nlsParams);
                nativeNui.setParams(parmas);
            } else {
                // Thrown from startEngine, so it reaches whoever called it, which may be the token
                // loader callback.
                throw new IllegalArgumentException("ExternalCacheDir may be null!");
            }
        }
        // Action 0 calls startDialog on the UI thread.
        activity.runOnUiThread(new RecognizerTask(this,0));
    }


    // checks the permission and the token, then starts the engine
    @Override
    public void stopRecognize() {
        String[] permissions1 = permissions;
        // When the permission is missing, the method only requests it with code 321 and returns.
        // Nothing here starts recognition after the grant, so the method must be called again.
        if (ContextCompat.checkSelfPermission(activity, permissions1[0])
                != PackageManager.PERMISSION_GRANTED) {
            if (activity != null) {
                activity.requestPermissions(permissions1, 321);
            } else {
                throw new IllegalArgumentException("context maybe null !!");
            }
        } else {
            if (requestParam == null) {
                throw new IllegalArgumentException("the recognizerRequestParam maybe null");
            } else {
                // Uses a stored non-empty token directly; otherwise the TokenLoader must supply
                // one.
                String token = requestParam.getToken();
                if (TextUtils.isEmpty(token)) {
                    TokenLoader tokenLoader = requestParam.getTokenLoader();
                    if (tokenLoader == null) {
                        throw new IllegalArgumentException("tokenLoader and token all null !!!");
                    } else {
                        tokenLoader.loadToken(new TokenLoaderCallBack<Token>() {
                            @Override
                            public void onTokenLoaded(Token token) {
                                // If the loaded app key is empty, requestParam keeps its old key
                                // and token, yet startEngine still runs with the loaded token
                                // string.
                                if (!TextUtils.isEmpty(token.getAppKey())) {
                                    if (requestParam != null) {
                                        requestParam.setAppKey(token.getAppKey());
                                        requestParam.setToken(token.getToken());
                                    }
                                }
                                // startEngine returns at once if this token is empty.
                                startEngine(token.getToken());
                            }
                        });
                    }
                } else {
                    startEngine(token);
                }

            }
        }
    }

    @Override
    public void cancelRecognize() {
        // Results arriving after this are dropped until pause, release or the next start clears
        // the flag.
        if (initialized) {
            cancelled = true;
            // Action 4 calls cancelDialog.
            activity.runOnUiThread(new RecognizerTask(this,4));
        }
    }

    @Override
    public void pauseRecognize() {
        if (initialized) {
            // Clears the flag, then action 5 calls stopDialog.
            cancelled = false;
            activity.runOnUiThread(new RecognizerTask(this,5));
        }
    }

    @Override
    public void release() {
        if (initialized) {
            cancelled = false;
            // Action 1 calls stopDialog and then releases the engine.
            activity.runOnUiThread(new RecognizerTask(this,1));
        }
    }


    @Override
    public void onNuiEventCallback(
            Constants.NuiEvent event, final int resultCode, final int arg2,
            KwsResult kwsResult, final AsrResult asrResult) {
        // Final results use kind 0 and partial results kind 1, and both are dropped while
        // cancelled is set. Errors reach the callback whatever the flag says, and all other events
        // are ignored.
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            if (!cancelled) {
                activity.runOnUiThread(new AsrResultTask(this,asrResult,0));
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            if (!cancelled) {
                activity.runOnUiThread(new AsrResultTask(this,asrResult,1));
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // an error ends the recognition
            activity.runOnUiThread(new RecognizerTask(this,3));
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] bytes, int len) {
        // Returns -1 while the recorder is not initialized. Otherwise it returns what
        // AudioRecord.read gives back: the number of bytes read, or a negative error code.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return -1;
        }
        return audioRecord.read(bytes, 0, len);
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        if (state == Constants.AudioState.STATE_OPEN) {
            // Recording begins only when the engine opens audio, and the start is reported only if
            // no cancel is pending.
            audioRecord.startRecording();
            if (!cancelled) {
                activity.runOnUiThread(new RecognizerTask(this,2));
            }
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            // A pause stops recording and then goes through cancelRecognize, which sets cancelled
            // and posts cancelDialog only when initialized is true.
            audioRecord.stop();
            activity.runOnUiThread(this::cancelRecognize);
        }
    }


    @Override
    public void onNuiAudioRMSChanged(float v) {
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
    }


    /**
     * Returns null for empty input or for JSON that Gson cannot parse, and the callbacks receive
     * that null as the result.
     */
    public RecognizeInfo parseRecognizeInfo(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (gson == null) {
                gson = new Gson();
            }
            try {
                return gson.fromJson(result, RecognizeInfo.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static class Builder {

        public long maxStartSilence;
        public long maxEndSilence;
        public boolean enablePunctuationPrediction;
        public boolean enableIntermediateResult;
        public BuiltInTokenLoad tokenLoader;


    }


}

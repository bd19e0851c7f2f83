/*
 * A mutable settings object read by AliWordRecognizer. It holds the app key and token used to
 * initialize the engine, the flags and ids copied into the nls_config map, and an optional
 * TokenLoader used when the token is empty. Every accessor is a plain get or set with no checks,
 * so null strings and any long values pass through unchanged. The @Keep annotation protects the
 * class from removal or renaming by code shrinking.
 */
package net.dravator.nuiali;

import androidx.annotation.Keep;

@Keep
public class RecognizerRequestParam {

    private long maxStartSilence;
    private long maxEndSilence;
    /**
     * These four flags go into nls_config under their snake_case names:
     * enable_punctuation_prediction, enable_intermediate_result, enable_voice_detection and
     * enable_inverse_text_normalization.
     */
    private boolean enablePunctuationPrediction;
    private boolean enableIntermediateResult;
    private boolean enableVoiceDetection;
    private boolean enableInverseTextNormalization;

    /**
     * Sent to the engine as customization_id and vocabulary_id without any check.
     */
    private String customizationId;
    private String vocabularyId;
    /**
     * When this is empty, stopRecognize asks tokenLoader for a token. A loaded token replaces this
     * value only when its app key is non-empty.
     */
    private String token;
    /**
     * Sent to the engine as app_key.
     */
    private String appKey;

    /**
     * Raw type. stopRecognize throws if this is null and the token is also empty.
     */
    private TokenLoader tokenLoader;

    public long getMaxStartSilence() {
        return maxStartSilence;
    }
    public void setMaxStartSilence(long maxStartSilence) {
        this.maxStartSilence = maxStartSilence;
    }

    
    public long getMaxEndSilence() {
        return maxEndSilence;
    }
    public void setMaxEndSilence(long maxEndSilence) {
        this.maxEndSilence = maxEndSilence;
    }

    
    public boolean isEnablePunctuationPrediction() {
        return enablePunctuationPrediction;
    }
    public void setEnablePunctuationPrediction(boolean enablePunctuationPrediction) {
        this.enablePunctuationPrediction = enablePunctuationPrediction;
    }

    
    public boolean isEnableIntermediateResult() {
        return enableIntermediateResult;
    }
    public void setEnableIntermediateResult(boolean enableIntermediateResult) {
        this.enableIntermediateResult = enableIntermediateResult;
    }

    public boolean isEnableVoiceDetection() {
        return enableVoiceDetection;
    }
    public void setEnableVoiceDetection(boolean enableVoiceDetection) {
        this.enableVoiceDetection = enableVoiceDetection;
    }

    
    public boolean isEnableInverseTextNormalization() {
        return enableInverseTextNormalization;
    }
    public void setEnableInverseTextNormalization(boolean enableInverseTextNormalization) {
        this.enableInverseTextNormalization = enableInverseTextNormalization;
    }

    
    public String getCustomizationId() {
        return customizationId;
    }
    public void setCustomizationId(String customizationId) {
        this.customizationId = customizationId;
    }

    
    public String getVocabularyId() {
        return vocabularyId;
    }
    public void setVocabularyId(String vocabularyId) {
        this.vocabularyId = vocabularyId;
    }

    
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }

    
    public String getAppKey() {
        return appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    
    public TokenLoader getTokenLoader() {
        return tokenLoader;
    }
    public void setTokenLoader(TokenLoader tokenLoader) {
        this.tokenLoader = tokenLoader;
    }
}

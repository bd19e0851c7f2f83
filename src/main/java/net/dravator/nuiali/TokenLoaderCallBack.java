/*
 * Receives the loaded Token; AliWordRecognizer uses it to start the engine.
 */
package net.dravator.nuiali;

public interface TokenLoaderCallBack<T extends Token> {
    void onTokenLoaded(T token);
}

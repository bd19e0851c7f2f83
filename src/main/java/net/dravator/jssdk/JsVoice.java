package net.dravator.jssdk;

/**
 * Base of the voice-recording results that the JS bridge hands back to the page.
 */
public class JsVoice {
}

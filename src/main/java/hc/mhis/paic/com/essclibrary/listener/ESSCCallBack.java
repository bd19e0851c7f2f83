package hc.mhis.paic.com.essclibrary.listener;

/**
 * Receives what the social-security card pages hand back to the app, as JSON text.
 */
public interface ESSCCallBack {

    void onESSCResult(String result);
}

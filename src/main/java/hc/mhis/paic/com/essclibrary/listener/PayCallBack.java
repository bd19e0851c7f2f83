package hc.mhis.paic.com.essclibrary.listener;

/**
 * Told to open the cashier desk page at url.
 */
public interface PayCallBack {

    void onpulldesk(String url);
}

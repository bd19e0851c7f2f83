package hc.mhis.paic.com.essclibrary.listener;

import java.util.Map;

import essclib.pingan.ai.request.biap.bean.CheckPhotoReultBean;

/**
 * Receives the outcome of a face check: the server's check result, a new-style result map, or
 * the error that ended it.
 */
public interface PingAnFaceLitener {

    void onResult(CheckPhotoReultBean result);

    void onFaceError(Map errorcode);

    void onNewResult(Map memo);
}

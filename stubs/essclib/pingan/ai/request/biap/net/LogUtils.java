// Stand-in for the PingAn ESSC SDK (not served here): its log, switched by setDEBUG.
package essclib.pingan.ai.request.biap.net;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "essc";
    private static boolean debug = true;

    public static void setDEBUG(boolean on) {
        debug = on;
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, msg);
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, msg);
    }
}

package hc.mhis.paic.com.essclibrary.scancode.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Sets up the scan fragment and switches the torch of the one being shown.
 */
public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    /** The scan fragment whose camera is running, if any. */
    static CaptureFragment shown;

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** Gives the fragment the layout it shows (it must hold the preview and viewfinder views). */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** Turns the torch of the running scan camera on or off; without one nothing happens. */
    public static void isLightEnable(boolean enable) {
        CaptureFragment fragment = shown;
        if (fragment != null && fragment.getCameraScan() != null) {
            fragment.getCameraScan().enableTorch(enable);
        }
    }
}

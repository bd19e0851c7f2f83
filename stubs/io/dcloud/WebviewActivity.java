// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the activity that hosts a web view; D0 is the SDK's own (obfuscated) insets listener, which here leaves the insets as they are.
package io.dcloud;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class WebviewActivity extends Activity {

    public static WindowInsetsCompat D0(View v, WindowInsetsCompat insets) {
        return insets;
    }
}

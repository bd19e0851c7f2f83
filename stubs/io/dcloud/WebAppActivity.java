// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the activity that hosts a web app, with its home-key receiver; D0 is the SDK's own (obfuscated) task that app-side dispatchers call, which has nothing to do without the runtime.
package io.dcloud;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WebAppActivity extends Activity {

    public static void D0(WebAppActivity activity) {
    }

    public static class HomeKeyEventBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}

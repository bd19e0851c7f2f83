// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the runtime's own (obfuscated) dialog-button handler that app-side dispatchers call, which has nothing to do without the runtime.
package io.dcloud.unimpv2;

import android.content.DialogInterface;

public class e_2 {

    public static void b(DialogInterface dialog, int which) {
    }
}

// Stand-in for the plutus.tech payment SDK (not served here): opens a payment app for an order; no payment app is on this device, so nothing opens and nothing is paid.
package plutus.tech.util;

import android.content.Context;

public class AppUtil {

    public static void openPayApp(Context context, String orderId) {
    }

    public static void openPayClient(Context context, String orderId) {
    }
}

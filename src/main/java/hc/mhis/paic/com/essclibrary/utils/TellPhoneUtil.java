package hc.mhis.paic.com.essclibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls asked for by a page.
 */
public class TellPhoneUtil {

    /** Opens the dialer with phoneNo filled in; the user places the call. */
    public static void toTell(Context context, String phoneNo, String type) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

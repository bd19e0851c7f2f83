/*
 * Holds one process-wide SharedPreferences named "token_save", created on the first init call
 * under double-checked locking. The volatile field makes the new instance visible to other
 * threads, and later calls keep the first instance.
 */
package net.dravator.nuiali;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class TokenDataSave {

    public static volatile SharedPreferences sharedPreferences;

    public static void init(Activity activity) {
        if (sharedPreferences == null) {
            synchronized (TokenDataSave.class) {
                if (sharedPreferences == null) {
                    sharedPreferences = activity.getSharedPreferences("token_save", Context.MODE_PRIVATE);
                }
            }
        }
    }

}

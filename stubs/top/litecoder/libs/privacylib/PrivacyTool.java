// Stand-in for PrivacyTool (top.litecoder, not served here): the first-run privacy consent dialog; agreeing is remembered.
package top.litecoder.libs.privacylib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyTool {
    private static final String PREFS = "privacy_tool";
    private static final String KEY_AGREED = "agreed";

    /** true until the user has agreed once. */
    public static boolean isFirstEnterApp() {
        SharedPreferences prefs = prefs(null);
        return prefs == null || !prefs.getBoolean(KEY_AGREED, false);
    }

    /** The consent store, found through the given context or else the running application. */
    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context == null ? null : context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the dialog on the first run only: once the user has agreed, nothing is shown. */
    public static void show(Context context, CallBack callBack) {
        callBack.prefs = prefs(context);
        if (callBack.prefs != null && callBack.prefs.getBoolean(KEY_AGREED, false)) return;
        new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读《用户协议》和《隐私政策》，同意后开始使用。")
                .setCancelable(false)
                .setNeutralButton("隐私政策", (d, w) -> callBack.onClickPrivacyPolicy())
                .setNegativeButton("用户协议", (d, w) -> callBack.onClickUserAgreement())
                .setPositiveButton("同意", (d, w) -> callBack.onClickAgree())
                .show();
    }

    public abstract static class CallBack {
        SharedPreferences prefs;

        public abstract void onClickPrivacyPolicy();

        public abstract void onClickUserAgreement();

        /** Remembers the consent; subclasses call super and go on. */
        public void onClickAgree() {
            if (prefs != null) prefs.edit().putBoolean(KEY_AGREED, true).apply();
        }
    }
}

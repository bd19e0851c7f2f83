/*
 * Shows text toasts that use a custom layout with a coloured, rounded background. The last toast
 * shown is kept in a static field, so each new one cancels the one before it. The static context
 * must be set before showing anything. backgroundColor and cornerRadius act as the defaults for
 * show. service holds the result of a reflective call, and NotificationManagerProxyHandler
 * forwards calls to it.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.dravator.xinhuasdk.R;

import java.lang.reflect.Method;

public class HToast {
    public static Toast toast;
    public static int backgroundColor;
    public static int cornerRadius;
    public static Context context;
    public static Object service;

    /**
     * Runs only below API 28 and only while service is null. service is assigned before the throw,
     * so it keeps its value after the exception is logged.
     */
    @Keep
    private static void showSystemToast() {
        if (Build.VERSION.SDK_INT < 28) {
            try {
                if (service == null) {
                    Method getService = Toast.class.getDeclaredMethod("getService");
                    getService.setAccessible(true);
                    service = getService.invoke(null);

                    Class.forName("android.app.INotificationManager");
                    // Always throws here; the exception is caught and logged below.
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the static backgroundColor and cornerRadius, which are 0 unless set.
     */
    public static void show( String text) {
        showToast(Toast.LENGTH_SHORT, backgroundColor, cornerRadius, text);
    }

    public static void showToast(int duration, int backgroundColor, int cornerRadius, String text) {
        Toast toast = new Toast(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        LinearLayout linearLayout = inflate.findViewById(R.id.ll_toast_container);
        TextView textView = inflate.findViewById(R.id.tv_toast_text);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(backgroundColor);
        // cornerRadius is in dp and is converted to pixels here.
        gd.setCornerRadius(DeviceUtils.dpToPx(context, cornerRadius));
        linearLayout.setBackground(gd);
        // The text is parsed as HTML, so tags format it and a literal "<" must be escaped.
        textView.setText(Html.fromHtml(text.toString()));
        toast.setView(inflate);
        toast.setDuration(duration);
        // Placed at the bottom, raised 200 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // Cancelling the previous toast makes it disappear at once instead of queueing.
        if (HToast.toast != null) {
            HToast.toast.cancel();
        }
        HToast.toast = toast;
        toast.show();
    }


}

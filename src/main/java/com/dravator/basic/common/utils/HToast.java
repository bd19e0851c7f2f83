/*
 * Wraps the ToastUtils library behind static calls. init installs a strategy bound to a black
 * style with custom padding and a translucent rounded background, wrapped so toasts sit at the
 * bottom, 50dp up. showResToast and showFormatted resolve their text and pass it to showToast,
 * which fills in a log interceptor and the debug flag on first use and then hands the text to that
 * strategy. All state lives in ToastUtils' static fields plus the app field here.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.toast.ToastLogInterceptor;
import com.hjq.toast.ToastStrategy;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.LocationToastStyle;
import com.dravator.basic.common.base.Base2Application;

import java.lang.reflect.Modifier;

/**
 * Static toast front end. init must run before showToast, which reads ToastUtils.sApplication.
 */
public class HToast {

    /**
     * Set by init; while it is null, showResToast falls back to the utility library's global app
     * context.
     */
    public static Base2Application app;

    /**
     * Keep this order: ToastUtils.sApplication is assigned before it is passed on, and ToastUtils.sToastStyle is set
     * before the LocationToastStyle wraps it.
     */
    public static void init(Base2Application app) {
        HToast.app = app;
        HToastStyle hStyle = new HToastStyle();
        // 设置吐司的样式
        ToastUtils.sApplication = app;
        ToastUtils.sToastStrategy = new ToastStrategy();
        ToastUtils.sToastStrategy.registerStrategy(ToastUtils.sApplication);
        ToastUtils.sToastStyle = hStyle;
        ToastUtils.sToastStrategy.bindStyle(ToastUtils.sToastStyle);
        // 50dp vertical offset from the bottom edge; on a screen density of 3 this becomes 150px.
        int y = SizeUtils.dp2px(50.0F);
        ToastUtils.sToastStrategy.bindStyle(new LocationToastStyle(ToastUtils.sToastStyle, android.view.Gravity.BOTTOM, 0, y, 0, 0));

    }

    public static void showResToast(int id) {
        // If both contexts are null, no toast is shown and no error is raised.
        Context context = app != null ? app : com.blankj.utilcode.util.Utils.getApp();
        if (context != null) {
            CharSequence text = context.getText(id);
            showToast(text);
        }
    }

    public static void showToast(CharSequence charSequence) {
        // Null or empty text is dropped silently.
        if (!TextUtils.isEmpty(charSequence)) {
            if (ToastUtils.sToastInterceptor == null) {
                ToastUtils.sToastInterceptor = new ToastLogInterceptor();
            }
            // Computed once from the app's debuggable flag and then cached in the library's static
            // field for later calls.
            if (ToastUtils.sDebugMode == null) {
                ToastUtils.sDebugMode = (ToastUtils.sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
            // In debuggable builds the call stack is walked for the first frame with a positive
            // line number whose class loads and is concrete and not one of the two toast library
            // classes; a ClassNotFoundException is printed and the walk goes on.
            if (ToastUtils.sDebugMode) {
                // 调试包中定位发起吐司的调用类
                for (StackTraceElement element : new Throwable().getStackTrace()) {
                    if (element.getLineNumber() > 0) {
                        String className = element.getClassName();
                        try {
                            Class<?> clazz = Class.forName(className);
                            if (!ToastLogInterceptor.class.equals(clazz) && !ToastUtils.class.equals(clazz)
                                    && !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers())) {
                                element.getFileName();
                                charSequence.toString();
                                break;
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            ToastUtils.sToastStrategy.showToast(charSequence);
        }
    }

    /**
     * format 为null,则不显示
     */
    public static void showFormatted(String format, Object... args) {
        // An empty format is not rejected here; it reaches showToast and is dropped there.
        if (format == null) {
            return;
        }
        // Without args the format is shown verbatim, so a lone % is not parsed:
        // showFormatted("100%") shows 100% instead of throwing UnknownFormatConversionException.
        if (args.length == 0) {
            showToast(format);
        } else {
            showToast(String.format(format, args));
        }
    }


    /**
     * Changes only padding and background of the black style: 10dp vertical and 15dp horizontal
     * padding.
     */
    public static class HToastStyle extends BlackToastStyle {

        @Override
        public final int getVerticalPadding(Context context) {
            return SizeUtils.dp2px(10.0F);
        }

        @Override
        public final int getHorizontalPadding(Context context) {
            return SizeUtils.dp2px(15.0F);
        }

        @Override
        public final GradientDrawable getBackgroundDrawable(Context context) {
            // Alpha 0x99 (153 of 255, about 60%) over black. The 30dp corner radius is converted
            // with the context's own display metrics, not SizeUtils.
            final int backgroundColor = 0x99000000;
            final float roundRadius = 30;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundRadius, context.getResources().getDisplayMetrics());
            drawable.setCornerRadius(radius);
            return drawable;
        }
    }


}

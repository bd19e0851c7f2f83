/*
 * Shows a hint about the default home page in a window added directly to the WindowManager near
 * the bottom of the screen. showToast removes any window it added before, inflates a fresh layout,
 * colors the quoted menu path in the message, and adds the new view. The view stays until its
 * tv_no_remind view is tapped or showToast runs again; these are the only two places in this class
 * that remove it. toastView is the handle both paths use to find and clear the view on screen.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;

public class HuiZhouMainToastView {

    public final Context context;
    public final WindowManager windowManager;
    public View toastView;

    public HuiZhouMainToastView(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public final void showToast() {
        if (toastView != null) {
            if (toastView != null) {
                windowManager.removeView(toastView);
                toastView = null;
            }
        }

        toastView = LayoutInflater.from(context).inflate(R.layout.huizhou_main_toast,
                null);

        TextView contentView = toastView.findViewById(R.id.tv_content);
        TextView noRemindView = toastView.findViewById(R.id.tv_no_remind);

        // When DoubleClickUtils reports a fast repeat for this id, nothing new is shown. Any
        // earlier window was already removed above, so the call ends with no hint on screen.
        if (DoubleClickUtils.isFastClickById(R.id.tv_no_remind)) {
            toastView = null;
            return;
        }

        String contentText = "默认首页可在\"我的-设置-默认首页\"中进行更改哦~";
        SpannableString mainHomeSpannableString = new SpannableString(contentText);
        int themeColor = context.getResources().getColor(R.color.green_00cc74);
        if (SiteUtil.isSiteLowerI()) {
            themeColor = context.getResources().getColor(R.color.color_theme_blue);
        }
        // The span runs from the first quote mark through the last, quotes included: in this text
        // they sit at indexes 6 and 17, so the colored range is [6, 18).
        mainHomeSpannableString.setSpan(new ForegroundColorSpan(themeColor), contentText.indexOf("\""), contentText.lastIndexOf("\"") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(mainHomeSpannableString);

        noRemindView.setOnClickListener(v -> {
            if (toastView != null) {
                windowManager.removeView(toastView);
                toastView = null;
            }
        });

        int offsets = 200;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Leaves a 16dp margin on each side: on a 1080px screen at density 3, 48px is taken twice,
        // giving a width of 984px.
        layoutParams.width = metrics.widthPixels - ((int) (metrics.density * 16)) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.y = offsets;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        windowManager.addView(toastView, layoutParams);
    }
}

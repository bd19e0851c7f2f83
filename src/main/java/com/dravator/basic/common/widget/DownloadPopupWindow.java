/*
 * Shows a small download progress popup near the bottom center of an activity's window; the popup
 * is non-focusable and not outside-touchable. The layout, text view, progress bar and popup are
 * built once in the constructor. show places the popup unless it is already up, and dismiss hides
 * it. The showing flag is cleared both by dismiss and by the popup's own dismiss listener, so a
 * later show works either way. updateProgress can be called whether or not the popup is visible.
 */
package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DeviceUtils;

public class DownloadPopupWindow {

    public final Context context;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final PopupWindow popupWindow;
    public final View contentView;
    public boolean showing = false;

    public DownloadPopupWindow(Context context) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.layout_download_popup, null);
        this.progressText = contentView.findViewById(R.id.tv_progress);
        this.progressBar = contentView.findViewById(R.id.pb_loading);
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(false);
        this.popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        this.popupWindow.setOnDismissListener(new PopupDismissListener());
    }

    public final void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showing = false;
    }

    public final void show() {
        // Nothing is shown for a finishing activity. The popup appears only when the context is an
        // Activity, whose decor view serves as the anchor.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        if (!showing) {
            // A view can have only one parent, so any earlier parent is detached before the view
            // is reused.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            if (context instanceof Activity) {
                View anchor = ((Activity) context).getWindow().getDecorView();
                // With BOTTOM gravity, the y offset lifts the popup 100 dp above the bottom edge
                // of the window.
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) DeviceUtils.dpToPxSystem(100));
                showing = true;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateProgress(int progress, long totalBytes) {
        if (progressText != null) {
            String fileSize;
            // Picks the unit by thresholds: 1536 bytes gives "1.5KB" and 5242880 gives "5.0MB".
            // With progress 40 the text reads 下载中1.5KB/40%. "%.1f" follows the default locale.
            if (totalBytes < 1024) {
                fileSize = totalBytes + "B";
            } else if (totalBytes < 1024 * 1024) {
                fileSize = String.format("%.1fKB", totalBytes / 1024.0);
            } else if (totalBytes < 1024 * 1024 * 1024) {
                fileSize = String.format("%.1fMB", totalBytes / (1024.0 * 1024));
            } else {
                fileSize = String.format("%.1fGB", totalBytes / (1024.0 * 1024 * 1024));
            }
            progressText.setText(String.format("下载中%s/%d%%", fileSize, progress));
            progressBar.setProgress(progress);
        }
    }

    /**
     * Resets showing whenever the popup closes, by whatever path.
     */
    private class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            showing = false;
        }
    }
}

/*
 * A popup shown at the bottom of the screen by the short-video list activity, with delete and
 * cancel options. The width is the screen width minus 30 dp. While the popup is open the activity
 * window is dimmed to alpha 0.5, and both dismiss and the dismiss listener set it back to 1.
 * Delete only forwards to the callback and leaves the popup open, so the caller must dismiss it;
 * cancel dismisses it.
 */
package com.dravator.basic.core.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

public class ShortDeleteDialog extends PopupWindow implements View.OnClickListener {
    public final MediaShortVideoListActivity activity;
    /**
     * Set by the caller after construction; a null callback makes delete do nothing.
     */
    public ShortDeleteCallBack callback;

    public interface ShortDeleteCallBack {
        void onDeleteClick();
    }

    public ShortDeleteDialog(MediaShortVideoListActivity activity) {
        super();
        this.activity = activity;
        setFocusable(true);
        View customView = activity.getLayoutInflater().inflate(R.layout.dialog_short_delete, null);
        TextView deleteView = customView.findViewById(R.id.status_delete);
        TextView cancelView = customView.findViewById(R.id.status_cancel);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setContentView(customView);
        setWidth(DeviceUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Dims the activity as soon as the popup is built, so callers should show it right away or
        // the window stays dim.
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1);
            }
        });
    }

    @Override
    public void dismiss() {
        setWindowAlpha(activity, 1);
        super.dismiss();
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup.
     */
    public static void setWindowAlpha(MediaShortVideoListActivity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_delete) {
            if (callback != null) {
                callback.onDeleteClick();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1);
        }
    }
}

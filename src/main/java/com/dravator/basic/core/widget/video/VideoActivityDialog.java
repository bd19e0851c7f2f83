/*
 * A full-screen dialog for a single video activity. The constructor loads the layout into the
 * window, makes the status bar transparent, stretches the window to the whole screen, and fills in
 * the cover, title and countdown. The countdown view is kept in the public timeText field. The
 * close button is wired to an ActionClickListener, and the card has its own click handler.
 */
package com.dravator.basic.core.widget.video;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.subscribe.fragment.ActionClickListener;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class VideoActivityDialog extends Dialog {
    public final VideoActivityBean activityBean;
    public final TextView timeText;

    public VideoActivityDialog(Context context, VideoActivityBean activityBean) {
        super(context, R.style.user_default_dialog);
        this.activityBean = activityBean;
        // Not cancelable, so the back key and touches outside do not dismiss it.
        setCancelable(false);
        Window window = getWindow();
        // The content is set on the window first, so the findViewById calls below can find the
        // layout's views.
        window.setContentView(R.layout.dialog_video_activity);
        SystemBarUtils.setTransparentStatusBar(window);
        //动画
        window.setWindowAnimations(R.style.dialog_anim);
        //去掉可能存在的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        //布局
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT in both directions, together with the decor padding removed above, lets the
        // layout fill the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.model = activityBean.getCoverImg();
        builder.placeholderId = builder.errorId = R.drawable.vc_default_image_2_1;
        builder.load(window.findViewById(R.id.iv_image));
        window.findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(12, this));
        TextView textView = window.findViewById(R.id.tv_title);
        textView.setText(activityBean.getTitle());
        timeText = findViewById(R.id.tv_time);
        // The same countdown as the adapter's activity rows: the display end time minus the video
        // time, after the "倒计时 " prefix.
        timeText.setText("倒计时 " + DateUtils.formatDuration((activityBean.getDisplayEndTime() - activityBean.getVideoTime())));
        // A tap on the card closes the dialog and opens the activity's page.
        window.findViewById(R.id.card_view).setOnClickListener(v -> {
            // The dialog is dismissed before the URL is opened.
            dismiss();
            ARouterUtils.openUrlOrLogin(context, activityBean.getActivityUrl());
        });
    }

}

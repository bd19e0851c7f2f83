package com.dravator.basic.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.task.flows.ResumeConsumer;

public class OlderEntranceDialog extends Dialog {

    public final Context context;

    public OlderEntranceDialog(Context context, ResumeConsumer clickListener) {
        super(context, R.style.user_default_dialog);
        this.context = context;
        // Back and outside taps do not dismiss it. Only the image and the close button do, and each
        // then calls clickListener, so clickListener must not be null. The image is the entrance:
        // it turns the elder edition on (for later starts too) and opens it, and accept(true)
        // stops the launch prompts after this one; the close button goes on with accept(false).
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        SystemBarUtils.setTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        // Zero decor padding plus MATCH_PARENT on both axes lets the layout fill the whole screen
        // under the transparent status bar.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        ImageView iv = window.findViewById(R.id.iv_img);

        DynamicUtil.setImageFromName(iv, "icon_older_version.png");
        iv.setOnClickListener(v -> {
            SPUtils.putBoolean2(context, "KEY_AGING_VERSION", true);
            ARouter.getInstance().build("/main/ElderEditionMainActivity").navigation(context);
            dismiss();
            clickListener.accept(true);
        });
        ImageView ivClose = window.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {
            dismiss();
            clickListener.accept(false);
        });
    }

    @Override
    public final void show() {
        // The flag is written only once the dialog is shown, so creating it without showing does
        // not clear it.
        super.show();
        SPUtils.putBoolean2(context, "KEY_SHOW_ELDER_GUILD_DIALOG", false);
    }
}

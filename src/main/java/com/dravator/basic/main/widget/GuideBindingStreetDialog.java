/*
 * A full-screen, non-cancelable guide dialog that shows one image loaded from a URL. Tapping the
 * image goes to GuideDialogClickListener in mode 0, and the close icon goes to ViewClickDispatcher
 * in mode 2. Each show() stores the string "false" under a fixed key in encrypted preferences,
 * recording that the guide has been displayed.
 */
package com.dravator.basic.main.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.EncryptedPreferences;

public class GuideBindingStreetDialog extends Dialog {

    public final Activity activity;

    public GuideBindingStreetDialog(Activity activity, String url) {
        super(activity, R.style.user_default_dialog);
        // Back presses do not close it; only the image or close icon handlers can.
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        SystemBarUtils.setTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        View decorView = window.getDecorView();
        // Clearing the decor padding together with MATCH_PARENT sizes lets the content cover the
        // whole screen.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        ImageView ivImg = window.findViewById(R.id.iv_img);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(activity);
        builder.model = url;
        builder.load(ivImg);
        ivImg.setOnClickListener(new GuideDialogClickListener(0, this, activity));
        window.findViewById(R.id.ivClose).setOnClickListener(new ViewClickDispatcher(2, this));

        // Assigned last, but show() is what reads it, and that runs only after construction.
        this.activity = activity;
    }

    @Override
    public void show() {
        super.show();
        // DataHelper.preferences is used right after init, so init must run first with this
        // activity as context.
        DataHelper.init(this.activity);
        EncryptedPreferences.EncryptedEditor editor = DataHelper.preferences.editor;
        editor.putString("KEY_SHOW_BINDING_STREET_GUILD_DIALOG", String.valueOf(false));
        // apply writes to disk asynchronously and does not report failure.
        editor.sharedEditor.apply();
    }
}

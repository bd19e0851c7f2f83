/*
 * Styled scan screen built on ScanBaseActivity. It supplies its own layouts, wires the back,
 * flashlight and album buttons, and draws content under a transparent status bar. A top spacer
 * view is sized to the status bar height.
 */
package com.dravator.client.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.client.R;
import com.blankj.utilcode.util.BarUtils;
import com.dravator.zxing.ScanBaseActivity;

public class ScanActivity extends ScanBaseActivity {

    public View topView;
    /**
     * Tracks whether the flashlight is on; it starts false and is flipped by each toggleFlash
     * call.
     */
    public boolean flashOn;

    public ImageView flashImageView;

    @Override
    public int getLayoutId() {
        return R.layout.client_activity_client_scan_style;
    }

    @Override
    public int getContentView() {
        return R.layout.client_activity_client_scan;
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The base call must run first, because it finds scanView and applies the config that the
        // flash button relies on.
        super.initWidget(savedInstanceState);
        topView = findViewById(R.id.topView);
        flashImageView = findViewById(R.id.openFlashIv);

        findViewById(R.id.backBtn).setOnClickListener((v) -> finishActivity());
        findViewById(R.id.openFlashIv).setOnClickListener((v) -> toggleFlash());
        findViewById(R.id.openAlbumIv).setOnClickListener((v) -> requestReadExternalStoragePermission());


        Window window = getWindow();
        View decorView = window.getDecorView();
        // Layout-fullscreen lets the content extend behind the status bar, which is why topView is
        // given the bar's height below.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        topView.setLayoutParams(layoutParams);
    }

    /**
     * Runs from the flash button's click on the UI thread, where runOnUiThread executes the lambda
     * at once, so it reads flashOn before the flip below. When the light is on, it shows the open
     * icon and turns the light off, and it does the reverse when the light is off.
     */
    public final void toggleFlash() {
        runOnUiThread(() -> {
            if (flashOn) {
                flashImageView.setImageResource(R.drawable.client_open_flash_icon);
                scanView.closeFlashlight();
            } else {
                flashImageView.setImageResource(R.drawable.client_close_flash_icon);
                scanView.openFlashlight();
            }
        });

        flashOn = !flashOn;
    }
}

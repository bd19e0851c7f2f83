/*
 * Barcode scanning screen built on the library's CaptureActivity, using its own layout with a
 * title bar, and a transparent status bar with light icons.
 */
package com.altetro.android.ui;

import android.app.Activity;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.king.zxing.CaptureActivity;
import com.altetro.android.R;

/**
 * description: 扫描
 */
public class ScanActivity extends CaptureActivity {

    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // titleBar has to be present in the layout returned by getLayoutId, or findViewById
        // returns null and setting the listener throws.
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftView().setOnClickListener(v->{
            // The caller sees the back button as a cancelled scan.
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
                // 透明状态栏
                .transparentBar()
                // 状态栏字体为浅色
                .statusBarDarkFont(false)
                // 不设置导航栏
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        // Replaces the library's default scan layout so the screen includes the title bar looked
        // up in onCreate.
        return R.layout.xc_scan_layout;
    }
}

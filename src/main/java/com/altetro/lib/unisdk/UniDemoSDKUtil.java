/*
 * Sets up the uni mini-program SDK with a capsule button and three custom menu items. Once
 * initialization reports back, it copies a bundled wgt package from assets into app storage on an
 * IO thread, then asks the SDK, on the UI thread, to release it to its run path. init must be
 * called first, because loadWgtFiles reads the static context that init stores. The results of the
 * copy and the release are only logged.
 */
package com.altetro.lib.unisdk;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPCapsuleButtonStyle;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.ArrayList;
import java.util.List;

public class UniDemoSDKUtil {
    /**
     * Set by init and read by the background copy task; it holds whatever Context the caller
     * passes, which in DemoMainActivity is the activity itself.
     */
    private static Context mContext = null;

    public static void init(Context appctx) {
        mContext = appctx;
        //----------------自定义菜单项
        MenuActionSheetItem item1 = new MenuActionSheetItem("关于", "gy");
        MenuActionSheetItem item2 = new MenuActionSheetItem("获取当前页面url", "hqdqym");
        MenuActionSheetItem item3 = new MenuActionSheetItem("跳转到宿主原生测试页面", "gotoTestPage");

        List<MenuActionSheetItem> sheetItems = new ArrayList<MenuActionSheetItem>();
        sheetItems.add(item1);
        sheetItems.add(item2);
        sheetItems.add(item3);

        Log.i("unimp", "onCreate----");
        DCSDKInitConfig config = new
                DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(sheetItems)
                .setEnableBackground(true)
                .setCapsuleButtonStyle(new DCUniMPCapsuleButtonStyle())
                .setUniMPFromRecents(true)
                .build();
        // Initialization completes through this callback, and the wgt copy starts only from here;
        // it runs whether isSuccess is true or false.
        DCUniMPSDK.getInstance().initialize(mContext, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {
                Log.i("unimp", "onInitFinished----" + isSuccess);

                loadWgtFiles("__UNI__XXXXXXX");
            }
        });
    }


    /**
     * Copies assets/uniapp/<wgtID>.wgt to <filesDir>/uniapp/<wgtID>.wgt, so an id of __UNI__ABC
     * gives filesDir/uniapp/__UNI__ABC.wgt, and then releases that file. An asset that cannot be
     * opened throws out of doInBackground before any release happens.
     */
    private static void loadWgtFiles(String wgtID) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // 释放路径 filesDir/uniapp/[wgtid].wgt
                String wgtPath = mContext.getFilesDir().getPath() + String.format("/uniapp/%s.wgt", wgtID);
                LogUtils.e(wgtPath);
                // 从assets文件目录下拷贝的文件绝对路径
                // 释放 wgt 文件到指定目录等待使用
                boolean wgtCopyResult = FileIOUtils.writeFileFromIS(wgtPath, mContext.getAssets().open(String.format("uniapp/%s.wgt", wgtID)));
                if (wgtCopyResult) {
                    // 配置信息对象
                    final UniMPReleaseConfiguration uniMPReleaseConfiguration = new UniMPReleaseConfiguration();
                    uniMPReleaseConfiguration.wgtPath = wgtPath;
                    // 实现在指定目录释放资源文件

                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtID, uniMPReleaseConfiguration, new IUniMPReleaseCallBack() {
                                @Override
                                public void onCallBack(int code, Object pArgs) {
                                    Log.e("unimp", "code ---  " + code + "  pArgs --" + pArgs);
                                    // A code of 1 is treated as success; every other code is
                                    // logged as a failure.
                                    if (code == 1) {
                                        LogUtils.e(wgtID + "释放完成");
                                    } else {
                                        LogUtils.e(wgtID + "释放失败");
                                    }
                                }
                            });
                        }
                    });

                } else {
                    LogUtils.e("复制wgt失败");
                }
                // Returns true even when the copy failed, and onSuccess ignores the value, so the
                // outcome is visible only in the log.
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {

            }
        });
    }
}

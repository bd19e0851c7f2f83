package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.utils.ScanUtils;

/**
 * Home page of this site variant: the standard home page with a scan entry, which asks for the
 * camera permission before it opens the scanner.
 */
@Route(path = "/main/MainJNHFragment")
public class MainJNHFragment extends MainFragment {

    public static void handleScanClick(MainJNHFragment self, View v) {
        ScanUtils.Companion.requestCameraPermissionFragment(self);
    }
}

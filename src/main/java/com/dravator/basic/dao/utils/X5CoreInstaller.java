/*
 * Given a downloaded core's path, calls TbsUtil.installFromUrl with fromAssets false, which copies
 * the file into installPath on a background thread. A StringCallbackAdapter then sets
 * "x5InitStatus" to 1 and starts the core.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Installs a downloaded X5 core file into the install folder.
 */
public final class X5CoreInstaller implements Function1<String, Unit> {
    public final int mode;
    public final String installPath;
    public final Context context;

    public X5CoreInstaller(int mode, String installPath, Context context) {
        this.mode = mode;
        this.installPath = installPath;
        this.context = context;
    }

    @Override
    public Unit invoke(String coreFilePath) {
        TbsUtil.installFromUrl(context, false, coreFilePath, installPath, new StringCallbackAdapter(mode, context));
        return Unit.INSTANCE;
    }
}

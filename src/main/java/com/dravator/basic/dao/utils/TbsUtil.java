package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.QbSdk;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Installs and starts the X5 web core.
 */
public final class TbsUtil {
    private static final Pattern VERSION = Pattern.compile("(\\d+)");

    private TbsUtil() {
    }

    /**
     * Copies the core (a file in assets/tbs/ or a downloaded file) into installPath and installs
     * it, in the background; done is told the installed file's path.
     */
    public static void installFromUrl(Context context, boolean fromAssets, String coreFile, String installPath,
                                      Function1<String, Unit> done) {
        Schedulers.io().scheduleDirect(() -> {
            String name = new File(coreFile).getName();
            File target = new File(installPath, name);
            try {
                File dir = target.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (InputStream in = fromAssets ? context.getAssets().open("tbs/" + coreFile) : new FileInputStream(coreFile);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                QbSdk.installLocalTbsCore(context, versionOf(name), target.getAbsolutePath());
                done.invoke(target.getAbsolutePath());
            } catch (IOException e) {
                Logger.logWarn("x5 core install failed", e);
            }
        });
    }

    /**
     * Starts the installed core. When it does not start and resetOnFailure is set, the core is
     * dropped so the next launch installs it again.
     */
    public static void initCore(Context context, boolean resetOnFailure) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean success) {
                if (!success && resetOnFailure) {
                    QbSdk.reset(context);
                    SPUtils.putInt2(0, "x5InitStatus", context);
                }
            }
        });
    }

    /**
     * The core version in a file name such as "tbs_core_46011.tbs"; 0 when it has none.
     */
    private static int versionOf(String name) {
        Matcher matcher = VERSION.matcher(TextUtils.isEmpty(name) ? "" : name);
        int version = 0;
        while (matcher.find()) {
            version = Integer.parseInt(matcher.group(1));
        }
        return version;
    }
}

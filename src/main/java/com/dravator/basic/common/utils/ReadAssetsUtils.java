/*
 * Reads a whole asset file into memory through a 4 KB buffer and decodes it as UTF-8. readAsset is
 * an alias.
 */
package com.dravator.basic.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads text files from the app's assets.
 */
public class ReadAssetsUtils {
    /**
     * The asset's text (UTF-8), or "" when it cannot be read.
     */
    public static String readAsString(Context context, String path) {
        // try-with-resources closes the stream on every path. A missing path or read error is
        // logged and returns "", which callers cannot tell apart from an empty file.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are gathered keeps intact any multi-byte character
            // split across two buffer reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e("ReadAssetsUtils", e.getMessage());
            return "";
        }
    }

    public static String readAsset(Context context, String path) {
        return readAsString(context, path);
    }
}

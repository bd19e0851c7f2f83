/*
 * Turns a picked uri into a file path. A file uri or a uri with no scheme gives its path directly.
 * Any other uri has its display name looked up and its bytes copied into a picture_selector folder
 * under the app's cache directory.
 */
package com.dravator.luck.picture.lib.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of picked media.
 */
public class PictureFileUtils {
    /**
     * A file path for uri: the path of a file uri, else a copy of the content in the app's cache
     * (null when it cannot be read).
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        // The display name is optional: a failed or empty lookup leaves it null, and the copy is
        // then named media.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        // The millisecond prefix separates copies of the same name, and getName drops any
        // directory part of the display name. For example, a/b.jpg becomes the current millis, an
        // underscore and b.jpg.
        File file = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "media" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

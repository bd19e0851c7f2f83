/*
 * Copies the content behind an Android Uri into a cache folder under the app's documents directory
 * and returns the copy's absolute path. The extension comes from the path that PictureFileUtils
 * resolves for the uri. If the target file already exists it is reused; otherwise the bytes are
 * streamed from the ContentResolver in 4096-byte chunks. Failures return an empty string.
 */
package net.dravator.topics.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;


import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileStorageUtil {
    /**
     * Copies the content behind the uri into the documents cache as fileName plus the source extension.
     * An already cached file is reused; returns "" when copying fails.
     */
    public static String copyUriToCache(Context context, Uri uri, String fileName) {
        String extension;
        String pathFromUri = PictureFileUtils.getPath(context, uri);
        int lastIndexOf = pathFromUri.lastIndexOf(".");
        // The dot must come after the last slash and must not be the first character:
        // "/a.b/photo.jpg" gives ".jpg", while "/a.b/photo" and ".hidden" both give "".
        if (lastIndexOf > 0 && lastIndexOf > pathFromUri.lastIndexOf("/")) {
            extension = pathFromUri.substring(lastIndexOf);
        } else {
            extension = "";
        }
        // file name is fileName + extension
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/cache/", fileName + extension);
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        // The cache is keyed only by fileName plus extension, so a second call with the same name
        // returns the existing file without reading the uri.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        try {
            file.createNewFile();
            inputStream = context.getContentResolver().openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            // If the resolver gives no stream, the loop is skipped, and the empty file created
            // above is kept and its path returned.
            if (inputStream != null) {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                fileOutputStream.close();
            } catch (IOException e) {
                fileOutputStream.close();
                return "";
            }
        } catch (IOException e) {
            file.delete();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    return "";
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    return "";
                }
            }
            return "";
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    return "";
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    return "";
                }
            }
            throw t;
        }
        return file.getAbsolutePath();
    }
}

/*
 * Gets an app-named folder on external storage, creates MediaStore image entries and copies file
 * bytes into them or into other files, and orders File objects by modification time. The usual
 * path is insertImageUri to get a content Uri, then copyFileToUri, which opens that Uri and passes
 * both streams to copyStream. No method throws. Failures are printed, and the caller gets null,
 * false or no effect. Nothing is shared between calls, so the methods can be used on their own.
 */
package com.dravator.xinhuasdk.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public class FileUtils {

    /**
     * Returns the external storage root path plus "/" plus the package name, and tries to create
     * that folder first. The path is returned even if mkdirs fails. Returns null when context is
     * null or when the checks below find storage unusable.
     */
    public static String getAppExternalDir(Context context) {
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (sdCardExist) {
            File dir = Environment.getExternalStorageDirectory();
            // Mounted storage only counts if its root can be both read and written.
            sdCardExist = dir != null && dir.canRead() && dir.canWrite();

        } else {
            try {
                // When storage is not reported mounted, storage that is not removable is still
                // treated as present. If this check throws, the result stays false.
                sdCardExist = !Environment.isExternalStorageRemovable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (sdCardExist && context != null) {
            String cacheDir = Environment.getExternalStorageDirectory().getPath() + "/"
                    + context.getPackageName();
            File cacheDirFile = new File(cacheDir);
            if (!cacheDirFile.exists()) {
                cacheDirFile.mkdirs();
            }
            return cacheDir;
        }
        return null;
    }

    /**
     * Returns null below API 29, because RELATIVE_PATH exists only from that level. Otherwise it
     * returns the Uri of a new empty JPEG entry, or null if the insert fails. The entry has no
     * bytes until something like copyFileToUri writes them.
     */
    public static Uri insertImageUri(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        Uri[] fileUri = new Uri[1];
        fileUri[0] = null;
        String state = Environment.getExternalStorageState();
        String dateTaken = "";
        long timeMillis = System.currentTimeMillis();
        // The name carries the full date and time, so at 14:05:09 on 2024-01-02 it is "IMG_20240102_140509".
        String picFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(timeMillis);
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, picFileName);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // With mounted storage the entry goes under Pictures on the "external" volume. Otherwise
        // it goes on the "internal" volume with no relative path.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            fileUri[0] = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
        } else {
            fileUri[0] = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri("internal"), values);
        }
        return fileUri[0];
    }

    /**
     * Does nothing if the Uri is null, if no output stream can be opened, or if srcPath does not
     * exist. The output stream is opened before the file check, so a missing source can leave an
     * empty entry behind.
     */
    public static void copyFileToUri(Context context, Uri fileUri, String srcPath) {
        if (fileUri != null) {
            ContentResolver resolver = context.getContentResolver();
            FileInputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                outputStream = resolver.openOutputStream(fileUri);
                if (outputStream == null) {
                    return;
                }
                File src = new File(srcPath);
                if (!src.exists()) {
                    return;
                }
                inputStream = new FileInputStream(src);
                // copyStream closes both streams itself. The finally block below closes them
                // again.
                copyStream(outputStream, inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Copies in chunks of at most 1444 bytes and flushes after every write. It returns true at end
     * of input and false on any IOException. Both streams are closed on every path, so callers
     * cannot reuse them afterwards.
     */
    public static boolean copyStream(OutputStream os, FileInputStream is) {
        try {
            byte[] buffer = new byte[1444];
            int bread = 0;
            while ((bread = is.read(buffer)) != -1) {
                os.write(buffer, 0, bread);
                os.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Copies the whole file with repeated transferTo calls. Opening destFile truncates any existing
     * content, and errors are only logged.
     */
    public static void copyFile(File sourceFile, File destFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel src = null;
        FileChannel dst = null;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destFile);
            src = fis.getChannel();
            dst = fos.getChannel();
            long size = src.size();
            long position = 0;
            // transferTo may move fewer bytes than asked. The loop keeps going from the new
            // position until size bytes are copied. For example, a 10000-byte file copied 8192
            // then 1808 bytes finishes in two passes.
            while (position < size) {
                long count = src.transferTo(position, size - position, dst);
                // A zero or negative count ends the loop so it cannot spin, for example if the
                // source shrinks during the copy.
                if (count <= 0) {
                    break;
                }
                position += count;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
            closeQuietly(src);
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {

                }
            }
            closeQuietly(dst);
            try {
                if (fis != null) {
                    fis.close();
                }
                if (src != null) {
                    src.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (dst != null) {
                    dst.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null is a no-op, and an IOException from close is swallowed.
     */
    public static void closeQuietly(FileChannel channel) {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }


    /**
     * Raw comparator that casts both arguments to File, so non-File values throw
     * ClassCastException. Sorting with it puts older files first.
     */
    public static class CompratorByLastModified implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            int ret = 0;
            if (a == b) {
                return ret;
            } else {
                // The long difference is reduced to its sign rather than cast to int, which could
                // overflow. For example, times 2000 and 1500 give 500, so the result is 1 and a
                // sorts after b.
                long ret1 = ((File) a).lastModified() - ((File) b).lastModified();
                if (ret1 > 0L) {
                    ret = 1;
                } else if (ret1 < 0L) {
                    ret = -1;
                } else {
                    ret = 0;

                }

                return ret;
            }
        }
    }


}

/*
 * Handles an OkHttp response by writing its body to a file, then copying that file in 1024-byte
 * chunks to a path built from its name, and then deleting the first file. The paths come from
 * concatenation with null Strings, which Java writes as the text "null". Failures print their
 * stack trace and delete the file at that path if it exists.
 */
package com.dravator.basic.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

class FileDownloadCallback implements Callback {
    @Override
    public final void onFailure(Call call, IOException iOException) {
        // A network failure only prints the trace and removes any file at the target path; nothing
        // is reported to the caller.
        iOException.printStackTrace();
        File f = new File("null" + File.separator + ((String) null));
        if (f.exists()) {
            f.delete();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        BufferedSink bufferedSink = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File("null" + File.separator + ((String) null));
            // Any earlier file at the target path is removed so the body goes into a fresh, empty
            // file. Parent directories are made first because createNewFile does not create them.
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            bufferedSink = Okio.buffer(Okio.sink(file));
            // writeAll drains the whole response body into the file. The sink is closed right away
            // so the data is flushed before the file is read back.
            bufferedSink.writeAll(response.body().source());
            bufferedSink.close();
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                // available() > 0 skips the copy when the written file is empty, but the first
                // file is still deleted below.
                if (fileInputStream.available() > 0) {
                    File file2 = new File("null" + File.separator + file.getName());
                    if (file2.exists()) {
                        file2.delete();
                    }
                    if (!file2.exists()) {
                        File parentFile2 = file2.getParentFile();
                        if (!parentFile2.exists()) {
                            parentFile2.mkdirs();
                        }
                        file2.createNewFile();
                    }
                    fileOutputStream = new FileOutputStream(file2);
                    byte[] bytes = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(bytes);
                        if (read != -1) {
                            fileOutputStream.write(bytes, 0, read);
                        } else {
                            fileOutputStream.close();
                            break;
                        }
                    }
                }
                fileInputStream.close();
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            File f = new File(((String) null) + File.separator + ((String) null));
            if (f.exists()) {
                f.delete();
            }
        } finally {
            if (bufferedSink != null) {
                bufferedSink.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
    }
}

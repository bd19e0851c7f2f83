/*
 * Completes a download started by BaseWebViewClient. The response body is written to a temporary
 * file, copied into the web-style cache under styleDir, and the temporary file is then deleted. A
 * failed call or an exception removes the temporary file and any half-written cache copy. A
 * non-successful HTTP status writes nothing. OkHttp runs both callbacks on its own threads.
 */
package com.dravator.basic.core.base;

import com.dravator.basic.core.utils.DownFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

class CacheDownloadCallback implements Callback {
    /**
     * Directory that holds the temporary download, not the cache root; fileName is created inside
     * it.
     */
    public final String cachePath;
    public final String fileName;
    /**
     * Subdirectory, relative to the web-style cache root, that receives the final copy.
     */
    public final String styleDir;

    public CacheDownloadCallback(String cachePath, String fileName, String styleDir) {
        this.cachePath = cachePath;
        this.fileName = fileName;
        this.styleDir = styleDir;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        File outFile = new File(cachePath + File.separator + fileName);
        if (outFile.exists()) {
            outFile.delete();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        BufferedSink bufferedSink = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        File cacheFile = null;
        try {
            if (!response.isSuccessful()) {
                return;
            }
            File outFile = new File(cachePath + File.separator + fileName);
            // Both branches end with a fresh empty file whose parent directories exist. An old
            // temporary file is deleted first.
            if (!outFile.exists()) {
                File dir = outFile.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                outFile.createNewFile();
            } else {
                outFile.delete();

                File dir = outFile.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                outFile.createNewFile();
            }
            bufferedSink = Okio.buffer(Okio.sink(outFile));
            bufferedSink.writeAll(response.body().source());
            // Closing here flushes the body to disk before the copy reads it back. The finally
            // block closes it again.
            bufferedSink.close();

            if (outFile.exists()) {
                inputStream = new FileInputStream(outFile);
                // For styleDir "/y" and fileName "s.css@vcache3", this targets "/y/s.css@vcache3"
                // under the cache root, which is the name shouldInterceptRequest later matches.
                File file1 = new File(DownFileUtil.getWebStyleCachePath() + File.separator + styleDir + File.separator + outFile.getName());
                if (!file1.exists()) {
                    File dir = file1.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file1.createNewFile();
                }
                // FileOutputStream truncates an existing file, so a stale copy with the same name
                // is overwritten.
                outputStream = new FileOutputStream(file1);
                cacheFile = file1;
                byte[] buff = new byte[1024];
                int hasRead = 0;
                while ((hasRead = inputStream.read(buff)) != -1) {
                    outputStream.write(buff, 0, hasRead);
                }
                outputStream.close();
                // Cleared once the copy is closed, so the catch block deletes the cache file only
                // when copying did not finish.
                cacheFile = null;
                inputStream.close();

                outFile.delete();
            }
        } catch (Exception e) {
            // On any error the temporary file and any partial cache copy are removed.
            e.printStackTrace();

            File outFile = new File(cachePath + File.separator + fileName);
            if (outFile.exists()) {
                outFile.delete();
            }
            if (cacheFile != null && cacheFile.exists()) {
                cacheFile.delete();
            }
        } finally {
            // Closing the response releases the connection, including when an unsuccessful status
            // returned early.
            response.close();
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (bufferedSink != null) {
                bufferedSink.close();
            }
        }
    }
}

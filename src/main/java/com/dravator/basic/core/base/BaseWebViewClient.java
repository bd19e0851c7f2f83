/*
 * Intercepts WebView requests under a fixed CDN prefix whose query starts with "vcache" and
 * answers them from files under the web-style cache directory. The constructor scans that
 * directory into cacheFiles. Each intercepted URL is reduced to its path and matched against
 * cached paths with the "@version" suffix removed. A cached copy whose version is not older
 * becomes the response. An older copy is deleted and refetched, and an unmatched URL starts a
 * download; in both cases the request goes to the network this time. CacheDownloadCallback
 * finishes each download off the main thread.
 */
package com.dravator.basic.core.base;

import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.utils.DownFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BaseWebViewClient extends WebViewClient {
    //缓存之前下过的css 和js  方便全盘读取缓存读 不用每次读文件夹
    public final ArrayList<String> cacheFiles = new ArrayList<>();

    public BaseWebViewClient() {
        scanCacheFiles(DownFileUtil.getWebStyleCachePath());
    }

    /**
     * For a request ending in "/y/s.css?vcache3" with default "/y/s.css", css_original becomes
     * "/y" and temporary becomes "s.css@vcache3". The body is fetched into webStyleTemporary/y and
     * then copied under the cache root's "/y" folder.
     */
    public static void downloadCacheFile(String css, String css_new_js_default, String css_new_js_original) {
        String css_original;
        if (!TextUtils.isEmpty(css_new_js_default)) {
            css_original = css_new_js_default;
            if (css_original.contains("/")) {
                css_original = css_original.substring(0, css_original.lastIndexOf("/"));
            }
        } else {
            css_original = "";
        }
        String temporary = css_new_js_original.substring(css_new_js_original.lastIndexOf("/") + 1);

        if (!TextUtils.isEmpty(temporary) && temporary.contains("?")) {
            // Replacing "?" with "@" keeps the version in the file name, and
            // shouldInterceptRequest later splits it off at the last "@".
            temporary = temporary.replace("?","@");
        }

        String temporaryPath = Environment.getExternalStorageDirectory() + "/Android/data/" + Utils.getApp().getPackageName()
                + "/cache/webStyleFile/webStyleTemporary" + css_original;
        // An empty URL ends the call here, so no request is made and no file is written.
        if (TextUtils.isEmpty(css)) return;
        Request request = new Request.Builder()
                .url(css)
                .build();
        new OkHttpClient().newCall(request).enqueue(new CacheDownloadCallback(temporaryPath, temporary, css_original));
    }


    /**
     * 遍历文件目录 加入备选集合cacheFiles  -- css 和 Js
     *
     * @param data 目录
     */
    public final void scanCacheFiles(String data) {
        // Recurses into subdirectories. A root that is a plain file is added itself, and a missing
        // root is created with mkdirs and contributes nothing.
        File root = new File(data);
        if (root.exists()) {
            if (root.isDirectory()) {
                File[] files = root.listFiles();
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {
                            scanCacheFiles(files[i].getPath());
                        } else {
                            cacheFiles.add(files[i].getAbsolutePath());
                        }
                    }
                }

            } else {
                cacheFiles.add(root.getAbsolutePath());
            }
        } else {
            root.mkdirs();
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request,
                                      WebResourceError error) {
        // After any load error, this WebView's settings stop allowing mixed content before the
        // default handling runs.
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        super.onReceivedError(view, request, error);
    }

    /**
     * 当webview加载内容时会回调这个方法
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("?") && url.startsWith("https://cdn.example/")) {
            // The version is whatever follows the last "?", so "s.css?vcache3" yields "vcache3".
            // Other queries skip the cache entirely.
            String css_version = url.substring(url.lastIndexOf("?") + 1);
            if (!TextUtils.isEmpty(css_version) && css_version.startsWith("vcache")) {
                String css_new_js_original = url;
                if (url.contains("http://") || url.contains("https://")) {
                    // Dropping the scheme makes the first "/" the one after the host, which the
                    // path extraction below relies on.
                    css_new_js_original = url.replace("http://", "").replace("https://", "");
                }
                if (css_new_js_original.contains("/")) {
                    // This is the path from the first "/" after the host up to "?", e.g.
                    // "/y/s.css". Cached paths are matched against this path under the cache root.
                    String css_new_js_default = css_new_js_original.substring(css_new_js_original.indexOf("/"), css_new_js_original.lastIndexOf("?"));
                    int i = 0;
                    for (; i < cacheFiles.size(); i++) {
                        String cacheFile = cacheFiles.get(i);
                        String cachePath = cacheFile.contains("@") ? cacheFile.substring(0, cacheFile.lastIndexOf("@")) : cacheFile;
                        // For request path "/y/s.css" and cache file "<root>/y/s.css@vcache2",
                        // both sides become "<root>/y/s.css", so this entry matches.
                        if (cachePath.equals(new File(DownFileUtil.getWebStyleCachePath()).getAbsolutePath() + css_new_js_default)) {
                            if (cacheFile.contains("@")) {
                                String css_version_cache = cacheFile.substring(cacheFile.lastIndexOf("@") + 1);
                                if (!TextUtils.isEmpty(css_version_cache) && !TextUtils.isEmpty(css_version)) {
                                    // "vcache" versions compare by number, others as plain strings. A newer
                                    // requested version deletes the stale file and refetches it.
                                    if (compareVersion(css_version, css_version_cache) > 0) {
                                        //需要更新
                                        File file = new File(cacheFile);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        downloadCacheFile(url, css_new_js_default, css_new_js_original);
                                    } else {
                                        try {
                                            // Only paths ending in "js" get the JavaScript type.
                                            // Every other matched file is served as "text/css".
                                            String css_mimeType = css_new_js_default.endsWith("js") ? "application/x-javascript" : "text/css";
                                            File file = new File(cacheFile);
                                            if (file.exists()) {
                                                FileInputStream inputStream = new FileInputStream(file);
                                                return new WebResourceResponse(css_mimeType, "UTF-8", inputStream);
                                            }
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            // Breaking on the first match keeps i below the list size, so the
                            // download below runs only when no cached path matched. A matched file
                            // without an "@" version is neither served nor refreshed.
                            break;
                        }
                    }
                    // 缓存中没有对应文件时下载
                    if (i >= cacheFiles.size()) {
                        downloadCacheFile(url, css_new_js_default, css_new_js_original);
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Two strings of the form "vcache" plus digits compare as BigInteger values, so "vcache10"
     * beats "vcache9" and long numbers cannot overflow. Any other pair, such as "vcache3b" and
     * "vcache2", falls back to String.compareTo.
     */
    private static int compareVersion(String a, String b) {
        if (a.matches("vcache\\d+") && b.matches("vcache\\d+")) {
            return new BigInteger(a.substring(6)).compareTo(new BigInteger(b.substring(6)));
        }
        return a.compareTo(b);
    }
}

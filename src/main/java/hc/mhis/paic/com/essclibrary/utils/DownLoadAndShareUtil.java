/*
 * Decodes Base64 file content that a web page sends as a JSON string, writes it to storage,
 * optionally opens a share chooser, and reports the result to the page through a Hybrid JavaScript
 * call. jsonToBean fills the static s* fields, and each later step reads them. On Android 10 and
 * later, saving goes through the system document creator: selectFilePathOrShare opens bis, then
 * the caller hands the chosen Uri and stream to saveFileAndCallbackH5, or calls cancelSaveFile.
 * Older releases request storage permissions and write to the public Downloads folder. iOClose
 * closes whatever streams the last write left open.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.Keep;

import essclib.permissions.OnPermissionCallback;
import essclib.permissions.XXPermissions;
import essclib.pingan.ai.request.biap.net.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * h5 base64转文件并下载或分享
 */

@Keep
public class DownLoadAndShareUtil {

    /**
     * The stream fields are static so iOClose can reach them from any path. bis has to survive
     * after selectFilePathOrShare returns so that saveFileAndCallbackH5 can read it later.
     */
    @Keep
    private static BufferedInputStream bis;
    @Keep
    private static BufferedOutputStream bos;
    @Keep
    private static FileOutputStream fos;
    // 文件扩展名与MIME类型对应表
    @Keep
    private static HashMap<String, String> mFileTypes = new HashMap<>();

    static {
        // Keys are lower-case extensions without the dot. getFileType lower-cases its input before
        // the lookup, so any key added here must be lower case to match.
        mFileTypes.put("3gp", "video/3gpp");
        mFileTypes.put("apk", "application/vnd.android.package-archive");
        mFileTypes.put("asf", "video/x-ms-asf");
        mFileTypes.put("avi", "video/x-msvideo");
        mFileTypes.put("bin", "application/octet-stream");
        mFileTypes.put("bmp", "image/bmp");
        mFileTypes.put("c", "text/plain");
        mFileTypes.put("class", "application/octet-stream");
        mFileTypes.put("conf", "text/plain");
        mFileTypes.put("cpp", "text/plain");
        mFileTypes.put("doc", "application/msword");
        mFileTypes.put("exe", "application/octet-stream");
        mFileTypes.put("gif", "image/gif");
        mFileTypes.put("gtar", "application/x-gtar");
        mFileTypes.put("gz", "application/x-gzip");
        mFileTypes.put("h", "text/plain");
        mFileTypes.put("htm", "text/html");
        mFileTypes.put("html", "text/html");
        mFileTypes.put("jar", "application/java-archive");
        mFileTypes.put("java", "text/plain");
        mFileTypes.put("jpeg", "image/jpeg");
        mFileTypes.put("jpg", "image/jpeg");
        mFileTypes.put("js", "application/x-javascript");
        mFileTypes.put("log", "text/plain");
        mFileTypes.put("m3u", "audio/x-mpegurl");
        mFileTypes.put("m4a", "audio/mp4a-latm");
        mFileTypes.put("m4b", "audio/mp4a-latm");
        mFileTypes.put("m4p", "audio/mp4a-latm");
        mFileTypes.put("m4u", "video/vnd.mpegurl");
        mFileTypes.put("m4v", "video/x-m4v");
        mFileTypes.put("mov", "video/quicktime");
        mFileTypes.put("mp2", "audio/x-mpeg");
        mFileTypes.put("mp3", "audio/x-mpeg");
        mFileTypes.put("mp4", "video/mp4");
        mFileTypes.put("mpc", "application/vnd.mpohun.certificate");
        mFileTypes.put("mpe", "video/mpeg");
        mFileTypes.put("mpeg", "video/mpeg");
        mFileTypes.put("mpg", "video/mpeg");
        mFileTypes.put("mpg4", "video/mp4");
        mFileTypes.put("mpga", "audio/mpeg");
        mFileTypes.put("msg", "application/vnd.ms-outlook");
        mFileTypes.put("ogg", "audio/ogg");
        mFileTypes.put("pdf", "application/pdf");
        mFileTypes.put("png", "image/png");
        mFileTypes.put("pps", "application/vnd.ms-powerpoint");
        mFileTypes.put("ppt", "application/vnd.ms-powerpoint");
        mFileTypes.put("prop", "text/plain");
        mFileTypes.put("rar", "application/x-rar-compressed");
        mFileTypes.put("rc", "text/plain");
        mFileTypes.put("rmvb", "audio/x-pn-realaudio");
        mFileTypes.put("rtf", "application/rtf");
        mFileTypes.put("sh", "text/plain");
        mFileTypes.put("tar", "application/x-tar");
        mFileTypes.put("tgz", "application/x-compressed");
        mFileTypes.put("txt", "text/plain");
        mFileTypes.put("wav", "audio/x-wav");
        mFileTypes.put("wma", "audio/x-ms-wma");
        mFileTypes.put("wmv", "audio/x-ms-wmv");
        mFileTypes.put("wps", "application/vnd.ms-works");
        mFileTypes.put("xml", "text/plain");
        mFileTypes.put("z", "application/x-compress");
        mFileTypes.put("zip", "application/zip");
    }

    /**
     * Path used below Android 10. On grant it parses the JSON, writes to public Downloads, reports
     * success, and shares only when isShare is exactly "1".
     */
    @Deprecated
    @Keep
    public static void downLoadAndShareFile(final String param, final WebView webView, final Handler handler, final Activity activity) {
        XXPermissions.with(activity)
                .permission(PermissionUtils.getReadMediaImage(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Keep
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {

                        // jsonToBean throws when data is empty, and malformed Base64 also throws;
                        // both land in the catch and send the failure callback.
                        try {
                            jsonToBean(param);
                            downLoadFile(sBase64Content, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), sFileName, sFileType);//指定文件目录为下载目录
                            // The success callback, carrying sDownLoadPath, is sent before the
                            // share chooser opens.
                            callBackToH5(webView, handler, false);
                            // 分享文件
                            if (!TextUtils.isEmpty(sIsShare)) {
                                if ("1".equals(sIsShare)) {
                                    if (sDownLoadFile != null) {
                                        ShareFile(activity, sDownLoadFile, sFileType);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e("fileerror", e.toString());
                            callBackToH5(webView, handler, true);
                        } finally {
                            // Streams are closed whether the write succeeded or threw.
                            iOClose();
                        }
                    }

                    @Keep
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // Denial only shows the permission tips dialog; the page is not called
                        // back on this branch.
                        PermissionUtils.showPermissionTipsDialog(activity.getFragmentManager());
                    }
                });
    }

    // 将Base64内容解码并写入指定目录下的文件
    @Keep
    private static void downLoadFile(String base64Content, String fileDir, String filename, String fileType) throws IOException {
        // Input the decoder cannot read throws IllegalArgumentException, which every caller
        // catches as Exception.
        byte[] buffer = Base64.decode(base64Content, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        bis = new BufferedInputStream(bais);
        // For example, fileDir "/sdcard/Download", fileName "report" and fileType "pdf" give
        // "/sdcard/Download/report.pdf". A null name or type becomes the text "null" in the path.
        String downLoadPath = fileDir + "/" + filename + "." + fileType;
        LogUtils.e("downloadpath", downLoadPath);
        File downLoadFile = new File(downLoadPath);
        // A name such as "../x" resolves outside fileDir, so the method throws before any static
        // field is set or any file is created.
        if (!isInsideDir(new File(fileDir), downLoadFile)) {
            throw new IOException("file path outside of target directory");
        }
        // These fields are set only after the containment check passes, so callBackToH5 and
        // ShareFile use this new file.
        sDownLoadPath = downLoadPath;
        sDownLoadFile = downLoadFile;
        File parentFile = sDownLoadFile.getParentFile();
        // 判断是否有目录
        if (!parentFile.exists()) {
            // The mkdirs result is ignored; if the directory still does not exist, the
            // FileOutputStream constructor below throws.
            parentFile.mkdirs();
        }
        // fos and bos stay open after this method returns; every caller closes them through
        // iOClose in a finally.
        fos = new FileOutputStream(sDownLoadFile);
        bos = new BufferedOutputStream(fos);
        // 定义缓冲区
        byte[] bytes = new byte[1024];
        int length;
        while ((length = bis.read(bytes)) != -1){
            bos.write(bytes, 0, length);
        }
        // The flush pushes the last buffered chunk into fos, so the file is complete before the
        // caller shares it or reports its path.
        bos.flush();
    }

    @Keep
    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve ".." and symlinks. The trailing separator stops "/a/Download2/x"
        // from matching the base "/a/Download".
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    @Keep
    public DownLoadAndShareUtil() {
    }

    /**
     * typeCode is used only on Android 10 and later, where it becomes the request code for the
     * document creator. The older overload ignores it.
     */
    @Keep
    public static void downLoadAndShareFile(final String param, final WebView webView, final Handler handler, final Activity activity, int typeCode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selectFilePathOrShare(param, webView, handler, activity, typeCode);
        } else {
            downLoadAndShareFile(param, webView, handler, activity);
        }
    }

    // 通过文件获取文件Uri并调起系统分享
    @Keep
    private static void ShareFile(Context context, File file, String fileType) {

        // Without an existing file it returns without opening a chooser.
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);//设置分享行为
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 采用UriUtils获取Uri
        Uri uri = UriUtils.mediaFileToUri(context, file);
        intent.putExtra(Intent.EXTRA_STREAM, uri); //设置分享内容
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//临时访问权限
        String fileTypeStr = getFileType(fileType);
        LogUtils.e("fileType", fileTypeStr + "BB");
        intent.setDataAndType(uri, fileTypeStr);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    @Keep
    private static void callBackToH5(WebView webView, Handler handler, boolean isFailure) {
        // Without a WebView, a handler or a callback name, nothing is reported and the method
        // returns quietly.
        if (webView == null) {
            return;
        }
        if (handler == null) {
            return;
        }
        if (TextUtils.isEmpty(sCallBack)) {
            return;
        }
        Map<String, String> callBackMap = new HashMap<>();
        if (isFailure) {
            // Failure sends a fixed message. Success sends sDownLoadPath, which is "" when
            // saveFileAndCallbackH5 could not map the Uri to a file.
            callBackMap.put("result", "操作失败");
            LogUtils.e("-----------------DownLoadFail------------------");
        } else {
            callBackMap.put("result", sDownLoadPath);
            LogUtils.e("--------------------DownLoadSuccess------------------------");
        }
        // Single quotes pass the JSON to the page function as one JavaScript string argument.
        final String json = "'" + JsonUtils.toJson(callBackMap) + "'";
        // The call is posted through the handler because WebView methods must run on the WebView's
        // thread, and the callers here may run on a callback.
        handler.post(new Runnable() {
            @Keep
            @Override
            public void run() {
                // For example, callBack "onSaved" produces
                // javascript:Hybrid.onSaved('{"result":"/sdcard/Download/report.pdf"}').
                webView.loadUrl("javascript:Hybrid." + sCallBack + "(" + json + ")");
                LogUtils.e("--------------------DownLoadAndBack------------------------");
            }
        });
    }

    /**
     * 获取文件类型
     *
     * @param type 文件扩展名
     * @return MIME类型，扩展名为空时为 *&#47;*
     */
    @Keep
    public static String getFileType(String type) {
        String mime = (!TextUtils.isEmpty(type)) ? mFileTypes.get(type.toLowerCase(Locale.ROOT)) : null;
        return mime != null ? mime : "*/*";
    }

    @Keep
    private static void iOClose() {
        // 关闭流
        try {
            // In the document-creator path bos wraps the caller's OutputStream, so closing bos
            // also closes that stream. The fields keep their references after closing.
            if (bis != null) {
                bis.close();
            }
            if (fos != null) {
                fos.close();
            }
            if (bos != null) {
                bos.close();
            }
        } catch (IOException e) {
            LogUtils.e("colseerror", e.toString());
        }
    }

    /**
     * Request fields are filled by jsonToBean and kept between calls. reDownloadFileAndCallback
     * and the create-document result path rely on them surviving.
     */
    @Keep
    private static String sBase64Content;
    @Keep
    private static String sFileName;
    @Keep
    private static String sFileType;
    @Keep
    private static String sIsShare;
    @Keep
    private static String sCallBack;
    @Keep
    private static String sDownLoadPath;
    @Keep
    private static File sDownLoadFile;

    @Keep
    private static void jsonToBean(final String param) throws Exception {
        // param must be a JSON object of string values. A missing key stores null, overwriting the
        // previous request's value, and only empty data is rejected.
        Map<String, String> fileMap = JsonUtils.fromJson(param, JsonUtils.getMapType(String.class, String.class));
        // base64后的文件
        sBase64Content = fileMap.get("data");
        // 文件的扩展名
        sFileType = fileMap.get("fileType");
        // 文件的名称
        sFileName = fileMap.get("fileName");
        // 是否分享
        sIsShare = fileMap.get("isShare");
        // H5回调方法名
        sCallBack = fileMap.get("callBack");
        LogUtils.e("down", sBase64Content);
        LogUtils.e("down", sFileType);
        LogUtils.e("down", sFileName);
        LogUtils.e("down", sIsShare);
        LogUtils.e("down", sCallBack);
        // This check runs after all fields are assigned, so sCallBack is already set and the
        // failure callback can reach the page.
        if (TextUtils.isEmpty(sBase64Content)) {
            throw new Exception("content is null");
        }
    }

    // 非分享时使用系统文件创建器创建新的文件，
    // onActivityResult回调得到uri后写入数据；
    // 分享时先保存到应用下载目录再分享
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Keep
    public static void selectFilePathOrShare(String param, WebView webView, Handler handler, Activity activity, int typeCode) {
        try {
            jsonToBean(param);
            // 下载文件
            if (!TextUtils.equals("1", sIsShare)) {
                // 读取Base64内容
                byte[] buffer = Base64.decode(sBase64Content, Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
                bis = new BufferedInputStream(bais);
                // 使用系统文件管理器创建文件
                Intent mIntent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                mIntent.addCategory(Intent.CATEGORY_OPENABLE);
                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                mIntent.setType(getFileType(sFileType)); // 设置文件类型
                mIntent.putExtra(Intent.EXTRA_TITLE, sFileName + "." + sFileType); // 设置文件名称
                // The caller must match typeCode in its activity result to route the chosen Uri to
                // saveFileAndCallbackH5.
                activity.startActivityForResult(mIntent, typeCode);
            } else { // 分享文件
                // This is the app-specific downloads folder, so this branch requests no storage
                // permission. A null directory throws here and is reported to the page as a
                // failure.
                String shareFileDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                try {
                    downLoadFile(sBase64Content, shareFileDir, sFileName, sFileType);// 指定文件目录为应用下载目录
                } finally {
                    // Streams are closed before the chooser opens, so the file is complete when it
                    // is shared.
                    iOClose();
                }
                callBackToH5(webView, handler, false);
                if (sDownLoadFile != null) {
                    ShareFile(activity, sDownLoadFile, sFileType);
                }
            }
        } catch (Exception e) {
            LogUtils.e("fileerror", e.toString());
            callBackToH5(webView, handler, true);
        }
    }

    @Keep
    public static void saveFileAndCallbackH5(Uri uri, OutputStream os, WebView webView, Handler handler) {
        // The Uri is mapped to a File only to report a path. The data goes through os, not through
        // this file.
        sDownLoadFile = UriUtils.uri2File(webView.getContext(), uri); // 获取文件路径
        if (sDownLoadFile != null) {
            sDownLoadPath = sDownLoadFile.getAbsolutePath();
        } else {
            // 无法转换为文件时路径置空
            sDownLoadPath = "";
        }

        LogUtils.d("获取数据");
        try {
            bos = new BufferedOutputStream(os);
            byte[] bytes = new byte[1024];
            int length;
            // bis must have been opened by a prior selectFilePathOrShare save request; this loop
            // copies the decoded bytes in 1024-byte chunks.
            while ((length = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, length); // 将Base64文件字节流写入uri
            }
            bos.flush();

            callBackToH5(webView, handler, false); // 回调H5
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d("写入数据失败");
            callBackToH5(webView, handler, true); // 回调H5
        } finally {
            iOClose(); // 关闭流
        }
    }

    @Keep
    public static void reDownloadFileAndCallback(Activity activity, WebView webView, Handler handler) {
        // A null sBase64Content is handled like a cancel and reports failure to the page.
        if (sBase64Content == null) {
            LogUtils.d("取消操作");
            cancelSaveFile(webView, handler);
            return;
        }
        // This writes the last parsed request to public Downloads after permission is granted,
        // reusing the stored name, type and callback.
        XXPermissions.with(activity)
        .permission(PermissionUtils.getReadMediaImage(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .request(new OnPermissionCallback() {
            @Keep
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                LogUtils.d("下载文件");
                try {
                    downLoadFile(sBase64Content, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), sFileName, sFileType); // 指定文件目录为下载目录
                    callBackToH5(webView, handler, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("下载失败");
                    callBackToH5(webView, handler, true);
                } finally {
                    iOClose();
                }
            }
            
            @Keep
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                PermissionUtils.showPermissionTipsDialog(activity.getFragmentManager());
            }
        });
    }

    // 取消存储base64文件
    @Keep
    public static void cancelSaveFile(WebView webView, Handler handler) {
        // Closes the pending decoded stream and reports failure to the page.
        iOClose();
        callBackToH5(webView, handler, true);
    }
}

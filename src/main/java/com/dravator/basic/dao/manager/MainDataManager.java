/*
 * Loads channel lists, choosing between a server copy and a locally stored one by version. It also
 * keeps recently used channel entries (ChannelJson), loaded from LocalDataManager at construction
 * and saved back after each change. getCachedChannelList matches a request against those entries
 * to decide whether the stored list can be returned without a request. Otherwise getChannelList
 * asks the server through requestChannelList, then picks a result or saves the new one. A separate
 * static helper downloads a file into a directory.
 */
package com.dravator.basic.dao.manager;


import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.DownloadResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.ChannelUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MainDataManager extends BaseDataManager<MainService> {
    /**
     * Read by getCachedChannelList to copy version, JSON path and code into the params; when it is
     * null, that step is skipped.
     */
    public List channelJsonList;
    /**
     * Recently used entries in order of last use, since getChannelList moves a used entry to the
     * end; an empty list when nothing is stored.
     */
    public final List recentChannels;
    public final LocalDataManager localDataManager;

    public MainDataManager(Context context, LocalDataManager localDataManager) {
        super(context, MainService.class);
        this.localDataManager = localDataManager;
        List channels = localDataManager.getChannels();
        if (channels == null) {
            channels = new ArrayList<>();
        }
        this.recentChannels = channels;
    }


    /**
     * The file name is the last segment of the URL path, decoded as UTF-8. A path ending in '/'
     * gets a name built from the current time, while a null, empty or malformed URL gives no name
     * and so a failed response.
     */
    public static DownloadResponse downloadFile(String saveDir, final String url) {
        String downloadFileName = null;
        if (url != null && !url.isEmpty()) {
            try {
                URL fileUrl = new URL(url);
                String path = fileUrl.getPath();
                if (path != null && !path.isEmpty()) {
                    downloadFileName = path.substring(path.lastIndexOf('/') + 1);
                    if (downloadFileName.isEmpty() || downloadFileName.equals("/")) {
                        downloadFileName = "default_file_" + new Date().getTime();
                    } else {
                        try {
                            // A malformed percent escape throws IllegalArgumentException, which
                            // the outer catch turns into no name and a failed download.
                            downloadFileName = URLDecoder.decode(downloadFileName, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.getMessage();
                        }
                    }

                }
            } catch (Exception e) {
                e.getMessage();
                downloadFileName = null;
            }
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        File downloadedFile = null;
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        File file = null;
        try {
            File downloadFile = new File(saveDir);
            if (!downloadFile.exists()) {
                downloadFile.mkdirs();

            }
            file = downloadFileName == null ? null : new File(downloadFile, downloadFileName);
            // The decoded name may contain separators or "..", so the target must resolve inside
            // saveDir: with saveDir /d, a name decoding to "../x" resolves to /x and nothing is
            // downloaded.
            if (file == null || !isInsideDir(downloadFile, file)) {
                downloadedFile = null;
            } else if (!file.exists()) {
                URL urlL = new URL(url);
                conn = (HttpURLConnection) urlL.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(15000);
                conn.connect();
                // Any status other than 200 leaves downloadedFile null, which gives the failure
                // response.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    int responseCode = conn.getResponseCode();
                    conn.disconnect();

                } else {
                    is = conn.getInputStream();
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.close();
                    // Clearing fos after a clean close keeps the catch block from deleting a
                    // complete file and makes the close in finally do nothing.
                    fos = null;
                    is.close();
                    conn.disconnect();
                    downloadedFile = file;
                }
            } else {
                // A file of that name that already exists counts as downloaded, and no request is
                // made.
                downloadedFile = file;
            }
        } catch (IOException ignored) {
            // A failure in the middle of writing closes the stream and deletes the partial file,
            // so a later call does not take it for a finished download.
            if (fos != null) {
                closeQuietly(fos);
                file.delete();
            }
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        // The response tells only success or failure; failure uses code -500 and a fixed message.
        if (downloadedFile != null) {
            DownloadResponse response = new DownloadResponse();
            response.statusOK();
            return response;
        } else {
            DownloadResponse response = new DownloadResponse();
            response._success = false;
            response._responseCode = -500;
            response._response = "\u4e0b\u8f7d\u5931\u8d25";
            return response;
        }
    }

    /**
     * Canonical paths resolve "..", and the added separator keeps a sibling from passing: base
     * "/d/" accepts "/d/a.txt" but not "/d2/a.txt".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The online request is always made first, even when the stored list then wins. A stored list
     * whose version is non-zero and at least the online version is returned as it is.
     */
    public final ChannelListResult getChannelList(final ChannelListParams channelListParams) {
        ChannelListResult onLine = requestChannelList(channelListParams);
        LocalDataManager localDataManager = this.localDataManager;
        ChannelListResult cached = localDataManager.getChannelList(channelListParams);
        if (cached != null && cached.getVersion() != 0) {
            if (cached.getVersion() >= onLine.getVersion()) {
                return cached;
            }
        }


        List recentChannels = this.recentChannels;
        // With a stored list and local sorting on, the online list is reordered by ChannelUtil and
        // returned without being saved as the channel list; only the recent entry is updated.
        if (cached != null && channelListParams.isUseLocalSort()) {
            ChannelListResult byLocalOrder = ChannelUtil.sortByLocalOrder(appContext, channelListParams, onLine);
            ChannelJson channelJson = new ChannelJson(byLocalOrder.getId(), byLocalOrder.getAlias(), channelListParams.getJsonPath(), byLocalOrder.getVersion());
            // Removing and re-adding moves an existing entry to the end, keeping last-use order;
            // contains and remove rely on ChannelJson's equality.
            if (!recentChannels.contains(channelJson)) {
                recentChannels.add(channelJson);
            } else {
                recentChannels.remove(channelJson);
                recentChannels.add(channelJson);
            }
            localDataManager.saveChannels(recentChannels);
            return byLocalOrder;
        } else if (onLine._success) {
            localDataManager.saveChannelList(channelListParams, onLine);
            ChannelJson channelJson = new ChannelJson(onLine.getId(), onLine.getAlias(), channelListParams.getJsonPath(), onLine.getVersion());
            if (!recentChannels.contains(channelJson)) {
                recentChannels.add(channelJson);
            } else {
                recentChannels.remove(channelJson);
                recentChannels.add(channelJson);
            }
            localDataManager.saveChannels(recentChannels);
        }
        return onLine;
    }

    public final ChannelListResult requestChannelList(ChannelListParams channelListParams) {
        MainService mainService = this.service;
        String jsonPath = channelListParams.getJsonPath();
        // A code without a JSON path yields a path derived from the code; only a response code of
        // 200 on that path returns at once.
        if (TextUtils.isEmpty(jsonPath) && !TextUtils.isEmpty(channelListParams.getCode())) {
            jsonPath = "https://media.example/json/channel/" + channelListParams.getCode() + ".channeljson";
        }
        if (!TextUtils.isEmpty(jsonPath)) {
            ChannelListResult result = RetrofitCallManager.executeCall(ChannelListResult.class, mainService.requestChannelListById(jsonPath));
            if (result != null && result._responseCode == 200) {
                result.statusOK();
                return result;
            }
        }
        // The fallback reads the caller's original JSON path. So when the path was only derived
        // from the code, it uses the parameter-map request rather than retrying the same path.
        if (!TextUtils.isEmpty(channelListParams.getPid())) {
            if (TextUtils.isEmpty(channelListParams.getJsonPath())) {
                return RetrofitCallManager.executeCall(ChannelListResult.class, mainService.requestChannelListById(channelListParams.getMapNotNull()));
            } else {
                ChannelListResult response = RetrofitCallManager.executeCall(ChannelListResult.class, mainService.requestChannelListById(channelListParams.getJsonPath()));
                // For a JSON-path response, a non-empty id is what marks it successful.
                if (response != null && !TextUtils.isEmpty(response.getId())) {
                    response.statusOK();
                }
                return response;
            }
        } else {
            if (TextUtils.isEmpty(channelListParams.getJsonPath())) {
                ChannelListResult result = RetrofitCallManager.executeCall(ChannelListResult.class, mainService.requestChannelListByCode(channelListParams.getMapNotNull()));
                // The by-code map response carries its channels in children; they are moved to the
                // list field, where callers read them.
                if (result != null && result.getChildren() != null) {
                    result.setList(result.getChildren());
                    result.setChildren(null);
                }
                return result;
            } else {
                ChannelListResult response = RetrofitCallManager.executeCall(ChannelListResult.class, mainService.requestChannelListByCode(channelListParams.getJsonPath()));
                if (!TextUtils.isEmpty(response.getId())) {
                    response.statusOK();
                }
                return response;
            }
        }
    }

    public final ChannelListResult getCachedChannelList(ChannelListParams channelListParams) {
        List channelJsonList = this.channelJsonList;
        // The first entry whose code or id matches fills version, JSON path and code into the
        // params and ends the scan. A long code split on '-' only supplies a version and lets the
        // scan go on: long code "a-b" takes the version of an entry with code "b".
        if (channelJsonList != null) {
            Iterator it = channelJsonList.iterator();
            while (it.hasNext()) {
                ChannelJson next = (ChannelJson) it.next();
                if (TextUtils.equals(next.getCode(), channelListParams.getCode())
                        || TextUtils.equals(next.getId(), channelListParams.getPid())) {
                    channelListParams.setVersion(next.getVersion());
                    channelListParams.setJsonPath(next.getJsonPath());
                    channelListParams.setCode(next.getCode());
                    break;
                } else if (!TextUtils.isEmpty(channelListParams.getLongCode())) {
                    String[] split = TextUtils.split(channelListParams.getLongCode(), "-");
                    if (split != null) {
                        for (String code : split) {
                            if (TextUtils.equals(code, next.getCode())) {
                                channelListParams.setVersion(next.getVersion());
                                break;
                            }
                        }
                    }
                }
            }
        }
        List recentChannels = this.recentChannels;
        if (recentChannels.size() == 0) {
            return getChannelList(channelListParams);
        }
        Iterator it = recentChannels.iterator();
        while (true) {
            if (it.hasNext()) {
                ChannelJson channelJson = (ChannelJson) it.next();
                // The first recent entry matching by code, or else by id, decides. A stored
                // version older than the requested one, or a requested version of 0, forces a
                // request; otherwise the locally stored list is returned, or requested if none is
                // stored. Example: stored 5 and requested 5 give the local list, while requested 6
                // gives a request.
                if (channelJson.getCode() == null || !TextUtils.equals(channelJson.getCode(), channelListParams.getCode())) {
                    if (channelJson.getId() == null || !TextUtils.equals(channelJson.getId(), channelListParams.getPid())) {
                        continue;
                    } else if (channelJson.getVersion() < channelListParams.getVersion() || channelListParams.getVersion() == 0) {
                        break;
                    } else {
                        ChannelListResult channelList = localDataManager.getChannelList(channelListParams);
                        if (channelList == null) {
                            return getChannelList(channelListParams);
                        }
                        return channelList;
                    }
                } else if (channelJson.getVersion() < channelListParams.getVersion() || channelListParams.getVersion() == 0) {
                    break;
                } else {
                    ChannelListResult channelList2 = localDataManager.getChannelList(channelListParams);
                    if (channelList2 == null) {
                        return getChannelList(channelListParams);
                    }
                    return channelList2;
                }
            } else {
                break;
            }
        }
        return getChannelList(channelListParams);
    }


}

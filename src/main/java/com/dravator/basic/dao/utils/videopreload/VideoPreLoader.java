/*
 * Warms the video proxy cache by downloading the first part of a video through
 * HttpProxyCacheServer's local proxy URL, so the proxy keeps those bytes for later playback. A
 * request first passes checks: the URL is valid, not recorded as preloaded in memory or MMKV, not
 * fully cached, and not already queued. It is then queued on a single-thread scheduler, so tasks
 * run one at a time. Each task resolves the proxy URL, runs an OkHttp call, and reads until the
 * byte target, end of stream, or cancellation. It then clears its queue and cancel entries, and on
 * success writes a "time|bytes" record that stays valid for three days. Cancellation works through
 * URL flags checked between steps and by cancelling the single in-flight call.
 */
package com.dravator.basic.dao.utils.videopreload;

import android.content.Context;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoPreLoader {
    private static final String TAG = "VideoPreLoader";
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile VideoPreLoader loader;
    public static final long SHORT_VIDEO_PRELOAD_DELAY_MS = 1500L;
    public static final int SHORT_VIDEO_PRELOAD_COUNT = 2;
    public static final int SHORT_VIDEO_PRELOAD_SCAN_LIMIT = 6;

    public interface PreLoader {
        void onPreLoaderFinish();
    }

    /**
     * Shared by all tasks, with 5-second connect and read limits so a stalled download can't hold
     * the single worker thread for long.
     */
    private static final OkHttpClient PRELOAD_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5000L, TimeUnit.MILLISECONDS)
            .readTimeout(5000L, TimeUnit.MILLISECONDS)
            .build();
    /**
     * The persisted key is this prefix plus the MD5 of the original URL. The stored value is
     * "timestamp|bytes".
     */
    private static final String PRELOADED_URL_KEY_PREFIX = "short_video_preloaded_";
    private static final String PRELOADED_RECORD_SEPARATOR = "|";
    /**
     * Three days, which is 259,200,000 ms.
     */
    private static final long PRELOADED_RECORD_EXPIRE_MS = 3L * 24 * 60 * 60 * 1000;
    private static final int READ_TIMEOUT_MS = 5000;
    private static final int CONNECTION_TIMEOUT_MS = 5000;
    private static final int BUFFER_SIZE = 1024;

    /**
     * There is one worker thread, so at most one download runs at a time. That is why currentCall
     * and currentPreloadUrl can each be a single field.
     */
    private final ExecutorService preloadExecutor = Executors.newSingleThreadExecutor();
    private final Scheduler preloadScheduler = Schedulers.from(preloadExecutor);
    /**
     * Original URLs flagged for cancellation. Running code polls this set, and finishPreloadTask
     * removes the entry.
     */
    private final Set<String> cancelList = new CopyOnWriteArraySet<>();
    /**
     * Original URLs that are queued or running. Used to reject duplicate requests.
     */
    private final Set<String> preLoadList = new CopyOnWriteArraySet<>();
    private final List<Disposable> preloadDisposables = new CopyOnWriteArrayList<>();
    /**
     * In-memory record of successful preloads. Each key includes the byte count, so a different
     * target size does not match.
     */
    private final Set<String> preloadedUrlSet = new CopyOnWriteArraySet<>();
    private volatile Call currentCall;
    private volatile String currentPreloadUrl;

    private VideoPreLoader() {
    }


    public static VideoPreLoader getInstance() {
        if (loader == null) {
            synchronized (VideoPreLoader.class) {
                if (loader == null) {
                    loader = new VideoPreLoader();
                }
            }
        }
        return loader;
    }


    /**
     * Returns true only when a new task was queued. The checks run from cheapest to costliest, and
     * the URL is registered only after every other check has passed.
     */
    public boolean addPreloadURL(VideoPreLoadModel videoPreModel, Context context, PreLoader callBack) {
        if (!canAddPreloadTask(videoPreModel)) {
            return false;
        }
        // A fully cached video is recorded as preloaded here, so later requests stop at the
        // cheaper isVideoPreloaded check.
        if (markFullyCachedVideoIfNeeded(context, videoPreModel)) {
            return false;
        }
        if (!tryRegisterPreloadTask(videoPreModel)) {
            //避免重复添加
            return false;
        }
        startPreloadTask(videoPreModel, context, callBack);
        return true;
    }

    private boolean canAddPreloadTask(VideoPreLoadModel videoPreModel) {
        if (videoPreModel == null || TextUtils.isEmpty(videoPreModel.getOriginalUrl())) {
            logPreload("跳过预下载：视频地址为空");
            return false;
        }
        int preloadBytes = videoPreModel.getPreLoadBytes();
        if (preloadBytes <= 0) {
            logPreload("跳过预下载：预下载大小无效");
            return false;
        }
        if (isVideoPreloaded(videoPreModel.getOriginalUrl(), preloadBytes)) {
            logPreload("跳过预下载：视频已预下载或已完整缓存");
            return false;
        }
        return true;
    }

    /**
     * Always returns true. The observer ignores the value and only uses completion to drop its
     * disposable.
     */
    public Boolean preload(VideoPreLoadModel videoPreModel, Context context, PreLoader callBack) {
        realDownLoad(videoPreModel, context, callBack);
        return true;
    }

    /**
     * Each task's Disposable is kept so cancelAnyPreLoads can dispose tasks still waiting for the
     * worker thread. The task removes its own disposable when it completes or fails.
     */
    private void startPreloadTask(VideoPreLoadModel videoPreModel, Context context, PreLoader callBack) {
        Observable.fromCallable(() -> preload(videoPreModel, context, callBack))
                .subscribeOn(preloadScheduler)
                .subscribe(new Observer<Boolean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        preloadDisposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        removePreloadDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        removePreloadDisposable(disposable);
                    }
                });
    }


    /**
     * Runs on the worker thread. Every path after currentPreloadUrl is set ends in
     * finishPreloadTask through the finally block.
     */
    private void realDownLoad(VideoPreLoadModel videoPreModel, Context context, PreLoader callBack) {
        if (videoPreModel == null) {
            return;
        }
        // This can leave the proxy URL empty, for example when the video turned out fully cached
        // or no proxy is available. In that case the task only leaves the queue, without a
        // persisted record unless prepareProxyUrl wrote one.
        prepareProxyUrl(context, videoPreModel);
        String url = videoPreModel.getProxyUrl();
        if (TextUtils.isEmpty(url)) {
            preLoadList.remove(videoPreModel.getOriginalUrl());
            return;
        }
        // Published so cancelAnyPreLoads can flag the running URL.
        currentPreloadUrl = videoPreModel.getOriginalUrl();
        Response response = null;
        InputStream inputStream = null;
        Call call = null;
        boolean preloaded = false;
        try {
            if (isPreloadCancelled(videoPreModel.getOriginalUrl())) {
                logPreload("取消预下载：请求创建前已取消");
                return;
            }
            call = createPreloadCall(url, videoPreModel);
            currentCall = call;
            // execute blocks until headers arrive, so cancellation is checked both before and
            // after it.
            response = call.execute();
            if (isPreloadCancelled(videoPreModel.getOriginalUrl())) {
                logPreload("取消预下载：响应返回后已取消");
                return;
            }
            ResponseBody responseBody = response.body();
            if (!isResponseAvailable(response, responseBody)) {
                logPreload("跳过预下载：响应不可用");
                return;
            }
            inputStream = responseBody.byteStream();
            preloaded = readPreloadBytes(inputStream, videoPreModel, callBack);
        } catch (Exception e) {
            // a failed preload is simply finished as not preloaded
        } finally {
            // The response and stream are closed before finishPreloadTask, so the connection is
            // released before the next task can start.
            closeResponse(response);
            closeInputStream(inputStream);
            finishPreloadTask(videoPreModel, call, preloaded);
        }
    }

    /**
     * A proxy URL already set by the caller is used as is. Otherwise the proxy server supplies
     * one.
     */
    private void prepareProxyUrl(Context context, VideoPreLoadModel videoPreModel) {
        if (videoPreModel == null || !TextUtils.isEmpty(videoPreModel.getProxyUrl()) || context == null) {
            return;
        }
        try {
            HttpProxyCacheServer proxyCacheServer = getProxyCacheServer(context);
            if (proxyCacheServer == null) {
                return;
            }
            if (proxyCacheServer.isCached(videoPreModel.getOriginalUrl())) {
                logPreload("跳过预下载：视频已完整缓存");
                markVideoPreloaded(videoPreModel.getOriginalUrl(), videoPreModel.getPreLoadBytes());
                return;
            }
            // Passing false asks for an HTTP proxy address rather than a local file URI.
            String proxyUrl = proxyCacheServer.getProxyUrl(videoPreModel.getOriginalUrl(), false);
            // An empty result, or one equal to the original URL, would fetch around the proxy and
            // fill no cache, so it is rejected.
            if (!isProxyPreloadUrlAvailable(videoPreModel.getOriginalUrl(), proxyUrl)) {
                logPreload("跳过预下载：代理地址不可用");
                return;
            }
            videoPreModel.setProxyUrl(proxyUrl);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Any exception from the proxy server is treated as "not cached", so the request carries on to
     * the normal path.
     */
    private boolean markFullyCachedVideoIfNeeded(Context context, VideoPreLoadModel videoPreModel) {
        if (context == null || videoPreModel == null || TextUtils.isEmpty(videoPreModel.getOriginalUrl())) {
            return false;
        }
        try {
            HttpProxyCacheServer proxyCacheServer = getProxyCacheServer(context);
            if (proxyCacheServer == null || !proxyCacheServer.isCached(videoPreModel.getOriginalUrl())) {
                return false;
            }
            logPreload("跳过预下载：视频已完整缓存");
            markVideoPreloaded(videoPreModel.getOriginalUrl(), videoPreModel.getPreLoadBytes());
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Only the player's ProxyCacheManager is used, so the preload fills the same proxy cache the
     * player reads. Any other cache manager yields null.
     */
    private HttpProxyCacheServer getProxyCacheServer(Context context) {
        if (!(CacheFactory.getCacheManager() instanceof ProxyCacheManager)) {
            logPreload("跳过预下载：当前缓存管理类不支持 AndroidVideoCache 预下载");
            return null;
        }
        HttpProxyCacheServer proxyCacheServer = ProxyCacheManager.getProxy(context, null);
        if (proxyCacheServer == null) {
            logPreload("跳过预下载：ProxyCacheManager 未返回代理服务");
        }
        return proxyCacheServer;
    }

    private boolean isProxyPreloadUrlAvailable(String originalUrl, String proxyUrl) {
        return !TextUtils.isEmpty(proxyUrl) && !TextUtils.equals(originalUrl, proxyUrl);
    }

    /**
     * Set.add is atomic on CopyOnWriteArraySet, so when two threads add the same URL only one of
     * them registers it.
     */
    private boolean tryRegisterPreloadTask(VideoPreLoadModel videoPreModel) {
        if (!preLoadList.add(videoPreModel.getOriginalUrl())) {
            logPreload("跳过预下载：视频已在预下载队列中");
            return false;
        }
        return true;
    }

    private Call createPreloadCall(String url, VideoPreLoadModel videoPreModel) {
        Request.Builder builder = new Request.Builder().url(url);
        addConnectionHeader(builder, videoPreModel);
        return PRELOAD_CLIENT.newCall(builder.build());
    }

    /**
     * Cancelling the call makes a blocked execute or read throw. That exception is caught in
     * realDownLoad, and the task finishes as not preloaded.
     */
    private void disconnectCurrentConnection() {
        Call call = currentCall;
        if (call == null || call.isCanceled()) {
            return;
        }
        call.cancel();
    }

    /**
     * currentPreloadUrl and currentCall are cleared only if they still belong to this task.
     * Removing the cancel flag lets a later request for the same URL run.
     */
    private void finishPreloadTask(VideoPreLoadModel videoPreModel, Call call, boolean preloaded) {
        if (TextUtils.equals(currentPreloadUrl, videoPreModel.getOriginalUrl())) {
            currentPreloadUrl = null;
        }
        preLoadList.remove(videoPreModel.getOriginalUrl());
        cancelList.remove(videoPreModel.getOriginalUrl());
        if (preloaded) {
            markVideoPreloaded(videoPreModel.getOriginalUrl(), videoPreModel.getPreLoadBytes());
        }
        if (currentCall == call) {
            currentCall = null;
        }
    }

    private void removePreloadDisposable(Disposable disposable) {
        if (disposable != null) {
            preloadDisposables.remove(disposable);
        }
    }

    /**
     * isSuccessful means an HTTP status from 200 to 299.
     */
    private boolean isResponseAvailable(Response response, ResponseBody responseBody) {
        return response.isSuccessful() && responseBody != null;
    }

    /**
     * Example with a 512,000-byte target: each read adds at most 1,024 bytes, so success needs at
     * least 500 reads. Reaching end of stream first also counts as success, because the whole
     * video was fetched. The callback fires only when the target is reached.
     */
    private boolean readPreloadBytes(InputStream inputStream, VideoPreLoadModel videoPreModel, PreLoader callBack) throws IOException {
        byte[] bytes = new byte[BUFFER_SIZE];
        int count = 0;
        while (!isPreloadCancelled(videoPreModel.getOriginalUrl())) {
            int len = inputStream.read(bytes);
            // Checked after the read too, because read can block for up to the read timeout while
            // a cancel arrives.
            if (isPreloadCancelled(videoPreModel.getOriginalUrl())) {
                logPreload("取消预下载：读取后已取消");
                return false;
            }
            if (len == -1) {
                return true;
            }
            count += len;
            if (count >= videoPreModel.getPreLoadBytes()) {
                if (callBack != null) {
                    callBack.onPreLoaderFinish();
                }
                return true;
            }
        }
        logPreload("取消预下载：读取前已取消");
        return false;
    }

    /**
     * An empty URL counts as cancelled, so such a task never downloads.
     */
    private boolean isPreloadCancelled(String originalUrl) {
        return TextUtils.isEmpty(originalUrl) || cancelList.contains(originalUrl);
    }

    /**
     * A null map adds nothing. Entries with an empty key or a null value are skipped.
     */
    private void addConnectionHeader(Request.Builder builder, VideoPreLoadModel videoPreModel) {
        Map<String, String> headers = videoPreModel.getHeader();
        if (headers == null) {
            headers = new HashMap<>();
        }
        Iterator<String> iterator = headers.keySet().iterator();
        while (iterator.hasNext()) {
            String headKey = iterator.next();
            if (!TextUtils.isEmpty(headKey) && headers.get(headKey) != null) {
                builder.addHeader(headKey, headers.get(headKey));
            }
        }
    }

    /**
     * Memory is checked first. A valid persisted record is copied into memory so later checks skip
     * MMKV.
     */
    private boolean isVideoPreloaded(String originalUrl, int preloadBytes) {
        if (TextUtils.isEmpty(originalUrl)) {
            return false;
        }
        String preloadedKey = buildMemoryPreloadedKey(originalUrl, preloadBytes);
        if (preloadedUrlSet.contains(preloadedKey)) {
            return true;
        }
        // The persisted check accepts any recorded size at or above the target. For example, a
        // stored 512,000 satisfies a request for 307,200.
        if (isPersistedPreloadValid(originalUrl, preloadBytes)) {
            preloadedUrlSet.add(preloadedKey);
            return true;
        }
        return false;
    }

    /**
     * Overwrites any earlier record for the URL and restarts its three-day window.
     */
    private void markVideoPreloaded(String originalUrl, int preloadBytes) {
        if (TextUtils.isEmpty(originalUrl)) {
            return;
        }
        preloadedUrlSet.add(buildMemoryPreloadedKey(originalUrl, preloadBytes));
        new MMKVStorage().putString(buildPersistedPreloadedKey(originalUrl), System.currentTimeMillis() + PRELOADED_RECORD_SEPARATOR + preloadBytes);
    }

    /**
     * Example: prefix + MD5(url) + "|512000".
     */
    private String buildMemoryPreloadedKey(String originalUrl, int preloadBytes) {
        return buildPersistedPreloadedKey(originalUrl) + PRELOADED_RECORD_SEPARATOR + preloadBytes;
    }

    private String buildPersistedPreloadedKey(String originalUrl) {
        return PRELOADED_URL_KEY_PREFIX + MD5Utils.getMD5(originalUrl);
    }

    /**
     * Malformed, unparsable or expired records are deleted. A valid record that is smaller than
     * the target is kept but returns false.
     */
    private boolean isPersistedPreloadValid(String originalUrl, int preloadBytes) {
        String preloadedKey = buildPersistedPreloadedKey(originalUrl);
        String preloadedRecord = new MMKVStorage().getString(preloadedKey);
        if (TextUtils.isEmpty(preloadedRecord)) {
            return false;
        }
        // The pipe is escaped because split takes a regex, where "|" means alternation.
        String[] recordArray = preloadedRecord.split("\\|");
        if (recordArray.length != 2) {
            new MMKVStorage().getMmkv().remove(preloadedKey);
            return false;
        }
        try {
            long preloadedTime = Long.parseLong(recordArray[0]);
            int cachedBytes = Integer.parseInt(recordArray[1]);
            if (System.currentTimeMillis() - preloadedTime > PRELOADED_RECORD_EXPIRE_MS) {
                new MMKVStorage().getMmkv().remove(preloadedKey);
                return false;
            }
            if (cachedBytes >= preloadBytes) {
                return true;
            }
        } catch (NumberFormatException exception) {
            new MMKVStorage().getMmkv().remove(preloadedKey);
        }
        return false;
    }

    private void closeResponse(Response response) {
        if (response != null) {
            response.close();
        }
    }

    private void closeInputStream(InputStream inputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消预下载任务
     */
    public void cancelPreloadURLIfNeeded(String originalUrl) {
        if (!TextUtils.isEmpty(originalUrl)) {
            cancelList.add(originalUrl);
        }
    }

    /**
     * 取消全部预加载任务
     */
    public void cancelAnyPreLoads() {
        String activePreloadUrl = currentPreloadUrl;
        if (!TextUtils.isEmpty(activePreloadUrl)) {
            cancelList.add(activePreloadUrl);
        }
        for (Disposable disposable : preloadDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disconnectCurrentConnection();
        preloadDisposables.clear();
        preLoadList.clear();
        if (!TextUtils.isEmpty(activePreloadUrl)) {
            // Keeps the running URL registered so a new request for it can't start a second task
            // while the cancelled one winds down. finishPreloadTask removes it.
            preLoadList.add(activePreloadUrl);
            // If that task has already finished, nothing would remove the entries, so drop them.
            if (!TextUtils.equals(currentPreloadUrl, activePreloadUrl)) {
                preLoadList.remove(activePreloadUrl);
                cancelList.remove(activePreloadUrl);
            }
        }
    }

    public boolean canPreloadVideo(NewsItemBean newsItemBean) {
        return !TextUtils.isEmpty(getPreloadVideoUrl(newsItemBean));
    }

    /**
     * The model is used later on the worker thread, so the application context is passed when
     * available. No callback is attached.
     */
    public boolean preloadVideoAt(Context context, NewsItemBean newsItemBean) {
        String originalUrl = getPreloadVideoUrl(newsItemBean);
        if (context == null || TextUtils.isEmpty(originalUrl)) {
            return false;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        VideoPreLoadModel videoPreModel = new VideoPreLoadModel(originalUrl, "");
        return addPreloadURL(videoPreModel, applicationContext, null);
    }


    private String getPreloadVideoUrl(NewsItemBean newsItemBean) {
        if (newsItemBean == null) {
            return "";
        }
        String videoUrl = newsItemBean.getMoVideoPath();
        if (TextUtils.isEmpty(videoUrl)) {
            return "";
        }
        String lowerCaseUrl = videoUrl.toLowerCase(Locale.US);
        if ((!lowerCaseUrl.startsWith("http://") && !lowerCaseUrl.startsWith("https://")) || lowerCaseUrl.contains(".m3u8")) {
            return "";
        }
        return videoUrl;
    }

    private void logPreload(String message) {
        Logger.logDebug(TAG, message);
    }
}

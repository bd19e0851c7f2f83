/*
 * Fetches the activity list for a video from a per-video JSON file, picks the entry whose URL hash
 * matches the playing video's URL, keeps only activities that are enabled and currently running,
 * and hands the result to the callback. The request runs on an IO thread and the callback is
 * invoked on the main thread. An empty response, a missing match or an error ends with
 * setPlaylist(null).
 */
package com.dravator.basic.core.utils.video;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.basic.dao.model.response.video.VideoActivityListBean;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.DateUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

/**
 * 视频页面活动逻辑管理
 */
public class VideoActivityManager {

    public static VideoActivityManager instance;

    /**
     * Both identifiers are required: the id chooses which file is requested and the URL is hashed
     * to choose the entry inside it. If either is empty, nothing is requested and the callback is
     * never called.
     */
    public static void loadActivities(String videoId,String videoUrl, CallbackDispatcher callback){
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestVideoActivity("https://static.example/json/video_activity/"+videoId+".json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoActivityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoActivityResponse response) {
                        List<VideoActivityListBean> videoList = response.getVideoList();
                        if (videoList == null || videoList.isEmpty()) {
                            callback.setPlaylist(null);
                            return;
                        }
                        // Entries are matched by the MD5 of the full video URL, compared as
                        // strings, and the first entry with an equal hash is used.
                        String md5 = MD5Utils.md5(videoUrl);
                        for (VideoActivityListBean bean : videoList) {
                            if (TextUtils.equals(md5, bean.getVideoUrlMd5())) {
                                List<VideoActivityBean> activityList = bean.getActivityList();
                                if (activityList != null && !activityList.isEmpty()) {
                                    Iterator<VideoActivityBean> iterator = activityList.iterator();
                                    while (iterator.hasNext()) {
                                        VideoActivityBean activityBean = iterator.next();
                                        // An activity is removed when its state is 0 or its start
                                        // time is still in the future, or otherwise when its end
                                        // time has already passed. For example, one running from
                                        // 10:00 to 12:00 survives only when now lies between those
                                        // times.
                                        long now = System.currentTimeMillis();
                                        if (activityBean.getState()==0 ||
                                                DateUtils.parseToMillis(activityBean.getStartTime(),
                                                        "yyyy-MM-dd HH:mm:ss") > now) {
                                            iterator.remove();
                                        } else if (DateUtils.parseToMillis(activityBean.getEndTime(),
                                                "yyyy-MM-dd HH:mm:ss") < now) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // A matched entry is delivered even if filtering empties its list,
                                // and as-is when its list was null.
                                callback.setPlaylist(activityList);
                                return;
                            }
                        }
                        callback.setPlaylist(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callback.setPlaylist(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

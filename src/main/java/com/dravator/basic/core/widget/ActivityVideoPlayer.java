/*
 * Shows timed promotional entries over a danmaku video player, driven by the playback position in
 * whole seconds. startPrepare clears the old overlays and asks VideoActivityManager to load
 * entries for the content id and URL. The static bindActivityData feeds a list into
 * initActivityData, which keeps it, draws start markers on the progress bars and starts danmaku
 * when needed. Each new second, setProgressAndTime runs handleActivityProgress, which first prunes
 * and refreshes what is shown and then adds tips or displays as RecyclerView items keyed by popup
 * position, or as dialogs keyed by entry id. The fullscreen copy shares the entry list and dialog
 * map with this player, and completion releases everything.
 */
package com.dravator.basic.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.holder.ActionClickListener;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.video.VideoActivityManager;
import com.dravator.basic.core.widget.comment.ScreenUtil;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;
import com.dravator.basic.core.widget.video.VideoActivityAdapter;
import com.dravator.basic.core.widget.video.VideoActivityDialog;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityVideoPlayer extends DanmuVideoPlayer {

    /**
     * Keys are popup slots 1 to 6, with slot 1 also taking any unmatched position. Each value is a
     * RecyclerView added as a child of this player, created the first time an entry needs that
     * slot.
     */
    private final HashMap<Integer, RecyclerView> activityRecyclerMap = new HashMap<>(6);//保存所有信息流
    /**
     * Ids of entries currently placed in a recycler. It stops addActivityByIcon from adding the
     * same entry again on every tick, and ids leave it when the time moves outside the entry's
     * window or the item is swapped out.
     */
    private final List<String> showActivityRecyclerList = new ArrayList<>();//保存展示信息流
    /**
     * Not final because startWindowFullscreen and resolveNormalVideoShow swap in another player's
     * map, so both players see the same dialogs.
     */
    private HashMap<String, VideoActivityDialog> showActivityDialogMap = new HashMap<>();
    private List<VideoActivityBean> mActivityList;
    /**
     * Last whole second handled. It starts at -1 so that a first tick at second 0 still counts as
     * new.
     */
    private long lastVideoTime = -1L;
    protected String contentId;
    protected String contentTitle;
    private String activityMatchUrl;
    /**
     * Defaults to true. It sets the top margin of slots 1 and 2, and it lets popup type 2 open as
     * a dialog.
     */
    protected boolean isDetailed = true;

    public ActivityVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ActivityVideoPlayer(Context context) {
        super(context);
    }

    public ActivityVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private FrameLayout.LayoutParams getActivityRecyclerParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Tip type 1 becomes an item in its slot's recycler, and any other type sends tipTxt to
     * addDanMu. This branch keeps no record of its own, so it runs once per handled second for as
     * long as the tip window lasts.
     */
    private void addActivityTips(VideoActivityBean activityBean) {
        if (activityBean.getTipType() == 1) {
            addActivityByIcon(activityBean);
        } else {
            addDanMu(activityBean.getTipTxt());
        }
    }

    /**
     * Returns early when the id is already placed, so the once-per-second caller adds each entry
     * only once per stay in its window. The gravity per position is: 2 top end, 3 start and
     * vertically centred, 4 end and vertically centred, 5 bottom start, 6 bottom end, and anything
     * else top start.
     */
    private void addActivityByIcon(VideoActivityBean activityBean) {
        String id = activityBean.getId();
        if (showActivityRecyclerList.contains(id)) {
            return;
        }
        int position = activityBean.getPopupPosition();
        switch (position) {
            case 2:
                if (!activityRecyclerMap.containsKey(2)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams layoutParams = getActivityRecyclerParams();
                    layoutParams.gravity = Gravity.END;
                    // Top margin is 48dp when detailed, 60dp when not detailed but vertical, and
                    // otherwise 0.
                    if (isDetailed) {
                        layoutParams.topMargin = ScreenUtil.dp2px(48.0F);
                    } else if (isVerticalVideoPlayer()) {
                        layoutParams.topMargin = ScreenUtil.dp2px(60.0F);
                    }
                    addView(recyclerView, layoutParams);
                    initActivityRecyclerView(recyclerView);
                    activityRecyclerMap.put(2, recyclerView);
                }
                addActivityToRecycler(activityRecyclerMap.get(2), activityBean);
                break;
            case 3:
                if (!activityRecyclerMap.containsKey(3)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams layoutParams = getActivityRecyclerParams();
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    addView(recyclerView, layoutParams);
                    initActivityRecyclerView(recyclerView);
                    activityRecyclerMap.put(3, recyclerView);
                }
                addActivityToRecycler(activityRecyclerMap.get(3), activityBean);
                break;
            case 4:
                if (!activityRecyclerMap.containsKey(4)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams layoutParams = getActivityRecyclerParams();
                    layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    addView(recyclerView, layoutParams);
                    initActivityRecyclerView(recyclerView);
                    activityRecyclerMap.put(4, recyclerView);
                }
                addActivityToRecycler(activityRecyclerMap.get(4), activityBean);
                break;
            case 5:
                if (!activityRecyclerMap.containsKey(5)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams layoutParams = getActivityRecyclerParams();
                    layoutParams.gravity = Gravity.BOTTOM;
                    // Bottom margin is 120dp in the vertical player and 25dp otherwise. Slot 6
                    // repeats the same rule.
                    if (isVerticalVideoPlayer()) {
                        layoutParams.bottomMargin = ScreenUtil.dp2px(120.0F);
                    } else {
                        layoutParams.bottomMargin = ScreenUtil.dp2px(25.0F);
                    }
                    addView(recyclerView, layoutParams);
                    initActivityRecyclerView(recyclerView);
                    activityRecyclerMap.put(5, recyclerView);
                }
                addActivityToRecycler(activityRecyclerMap.get(5), activityBean);
                break;
            case 6:
                if (!activityRecyclerMap.containsKey(6)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams layoutParams = getActivityRecyclerParams();
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
                    if (isVerticalVideoPlayer()) {
                        layoutParams.bottomMargin = ScreenUtil.dp2px(120.0F);
                    } else {
                        layoutParams.bottomMargin = ScreenUtil.dp2px(25.0F);
                    }
                    addView(recyclerView, layoutParams);
                    initActivityRecyclerView(recyclerView);
                    activityRecyclerMap.put(6, recyclerView);
                }
                addActivityToRecycler(activityRecyclerMap.get(6), activityBean);
                break;
            // Every position other than 2 to 6 lands in slot key 1, so unknown values share the
            // top-start list.
            default:
                if (!activityRecyclerMap.containsKey(1)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams layoutParams = getActivityRecyclerParams();
                    if (isDetailed) {
                        layoutParams.topMargin = ScreenUtil.dp2px(48.0F);
                    } else if (isVerticalVideoPlayer()) {
                        layoutParams.topMargin = ScreenUtil.dp2px(60.0F);
                    }
                    addView(recyclerView, layoutParams);
                    initActivityRecyclerView(recyclerView);
                    activityRecyclerMap.put(1, recyclerView);
                }
                addActivityToRecycler(activityRecyclerMap.get(1), activityBean);
                break;
        }
    }

    /**
     * Each recycler gets its own vertical list and adapter. Item clicks go to an
     * ActionClickListener holding this player and the adapter, and child clicks go to a
     * CallbackDispatcher holding the adapter. A transparent divider of dimen4 size is drawn inside
     * items, after the last one too.
     */
    private void initActivityRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        VideoActivityAdapter activityAdapter = new VideoActivityAdapter();
        recyclerView.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(new ActionClickListener(3, this, activityAdapter));
        activityAdapter.setOnItemChildClickListener(new CallbackDispatcher(25, activityAdapter));
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(mContext);
        builder.colorResId(R.color.trans);
        builder.sizeResId(R.dimen.dimen4);
        builder.showLastDivider = true;
        builder.positionInsideItem = true;
        recyclerView.addItemDecoration(builder.build());
    }

    /**
     * getPopupType is unboxed for the comparison, so it must not be null. Type 2 opens a dialog
     * only in detailed or vertical mode; in every other case the entry shows as a recycler item.
     */
    private void addActivityShow(VideoActivityBean activityBean) {
        Integer popupType = activityBean.getPopupType();
        if (popupType == 2 && (isDetailed || isVerticalVideoPlayer())) {
            addActivityByDialog(activityBean);
        } else {
            addActivityByIcon(activityBean);
        }
    }

    /**
     * Only one dialog is opened per id while the map holds it. A dialog dismissed by the countdown
     * stays in the map, so it does not reopen until a seek back removes it or release clears the
     * map.
     */
    private void addActivityByDialog(VideoActivityBean activityBean) {
        String id = activityBean.getId();
        if (showActivityDialogMap.containsKey(id)) {
            return;
        }
        Dialog dialog = new VideoActivityDialog(mContext, activityBean);
        dialog.show();
        showActivityDialogMap.put(id, (VideoActivityDialog) dialog);
    }

    /**
     * The id is recorded only after a successful add. If there is no recycler or no
     * VideoActivityAdapter, nothing is recorded and the next tick tries again.
     */
    private void addActivityToRecycler(RecyclerView recyclerView, VideoActivityBean activityBean) {
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof VideoActivityAdapter) {
                ((VideoActivityAdapter) adapter).addData(activityBean);
                showActivityRecyclerList.add(activityBean.getId());
            }
        }
    }

    /**
     * The windows are half-open. Tip runs over [tipBeforeTime, displayStartTime) and display over
     * [displayStartTime, displayEndTime). For example, with tip 10, start 15 and end 30: second 12
     * adds a tip, second 20 adds a display, and second 30 adds nothing.
     */
    private void handleActivityProgress(long videoTime) {
        if (mActivityList == null || mActivityList.isEmpty()) {
            return;
        }
        // Pruning runs before adding, so ids freed here let an entry be placed again in the same
        // tick in its new form.
        refreshActivityTime(videoTime);
        for (VideoActivityBean activityBean : mActivityList) {
            activityBean.setVideoTime(videoTime);
            long startTime = activityBean.getDisplayStartTime();
            if (videoTime >= activityBean.getTipBeforeTime() && videoTime < startTime) {
                addActivityTips(activityBean);
            } else if (videoTime >= startTime && videoTime < activityBean.getDisplayEndTime()) {
                addActivityShow(activityBean);
            }
        }
    }

    /**
     * First pass: any entry whose time lies outside [tipBeforeTime, displayEndTime] loses its id,
     * so it can be placed again if playback returns to its window.
     */
    private void refreshActivityTime(long videoTime) {
        if (!mActivityList.isEmpty()) {
            for (VideoActivityBean activityBean : mActivityList) {
                if (videoTime < activityBean.getTipBeforeTime() || videoTime > activityBean.getDisplayEndTime()) {
                    showActivityRecyclerList.remove(activityBean.getId());
                }
            }
        }
        if (!activityRecyclerMap.isEmpty()) {
            // Second pass over every slot's items. An item still inside its window gets the new
            // time. If isTips flipped and the item is now a display or has popup type 2, it is
            // removed and its id forgotten, so the loop in handleActivityProgress re-adds it as a
            // display in the same tick. An item that flipped the other way is fully rebound, and
            // an unchanged item gets a payload rebind with 666.
            for (Map.Entry<Integer, RecyclerView> entry : activityRecyclerMap.entrySet()) {
                RecyclerView recyclerView = entry.getValue();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof VideoActivityAdapter) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        VideoActivityAdapter activityRecyclerAdapter = (VideoActivityAdapter) adapter;
                        VideoActivityBean activityBean = activityRecyclerAdapter.getItem(i);
                        if (videoTime >= activityBean.getTipBeforeTime() && videoTime <= activityBean.getDisplayEndTime()) {
                            boolean isTipsBefore = activityBean.isTips();
                            activityBean.setVideoTime(videoTime);
                            boolean isTipsAfter = activityBean.isTips();
                            if (isTipsBefore != isTipsAfter) {
                                if (!isTipsAfter || activityBean.getPopupType() == 2) {
                                    activityRecyclerAdapter.removeAt(i);
                                    showActivityRecyclerList.remove(activityBean.getId());
                                    // The removal shifts later items down, so i is stepped back to
                                    // read the item that moved into slot i.
                                    i--;
                                } else {
                                    adapter.notifyItemChanged(i);
                                }
                            } else {
                                adapter.notifyItemChanged(i, 666);
                            }
                        } else {
                            // This removes an item that is outside its window, such as after a
                            // seek. Its id was already dropped by the first pass when the entry is
                            // in mActivityList.
                            activityRecyclerAdapter.removeAt(i);
                            i--;
                        }
                    }
                }
            }
        }
        // Third pass. The iterator's remove is used so entries can be dropped while walking the
        // map without a ConcurrentModificationException.
        if (!showActivityDialogMap.isEmpty()) {
            Iterator<Map.Entry<String, VideoActivityDialog>> iterator = showActivityDialogMap.entrySet().iterator();
            while (iterator.hasNext()) {
                VideoActivityDialog dialog = iterator.next().getValue();
                if (dialog != null) {
                    VideoActivityBean activityBean = dialog.activityBean;
                    // A time at or before the display start, as after a seek back, dismisses the
                    // dialog and forgets it, so it can open again later.
                    if (activityBean != null && videoTime <= activityBean.getDisplayStartTime()) {
                        dialog.dismiss();
                        iterator.remove();
                        continue;
                    }
                    TextView textView = dialog.timeText;
                    if (textView != null && activityBean != null) {
                        // For example, with end 30 at second 18, the countdown shows
                        // DateUtils.formatDuration(12). At zero or below the dialog is dismissed
                        // but stays in the map.
                        long differTime = activityBean.getDisplayEndTime() - videoTime;
                        textView.setText("倒计时 " + DateUtils.formatDuration(differTime));
                        if (differTime <= 0) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Each marker is a fraction of the duration. Start times are in seconds and the duration is in
     * milliseconds, so start 30 with a duration of 120000 gives 30000 / 120000 = 0.25. A duration
     * of 0 returns early, which avoids the division and leaves the current markers as they are. A
     * null or empty list passes an empty list, which clears the markers.
     */
    private void addActivityPoint(List<VideoActivityBean> activityList) {
        long duration = getDuration();
        if (duration == 0) {
            return;
        }
        ArrayList<Float> pointList = new ArrayList<>();
        if (activityList != null && !activityList.isEmpty()) {
            for (VideoActivityBean activityBean : activityList) {
                long startTime = activityBean.getDisplayStartTime();
                pointList.add(startTime * 1000.0f / duration);
            }
        }
        if (mProgressBar != null && mProgressBar instanceof PointSeekBar) {
            ((PointSeekBar) mProgressBar).setPointList(pointList);
        }

        if (mBottomProgressBar != null && mBottomProgressBar instanceof PointProgressBar) {
            ((PointProgressBar) mBottomProgressBar).setPointList(pointList);
        }
    }


    /**
     * Clears overlays even when no entries are loaded. mActivityList is the same object the fullscreen
     * player holds, so clearing it empties that player's list too.
     */
    private void releaseActivityData() {
        addActivityPoint(null);
        // The recyclers are taken out of the view tree and the map is emptied, so the next entry
        // builds fresh ones.
        if (!activityRecyclerMap.isEmpty()) {
            for (Map.Entry<Integer, RecyclerView> entry : activityRecyclerMap.entrySet()) {
                RecyclerView recyclerView = entry.getValue();
                removeView(recyclerView);
            }
            activityRecyclerMap.clear();
        }
        showActivityRecyclerList.clear();
        if (!showActivityDialogMap.isEmpty()) {
            for (Map.Entry<String, VideoActivityDialog> stringVideoActivityDialogEntry : showActivityDialogMap.entrySet()) {
                VideoActivityDialog dialog = stringVideoActivityDialogEntry.getValue();
                // The map may be shared with the other player, so dismissing and clearing here
                // affects its dialogs too.
                dialog.dismiss();
            }
            showActivityDialogMap.clear();
        }
        if (mActivityList != null) {
            mActivityList.clear();
        }
    }

    /**
     * Only the close view removes the item. Its id stays in showActivityRecyclerList, so
     * addActivityByIcon does not bring it back until the time leaves the entry's window.
     */
    private static void handleCloseClick(VideoActivityAdapter videoActivityAdapter, BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            videoActivityAdapter.removeAt(position);
        }
    }

    /**
     * Only non-tip entries with a non-empty URL are opened. Tip items ignore clicks.
     */
    private void handleActivityItemClick(VideoActivityAdapter videoActivityAdapter, BaseQuickAdapter adapter, View view, int position) {
        VideoActivityBean activityBean = videoActivityAdapter.getItem(position);
        if (activityBean != null && !activityBean.isTips()) {
            String activityUrl = activityBean.getActivityUrl();
            if (!TextUtils.isEmpty(activityUrl)) {
                ARouterUtils.openUrlOrLogin(mContext, activityUrl);
            }
        }
    }

    /**
     * This keeps the caller's list object, not a copy. Markers may be skipped while the duration
     * is still 0, and startAfterPrepared draws them again. getTipType is unboxed, so a null type
     * throws, and initDanMu is called at most once even if several entries use type 2.
     */
    private void initActivityData(List<VideoActivityBean> list) {
        mActivityList = list;
        addActivityPoint(list);
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean isInitDanMu = false;
        for (VideoActivityBean activityBean : list) {
            Integer showType = activityBean.getTipType();
            if (showType == 2) {
                isInitDanMu = true;
                break;
            }
        }
        if (isInitDanMu) {
            initDanMu();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        releaseActivityData();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        releaseActivityData();
    }

    /**
     * Progress is reduced to whole seconds, and only ticks with zero secondary progress count. For
     * example, 15400 ms and 15900 ms both give 15, so the second one is ignored, while 16100 ms
     * gives 16 and is handled. A seek to a different second is handled the same way.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress,
                                   long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        long nowTime = currentTime / 1000;
        if (nowTime != lastVideoTime && secProgress == 0) {
            lastVideoTime = nowTime;
            handleActivityProgress(nowTime);
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Releasing first keeps entries from the previous source out of the new one. The match URL
        // falls back to mUrl when it is empty.
        releaseActivityData();
        if (VideoActivityManager.instance == null) {
            synchronized (VideoActivityManager.class) {
                VideoActivityManager.instance = new VideoActivityManager();
            }
        }
        VideoActivityManager.loadActivities(contentId, TextUtils.isEmpty(activityMatchUrl) ? mUrl : activityMatchUrl,
                new CallbackDispatcher(26, this));
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // The duration is known once preparation is done, so markers skipped earlier are drawn
        // here.
        if (mActivityList != null && !mActivityList.isEmpty()) {
            addActivityPoint(mActivityList);
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // The cast throws if the player is another GSYVideoPlayer type. Taking its list and dialog
        // map lets entries and dialogs from fullscreen carry on in the normal view.
        ActivityVideoPlayer activityVideoPlayer = (ActivityVideoPlayer) gsyVideoPlayer;
        if (activityVideoPlayer != null) {
            mActivityList = activityVideoPlayer.mActivityList;
            showActivityDialogMap = activityVideoPlayer.showActivityDialogMap;
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Ids are copied, and the entry list and dialog map are shared by reference. Recycler
        // overlays are not carried over: the new player builds its own on its next handled second,
        // since its placed-id list starts empty.
        ActivityVideoPlayer activityVideoPlayer =
                (ActivityVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        activityVideoPlayer.contentId=contentId;
        activityVideoPlayer.contentTitle=contentTitle;
        activityVideoPlayer.mActivityList = mActivityList;
        activityVideoPlayer.showActivityDialogMap = showActivityDialogMap;
        activityVideoPlayer.initActivityData(mActivityList);
        return (GSYBaseVideoPlayer) activityVideoPlayer;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setActivityMatchUrl(String activityMatchUrl) {
        this.activityMatchUrl = activityMatchUrl;
    }

    public void setDetailed(boolean detailed) {
        isDetailed = detailed;
    }

    /**
     * Takes a raw List, and its elements are used as VideoActivityBean without any check.
     */
    public static void bindActivityData(ActivityVideoPlayer activityVideoPlayer, List list) {
        activityVideoPlayer.initActivityData(list);
    }

    public static void openActivityItem(ActivityVideoPlayer activityVideoPlayer, VideoActivityAdapter videoActivityAdapter, BaseQuickAdapter adapter, View view, int position) {
        activityVideoPlayer.handleActivityItemClick(videoActivityAdapter, adapter, view, position);
    }

    public static void onCloseClick(VideoActivityAdapter videoActivityAdapter, BaseQuickAdapter adapter, View view, int position) {
        handleCloseClick(videoActivityAdapter, adapter, view, position);
    }
}

/*
 * Picks which video player in a RecyclerView should auto-play after scrolling, and starts it
 * muted. findAutoPlayVideo scans every adapter position and autoPlayVisibleVideo scans only
 * firstVisible to lastVisible. Both take the first sufficiently visible player, unless some player
 * is already playing. The start is a PlayRunnable posted on handler 100 ms later; playRunnable
 * keeps the pending one so that a newer scan can cancel it. When it runs, the player starts only
 * if its centre lies between topBound and bottomBound on screen. centerItemAt separately scrolls
 * an item to the middle of the list.
 */
package com.dravator.basic.core.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

/**
 * 滚动计算器，计算当前显示的+ 新进入的 itemView
 */
public class ScrollCalculatorHelper {

    /**
     * View id looked up inside each item to find its player.
     */
    public final int videoViewId;

    // homepage列表item区域卡片上下边的坐标
    public final int topBound;
    public final int bottomBound;
    /**
     * Bound to the looper of the constructing thread, so that thread must have one.
     */
    public final Handler handler = new Handler();

    public PlayRunnable playRunnable = null;

    public DecelerateInterpolator interpolator;

    /**
     * Never updated in the code here. The caller must set both before autoPlayVisibleVideo, or
     * only position 0 is scanned.
     */
    public int firstVisible = 0;
    public int lastVisible = 0;
    /**
     * When set, its target must be a BaseNewsListFragment, which can veto auto-play for each
     * position.
     */
    public CallbackDispatcher adapter;

    /**
     * @param viewId         item布局中videoPlayer的id
     * @param topBound       homepage列表item区域屏幕上边的坐标
     * @param bottomBound    homepage列表item区域屏幕下边的坐标
     */
    public ScrollCalculatorHelper(int viewId, int topBound, int bottomBound) {
        videoViewId = viewId;
        this.topBound = topBound;
        this.bottomBound = bottomBound;
    }

    /**
     * 寻找一个position对应的VideoPlayer
     */
    @Nullable
    public static XYVideoPlayer findVideoPlayer(@NonNull RecyclerView recyclerView, final int position,final int viewId) {
        // Returns null when there is no layout manager or the position has no laid-out view, for
        // example when the item is off screen.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager != null) {
            View itemView = manager.findViewByPosition(position);
            if (itemView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
                if (holder != null) {
                    return holder.itemView.findViewById(viewId);
                }
            }
        }
        return null;
    }

    /**
     * 自动判断播放vId的布局， 列表滚动时调用，包括以下场景：
     * <p>
     * 1. 列表停止滚动后，找出应该自动播放的video；
     */
    public final XYVideoPlayer findAutoPlayVideo(RecyclerView listView) {

        if (listView == null)
            return null;

        RecyclerView.Adapter adapter = listView.getAdapter();

        if (adapter == null)
            return null;

        // Positions without a laid-out view yield no player, so in effect only attached items are
        // examined.
        int childCount = adapter.getItemCount();

        XYVideoPlayer player;
        XYVideoPlayer targetPlayer = null;
        for (int i = 0; i <= childCount-1; i++) {
            player = findVideoPlayer(listView,i,videoViewId);

            if (player == null) continue;

            Rect rect = new Rect();
            player.getLocalVisibleRect(rect);
            int videoHeight = player.getHeight();
            // Example with height 400: a visible rect with top 0 and bottom 150 is kept because
            // top is 0. One with top 50 and bottom 150 is skipped because 150 < 200.
            if (rect.top != 0 && rect.bottom < videoHeight / 2)
                continue;

            Logger.logInfo("autoPlayVideo: playerRect:" + rect);
            Logger.logInfo("autoPlayVideo: playerHeight:" + videoHeight);
            // A playing player ends the scan with no target, so no new start is scheduled.
            if (player.isInPlayingState()) {
                // 当前的半屏视频状态为播放中，就让它播
                targetPlayer = null;
                break;
            }

            //找到最适合播放的那一个
            if (targetPlayer != null)
                continue;
            targetPlayer = player;
        }

        if (targetPlayer != null) {
            // A pending start is cancelled before a new one is posted. If it was for this same
            // player and that player is already playing, nothing is reposted.
            if (playRunnable != null) {
                PlayRunnable pendingRunnable = playRunnable;
                handler.removeCallbacks(pendingRunnable);
                playRunnable = null;
                if (pendingRunnable.player == targetPlayer && targetPlayer.isInPlayingState()) {
                    // 已经跑新的播放任务了
                    return targetPlayer;
                }
            }
            playRunnable = new PlayRunnable(targetPlayer);
            handler.postDelayed(playRunnable, 100);
        }
        return targetPlayer;
    }

    public interface AutoPlayFilter {

    }

    /**
     * 自动播放视频，列表滚动时调用，包括以下场景：
     * <p>
     * 1. 列表停止滚动后，找出应该自动播放的video；
     */
    public final void autoPlayVisibleVideo(RecyclerView listView) {
        if (listView == null)
            return;

        Logger.logInfo("autoPlayVideo: firstVisible:" + firstVisible);
        Logger.logInfo("autoPlayVideo: lastVisible:" + lastVisible);

        XYVideoPlayer player;
        XYVideoPlayer targetPlayer = null;
        for (int i = firstVisible; i <= lastVisible; i++) {
            player = findVideoPlayer(listView,i,videoViewId);

            if (player == null) continue;

            if (adapter != null && !((BaseNewsListFragment) adapter.target).shouldAutoPlayAt(i, player)) continue;

            Rect rect = new Rect();
            player.getLocalVisibleRect(rect);
            int videoHeight = player.getHeight();
            if (rect.top != 0 && rect.bottom < videoHeight / 2)
                continue;

            Logger.logInfo("autoPlayVideo: playerRect:" + rect);
            Logger.logInfo("autoPlayVideo: playerHeight:" + videoHeight);

            if (player.isInPlayingState()) {
                // 当前的半屏视频状态为播放中，就让它播
                targetPlayer = null;
                break;
            }

            //找到最适合播放的那一个
            if (targetPlayer != null)
                continue;
            targetPlayer = player;
        }

        if (targetPlayer != null) {
            if (playRunnable != null) {
                PlayRunnable pendingRunnable = playRunnable;
                handler.removeCallbacks(pendingRunnable);
                playRunnable = null;
                if (pendingRunnable.player == targetPlayer && targetPlayer.isInPlayingState()) {
                    // 已经跑新的播放任务了
                    return;
                }
            }
            playRunnable = new PlayRunnable(targetPlayer);
            handler.postDelayed(playRunnable, 100);
        }
    }

    /**
     * 拟合居中
     *
     * @param firstVisibleItemPosition firstVisibleItemPosition
     * @param recyclerView             recyclerView
     */
    public final void centerItemAt(int firstVisibleItemPosition, RecyclerView
            recyclerView) {
        Rect rectView = new Rect();
        recyclerView.getGlobalVisibleRect(rectView);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        if (linearLayoutManager != null) {
            int centerPosition = firstVisibleItemPosition;
            View videoView = linearLayoutManager.findViewByPosition(centerPosition);
            if (videoView != null) {
                int videoViewTop = videoView.getTop();
                int videoViewBottom = videoView.getBottom();
                int rectViewHeight = rectView.bottom - rectView.top;
                int videoViewHeight = videoViewBottom - videoViewTop;
                // Example: item top 300, item height 200 and visible height 1000 give 300 + 100 -
                // 500 = -100, so the list scrolls 100 px up to centre the item.
                int destPoint = videoViewTop + videoViewHeight / 2 - rectViewHeight / 2;
                // The interpolator is created once and reused for later scrolls.
                if (interpolator == null)
                    interpolator = new DecelerateInterpolator();
                recyclerView.smoothScrollBy(0, destPoint, interpolator);
            }
        }
    }

    /**
     * An inner class, so that run can read the outer topBound and bottomBound.
     */
    public class PlayRunnable implements Runnable {

        public final XYVideoPlayer player;

        public PlayRunnable(XYVideoPlayer player) {
            this.player = player;
        }


        @Override
        public final void run() {
            XYVideoPlayer current = player;
            int[] location = new int[2];
            current.getLocationOnScreen(location);
            int centerY = current.getHeight() / 2;
            // Example: an on-screen top of 900 and a height of 400 give playY 1100, which plays
            // for bounds 200 to 1800; both ends of the range count as inside.
            int playY = location[1] + centerY;
            if (playY >= topBound && playY <= bottomBound) {
                //静音播放
                XYVideoManager.instance().setNeedMute(true);
                player.startPlayLogic();
            }
        }
    }
}

/*
 * Extends the base video manager as a process-wide singleton that also holds the current list
 * audio player and record player. Static helpers act on the singleton for page lifecycle. Pause,
 * resume and video release skip their work when the play tag starts with the audio or voice media
 * type name, so list audio keeps playing across pages. start() releases list audio when other
 * media starts, and it stops the floating radio and broadcast players unless the tag names them.
 * tmpInstance builds a copy of the playback state, and changeManager can install that copy as the
 * singleton.
 */
package com.dravator.basic.core.widget.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.js.tools.JsVideoPlay;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.floatView.BroadcastDetailPlayerInstance;
import com.dravator.basic.core.widget.floatView.PlayerInstanceRegistry;
import com.dravator.basic.core.widget.floatView.XYRadioPlayerInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class XYVideoManager extends GSYVideoBaseManager {

    /**
     * Created lazily by instance() and replaceable through changeManager, so callers should fetch
     * it through instance() each time and not keep their own reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static XYVideoManager XYVideoManager;

    public static final int SMALL_ID = R.id.small_id;
    public static final int FULLSCREEN_ID = R.id.full_id;
    public static String TAG = "XYVideoManager";

    private List<NewsItemBean> playList = new ArrayList<>();

    private ListAudioPlayer audioPlayer;

    private XYRecordPlayer XYRecordPlayer;


    /**
     * Private, so managers come only from instance() or tmpInstance(); each one runs the base
     * init().
     */
    private XYVideoManager() {
        init();
    }

    /**
     * Synchronized on the class, so concurrent callers cannot each create a manager. changeManager
     * and tmpInstance hold the same lock.
     */
    public static synchronized XYVideoManager instance() {
        if (XYVideoManager == null) {
            XYVideoManager = new XYVideoManager();
        }
        return XYVideoManager;
    }

    /**
     * 创建
     */
    public static synchronized XYVideoManager tmpInstance(GSYMediaPlayerListener gsyMediaPlayerListener) {
        // The new manager runs its own init(). It then copies the singleton's buffer point,
        // options, play tag, video size, context, last state, position, timeout and mute flags,
        // and only the listener is new. It becomes the singleton only if later passed to
        // changeManager. Calling instance() here does not deadlock, because the class lock is
        // reentrant.
        XYVideoManager tmpInstance = new XYVideoManager();
        XYVideoManager current = instance();
        tmpInstance.bufferPoint = current.bufferPoint;
        tmpInstance.optionModelList = current.optionModelList;
        tmpInstance.playTag = current.playTag;
        tmpInstance.currentVideoWidth = current.currentVideoWidth;
        tmpInstance.currentVideoHeight = current.currentVideoHeight;
        tmpInstance.context = current.context;
        tmpInstance.lastState = current.lastState;
        tmpInstance.playPosition = current.playPosition;
        tmpInstance.timeOut = current.timeOut;
        tmpInstance.needMute = current.needMute;
        tmpInstance.needTimeOutOther = current.needTimeOutOther;
        tmpInstance.setListener(gsyMediaPlayerListener);
        return tmpInstance;
    }

    /**
     * 修改
     */
    public static synchronized void changeManager(XYVideoManager videoManager) {
        // Later static helpers and instance() callers act on this manager from now on.
        XYVideoManager = videoManager;
    }

    /**
     * 返回按键处理
     */
    public static boolean backFromWindowFull(Context context) {
        // Returns true only when a view with FULLSCREEN_ID exists in the activity's content view.
        // In that case it hides the navigation keys and tells the last listener to leave
        // fullscreen. Without such a view it does nothing and returns false.
        boolean backFrom = false;
        ViewGroup vp = CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        View oldF = vp.findViewById(FULLSCREEN_ID);
        if (oldF != null) {
            backFrom = true;
            CommonUtil.hideNavKey(context);
            if (instance().lastListener() != null) {
                instance().lastListener().onBackFullscreen();
            }
        }
        return backFrom;
    }

    /**
     * 页面销毁了记得调用是否所有的video
     */
    public static void releaseAllVideos() {
        // The "Js-Video" tag releases the JS player and leaves this manager alone. Audio and voice
        // tags do nothing. Any other tag, including an empty one, completes the listener and
        // releases the media player. getPlayTag turns null into "", so isEmpty covers an unset
        // tag.
        String tmpPlayTag = instance().getPlayTag();
        if (TextUtils.equals(tmpPlayTag, "Js-Video")) {
            JsVideoPlay.getInstance().release();
        } else if (TextUtils.isEmpty(tmpPlayTag) || (!tmpPlayTag.startsWith(MediaType.audio.name()) && !tmpPlayTag.startsWith(MediaType.voice.name()))) {
            if (instance().listener() != null) {
                instance().listener().onCompletion();
            }
            instance().releaseMediaPlayer();
        }
    }

    /**
     * Unlike releaseAllVideos, ignores the play tag. It also releases the list audio player and
     * clears the field, so the next audio or voice call builds a new one.
     */
    public static void releaseAllMedias() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();

        ListAudioPlayer listAudioPlayer = instance().getAudioPlayer();
        if (listAudioPlayer != null) {
            listAudioPlayer.release();
            instance().setAudioPlayer(null);
        }
    }

    /**
     * Completes the listener and drops the record player reference without calling any release on
     * it.
     */
    public static void releaseAllRecords() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().setXYRecordPlayer(null);
    }

    /**
     * 页面暂停时的处理，非音频/语音播放时暂停视频
     */
    public static void onPause() {
        String tag = instance().getPlayTag();
        // Same audio and voice test as in releaseAllVideos, so pausing a page leaves audio and
        // voice playback running.
        if (TextUtils.isEmpty(tag) || (!tag.startsWith(MediaType.audio.name()) && !tag.startsWith(MediaType.voice.name()))) {
            if (instance().listener() != null) {
                instance().listener().onVideoPause();
            }
        }
    }

    /**
     * Passes the seek flag on whatever the play tag is, unlike the no-argument onResume.
     */
    public static void onResume(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }

    /**
     * 页面恢复时的处理，非音频/语音播放时恢复视频
     */
    public static void onResume() {
        String tag = instance().getPlayTag();
        if (TextUtils.isEmpty(tag) || (!tag.startsWith(MediaType.audio.name()) && !tag.startsWith(MediaType.voice.name()))) {
            if (instance().listener() != null) {
                instance().listener().onVideoResume();
            }
        }
    }

    /**
     * 当前是否全屏
     */
    public static boolean isFullState(Activity activity) {
        // Fullscreen is detected only by a view with FULLSCREEN_ID in the content view. That view
        // is cast to GSYVideoPlayer, which throws if it is some other type.
        ViewGroup vp = (CommonUtil.scanForActivity(activity)).findViewById(Window.ID_ANDROID_CONTENT);
        final View full = vp.findViewById(FULLSCREEN_ID);
        GSYVideoPlayer gsyVideoPlayer = null;
        if (full != null) {
            gsyVideoPlayer = (GSYVideoPlayer) full;
        }
        return gsyVideoPlayer != null;
    }

    public ListAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public void setAudioPlayer(ListAudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    public XYRecordPlayer getCurrentRecordPlay() {
        return XYRecordPlayer;
    }

    public void setXYRecordPlayer(XYRecordPlayer XYRecordPlayer) {
        this.XYRecordPlayer = XYRecordPlayer;
    }

    /**
     * Never returns null: an unset tag reads as "", which the tag checks in this class treat as
     * non-audio.
     */
    @Override
    public String getPlayTag() {
        return playTag == null ? "" : playTag;
    }

    @Override
    public void start() {
        // Exceptions from any step are printed and swallowed, so the caller is not told when
        // playback failed to start.
        try {
            // Reads the playTag field directly instead of getPlayTag(); TextUtils.isEmpty also
            // treats null as empty.
            if (TextUtils.isEmpty(playTag) || (!playTag.startsWith(MediaType.audio.name()) && !playTag.startsWith(MediaType.voice.name()))) {
                // Audio state is read from the singleton. That may be a different object from this
                // manager if this one came from tmpInstance and was never installed.
                if (instance().getAudioPlayer() != null) {
                    instance().getAudioPlayer().releaseVideos();
                    instance().setAudioPlayer(null);
                }
            }
            String tag = playTag;
            ArrayList instances = PlayerInstanceRegistry.instances;
            // 停止其他悬浮播放器
            if (XYRadioPlayerInstance.player != null && !TextUtils.equals("XYRadioPlayer", tag)) {
                // Each float player's own manager is stopped unless the starting tag names that
                // player. For example, the tag "XYRadioPlayer" keeps the radio running but still
                // stops the broadcast player.
                XYRadioPlayerInstance.player.getGSYVideoManager().stop();
            }
            if (BroadcastDetailPlayerInstance.player != null && !TextUtils.equals("BroadcastDetailPlayer", tag)) {
                BroadcastDetailPlayerInstance.player.getGSYVideoManager().stop();
            }
            // Runs after the competing players are stopped, so two float players do not play at
            // once.
            super.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playArticleAudioOrVoice(
            BaseActivity<?> activity,
            int pageIdentityHashCode,
            List<NewsItemBean> relateList,
            int position
    ) {
        // The float window is dismissed first, even when the item has no article bean and nothing
        // plays.
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // position must be a valid index into relateList, or get throws IndexOutOfBoundsException.
        NewsArticleBean newsArticleBean = relateList.get(position).getArticleBean();
        if (newsArticleBean != null) {
            // A null or empty broadcast audio string selects voice; any other value selects audio,
            // and the choice also sets the play tag prefix.
            MediaType mediaType = TextUtils.isEmpty(newsArticleBean.getBroadcastAudio()) ? MediaType.voice : MediaType.audio;
            ListAudioPlayer listAudioPlayer = getAudioPlayer();
            if (listAudioPlayer == null) {
                listAudioPlayer = new ListAudioPlayer(activity);
                setAudioPlayer(listAudioPlayer);
                // The float window is shown only when a new player is created; a reused player
                // keeps the one already shown.
                activity.showFloatWindowDelay();
            }
            listAudioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            listAudioPlayer.setPlayTag(mediaType, relateList.get(position).getId());
            listAudioPlayer.setPlayArticleAudio(true);
            if (mediaType == MediaType.audio) {
                listAudioPlayer.setPlayList(relateList, position);
                listAudioPlayer.play(position);
            } else {
                // Voice only sets up the list here; unlike audio, no play(position) follows.
                listAudioPlayer.setUpVoicePlayList(relateList, position);
            }
        }
    }

    public void playAudioList(BaseActivity activity, String playUrl, int identityCode, List<NewsItemBean> audioList, int position) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        // Both branches set up the player the same way. Only a newly created player is stored and
        // gets the float window.
        if (getAudioPlayer() != null) {
            ListAudioPlayer listAudioPlayer = getAudioPlayer();
            listAudioPlayer.setPageIdentityHashCode(identityCode);
            listAudioPlayer.setPlayTag(MediaType.audio, audioList.get(position).getId());
            listAudioPlayer.setPlayList(audioList, position);
            listAudioPlayer.play(position);
        } else {
            ListAudioPlayer listAudioPlayer = new ListAudioPlayer(activity);
            listAudioPlayer.setPageIdentityHashCode(identityCode);
            listAudioPlayer.setPlayTag(MediaType.audio, audioList.get(position).getId());
            listAudioPlayer.setPlayList(audioList, position);
            listAudioPlayer.play(position);
            setAudioPlayer(listAudioPlayer);
            activity.showFloatWindowDelay();
        }
    }

    /**
     * Voice counterpart of playAudioList: calls setUpVoicePlayList in place of setPlayList and
     * play, and stores and shows a new player only when none exists.
     */
    public void playVoiceList(BaseActivity activity, int identityCode, List<NewsItemBean> voiceList, int position) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        if (getAudioPlayer() != null) {
            ListAudioPlayer listAudioPlayer = getAudioPlayer();
            listAudioPlayer.setPageIdentityHashCode(identityCode);
            listAudioPlayer.setPlayTag(MediaType.voice, voiceList.get(position).getId());
            listAudioPlayer.setUpVoicePlayList(voiceList, position);
        } else {
            ListAudioPlayer listAudioPlayer = new ListAudioPlayer(activity);
            listAudioPlayer.setPageIdentityHashCode(identityCode);
            listAudioPlayer.setPlayTag(MediaType.voice, voiceList.get(position).getId());
            listAudioPlayer.setUpVoicePlayList(voiceList, position);
            setAudioPlayer(listAudioPlayer);
            activity.showFloatWindowDelay();
        }
    }
}

/*
 * Sets up an XYVideoPlayer for one EPG entry of a channel, either as the live stream or as a
 * replay of that entry. playProgram is playProgramWithAutoStart with autoStart set to true. The
 * URL starts as the entry's own playUrl when the entry is shielded, and as the channel URL
 * otherwise. The replay path may swap it for a record-system URL or for a time-window URL built
 * from a string resource. At the end, an empty URL releases the player, and any other URL enables
 * thumb play and, if asked, starts playback.
 */
@file:JvmName("ProgramListUtil")

package com.dravator.basic.rft.utils

import android.text.TextUtils
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.rtf.EPGBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.rft.R

/**
 * 播放节目单
 */
fun playProgram(playType: Int, isLive: Boolean, videoPlayer: XYVideoPlayer, rtfLiveBean: RTFLiveBean, epgBean: EPGBean, isShowTitle: Boolean) {
    playProgramWithAutoStart(playType, isLive, videoPlayer, rtfLiveBean, epgBean, isShowTitle, true)
}

/**
 * 播放节目单（支持控制是否自动开始播放）
 */
fun playProgramWithAutoStart(playType: Int, isLive: Boolean, videoPlayer: XYVideoPlayer, rtfLiveBean: RTFLiveBean, epgBean: EPGBean, isShowTitle: Boolean, autoStart: Boolean) {
    videoPlayer.isLive = isLive
    videoPlayer.setLiveBean(rtfLiveBean)
    var url = if (epgBean.isShield) {
        epgBean.playUrl
    } else {
        rtfLiveBean.url
    }
    // Audio mode for play type 2 is on unless isBroadcastImg is exactly 1. For other types it is
    // on only when the entry is shielded and has a cover image.
    videoPlayer.setAudio(
            if (playType == 2) {
                epgBean.isBroadcastImg != 1
            } else {
                epgBean.isShield && !TextUtils.isEmpty(epgBean.coverImg)
            }
    )
    if (isLive) {
        // A shielded entry shows its own cover if it has one. Otherwise the channel cover is used,
        // and a null cover becomes an empty string.
        val coverImg = if (epgBean.isShield) {
            if (TextUtils.isEmpty(epgBean.coverImg)) {
                rtfLiveBean.coverImg ?: ""
            } else {
                epgBean.coverImg ?: ""
            }
        } else {
            rtfLiveBean.coverImg ?: ""
        }
        videoPlayer.setUpLazy(url, false, null, null, if (isShowTitle) epgBean.title else null)
        videoPlayer.hideProgressView()
        // Play type 2 hides the full UI and uses the plain cover loader. Other types use the RTF
        // cover loader.
        if (playType == 2) {
            videoPlayer.hideFullUi()
            videoPlayer.loadCoverImage(coverImg, R.drawable.vc_default_image_16_9)
        } else {
            videoPlayer.loadRftCoverImage(coverImg, R.drawable.vc_default_image_16_9)
        }
    } else {
        // The replay URL is rewritten only when the channel has recording on and the entry is not
        // shielded. Otherwise the URL from the shielded check is kept and the progress view is
        // shown.
        if (rtfLiveBean.isOpenRecord && !epgBean.isShield) {
            // A value in the app config takes priority over the site-level default. The same rule
            // applies to useRecordUrl below.
            val useOwnRecordSystem = if (AppConfigChecks.has("isUseOwnRecordSystem")) {
                AppConfigBooleans.getBoolean("isUseOwnRecordSystem")
            } else {
                SiteUtil.isUseOwnRecordSystem()
            }
            //是否使用自建的录播系统
            if (useOwnRecordSystem) {
                url = epgBean.playUrl
                videoPlayer.showProgressView()
            } else {
                val context = videoPlayer.context
                val startTime = epgBean.startTime
                val endTime = epgBean.endTime
                // The time-window base is the channel URL when recordUrl is empty. Otherwise it is
                // recordUrl only if useRecordUrl is enabled.
                val playUrl2 = if (TextUtils.isEmpty(rtfLiveBean.recordUrl)) {
                    rtfLiveBean.url
                } else {
                    val useRecordUrl = if (AppConfigChecks.has("useRecordUrl")) {
                        AppConfigBooleans.getBoolean("useRecordUrl")
                    } else {
                        SiteUtil.isUseRecordUrl()
                    }
                    if (useRecordUrl) {
                        rtfLiveBean.recordUrl
                    } else {
                        rtfLiveBean.url
                    }
                }
                // This flag is true when the base URL already holds a query. For example, a base
                // with "?token=x" gets its time parameters joined with "&", and a base with no
                // query gets "?".
                val supportDash = if (TextUtils.isEmpty(playUrl2)) {
                    false
                } else {
                    playUrl2.contains("?", false)
                }
                val conjunction = if (supportDash) {
                    "&"
                } else {
                    "?"
                }
                // Both resource formats take the same four arguments: the base URL, the joiner,
                // and the entry's start and end times formatted as yyyyMMddHHmmss.
                url = if (AppThemeInstance.getInstance().useTxCos()) {
                    context.getString(R.string.record_url_format_tx,
                            playUrl2, conjunction, DateUtils.formatTime(startTime, "yyyyMMddHHmmss"), DateUtils.formatTime(endTime, "yyyyMMddHHmmss"))
                } else {
                    context.getString(R.string.record_url_format_ali,
                            playUrl2, conjunction, DateUtils.formatTime(startTime, "yyyyMMddHHmmss"), DateUtils.formatTime(endTime, "yyyyMMddHHmmss"))
                }
                // With the TX format the player is flagged live instead of showing the progress
                // view.
                if (AppThemeInstance.getInstance().useTxCos()) {
                    videoPlayer.isLive = true
                } else {
                    videoPlayer.showProgressView()
                }
            }
            videoPlayer.setLiveBean(rtfLiveBean)
        } else {
            videoPlayer.showProgressView()
        }
        videoPlayer.setUpLazy(url, false, null, null, epgBean.title)
        videoPlayer.loadCoverImage(
                if (TextUtils.isEmpty(epgBean.coverImg)) {
                    rtfLiveBean.coverImg ?: ""
                } else {
                    epgBean.coverImg ?: ""
                },
                R.drawable.vc_default_image_16_9
        )
    }
    // This check runs on the final URL from either path. An empty URL switches off thumb play,
    // turns audio mode on and releases the player, so autoStart is ignored.
    if (TextUtils.isEmpty(url)) {
        videoPlayer.setThumbPlay(false)
        videoPlayer.setAudio(true)
        videoPlayer.release()
    } else {
        videoPlayer.setThumbPlay(true)
        // 根据参数决定是否自动开始播放
        if (autoStart) {
            videoPlayer.startPlayLogic()
        }
    }
    // The play-button position is set on every path, including the release path.
    videoPlayer.setPlayButtonPosition(1)
}

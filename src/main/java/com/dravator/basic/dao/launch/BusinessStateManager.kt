/*
 * Holds process-wide business state in one object: the user and token, the current live, radio and
 * on-demand program beans, tab and position, play flags, and where the last video stopped. The
 * fields are plain vars read and written directly by callers.
 */
package com.dravator.basic.dao.launch

import com.dravator.basic.dao.model.response.news.RadioTelevisionBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean

/**
 * @Description :存储业务相关的状态
 */
object BusinessStateManager {
    @JvmField var userId: String? = null
    var token: String? = null
    @JvmField var rtfLiveBean: RTFLiveBean? = null
    @JvmField var radioTelevisionBean: RadioTelevisionBean? = null
    @JvmField var vodProgramBean: VodProgramBean? = null
    var currentPosition: Int = 0

    @JvmField var currentTab: Int = 0

    var isLive: Boolean = false

    var isPlaying: Boolean = false

    @JvmField var lastUpdateTime: Long = 0

    /** 上次播放的视频地址与进度（毫秒），再次打开同一视频时从该进度续播 */
    var lastVideoUrl: String? = null
    var lastVideoPosition: Long = 0

    /** 切到小窗播放的视频地址 */
    var floatVideoUrl: String? = null

    /**
     * 重置业务状态
     */
    @JvmStatic fun reset() {
        // reset clears only the user, update time, tab and the three beans; token,
        // currentPosition, isLive, isPlaying and the video url and position fields keep their
        // values.
        userId = ""
        lastUpdateTime = 0
        // Fresh default beans replace the old ones, so these three fields are non-null after
        // reset.
        rtfLiveBean = RTFLiveBean()
        radioTelevisionBean = RadioTelevisionBean()
        vodProgramBean = VodProgramBean()
        currentTab = 0
    }
}

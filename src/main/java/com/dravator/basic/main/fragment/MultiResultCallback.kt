/*
 * Handles one kind of asynchronous result, chosen by type, for a target held in data. Type 0
 * refreshes a FlyCardFragment's praise and comment views from an ArticleDetailResult or a
 * MediaBean. Type 1 hands video playback back to a SwitchVideo when a returning activity reports
 * RESULT_OK. Any other type passes a nullable NewsPropertiesResult to
 * LeaderListStyle4Fragment.applyNewsProperties together with the target fragment.
 */
package com.dravator.basic.main.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.dravator.basic.core.widget.media.SwitchUtil
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean

class MultiResultCallback(private val type: Int, private val data: Any?) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                data as FlyCardFragment
                if (p1 is ArticleDetailResult) {

                    data.updatePraiseView(
                        p1.praiseCount,
                        p1.isPraise,
                        p1.openPraise
                    )
                    data.updateCommentView(
                        p1.commentCount, p1.isComment, p1.isShield
                    )
                } else if (p1 is MediaBean) {
                    data.updatePraiseView(
                        p1.praiseCount,
                        p1.isPraise,
                        p1.openPraise
                    )
                    data.updateCommentView(
                        p1.commentCount, p1.isComment, p1.isShield
                    )
                } else if (p1 != null) {
                    data.updatePraiseView(0, 0, 0)
                    data.updateCommentView(0, 0, 1)
                }

            }
            1 -> {
                p1 as ActivityResult
                data as SwitchVideo
                // Only RESULT_OK resumes playback in data. Cancelled or other result codes leave
                // the player as it was.
                if (p1.resultCode == Activity.RESULT_OK) {
                    SwitchUtil.clonePlayState(data)
                    data.setSurfaceToPlay()
                    SwitchUtil.release()
                }
            }
            else -> {
                data as LeaderListStyle4Fragment
                p1 as NewsPropertiesResult?
                LeaderListStyle4Fragment.applyNewsProperties(data, p1)
            }
        }
    }

}

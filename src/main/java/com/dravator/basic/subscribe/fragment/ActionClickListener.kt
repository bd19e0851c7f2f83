/*
 * Runs one click action picked by the integer opcode, casting the single untyped target to
 * whatever type that branch needs. The listener keeps only its two constructor values and reads
 * them again on each click. Nothing is checked when it is built, so a target of the wrong type
 * fails with ClassCastException only when the view is clicked. Some branches pass the clicked view
 * on and others ignore it.
 */
package com.dravator.basic.subscribe.fragment

import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.altetro.android.ui.ElectronicSocialCardActivity
import com.altetro.android.ui.appicons.ServiceMoreActivity
import com.dravator.basic.core.widget.video.VideoActivityDialog
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse
import com.dravator.basic.subscribe.widget.ChangeMediaPaiPopWindow
import com.dravator.certification.activity.MCertificationActivity
import com.dravator.certification.widget.MediaAuthComplianceDialog
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import com.dravator.luck.picture.lib.PicturePreviewActivity
import com.dravator.uni.LivelihoodTrainFragment
import com.dravator.uni.SmallWishFragment
import com.dravator.uni.UniLocationActivity
import net.dravator.miniprogram.DescriptionDialog
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.LocationHelper
import net.dravator.stt.ui.SecondVoiceBoard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listener which handles the onClick event and delegates to a specific event.
 */
class ActionClickListener(
        val opcode: Int, val target: Any?
) : View.OnClickListener {

    /**
     * Only the target varies per branch. Any opcode without a branch of its own falls to the
     * ServiceMoreActivity branch, which requires that target type.
     */
    override fun onClick(v: View) {
        val c = target
        when (opcode) {
            // Opens the photo detail route with the first entry of the response's files cast to a
            // String, at index 0; an empty file list throws at that index.
            2 -> ARouter.getInstance().build("/news/photoDetail")
                    .withString(
                            "picString",
                            (c as QueryQuestionDetailResponse).getFiles()[0] as String
                    )
                    .withInt("photo_index", 0).navigation()
            3 -> (c as ChangeMediaPaiPopWindow).dismiss()
            // Branches 5 to 8 and 13, 14 and 28 hand both the target and the clicked view to a
            // helper on the target's class.
            5 -> MCertificationActivity.dispatchBindClick0(c as MCertificationActivity, v)
            6 -> PicturePreviewActivity.SimpleFragmentAdapter.onPreviewClick(c as PicturePreviewActivity.SimpleFragmentAdapter, v)
            7 -> LivelihoodTrainFragment.onImageClick(c as LivelihoodTrainFragment, v)
            8 -> SmallWishFragment.onImageClick(c as SmallWishFragment, v)
            9 -> (c as UniLocationActivity).openLocationSettings(v)
            // Only Fail or Complete, or End when enableLoadMoreEndClick is set, switch to loading.
            // For example, End with the flag off does nothing, and a click while already Loading
            // is ignored, so a load in progress is not started twice.
            11 -> (c as BaseLoadMoreModule).run { if (loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail || loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete || (enableLoadMoreEndClick && loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End)) loadMoreToLoading() }
            12 -> (c as VideoActivityDialog).dismiss()
            13 -> DescriptionDialog.onDialogClick(c as DescriptionDialog, v)
            14 -> LocationHelper.skipLocation(c as LocationCallback, v)
            15 -> (c as SecondVoiceBoard).dismiss()
            // The clicked view is not used here; the player call takes no arguments.
            23 -> (c as LiveGSYVideoPlayer).startPlayLogicJudgeWifi()
            25 -> (c as MediaAuthComplianceDialog).dismiss()
            28 -> ElectronicSocialCardActivity.onBackClick(c as ElectronicSocialCardActivity, v)
            else -> ServiceMoreActivity.invokeGoBack(c as ServiceMoreActivity, v)
        }
    }
}

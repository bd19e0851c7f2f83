package com.dravator.basic.subscribe.fragment

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.altetro.android.ui.ElectronicSocialCardActivity
import com.altetro.android.ui.appicons.ServiceMoreActivity
import com.dravator.basic.core.widget.video.VideoActivityDialog
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse
import com.dravator.basic.subscribe.widget.ChangeMediaPaiPopWindow
import com.dravator.certification.activity.AuthInfoActivity
import com.dravator.certification.activity.MCertificationActivity
import com.dravator.certification.widget.MediaAuthComplianceDialog
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import com.dravator.luck.picture.lib.PicturePreviewActivity
import com.dravator.uni.LivelihoodTrainFragment
import com.dravator.uni.SmallWishFragment
import com.dravator.uni.UniLocationActivity
import com.dravator.yalantis.ucrop.UCropActivity
import com.lantavel.picture_edit.PictureEditActivity
import net.dravator.miniprogram.DescriptionDialog
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.core.MiniProgramNavBar
import net.dravator.miniprogram.LocationHelper
import net.dravator.stt.ui.SecondVoiceBoard
import net.dravator.topics.activity.MoreTopicActivity
import net.dravator.topics.activity.MyAttentionActivity
import net.dravator.topics.activity.MyReleaseActivity
import net.dravator.topics.activity.PlateDetailActivity
import net.dravator.topics.activity.PostCommentActivity
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.fragment.InteractionTopicStyle2Fragment
import net.dravator.topics.fragment.SideFragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listener which handles the onClick event and delegates to a specific event.
 */
class ActionClickListener(
        val opcode: Int, val target: Any?
) : View.OnClickListener {

    /**
     * Only the target varies per branch. Any opcode outside 0..28 falls to the ServiceMoreActivity
     * branch, which requires that target type.
     */
    override fun onClick(v: View) {
        val c = target
        when (opcode) {
            0 -> ServicePrivateLettersFragment.onReloadClick(c as ServicePrivateLettersFragment, v)
            1 -> SubcribeMeidaFragment.onEmptyLayoutClick(c as SubcribeMeidaFragment, v)
            // Only the first file is sent, and its index is fixed at 0. An empty files list throws
            // IndexOutOfBoundsException, and the element must be a String.
            2 -> ARouter.getInstance().build("/news/photoDetail")
                    .withString(
                            "picString",
                            (c as QueryQuestionDetailResponse).getFiles()[0] as String
                    )
                    .withInt("photo_index", 0).navigation()
            3 -> (c as ChangeMediaPaiPopWindow).dismiss()
            4 -> AuthInfoActivity.forwardClick(c as AuthInfoActivity, v)
            5 -> MCertificationActivity.dispatchBindClick0(c as MCertificationActivity, v)
            6 -> PicturePreviewActivity.SimpleFragmentAdapter.onPreviewClick(c as PicturePreviewActivity.SimpleFragmentAdapter, v)
            7 -> LivelihoodTrainFragment.onImageClick(c as LivelihoodTrainFragment, v)
            8 -> SmallWishFragment.onImageClick(c as SmallWishFragment, v)
            9 -> (c as UniLocationActivity).openLocationSettings(v)
            10 -> {
                // Opens the picture editor with the crop screen's edit options
                val activity = c as UCropActivity
                // The input path comes from the crop view, so the editor opens the image being
                // cropped.
                val imageInputPath = activity.cropImageView.imageInputPath
                val intent = Intent(activity, PictureEditActivity::class.java)
                // Each edit option goes under its own string key. Renaming a key here alone
                // changes what the receiving screen gets.
                intent.putExtra("PICTURE_EDIT_ADJUST", activity.editOptions.usePictureAdjust)
                intent.putExtra("PICTURE_EDIT_WATERMARK", activity.editOptions.usePictureWaterMark)
                intent.putExtra("PICTURE_EDIT_ADDTEXT", activity.editOptions.usePictureAddText)
                intent.putExtra("PICTURE_EDIT_MOSAIC", activity.editOptions.usePictureMosaic)
                intent.putExtra("PICTURE_EDIT_CROP", activity.editOptions.usePictureCrop)
                intent.putExtra("PICTURE_EDIT_FILTER", activity.editOptions.usePictureFilter)
                intent.putExtra("PICTURE_EDIT_DOODLE", activity.editOptions.usePictureDoodle)
                intent.putExtra("EXTRA_PIC_EDIT_IMAGE_URI", imageInputPath)
                intent.putExtra("freeStyleCropEnabled", activity.editOptions.freeStyleCropEnabled)
                intent.putExtra("USE_RATION", activity.editOptions.useRation)
                // The result comes back to the crop activity's onActivityResult with request code
                // 388. That code must match there.
                activity.startActivityForResult(intent, 388)
            }
            11 -> (c as BaseLoadMoreModule).run { if (loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail || loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete || (enableLoadMoreEndClick && loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End)) loadMoreToLoading() }
            12 -> (c as VideoActivityDialog).dismiss()
            13 -> DescriptionDialog.onDialogClick(c as DescriptionDialog, v)
            14 -> LocationHelper.skipLocation(c as LocationCallback, v)
            15 -> (c as SecondVoiceBoard).dismiss()
            16 -> MoreTopicActivity.onBackClick(c as MoreTopicActivity, v)
            17 -> MyAttentionActivity.onBackClick(c as MyAttentionActivity, v)
            18 -> MyReleaseActivity.onBackClick(c as MyReleaseActivity, v)
            19 -> PlateDetailActivity.onBackClick(c as PlateDetailActivity, v)
            20 -> PostCommentActivity.onBackClick(c as PostCommentActivity, v)
            // The target is the bottom sheet dialog, not the activity.
            21 -> PostDetailActivity.onCancelDeleteClick(c as BottomSheetDialog, v)
            22 -> InteractionTopicStyle2Fragment.onPublishClick(c as InteractionTopicStyle2Fragment, v)
            23 -> (c as LiveGSYVideoPlayer).startPlayLogicJudgeWifi()
            24 -> SideFragment.onPublishClick(c as SideFragment, v)
            25 -> (c as MediaAuthComplianceDialog).dismiss()
            // The target here is a Function0 callback, while opcode 27 expects the nav bar itself.
            26 -> MiniProgramNavBar.invokeBackCallback(c as Function0<Unit>, v)
            // Unlike 385, this branch expects the MiniProgramNavBar instance as the target.
            27 -> MiniProgramNavBar.onBackClick(c as MiniProgramNavBar, v)
            28 -> ElectronicSocialCardActivity.onBackClick(c as ElectronicSocialCardActivity, v)
            else -> ServiceMoreActivity.onBackClicked(c as ServiceMoreActivity, v)
        }
    }
}

/*
 * A two-argument callback whose job is chosen by kind. Kind 0 passes both arguments as nullable
 * strings to BlockUploader.updateFileInfo for the held upload bean. Any other kind handles a
 * choice from ShareChoseDialog on the held travel card activity. That branch builds a link from
 * the current card's id and takes its image and description. It then shows a loading indicator and
 * runs ShareImageTask on an IO thread, and it always dismisses the dialog.
 */
package com.dravator.basic.core.js.tools

import com.blankj.utilcode.util.ThreadUtils
import com.altetro.android.dialog.Loading
import com.altetro.android.dialog.ShareChoseDialog
import com.altetro.android.ui.travelcard.ShareImageTask
import com.altetro.android.ui.travelcard.TravelCardActivity
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoBean
import kotlin.jvm.internal.Ref

class UploadOrShareCallback(private val kind: Int, private val obj: Any) : ((Any?, Any?) -> Any) {
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> BlockUploader.updateFileInfo(obj as XhJsUploadInfoBean, p1 as String?, p2 as String?)
        else -> {
            // The casts fail unless p1 is a ShareChoseDialog and p2 a non-null Int.
            val (dialog, shareType) = p1 as ShareChoseDialog to p2 as Int
            val activity = obj as TravelCardActivity
            val card = activity.currentCard
            // 无数据
            if (card == null) {
                HToast.showToast("无法分享")
            } else {
                // Values go into Ref holders and ShareImageTask gets their values; card id 42 gives
                // ".../share/travel/?i=42".
                val shareUrl = Ref.ObjectRef<String>().apply {
                    element = "https://h5.travel-share.example/share/travel/?i=${card.id}"
                }
                val shareCard = activity.currentCard
                if (shareCard != null) {
                    val imgUrl = Ref.ObjectRef<String?>().apply { element = shareCard.img }
                    val description = activity.currentCard?.description
                    val title = Ref.ObjectRef<String?>().apply { element = description }.also {
                        Logger.e(imgUrl.element, description)
                        // An empty description becomes the fallback title; a null one stays null.
                        if (it.element?.isEmpty() == true) it.element = "点击查看详情"
                    }
                    Loading.showShareLoading()
                    ThreadUtils.executeByIo(
                        ShareImageTask(
                            imgUrl.element,
                            activity,
                            shareType,
                            shareUrl.element,
                            shareCard,
                            title.element
                        )
                    )
                }
            }
            // Dismissal happens on every share path, including when there is no card.
            dialog.dismiss()
            Unit
        }
    }
}

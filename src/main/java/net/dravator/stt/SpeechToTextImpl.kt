/*
 * Exposes the speech-to-text service, which builds a bottom-anchored SecondVoiceBoard dialog,
 * stores it in the RecognizeUtil singleton and then drives it through pause and release calls.
 * showTtsDialog must run first, because the other two methods only act on the board that the
 * singleton currently holds. Recognized text goes back to the caller through the callback passed
 * to showTtsDialog. The recognizer provider comes from one of two other routed services, chosen by
 * a build flag.
 */
package net.dravator.stt

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.NuiAliService
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.service.TtsService
import com.dravator.basic.core.base.ResultCallback
import com.dravator.basic.subscribe.fragment.ActionClickListener

import net.dravator.stt.ui.SecondVoiceBoard

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/stt/SttService")
class SpeechToTextImpl : SttService {
    override fun init(context: Context?) {
    }

    /**
     * Only hides the dialog. The board and its recognizer stay held until releaseTtsDialog or the
     * next showTtsDialog.
     */
    override fun pauseTtsDialog() {
        RecognizeUtil.getInstance().voiceBoard?.dismiss()
    }

    /**
     * Frees the held board's recognizer and clears the singleton field, so a later pauseTtsDialog
     * does nothing until showTtsDialog runs again.
     */
    override fun releaseTtsDialog() {
        val recognizeUtil = RecognizeUtil.getInstance()
        recognizeUtil.voiceBoard?.recognizer?.release()
        recognizeUtil.voiceBoard = null
    }

    /**
     * A new board is built on every call. Its fields and views are wired first, then any earlier
     * board's recognizer is released and the new board replaces it in the singleton, and only
     * after that is the provider attached and the dialog shown.
     */
    override fun showTtsDialog(context: Context, function: Function1<String, Unit>?) {
        val recognizeUtil = RecognizeUtil.getInstance()
        val voiceBoard = SecondVoiceBoard(context, net.dravator.topics.R.style.search_voice_dialog)
        voiceBoard.state = 0
        voiceBoard.previousState = 0
        voiceBoard.pressTime = 0
        voiceBoard.lastDragState = 0
        // The context must be an Activity, or this cast throws a ClassCastException.
        voiceBoard.activity = context as Activity
        voiceBoard.requestRecordPermission(false)
        // dialog参数设置
        val window = voiceBoard.window!!
        window.setGravity(Gravity.BOTTOM) //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_anim) //添加动画
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度
        window.attributes = lp
        // The content view has to be set before the findViewById lookups below, which would
        // otherwise find no views.
        window.setContentView(R.layout.layout_voice_board)
        //获取控件
        voiceBoard.tipLayout = voiceBoard.findViewById<View>(R.id.ll_speechCancleRoot) as LinearLayout?
        voiceBoard.boardLayout = voiceBoard.findViewById<View>(R.id.rl_voiceInputRoot) as RelativeLayout?
        voiceBoard.micIcon = voiceBoard.findViewById<View>(R.id.iv_dismissVoiceBoard) as ImageView?
        voiceBoard.actionButton = voiceBoard.findViewById<View>(R.id.iv_speechBtn) as ImageView?
        voiceBoard.hintText = voiceBoard.findViewById<View>(R.id.tv_speechOperationHint) as TextView?
        voiceBoard.mainText = voiceBoard.findViewById<View>(R.id.tv_speechResult) as TextView?
        voiceBoard.waveIcon = voiceBoard.findViewById<View>(R.id.iv_speechLoding) as ImageView?
        voiceBoard.micIcon!!.setOnClickListener(ActionClickListener(15, voiceBoard))
        // 获取和设置动画
        voiceBoard.rotateAnimation = RotateAnimation(
            0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Each turn takes 500 ms, and with 500 repeats the spin plays 501 times, roughly 250
        // seconds, unless it is stopped sooner.
        voiceBoard.rotateAnimation.setDuration(500)
        voiceBoard.rotateAnimation.setRepeatMode(Animation.RESTART)
        voiceBoard.rotateAnimation.setRepeatCount(500)
        voiceBoard.rotateAnimation.setInterpolator(LinearInterpolator())
        // The board is the touch listener for the speech button, so press and drag handling works
        // on the state fields reset above.
        voiceBoard.actionButton!!.setOnTouchListener(voiceBoard)

        // The previous board's recognizer is released before its reference is overwritten, since
        // nothing else would still hold it.
        recognizeUtil.voiceBoard?.recognizer?.release()
        recognizeUtil.voiceBoard = voiceBoard

        // The callback passes the result on after casting it to String. A null function makes the
        // result be dropped.
        voiceBoard.resultHolder = ResultCallback({ function?.invoke(it as String) }, 5)

        // When defaultVariant is 1, the provider comes from TtsService. Any other value uses
        // NuiAliService, which also receives the context.
        val provider = if (BuildConfig.defaultVariant == 1) {
            (ARouter.getInstance().navigation(TtsService::class.java) as TtsService).getWordRecognizerProvider()
        } else {
            (ARouter.getInstance().navigation(NuiAliService::class.java) as NuiAliService).getWordRecognizerProvider(
                context
            )
        }
        recognizeUtil.voiceBoard?.let {
            it.recognizerProvider = provider
            it.requestRecordPermission(false)
        }

        recognizeUtil.voiceBoard?.show()
    }
}

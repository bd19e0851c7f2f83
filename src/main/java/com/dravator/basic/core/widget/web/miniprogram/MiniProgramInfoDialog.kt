/*
 * Bottom sheet that shows a description passed in its arguments under INFO_DESCRIPTION and closes
 * when the cvKown view is clicked. initBundle stores the text and initWidget puts it into tvInfo.
 * show skips the dialog when the FragmentManager is destroyed or has already saved its state, and
 * it logs any other failure to show.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dravator.basic.common.base.BaseBottomSheetDialog
import com.dravator.basic.core.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class MiniProgramInfoDialog : BaseBottomSheetDialog() {

    companion object {
        const val INFO_DESCRIPTION = "INFO_DESCRIPTION"
    }

    /**
     * Starts empty; initBundle sets it to null when the bundle or the key is missing.
     */
    private var description: String? = ""

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_miniprogram_info
    }

    override fun initBundle(bundle: Bundle?) {
        description = bundle?.getString(INFO_DESCRIPTION)
    }

    override fun initWidget(bundle: Bundle?) {
        contentView.findViewById<TextView>(R.id.tvInfo).text = description
        contentView.findViewById<View>(R.id.cvKown).onClick {
            dismiss()
        }
    }

    override fun getScreenHeight(): Int {
        return 0
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.white
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed || manager.isStateSaved()) {
            return
        }
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

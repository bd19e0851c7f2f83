/*
 * Shows a help page with three collapsible sections whose title bar, titles and texts are filled
 * by HelpDataCallback from "/traffic/help". Tapping a section's row toggles its content view and
 * swaps the title's right icon between a down and an up arrow.
 */
package com.altetro.android.ui.buscenter

import androidx.core.view.isVisible
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcActivityBusHelpLayoutBinding
import com.altetro.android.utils.onDebouncedClick

class BusHelpActivity: BindingActivity<XcActivityBusHelpLayoutBinding>() {

    /**
     * Exposed so HelpDataCallback can fill the title bar and sections.
     */
    val helpBinding get() = binding

    override fun initView() {
        binding.run {
            titleBar.leftView.onDebouncedClick { finish() }
            // All three rows follow the same toggle: visible content hides and shows the down
            // icon, hidden content shows with the up icon; the icon depends only on the content's
            // current visibility.
            llText1.onDebouncedClick { if (tvContent1.isVisible) {
                tvContent1.isVisible = false
                tvTitle1.helper.setIconNormalRight(context.getDrawable(R.mipmap.xc_ic_down))
            } else {
                tvTitle1.helper.setIconNormalRight(context.getDrawable(R.mipmap.xc_ic_up))
                tvContent1.isVisible = true
            } }
            llText2.onDebouncedClick { if (tvContent2.isVisible) {
                tvContent2.isVisible = false
                tvTitle2.helper.setIconNormalRight(context.getDrawable(R.mipmap.xc_ic_down))
            } else {
                tvContent2.isVisible = true
                tvTitle2.helper.setIconNormalRight(context.getDrawable(R.mipmap.xc_ic_up))
            } }
            llText3.onDebouncedClick { if (tvContent3.isVisible) {
                tvContent3.isVisible = false
                tvTitle3.helper.setIconNormalRight(context.getDrawable(R.mipmap.xc_ic_down))
            } else {
                tvContent3.isVisible = true
                tvTitle3.helper.setIconNormalRight(context.getDrawable(R.mipmap.xc_ic_up))
            } }
        }
    }

    override fun loadData() {
        // Sends no parameters; the callback fills the views when the response arrives.
        impl.get("/traffic/help", null, HelpDataCallback(this))
    }
}

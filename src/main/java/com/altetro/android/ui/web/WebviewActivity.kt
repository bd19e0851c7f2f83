/*
 * Opens a web page screen: openActivity puts url, title and authStatus into intent extras, and
 * initWidget hands those extras to a XuanChengWebFragment added to the container.
 */
package com.altetro.android.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.altetro.android.R
import com.altetro.android.databinding.XcActivityWebviewLayoutBinding
import com.dravator.basic.core.base.BaseViewBindingActivity

class WebviewActivity : BaseViewBindingActivity<XcActivityWebviewLayoutBinding>() {
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        // The fragment receives the whole extras bundle, so the keys set in openActivity are what
        // it gets.
        addFragment(R.id.fl_container, XuanChengWebFragment.newInstance(intent.extras))

    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, url: String?, title: String = "", authStatus: Int? = 1) {
            // A null or empty url starts nothing.
            if (url.isNullOrEmpty()) {
                return
            }
            var targetTitle = title
            // Only when no title is given do the three agreement URLs get a preset title; any
            // other URL keeps an empty title.
            if ( targetTitle.isEmpty()) {
                when (url) {
                    "https://media.app.example//agreement/1" -> {
                        targetTitle = "用户隐私协议"
                    }
                    "https://media.app.example//agreement/2" -> {
                        targetTitle = "用户使用协议"
                    }
                    "https://media.app.example//agreement/3" -> {
                        targetTitle = "乘车码业务服务协议"
                    }
                }
            }


            context.startActivity(Intent(context, WebviewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", targetTitle)
                putExtra("authStatus", authStatus)
            })
        }
    }

}

package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R

/**
 * Placeholder shown over the mini-program web view while its package downloads: the app's name
 * and icon, a progress bar and the percent text that the web view updates.
 */
class MiniProgramLoadingView2(context: Context, appBean: AppBean) : LinearLayout(context) {
    val progressBar: ProgressBar?
    val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.mini_program_empty_loading2, this, true)
        findViewById<TextView>(R.id.tvName).text = appBean.appName
        ImageLoaderUtils.load(0, context, findViewById<ImageView>(R.id.ivLogo), appBean.icon)
        progressBar = findViewById(R.id.progressBar)
        textView = findViewById(R.id.tv_percent)
    }
}

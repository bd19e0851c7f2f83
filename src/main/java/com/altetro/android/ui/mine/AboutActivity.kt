/*
 * Shows the app's version and links to two agreement pages, and offers an in-app update when the
 * server reports a newer version. loadData initializes UpdateAppUtils, fetches version info,
 * stores it in versionInfo and restyles the version label. The label's click handler reads
 * versionInfo when tapped, so it opens the update dialog only after a successful fetch with a
 * non-empty url.
 */
package com.altetro.android.ui.mine

import android.graphics.Color
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcAboutLayoutBinding
import com.altetro.android.network.NetUrl
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.Ext
import com.altetro.android.utils.Ext.click
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

/**
 * 关于页面
 */
class AboutActivity : BindingActivity<XcAboutLayoutBinding>() {


    /**
     * Stays null until the version request succeeds, so tapping the version label before then, or
     * after a failure, does nothing.
     */
    var versionInfo: VersionInfo? = null


    override fun initView() {
        binding.run {
            titleBar.leftView.click { finish() }
            tvVersion.text = AppUtils.getAppVersionName()
            tvProtocolYinsi.click { WebviewActivity.openActivity(context, NetUrl.AGREEMENT_YINSI) }
            tvProtocolShiyong.click { WebviewActivity.openActivity(context, NetUrl.AGREEMENT_SHIYONG) }
            tvVersion.click {
                //更新操作
                versionInfo?.run {
                    // A null url becomes empty and is rejected below with a toast instead of
                    // starting a download.
                    val downloadUrl = url ?: ""
                    val versionContent = "版本描述:" + describe
                    if (downloadUrl.isEmpty()) {
                        ToastUtils.showShort("地址有误,无法下载")
                        return@run
                    }

                    //更新弹窗类型UI
                    val uiConfig = UiConfig().apply {
                        uiType = "SIMPLE"
                        cancelBtnText = "下次再说"
                        titleTextColor = Color.BLACK
                        titleTextSize = 18f
                        contentTextColor = Color.parseColor("#88e16531")
                    }

                    //更新配置
                    val updateConfig = UpdateConfig().apply {
                        force = false
                        checkWifi = true
                        serverVersionName = versions
                        needCheckMd5 = true
                        alwaysShowDownLoadDialog = true
                        showNotification = true
                        notifyImgRes = R.mipmap.xc_ic_logo
                    }

                    //设置信息并更新
                    UpdateAppUtils
                        .getInstance()
                        .apkUrl(downloadUrl)
                        .updateTitle("版本更新")
                        .updateContent(versionContent)
                        .updateConfig(updateConfig)
                        .uiConfig(uiConfig)
                        .update()
                }
            }
        }
    }

    override fun loadData() {
        // Runs before the request, and update() can only be reached once this request's callback
        // has filled versionInfo.
        UpdateAppUtils.init(context)
        val url = "version/info/1"
        val params = mapOf<String, Any>()
        impl.httpGet(url, params, object : HttpCallBack(false) {
            override fun onSuccess(result: ResultBean?) {
                versionInfo = result?.getData(VersionInfo::class.java)
                versionInfo?.run {
                    // A positive result from Ext.isUpdate is treated as the server version being
                    // ahead of the installed one.
                    if (Ext.isUpdate(versions, AppUtils.getAppVersionName()) > 0) {
                        binding.tvVersion.text = "点此下载新版本(${versions})"
                        binding.tvVersion.setTextColor(ColorUtils.getColor(R.color.colorTheme))
                    } else {
                        binding.tvVersion.text = AppUtils.getAppVersionName()
                        binding.tvVersion.setTextColor(ColorUtils.getColor(R.color.color333333))
                        // Replaces the update listener with a no-op, so tapping the label does
                        // nothing when no newer version exists.
                        binding.tvVersion.click { }
                    }
                }
            }

            // Only resets the label, and versionInfo stays null.
            override fun onFailed(error: ResultBean?) {
                binding.tvVersion.text = AppUtils.getAppVersionName()
                binding.tvVersion.setTextColor(ColorUtils.getColor(R.color.color333333))
            }
        })
    }

}

/*
 * Splash screen that shows a banner of full-screen ad images, then opens MainActivity. loadData
 * caches the ad list, and startTimer rebuilds the image list from that cache. With several images
 * it runs a 5-second skippable countdown; with one image it opens main after 3 seconds. startTimer
 * runs after the privacy agreement, or from onResume once the app has been entered before. A
 * deep-link data string in the intent skips the splash. Tapping skip or the banner, or destroying
 * the activity, stops the pending countdown or task.
 */
package com.altetro.android.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.ImageView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.FullScreenAd
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcSplashLayoutBinding
import com.altetro.android.network.NetUrl
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.ACache
import com.altetro.android.utils.Ext
import com.altetro.android.utils.imageutils.ImageUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer

import top.litecoder.libs.privacylib.PrivacyTool

class SplashActivity : BindingActivity<XcSplashLayoutBinding>() {
    /**
     * Countdown for the multi-image case, kept so that skip, a re-run and onDestroy can cancel it.
     */
    var counter: CountDownTimer? = null
    private var schemeUri: String? = null
    /**
     * Delayed single-image launch, kept so that it can be removed from the banner's queue.
     */
    private var openMainTask: Runnable? = null
    /**
     * Falls back to the bundled splash image when no cached ads apply.
     */
    var imgs = arrayListOf<Any>(R.mipmap.xc_ic_splash_1)
    override fun loadData() {

        impl.httpGet("/fullAds/list", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                // startTimer reads only this cache, never the response directly.
                ACache.get().put("splash_data", result?.data)
            }
        })
    }

    private fun startTimer() {
        val splashData = ACache.get().getAsString("splash_data")
        LogUtils.e(splashData)
        splashData?.let {
            // A null or empty parse result leaves the default image. Ads whose img is empty are
            // skipped.
            val list = JSON.parseArray(it, FullScreenAd::class.java)
            if (list != null) {
                if (list.size > 0) {
                    imgs.clear()
                    list.forEach { ad ->
                        if (!TextUtils.isEmpty(ad.img)) {
                            imgs.add(ad.img)
                        }
                    }
                }
            }
        }

        binding?.let {
            // startTimer can run from both onClickAgree and onResume, so earlier timers are
            // cleared first to avoid opening MainActivity twice.
            counter?.cancel()
            it.bannerImg.removeCallbacks(openMainTask)
            if (imgs.size > 1) {
                Ext.show(it.tvPass)
                counter = object : CountDownTimer(5000, 1000) {
                    override fun onTick(l: Long) {
                        // l / 1000 truncates, so 3400 ms remaining shows "跳过 3".
                        binding?.tvPass?.let {
                            it.text = "跳过 " + l / 1000
                        }

                    }

                    override fun onFinish() {
                        it.bannerImg.stop()
                        MainActivity.openActivity(context)
                    }
                }.start  ()
            } else {
                // A single image gets no skip label, and main opens after a fixed 3 seconds.
                val task = Runnable {
                    Ext.hide(it.tvPass)
                    MainActivity.openActivity(context)
                }
                openMainTask = task
                it.bannerImg.postDelayed(task, 3000)
            }
            val banner = it.bannerImg.setDatas(imgs)
            // The loop time below splits 5000 ms across the images. For example, 3 images give
            // 1666 ms each, which matches the 5-second countdown.
            banner.setAdapter(object : BannerImageAdapter<Any>(imgs) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Any,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageUtil.load(holder.imageView, data)
                }
            })
                .setPageTransformer(AlphaPageTransformer())
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                    }

                    override fun onPageSelected(p0: Int) {
                        // Destroying the banner on the last image keeps the auto-loop from
                        // wrapping back to the first.
                        if (p0 == imgs.size - 1) {
                            it.bannerImg.destroy()
                        }
                    }

                    override fun onPageScrollStateChanged(p0: Int) {
                    }

                })
                .setUserInputEnabled(false)
                // the cached ads may all lack an image, leaving the list empty
                .setLoopTime((5000 / imgs.size.coerceAtLeast(1)).toLong())
                .isAutoLoop(true)
                .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher start of an activity that is not the task root means the app is already
        // running, so this extra splash closes and the existing task shows.
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

        PrivacyTool.show(context, object : PrivacyTool.CallBack() {
            override fun onClickPrivacyPolicy() {
                WebviewActivity.openActivity(context, NetUrl.AGREEMENT_YINSI)
            }

            override fun onClickUserAgreement() {

                WebviewActivity.openActivity(context, NetUrl.AGREEMENT_SHIYONG)
            }

            // Agreeing to the privacy terms starts the splash flow on first entry.
            override fun onClickAgree() {
                super.onClickAgree()
                startTimer()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val dataString = intent.dataString
        // A non-empty data string is forwarded to MainActivity as the scheme URI, and the banner
        // and timer are never started.
        if (dataString != null && dataString.isNotEmpty()) {
            schemeUri = intent.dataString
            MainActivity.openActivity(this, null, schemeUri)
            return
        }


        // On first entry this waits for onClickAgree instead.
        if (!PrivacyTool.isFirstEnterApp()) {
            startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops everything pending so MainActivity is not opened after the splash is gone.
        binding?.bannerImg?.stop()
        binding?.bannerImg?.removeCallbacks(openMainTask)
        counter?.cancel()
    }

    override fun initView() {
        Ext.click(binding.tvPass) {
            // Skip opens main, then stops the banner and countdown. The single-image task is not
            // removed here, because the skip label is hidden in that case.
            MainActivity.openActivity(context)
            binding?.bannerImg?.stop()
            counter?.cancel()
        }
        binding?.bannerImg?.setOnClickListener {
            // A banner tap also removes the delayed single-image task before opening main.
            binding?.bannerImg?.removeCallbacks(openMainTask)
            MainActivity.openActivity(context)
            binding?.bannerImg?.stop()
            counter?.cancel()
        }
    }

}

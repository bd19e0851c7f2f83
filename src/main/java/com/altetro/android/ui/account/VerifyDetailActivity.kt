/*
 * Shows the user's identity verification details. loadData requests the identity info through
 * Retrofit on an IO thread, receives it on the main thread tied to the activity lifecycle, and
 * passes it to bindInfo. bindInfo decodes the base64 front and back card images into the two image
 * views and makes each view open a full-size preview of the same data. It also fills in the phone,
 * name and ID number. An int extra "type" equal to 1 hides the card and phone sections, and a
 * failed request closes the screen.
 */
package com.altetro.android.ui.account

import android.view.View
import com.lxj.xpopup.XPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.IndentifyInfo
import com.altetro.android.databinding.XcActivityVerifyDetailBinding
import com.altetro.android.dialog.Base64ImagePreviewView
import com.altetro.android.network.service.XuanChengNetService
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.utils.click
import com.altetro.android.utils.gone
import com.altetro.android.utils.visible
import com.altetro.android.utils.imageutils.ImageUtil
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.utils.RxUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VerifyDetailActivity : BindingActivity<XcActivityVerifyDetailBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0

        /** The card previews, also reached through VerifyDetailViewAction. */
        @JvmStatic
        fun showFrontPreview(activity: VerifyDetailActivity, info: IndentifyInfo?, view: View?) {
            // The popup reads the dark-mode setting at click time, so it matches the theme active
            // when the preview opens. If info is null, a null image string goes to the preview
            // view.
            XPopup.Builder(activity).apply {
                isDarkTheme(ThemeHelper.isDarkMode())
            }.asCustom(
                Base64ImagePreviewView(activity, info?.cardFront, "身份证正面(国徽面)")
            ).show()
        }

        @JvmStatic
        fun showBackPreview(activity: VerifyDetailActivity, info: IndentifyInfo?, view: View?) {
            XPopup.Builder(activity).apply {
                isDarkTheme(ThemeHelper.isDarkMode())
            }.asCustom(
                Base64ImagePreviewView(activity, info?.cardBack, "身份证背面(人像面)")
            ).show()
        }
    }

    override fun loadData() {
        RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
            .getIdentifyInfo(BaseParam().mapNotNull).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<IndentifyInfo> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: IndentifyInfo) {
                    bindInfo(result)
                }

                // Any request failure finishes the activity, so the user never sees an empty
                // details screen.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    finish()
                }

                override fun onComplete() {}
            })
    }

    fun bindInfo(info: IndentifyInfo?) {
        // Nothing is bound while binding is null. Null fields on info, or a null info, go as null
        // to decodeBase64Bitmap and setText.
        binding?.let { v ->
            ImageUtil.loadWithDefault(
                v.ivTakePictureFront,
                ImageUtil.decodeBase64Bitmap(
                    info?.cardFront
                )
            )
            ImageUtil.loadWithDefault(
                v.ivTakePictureBack,
                ImageUtil.decodeBase64Bitmap(
                    info?.cardBack
                )
            )


            // The listeners capture this info object, so each preview shows the same base64 data
            // as its thumbnail. Calling bindInfo again replaces them with the new data.
            v.ivTakePictureFront.click { view -> showFrontPreview(this, info, view) }
            v.ivTakePictureBack.click { view -> showBackPreview(this, info, view) }
            // Both branches set every view explicitly, so visibility always follows the extra. A
            // missing extra defaults to 0 and falls into the visible branch.
            if (intent.getIntExtra("type", 0) == 1) {
                v.ivTakePictureBack.gone()
                v.ivTakePictureFront.gone()
                v.txtIdcard.gone()
                v.llPhone.gone()
                v.viewline1.gone()
                v.viewline2.gone()
            } else {
                v.ivTakePictureBack.visible()
                v.ivTakePictureFront.visible()
                v.txtIdcard.visible()
                v.llPhone.visible()
                v.viewline1.visible()
                v.viewline2.visible()
            }
            v.etMobile.setText(info?.phone)
            v.tvName.setText(info?.idName)
            v.tvId.setText(info?.idCard)
        }
    }

    /**
     * Only the back button is wired here. The image views get their listeners in bindInfo, once
     * data exists to preview.
     */
    override fun initView() {
        binding?.let { v ->
            v.titleBar.leftView.click {
                finish()
            }
        }
    }

}

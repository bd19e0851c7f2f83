/*
 * Lets the user edit their avatar, nickname and address, then submit them in one update request.
 * The screen is first filled from the current user info. Picking an image runs a single,
 * square-cropped selection through Luban compression and then an upload, and the returned url is
 * kept in imageUrl. The city picker writes the joined province, city and area into address. Saving
 * sends only the non-empty values, so avatar and address are left out unless the user changed them
 * on this screen.
 */
package com.altetro.android.ui.account

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityEditUserinfoLayoutBinding
import com.altetro.android.dialog.Loading
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.GlideEngine
import com.altetro.android.utils.imageutils.ImageUtil
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditUserinfoActivity : BindingActivity<XcActivityEditUserinfoLayoutBinding>() {
    /**
     * Only the city picker's confirm callback sets this field, so the address prefilled into
     * tvAddress never reaches it.
     */
    internal var address = ""
    /**
     * Holds the server url of the last uploaded avatar, and stays empty when no new avatar was
     * uploaded on this screen.
     */
    private var imageUrl = ""
    override fun initView() {
        binding.titleBar.leftView.click { finish() }
        impl.getUserInfo { info ->
            ImageUtil.loadHead(binding.ivImg, info.avatar)
            binding.etName.setText(info?.userName)
            binding.tvAddress.text = info.address
        }

        binding.tvChange.click {
            saveInfo()
        }
        binding.llImg.click {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true).isEnableCrop(true)

                .withAspectRatio(1, 1)

                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .cameraFileName(getExternalFilesDir(null)!!.absolutePath + "/idcard.png")
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        // Single selection with direct return is configured, so result[0] is the
                        // picked image. Its cutPath is the cropped file, which Luban compresses
                        // before the upload.
                        Luban.with(context)
                            .load(result[0].cutPath)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                    Loading.showLoading("压缩中...")
                                }

                                override fun onSuccess(file: File?) {
                                    Loading.dismissLoading()
                                    uploadFile(file?.absolutePath)
                                }

                                // On a compression error the loading dialog closes and nothing is
                                // uploaded, so imageUrl keeps its earlier value.
                                override fun onError(e: Throwable?) {
                                    Loading.dismissLoading()
                                }
                            })
                            .launch()
                    }

                    override fun onCancel() {}
                })
        }

        binding.tvAddress.click {
            val popup = CityPickerPopup(this)
            popup.setCityPickerListener(object : CityPickerListener {
                override fun onCityConfirm(
                    province: String,
                    city: String,
                    area: String,
                    v: View
                ) {
                    Log.e("tag", "$province - $city - $area")
                    // The parts are joined with no separator, so province A, city B and area C
                    // give "ABC".
                    address = "$province$city$area"
                    binding.tvAddress.text = address
                }

                override fun onCityChange(province: String, city: String, area: String) {
                    Log.e("tag", "$province - $city - $area")
                }

                override fun onCancel() {

                }
            })

            XPopup.Builder(this)
                .isViewMode(ThemeHelper.isGray)
                .asCustom(popup)
                .show()
        }

    }

    private fun saveInfo() {
        // A key is added only for a non-empty value. For example, with only a nickname typed and
        // no new avatar or address, the map is just {nickname=...}.
        val map = HashMap<String, Any>()
        if (imageUrl.length > 0) {
            map["avatar"] = imageUrl
        }
        val name = binding.etName.text.toString()
        if (name.length > 0) {
            map["nickname"] = name
        }
        if (address.length > 0) {
            map["address"] = address
        }

        // This check runs after the map is built but before any request, so an empty nickname
        // stops the whole save even when the avatar or address changed.
        if (name.isEmpty()) {
            ToastUtils.showShort("昵称不能为空")
            return
        }

        impl.httpPostJson("/user/info/update", map, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                finish()
            }

        })

    }

    override fun loadData() {

    }

    internal fun uploadFile(realPath: String?) {
        // Loading is shown before the request and dismissed in both the success and failure
        // callbacks.
        Loading.showLoading()
        impl.uploadFile(File(realPath), object : HttpCallBack(true) {
            override fun onSuccess(result: ResultBean?) {
                // The avatar url is read from the url key of the response data and shown at once.
                // It reaches the user record only when saveInfo later sends it.
                imageUrl = JsonUtils.getString(result?.data, "url")
                ImageUtil.loadHead(binding.ivImg, imageUrl)

                Loading.dismissLoading()
            }

            override fun onFailed(error: ResultBean?) {
                super.onFailed(error)
                Loading.dismissLoading()
            }
        })
    }
}

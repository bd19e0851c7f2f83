/*
 * Collects a feedback report made of a description, a contact phone number and up to nine uploaded
 * screenshots, then posts it to the server. The shared imgsList drives the three-column image
 * grid, and its last entry is normally a placeholder that opens the picker. Each picked image goes
 * through uploadImage, which compresses it, and then uploadFile, which uploads it and writes the
 * returned URL into imgsList. submitData validates the text fields and sends every uploaded URL
 * joined with commas.
 */
package com.altetro.android.ui.mine

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.AddImgItem
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.Type
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcAddFeedbackLayoutBinding
import com.altetro.android.dialog.Loading
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.GlideEngine
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVBinder
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AddFeedBackActivity : BindingActivity<XcAddFeedbackLayoutBinding>() {
    /**
     * Backing list of the image grid; the add placeholder and uploaded images live together,
     * capped at nine entries in total.
     */
    val imgsList = mutableListOf<AddImgItem>()
    lateinit var imgAdapter: LBaseAdapter<AddImgItem>
    override fun initView() {
        binding.apply {

            titleBar.leftView.click {
                finish()
            }

            // Both item kinds share one layout; the placeholder shows a fixed add icon, while
            // image items load their uploaded URL.
            imgAdapter = object : LBaseAdapter<AddImgItem>(R.layout.xc_item_feedback_img_layout, imgsList) {
                override fun convert(holder: BaseViewHolder?, item: AddImgItem) {
                    when (item.type) {
                        Type.AddItem -> {
                            ImageUtil.load(holder?.getView(R.id.iv_img), R.mipmap.xc_ic_add_img)

                        }

                        Type.ImgItem -> {
                            ImageUtil.load(holder?.getView(R.id.iv_img), item.img)
                        }
                    }
                }
            }

            imgAdapter.setOnItemClickListener { adapter, view, position ->
                when (imgsList[position].type) {
                    Type.AddItem -> {
                        uploadImage(position,false)
                    }

                    Type.ImgItem -> {
                        XPopup.Builder(context)
                            .atView(view)
                            .asAttachList(arrayOf("删除", "替换"), null
                            ) { index, text ->
                                if (index == 0) {
                                    // When nine images filled the grid, the placeholder was
                                    // dropped, so after this removal the check below appends it
                                    // again, for example 9 images become 8 images plus the
                                    // placeholder.
                                    imgsList.remove(imgsList[position])
                                    // 删除后若没有添加项且未满9项，补回添加项
                                    if (imgsList.firstOrNull {
                                            it.type == Type.AddItem
                                    } == null&& imgsList.size<9) {
                                        imgsList.add(AddImgItem("",Type.AddItem))
                                    }
                                    adapter.notifyDataSetChanged()
                                }else if (index==1){
                                    // Replace reuses the tapped position so uploadFile overwrites
                                    // that entry instead of appending.
                                    uploadImage(position,true)
                                }
                            }
                            .show()
                    }
                }
            }
            // Three columns with 12dp gaps between cells.
            RVBinder.init(rvList, imgAdapter).apply {
                layoutManager = GridLayoutManager(this@AddFeedBackActivity.context, 3)
                addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(12f), false))
            }

            // The placeholder is added after the adapter is bound, so the grid starts with only
            // the add cell.
            imgsList.add(AddImgItem("", Type.AddItem))


            // Prefills the contact field with the stored user's phone.
            etPhone.setText(UserInfo.get().phone)

            tvConfirm.click {
                submitData()
            }
        }

    }

    private fun uploadImage(position: Int,isReplace:Boolean) {
        // Free slots are nine minus the current images, since one entry is the placeholder: with 2
        // images and the placeholder, size is 3 and the limit is 9 - 2 = 7.
        val maxSelectNum = 9-(imgsList.size-1)
        val selectionMode =
            if (isReplace)PictureConfig.SINGLE else PictureConfig.MULTIPLE
        val maxSelect = if (isReplace){
            1
        }else{
            maxSelectNum
        }
        val openCamera =
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .selectionMode(selectionMode)
                .maxSelectNum(maxSelect)
                .isSingleDirectReturn(isReplace)
                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
        // Camera shots always go to the same file in the app's external files directory.
        val cameraFileName = getExternalFilesDir(null)!!.absolutePath + "/feedback.png"
        openCamera.cameraFileName(cameraFileName)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                   // Replace mode allows a single pick, so only the first result is compressed and
                   // uploaded.
                   if (isReplace){
                       Loading.showLoading("上传中...")
                       Luban.with(context)
                           .load(result[0].realPath)
                           .setCompressListener(object : OnCompressListener {
                               override fun onStart() {}

                               override fun onSuccess(file: File?) {

                                   uploadFile(file?.absolutePath,position,isReplace)
                               }

                               override fun onError(e: Throwable?) {
                                   Loading.dismissLoading()
                                   ToastUtils.showShort("图片压缩失败")
                               }
                           }).launch()
                   }else{
                       Loading.showLoading("上传中...")
                       // In multi-select mode each picked image starts its own compression and
                       // upload, so results can come back in any order.
                       ThreadUtils.executeByIo(object :ThreadUtils.SimpleTask<Boolean>(){
                           override fun doInBackground(): Boolean {
                               result.forEach { localMedia->
                                   Luban.with(context)
                                       .load(localMedia.realPath)
                                       .setCompressListener(object : OnCompressListener {
                                           override fun onStart() {}

                                           override fun onSuccess(file: File?) {
                                               uploadFile(file?.absolutePath,position,isReplace)
                                           }

                                           override fun onError(e: Throwable?) {
                                               ToastUtils.showShort("图片压缩失败")
                                           }
                                       }).launch()
                               }
                               return true
                           }

                           // Runs once the loop has returned, which is when the loading dialog is
                           // dismissed.
                           override fun onSuccess(result: Boolean) {
                               Loading.dismissLoading()
                           }

                      })

                   }


                }

                override fun onCancel() {
                }
            })
    }

    override fun loadData() {

    }

    /**
     * Uploads one file and stores the URL read from the response's data object under the key url.
     */
    fun uploadFile(realPath: String?,position: Int,isReplace: Boolean) {
        impl.uploadFile(File(realPath), object : HttpCallBack(true) {
            override fun onSuccess(result: ResultBean?) {
                val jsonString = JsonUtils.getString(result?.data, "url")

                // In replace mode an existing image entry is updated in place, while any other
                // entry at that position gets a new image inserted before it.
                if (isReplace){
                    val addImgItem = imgsList[position]
                    if (addImgItem.type ==Type.ImgItem){
                        addImgItem.img = jsonString
                        imgsList.set(position,addImgItem)
                    }else{
                        imgsList.add(position,AddImgItem(jsonString,Type.ImgItem))
                    }
                }else{
                    // New images go just before the last entry, keeping the placeholder at the
                    // end.
                    imgsList.add(imgsList.size-1,AddImgItem(jsonString,Type.ImgItem))
                }
                // 最多保留9项
                if (imgsList.size>9){
                    imgsList.removeLast()
                }
                imgAdapter.notifyDataSetChanged()


            }

            // Failure handling is left entirely to the base callback.
            override fun onFailed(error: ResultBean?) {
                super.onFailed(error)
            }
        })
    }

    private fun submitData() {
        binding?.apply {
            val phone = etPhone.text.toString()
            val input = etInput.text.toString()
            // The phone number must match the exact mobile pattern before anything is sent.
            if (!RegexUtils.isMobileExact(phone)){
                ToastUtils.showShort("请核对手机号")
                return
            }
            if (input.isEmpty()){
                // An empty description shows the field's own hint text as the prompt.
                ToastUtils.showShort(etInput.hint)
                return
            }
            // Builds a comma-separated string of image URLs in grid order and skips the
            // placeholder, so it is empty when no image was uploaded.
            val join = imgsList.run {
                val builder = StringBuilder()
                forEach {
                    if (it.type==Type.ImgItem) {
                        if (builder.isNotEmpty()) {
                            builder.append(",")
                        }
                        builder.append(it.img)
                    }
                }
                builder.toString()
            }

            // Posts the description, image URLs and phone number, and on success shows the server
            // message and closes the screen.
            impl.httpPostJson("feedback/submit", mapOf(Pair("desc",input),Pair("imgs",join),Pair("phone",phone)),object :HttpCallBack(){
                override fun onSuccess(result: ResultBean?) {
                    ToastUtils.showShort(result?.msg)
                    finish()
                }
            })
        }

    }

}

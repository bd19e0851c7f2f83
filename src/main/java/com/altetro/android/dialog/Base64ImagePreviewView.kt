/*
 * Full-screen popup that shows an image decoded from a Base64 string, with an optional title. Data
 * and title come from the secondary constructor or are set as properties. onCreate() reads them
 * once, when it binds the layout and loads the image.
 */
package com.altetro.android.dialog

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.altetro.android.R
import com.altetro.android.databinding.XcPopupBase64ImageviewLayoutBinding
import com.altetro.android.utils.imageutils.ImageUtil

/**
 * 图片展示窗口
 * @property data String?
 * @property title String?
 * @property binding XcPopupBase64ImageviewLayoutBinding
 */
class Base64ImagePreviewView(context: Context) : FullScreenPopupView(context) {
    /**
     * Read only in onCreate(), so changing data after the popup is created does not redraw the
     * image.
     */
    var data: String? = ""
    var title: String? = ""
    /**
     * The binding is assigned only in onCreate(), so reading it earlier throws.
     */
    lateinit var binding: XcPopupBase64ImageviewLayoutBinding
    constructor(context: Context, data: String?, title: String?) : this(context) {
        this.data = data
        this.title = title
    }
    override fun getImplLayoutId(): Int {
        return R.layout.xc_popup_base64_imageview_layout
    }

    override fun onCreate() {
        binding = XcPopupBase64ImageviewLayoutBinding.bind(popupImplView)
        binding.titleBar.leftView.setOnClickListener { dismiss() }
        // A null or empty title leaves the title bar's title as the layout sets it.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title)
        }
        binding.titleBar.leftView.setOnClickListener {
            dismiss()
        }
        // The Base64 text is decoded first, and the resulting bitmap is passed to the loader
        // together with the ivImg view.
        ImageUtil.loadWithDefault(binding.ivImg, ImageUtil.decodeBase64Bitmap(data))
    }
}

package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import net.dravator.topics.databinding.ScFragmentPreviewPhotoBinding

/**
 * 图片预览
 */
class PreviewPhotoFragment : BaseTitleFragment<ScFragmentPreviewPhotoBinding>() {

    /**
     * This is read once from the "KEY_PHOTO_URL" argument and is null when arguments or the key are
     * missing.
     */
    private val photoUrl: String? by lazy { arguments?.getString("KEY_PHOTO_URL") }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The title bar is hidden so the photo fills the page.
        titleBar.visibility = View.GONE

        val builder = ImageLoader.with(context)
        builder.model = photoUrl
        builder.load(viewBinding.photoView)
    }

    companion object
}

/*
 * Shows the picked media plus an add-button tile, and gives the picked entries back as lists.
 * convert draws an add-photo tile for an item flagged isAddBtn. Otherwise it draws a thumbnail
 * with a delete icon, and adds a play icon for any mime type other than image. getMediaList and
 * getPathList walk data in order and skip the add-button item.
 */
package net.dravator.topics.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import net.dravator.topics.R

class MediaFilesAdapter : BaseQuickAdapter<SelectedMediaData, BaseViewHolderKt>(R.layout.sc_item_media) {
    override fun convert(holder: BaseViewHolderKt, item: SelectedMediaData) {
        val mediaData = item.mediaData
        val ivImage: ImageView = holder.getView<View>(R.id.iv_image) as ImageView
        val ivDelete: ImageView = holder.getView<View>(R.id.iv_del) as ImageView
        val ivPlayVideo: ImageView = holder.getView<View>(R.id.iv_play_video) as ImageView
        // The add-button item returns early, so its delete and play icons are hidden and its
        // mediaData is never read.
        if (item.isAddBtn) {
            ivDelete.visibility = View.GONE
            ivPlayVideo.visibility = View.GONE
            ivImage.setImageResource(R.drawable.ic_common_add_photo)
            return
        }
        // An entry without mediaData is not touched at all, so a recycled holder keeps its
        // previous thumbnail and icons.
        if (null != mediaData) {
            ivDelete.visibility = View.VISIBLE
            // Any mimeType other than the image type is treated as video: the play icon shows and
            // the thumbnail comes from videoPath instead of photoPath.
            if (mediaData.mimeType == PictureMimeType.ofImage()) {
                ivPlayVideo.visibility = View.GONE
                ImageLoaderUtils.load(2, context, ivImage, item.photoPath)
            } else {
                ivPlayVideo.visibility = View.VISIBLE
                ImageLoaderUtils.load(2, context, ivImage, item.videoPath)
            }
        }
    }



    /**
     * Entries whose mediaData is null are dropped, so this list can be shorter than the one
     * getPathList returns for the same data.
     */
    fun getMediaList(): ArrayList<LocalMedia?> {
        val list: ArrayList<LocalMedia?> = ArrayList<LocalMedia?>()
        for (data in data) {
            if (!data.isAddBtn) {
                val mediaData = data.mediaData
                if (null != mediaData) {
                    list.add(mediaData)
                }
            }
        }
        return list
    }
    /**
     * Null paths are kept, so the result has one slot for each entry that is not the add button.
     */
    fun getPathList(): ArrayList<String?> {
        val list = ArrayList<String?>()
        for (data in data) {
            if (!data.isAddBtn) {
                list.add(data.path)
            }
        }
        return list
    }
}

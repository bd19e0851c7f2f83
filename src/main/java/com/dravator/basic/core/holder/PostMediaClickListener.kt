package com.dravator.basic.core.holder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.dao.model.response.strait.PostFileData

class PostMediaClickListener(private val fileList: List<PostFileData>, private val type: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 0: multi-image city post holder; other types open the media preview with all file paths
        when (type) {
            0 -> {
                // The paths go to the photo detail screen joined with commas; files without a path
                // are left out.
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", fileList.mapNotNull { it.path }.joinToString(","))
                        .withInt("photo_index", position)
                        .navigation()
            }
            1 -> {
                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                        .withStringArrayList("MEDIA_LIST", fileList.mapNotNull { it.path } as ArrayList<String>)
                        .withInt("SELECT_INDEX", position)
                        .navigation()
            }
            else -> {
                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                        .withStringArrayList("MEDIA_LIST", fileList.mapNotNull { it.path } as ArrayList<String>)
                        .withInt("SELECT_INDEX", position)
                        .navigation()
            }
        }
    }

}

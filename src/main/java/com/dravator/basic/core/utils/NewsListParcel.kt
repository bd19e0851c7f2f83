/*
 * Passes a news list between callers through a process-wide static field. A caller sets items, and
 * the next cloneItems call consumes it, so a second call returns an empty list.
 */
package com.dravator.basic.core.utils

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * @Description: 暂存新闻列表，取出时通过 Parcel 逐条复制后清空
 */
object NewsListParcel {

    @JvmField
    var items: List<NewsItemBean>? = null

    @JvmStatic
    fun cloneItems(): ArrayList<NewsItemBean> {
        val re: java.util.ArrayList<NewsItemBean> = java.util.ArrayList<NewsItemBean>()
        items?.let {
            for (item in it) {
                val dataP: Parcel = Parcel.obtain()
                try {
                    // The write and read round trip produces new objects, and an entry that reads
                    // back null is dropped.
                    dataP.writeParcelable(item, 0)
                    dataP.setDataPosition(0)
                    val mNewsItem = dataP.readParcelable<NewsItemBean>(item::class.java.classLoader)
                    if (mNewsItem != null) {
                        re.add(mNewsItem)
                    }
                } finally {
                    // The parcel goes back to the pool even when reading fails.
                    dataP.recycle()
                }
            }
        }
        items = null
        return re
    }
}

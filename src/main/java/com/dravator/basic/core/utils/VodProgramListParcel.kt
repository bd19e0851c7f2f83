/*
 * Keeps one list in a shared slot and hands out copies of it: each item is written into its own
 * Parcel and read back as a new object, and the slot is emptied once the copying is done.
 */
package com.dravator.basic.core.utils

import android.os.Parcel
import com.dravator.basic.dao.model.response.rtf.VodProgramBean

/**
 * @Description: 暂存节目列表，取出时通过 Parcel 逐条复制后清空
 */
object VodProgramListParcel {

    /**
     * A single shared slot that holds a list until cloneVodPrograms takes it.
     */
    @JvmField
    var vodPrograms: List<VodProgramBean>? = null

    @JvmStatic
    fun cloneVodPrograms(): ArrayList<VodProgramBean> {
        val re = ArrayList<VodProgramBean>()
        vodPrograms?.let {
            for (item in it) {
                val parcel: Parcel = Parcel.obtain()
                try {
                    parcel.writeParcelable(item, 0)
                    parcel.setDataPosition(0)
                    // A copy that reads back as null is dropped, so the result can be shorter than
                    // the stored list.
                    val copy = parcel.readParcelable<VodProgramBean>(item::class.java.classLoader)
                    if (copy != null) {
                        re.add(copy)
                    }
                } finally {
                    parcel.recycle()
                }
            }
        }
        // The slot is cleared even when it was already empty, so a second call in a row returns an
        // empty list.
        vodPrograms = null
        return re
    }
}

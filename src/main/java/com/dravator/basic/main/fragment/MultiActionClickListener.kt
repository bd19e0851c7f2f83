/*
 * Asks a comment fragment to confirm deleting an entry. It passes on the string data, the list
 * index, the bottom sheet dialog and the clicked view. Type 1 casts the fragment to
 * MediaCommentFragment, and any other type casts it to NewsCommentFragment. The public constructor
 * accepts any BaseLRecyclerViewFragment, so the caller must pair each type with the matching
 * fragment class, or onClick throws ClassCastException.
 */
package com.dravator.basic.main.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.me.fragment.MediaCommentFragment
import com.dravator.basic.me.fragment.NewsCommentFragment

class MultiActionClickListener private constructor(
        private val type: Int,
        private val fragment: Any?,
        private val data: Any?,
        private val index: Int,
        private val data2: Any?
) : View.OnClickListener {

    constructor(
            fragment: BaseLRecyclerViewFragment<*, *>,
            data: String,
            index: Int,
            data2: BottomSheetDialog,
            type: Int
    ) : this(type, fragment, data, index, data2)

    override fun onClick(v: View) {
        when (type) {
            1 -> {
                fragment as MediaCommentFragment
                val str = data as String
                fragment.confirmDelete(str, index, data2 as BottomSheetDialog, v)
            }
            else -> {
                fragment as NewsCommentFragment
                val str = data as String
                fragment.confirmDelete(str, index, data2 as BottomSheetDialog, v)
            }
        }
    }
}

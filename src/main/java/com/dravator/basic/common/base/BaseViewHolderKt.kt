/*
 * Adapter view holder that exposes the layout position, the item view and the view type under its
 * own member names.
 */
package com.dravator.basic.common.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewHolderKt(view: View) : BaseViewHolder(view) {
    val itemPosition get() = layoutPosition
    fun getItemView(): View = itemView
    val itemViewsType get() = itemViewType
}

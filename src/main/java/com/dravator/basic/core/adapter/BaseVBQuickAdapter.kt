/*
 * Base for list adapters whose rows come from a view binding: layout id 0 is passed up, and
 * subclasses supply the binding through createBinding.
 */
package com.dravator.basic.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseVBQuickAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    /**
     * 通过子类创建的视图绑定生成ViewHolder
     */
    final override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        // The holder keeps the binding, and the binding's root becomes the row view.
        return VBViewHolder(binding, binding.root)
    }

    /**
     * 需要子类重写创建视图绑定的方法
     */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB
}

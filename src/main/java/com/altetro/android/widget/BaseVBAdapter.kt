/*
 * Generic RecyclerView adapter in which subclasses inflate a ViewBinding in onBindingView and fill
 * it in onBindingData. The base class wraps each binding in BaseHolder and adds a whole-row click
 * that reports position and item to an optional listener. The list is fixed at construction.
 */
package com.altetro.android.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.altetro.android.utils.Ext.click

abstract class BaseVBAdapter<T, V : ViewBinding>(data: List<T>?) :
    RecyclerView.Adapter<BaseHolder<V>>() {
    /**
     * Null counts as empty; the list is only read here, never replaced.
     */
    val data: List<T>?
    private var itemClickListener: ItemClickListener<T>? = null

    init {
        this.data = data
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): BaseHolder<V> =
        BaseHolder(onBindingView(LayoutInflater.from(viewGroup.context), viewGroup))

    override fun onBindViewHolder(holder: BaseHolder<V>, position: Int) {
        // The cast is unchecked, so T must match what the list holds.
        onBindingData(holder, data?.get(position) as T, position)
        // The click is set again on every bind and reports the position given to this bind.
        holder.viewBinding!!.root.click {
            itemClickListener?.onItemClick(position, data?.get(position) as T)
        }
    }

    override fun getItemCount(): Int {
        // Null data gives 0 rows, so onBindViewHolder is never called.
        return data?.size ?: 0
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<T>?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 替代onCreateViewHolder方法
     * 直接返回View Binding对象
     *
     * @param inflater
     * @param viewGroup
     * @return
     */
    protected abstract fun onBindingView(inflater: LayoutInflater?, viewGroup: ViewGroup?): V

    /**
     * 替代 onBindViewHolder方法
     * 绑定数据到item binding对象
     *
     * @param holder
     * @param item
     */
    protected abstract fun onBindingData(holder: BaseHolder<V>?, item: T, position: Int)

    interface ItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }
}

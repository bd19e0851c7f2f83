/*
 * Binds a list of TownAndDepartmentBean items to RecyclerView rows, each showing a name and an
 * image loaded through ImageUtil with a default, and passes the tapped row's item to the listener.
 * onCreateViewHolder inflates the row layout into an RvHolder, and onBindViewHolder fills that
 * holder from the item at its position.
 */
package com.altetro.android.ui.news.pagemanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetro.android.R
import com.altetro.android.bean.TownAndDepartmentBean
import com.altetro.android.utils.imageutils.ImageUtil

open class RvAdapter(context: Context, val datas: ArrayList<TownAndDepartmentBean>, val listener: (TownAndDepartmentBean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    final override fun getItemCount(): Int {
        return datas.size
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder returning an RvHolder for every row; a holder of
        // another type would throw ClassCastException.
        val h = holder as RvHolder
        val item = datas[position]

        val name: String = item.name
        val img: String = item.img
        h.name.text = name
        ImageUtil.loadWithDefault(h.image, img)

        // The click listener is set again on each bind, so a recycled row reports the item it now
        // shows rather than an earlier one.
        h.itemView.setOnClickListener {
            listener(item)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.xc_item_news_tab_child_layout, parent, false)
        return RvHolder(view)
    }


    class RvHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_img)
        val name: TextView = view.findViewById(R.id.tv_name)
    }
}

/*
 * Bottom dialog that lists areas in a vertical RecyclerView and wires cancel and confirm to
 * ChooseAreaClickListener with types 0 and 1. Item clicks go to ItemClickDispatcher with type 1.
 * initWidget has to run before any click, because it creates the adapter that the confirm handler
 * reads.
 */
package com.dravator.basic.main.widget

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ChooseAreaAdapter

class ChooseAreaDialog : BaseBottomDialog() {

    lateinit var tvCancel: TextView
    lateinit var tvConfirm: TextView
    lateinit var rvArea: RecyclerView

    /**
     * Null until initWidget runs. While it is null, the confirm handler leaves the dialog open.
     */
    var adapter: ChooseAreaAdapter? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        tvCancel = contentView.findViewById(R.id.tv_cancel)
        tvConfirm = contentView.findViewById(R.id.tv_confirm)
        rvArea = contentView.findViewById(R.id.recyclerView)

        // Created with an empty list, so no area rows show when the dialog first opens.
        adapter = ChooseAreaAdapter(emptyList(), "")
        rvArea.layoutManager = LinearLayoutManager(mContext)
        rvArea.adapter = adapter
        adapter?.setOnItemClickListener(ItemClickDispatcher(1, this))

        tvCancel.setOnClickListener(ChooseAreaClickListener(this, 0))
        tvConfirm.setOnClickListener(ChooseAreaClickListener(this, 1))
    }

    interface OnChooseLocationListener

    override fun getContentLayoutId(): Int = R.layout.dialog_area_selector

    override fun getBgColorResId(): Int = R.color.color_f6
}

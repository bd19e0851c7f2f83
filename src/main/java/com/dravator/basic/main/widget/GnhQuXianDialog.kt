/*
 * Bottom dialog that shows channelDataList in a grid, lets one channel be picked, and then either
 * confirms it or adds it to the home screen as a shortcut. selectedChannel starts as the passed
 * channel. GnhQuXianItemClickListener changes it as rows are tapped. Both buttons read it and then
 * dismiss the dialog. Confirm saves the channel with saveGnhQuXianChannel and hands it to the
 * listener's selectChannelBean.
 */
package com.dravator.basic.main.widget

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.ShortcutHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.GnhQuXianAdapter
import com.dravator.basic.main.fragment.GnhQuXianSelectListener
import com.dravator.basic.main.fragment.saveGnhQuXianChannel

import org.jetbrains.anko.sdk27.coroutines.onClick

class GnhQuXianDialog(
    val selectedId: String?, val channel: ChannelBean?,
    val channelDataList: ArrayList<ChannelBean>,
    val listener: GnhQuXianSelectListener?
) : BaseBottomDialog() {

    /**
     * The current pick. Null means nothing is chosen, and then both buttons only dismiss.
     */
    var selectedChannel: ChannelBean? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_gnh_qu_xian

    override fun initWidget(savedInstanceState: Bundle?) {
        selectedChannel = channel
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = GnhQuXianAdapter(selectedId.orEmpty())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GridItemDecoration(DeviceUtils.dpToPxSystem(12F).toInt(), 0))
        adapter.setList(channelDataList)
        adapter.setOnItemClickListener(GnhQuXianItemClickListener(this, adapter))

        val tvConfirm = contentView.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.onClick {
            selectedChannel?.run {
                // A non-null selection requires a non-null listener, because the !! throws
                // otherwise.
                listener!!.run {
                    saveGnhQuXianChannel(requireContext(), selectedChannel!!)
                    selectChannelBean(selectedChannel!!)
                }
            }
            dismiss()
        }

        // The confirm button's background is built in code: a solid fill with corners rounded by 8
        // dp.
        val drawable = GradientDrawable()
        drawable.setColor(tvConfirm.context.getColor(R.color.color_gnh_red_12))
        drawable.cornerRadius = DeviceUtils.dpToPxSystem(8F)
        tvConfirm.background = drawable

        // Uses the same selection as confirm; nothing is saved here, and only the shortcut is
        // requested.
        contentView.findViewById<TextView>(R.id.tv_add_to_desk).onClick {
            selectedChannel?.run {
                ShortcutHelper.createShortCut(requireActivity(), selectedChannel!!, null, true)
            }
            dismiss()
        }
    }

    interface OnConfirmListener : GnhQuXianSelectListener

    override fun getBgColorResId(): Int = R.color.white
}

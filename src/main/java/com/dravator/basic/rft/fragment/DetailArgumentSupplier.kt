/*
 * Returns one value tied to an on-demand detail fragment, chosen by the integer kind fixed at
 * construction. Kinds 0 to 2 read a program, a vod id or a program list from the fragment's
 * arguments bundle. Any other kind builds a list dialog seeded from the fragment's paging state
 * and cached programs, with selection and dismiss listeners that hold both the fragment and the
 * dialog. Callers get Any? and must cast it themselves.
 */
package com.dravator.basic.rft.fragment

import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.widget.OnDemandListDialog

class DetailArgumentSupplier(private val fragment: RtfOnDemandDetailFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.arguments?.getParcelable<ProgramBean?>("KEY_DATA")
            1 -> fragment.arguments?.getString("vodId")
            2 -> fragment.arguments?.getParcelableArrayList<VodProgramBean?>("rtfVodList")
            else -> {
                OnDemandListDialog().also { dialog ->
                    val parent = fragment
                    parent.programInfo?.id?.let { dialog.programId = it }
                    val page = parent.pageNum
                    val size = parent.pageSize
                    val sortOrder = parent.sort
                    // Non-positive paging values fall back to defaults: a fragment pageNum of 0
                    // gives page 1, and a pageSize of -1 gives 50.
                    dialog.pageNum = page.takeIf { it > 0 } ?: 1
                    dialog.pageSize = size.takeIf { it > 0 } ?: 50
                    dialog.sort = sortOrder
                    dialog.showList(parent.cachedPrograms)
                    dialog.selectionListener = OnDemandSelectionListener(parent, dialog)
                    dialog.dismissListener = RtfOnDemandDetailFragmentDismissListener(parent, dialog)
                }
            }
        }
    }
}

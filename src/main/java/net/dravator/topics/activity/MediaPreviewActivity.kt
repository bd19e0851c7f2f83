/*
 * Shows a full-screen, swipeable preview of media paths passed in through the intent, starting at
 * a chosen index. When the delete button is enabled, it opens a bottom dialog whose delete action
 * removes the current item from the list and updates the pager and page counter. On back, the
 * shortened list is written back into the intent with RESULT_OK, but only if at least one item was
 * deleted. The page counter label is kept in step by the page-change callback and by the delete
 * path.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.luck.picture.lib.config.PictureMimeType

import net.dravator.topics.R
import net.dravator.topics.adapter.PreviewPagerAdapter
import net.dravator.topics.databinding.ScActivityMediaPreviewBinding

@Route(path = "/topics/MediaPreviewActivity")
class MediaPreviewActivity : BaseTitleActivity<ScActivityMediaPreviewBinding>() {
    companion object {
        const val MEDIA_LIST = "MEDIA_LIST"
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val SELECT_INDEX = "SELECT_INDEX"
        const val SHOW_DEL_BTN = "SHOW_DEL_BTN"

        /** Binds the delete dialog's buttons: delete removes the current item, cancel closes the dialog. */
        fun bindDeleteDialogButtons(activity: MediaPreviewActivity, view: View?) {
            view ?: return
            view.findViewById<View>(R.id.btn_del).setOnClickListener { activity.deleteCurrentMedia(it) }
            view.findViewById<View>(R.id.btnCancel).setOnClickListener { activity.dismissDeleteDialog(it) }
        }
    }

    /**
     * If no type is passed, the preview treats the media as images.
     */
    val mediaType by lazy { intent.getIntExtra(MEDIA_TYPE, PictureMimeType.ofImage()) }
    /**
     * The list extra is required, and the !! throws when it is missing. Deletions remove entries
     * from this list directly.
     */
    val mediaList by lazy { intent.getStringArrayListExtra(MEDIA_LIST)!! }
    val firstDisplayIndex by lazy { intent.getIntExtra(SELECT_INDEX, 0) }
    val showDelBtn by lazy { intent.getBooleanExtra(SHOW_DEL_BTN, false) }
    private lateinit var pagerAdapter: PreviewPagerAdapter
    private var hasDelAction = false
    private lateinit var deleteDialog: CommonDialogFragment

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        viewBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }

            if (showDelBtn) {
                ivDel.visibility = View.VISIBLE
                ivDel.setOnClickListener { showDeleteDialog(it) }
            }

            // The counter is filled only when there is more than one item. For index 2 of 5 it is
            // formatted with 3 and 5.
            if (mediaList.size > 1) {
                tvPageNum.text = getString(R.string.page_num_format, firstDisplayIndex + 1, mediaList.size)
            }
            viewPager.adapter = PreviewPagerAdapter(this@MediaPreviewActivity, mediaType, mediaList).also { pagerAdapter = it }
            // Passing false jumps straight to the start page without a scroll animation.
            viewPager.setCurrentItem(firstDisplayIndex,false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tvPageNum.text =
                        getString(R.string.page_num_format, position + 1, pagerAdapter.mediaList.size)
                }
            })
        }
    }

    fun showDeleteDialog(v: View) {
        deleteDialog = CommonDialogFragment.Builder().apply {
            // Video media gets its own dialog layout, and every other type uses the image layout.
            layoutId = if (mediaType == PictureMimeType.ofVideo())
                R.layout.sc_dialog_layout_del_media
            else
                R.layout.sc_dialog_layout_del_image
            cancelable = true
            gravity = Gravity.BOTTOM
            animationStyle = R.style.ActionSheetDialogAnimation
            canceledOnTouchOutside = true
        }.create { dialogView: View ->
            dialogView.findViewById<View>(R.id.btn_del).setOnClickListener { deleteCurrentMedia(it) }
            dialogView.findViewById<View>(R.id.btnCancel).setOnClickListener { dismissDeleteDialog(it) }
        }

        // Each call builds a new dialog and stores it in deleteDialog, which the dismiss and
        // delete handlers then close.
        deleteDialog.showDialog(supportFragmentManager)
    }

    fun dismissDeleteDialog(v: View) {
        deleteDialog.dismiss()
    }

    /**
     * Sets hasDelAction first, so onBackPressed returns the list even when this deletion empties
     * it and closes the screen.
     */
    fun deleteCurrentMedia(v: View) {
        hasDelAction = true
        deleteDialog.dismiss()

        val cp = viewBinding.viewPager.currentItem
        mediaList.removeAt(cp)
        pagerAdapter.notifyItemRemoved(cp)
        // Pages from the removed position onward are rebound. The count is taken from the
        // adapter's list, so removing index 1 of 4 refreshes two positions when that list reflects
        // the removal.
        pagerAdapter.notifyItemRangeChanged(cp, pagerAdapter.mediaList.size - cp)

        when (mediaList.size) {
            // An empty list leaves the screen at once, and the return skips the counter updates.
            0 -> onBackPressed().also { return }
            // With a single item left, the counter is hidden, matching the rule in initWidget that
            // no counter shows for one item.
            1 -> viewBinding.tvPageNum.visibility = View.GONE
            else -> viewBinding.tvPageNum.text = getString(
                R.string.page_num_format,
                viewBinding.viewPager.currentItem + 1, mediaList.size
            )
        }
    }

    /**
     * The result is set only after a deletion. Otherwise the caller gets the default result and no
     * list.
     */
    override fun onBackPressed() {
        if (hasDelAction) {
            intent.putStringArrayListExtra(MEDIA_LIST, mediaList)
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun fullScreen(): Boolean {
        return true
    }
}

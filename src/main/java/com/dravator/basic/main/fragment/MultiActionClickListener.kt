package com.dravator.basic.main.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.main.databinding.FragmentMainBsgcBinding
import com.dravator.basic.me.fragment.MediaCommentFragment
import com.dravator.basic.me.fragment.NewsCommentFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The private constructor holds the raw fields. Each public constructor fixes what data, index and
 * data2 mean for its type.
 */
class MultiActionClickListener private constructor(
        private val type: Int,
        private val fragment: Any?,
        private val data: Any?,
        private val index: Int,
        private val data2: Any?
) : View.OnClickListener {

    /**
     * Comment delete action. Type 1 expects a MediaCommentFragment and any other type expects a
     * NewsCommentFragment, even though the parameter is declared as BaseLRecyclerViewFragment.
     */
    constructor(
            fragment: BaseLRecyclerViewFragment,
            data: String,
            index: Int,
            data2: BottomSheetDialog,
            type: Int
    ) : this(type, fragment, data, index, data2)

    /**
     * Always type 0. data is the navigator and data2 is the indicator adapter.
     */
    constructor(
            fragment: MainBSGCFragment,
            index: Int,
            commonNavigator: CommonNavigator,
            navigatorAdapter: MainBSGCFragmentInitHeaderMagicIndicator21
    ) : this(0, fragment, commonNavigator, index, navigatorAdapter)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment as MainBSGCFragment
                val commonNavigator = data as CommonNavigator
                val mMagicIndicator21 = data2 as MainBSGCFragmentInitHeaderMagicIndicator21
                // Tapping the tab that is already current does nothing, so channel data is not
                // requested again.
                if (fragment.currentIndex != index) {
                    val mHeaderCommonNavigator = fragment.headerCommonNavigator
                    commonNavigator.onPageSelected(index)
                    // index must be a valid footList position, or this lookup throws.
                    val mFootListBean = fragment.mAppTheme.footList[index]
                    fragment.mFootListBean = mFootListBean
                    fragment.displayLocalIcon((fragment.viewBinding as FragmentMainBsgcBinding).ivBaoshan, fragment.mFootListBean?.icon)
                    fragment.requestChannelData(fragment.mFootListBean)
                    mMagicIndicator21.d()
                    fragment.currentIndex = index
                }
            }
            1 -> {
                fragment as MediaCommentFragment
                val str = data as String
                MediaCommentFragment.onDeleteButtonClick(fragment, str, index, data2 as BottomSheetDialog, v)
            }
            else -> {
                fragment as NewsCommentFragment
                val str = data as String
                NewsCommentFragment.onDeleteButtonClick(fragment, str, index, data2 as BottomSheetDialog, v)
            }
        }
    }
}

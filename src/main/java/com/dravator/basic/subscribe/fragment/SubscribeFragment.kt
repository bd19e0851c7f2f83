/*
 * Hosts one SubscribeNewsFragment inside a frame layout and picks its settings from the injected
 * type. onCreateView binds the frame, injects type and then commits the child fragment, so type is
 * read only after injection. When the fragment is no longer visible to the user and no floating
 * window is showing, all videos are released.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.subscribe.R

@Route(path = "/subscribe/subscribeFragment")
class SubscribeFragment : BaseAbsFragment() {

    private lateinit var news_frameLayout: FrameLayout
    private lateinit var fragment: SubscribeNewsFragment

    @JvmField
    @Autowired
    var type: Int = 0

    private fun bindView(view: View) {
        news_frameLayout = view.findViewById(R.id.news_frameLayout)
    }

    /**
     * Example: type 1 passes 1 and 2 to getNewInstance. Only types 0 and 1 place the child. Any
     * other value commits an empty transaction, so the frame stays blank.
     */
    private fun initLayout() {
        fragment = SubscribeNewsFragment.getNewInstance(type, "", type + 1, true, null)
        val transaction = childFragmentManager.beginTransaction()
        when (type) {
            0 -> {
                transaction.replace(R.id.news_frameLayout, fragment, null)
            }
            1 -> {
                transaction.replace(R.id.news_frameLayout, fragment, null)
            }

        }
        // Allowing state loss avoids an exception when the commit happens after the host state is
        // saved.
        transaction.commitAllowingStateLoss()
    }

    fun loadData() {
        ARouter.getInstance().inject(this)
        initLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_subscribe, container, false)
        bindView(view)
        // Runs on every view creation, so a recreated view gets a fresh child fragment.
        loadData()
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Checks userVisibleHint after the super call has updated it. Playback is kept while the
        // floating window is showing.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}

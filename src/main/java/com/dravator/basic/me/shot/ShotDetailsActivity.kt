/*
 * Shows the details of one shot. The activity reads the shot id from its launch intent and hosts a
 * ShotDetailsFragment that receives the same id in its arguments. The title bar offers a back
 * button and a share button. Sharing reads the shot held by that fragment, so it does nothing
 * until the fragment has one. Video playback follows the activity lifecycle through
 * XYVideoManager, and activity results are passed on to the Umeng share API.
 */
package com.dravator.basic.me.shot

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.me.R

@Route(path = "/me/ShotDetailActivity")
class ShotDetailsActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Filled from the SHOT_ID intent extra by the ARouter injection in initData; stays null if the
     * extra is missing.
     */
    @Autowired(name = "SHOT_ID")
    @JvmField
    var shotId: String? = null
    private lateinit var mLeftBtn: View
    private lateinit var mRightBtn: View
    private lateinit var leftBtn: ImageButton
    private lateinit var rightBtn: ImageButton

    private lateinit var mEmptyLayout: EmptyLayout
    private var mFragment: ShotDetailsFragment? = null

    override fun initData() {
        // Views are bound first so the lateinit fields exist before any of them is touched below.
        bindView(rootView)
        // Must run before the fragment is built, because its arguments copy shotId.
        ARouter.getInstance().inject(this)

        leftBtn.visibility = View.VISIBLE
        rightBtn.visibility = View.VISIBLE
        rightBtn.setImageResource(R.drawable.ic_share_black)
        mEmptyLayout.setErrorType(2)

        mFragment = ShotDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("SHOT_ID", this@ShotDetailsActivity.shotId)
            }
        }
        mFragment?.let {
            addFragment(R.id.fl_content, it)
        }

    }

    private fun bindView(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        rightBtn = view.findViewById(R.id.right_btn)
        mEmptyLayout = view.findViewById(R.id.empty_view)
        mLeftBtn = view.findViewById(R.id.left_btn)
        mRightBtn = view.findViewById(R.id.right_btn)

        mLeftBtn.setOnClickListener {
            onViewClicked(it)
        }

        mRightBtn.setOnClickListener {
            onViewClicked(it)
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> finish()
            R.id.right_btn -> {
                // Clicks that arrive before the fragment is created are ignored.
                val fragment = mFragment ?: return
                val shotBean = fragment.shotBean
                // shotBean is null until the fragment has loaded it, and then no share sheet is
                // shown.
                shotBean?.run {
                    val shareInfo = ShareInfo().apply {
                        shareUrl = this@run.url
                        shareTitle = this@run.title
                        shareSummary = this@run.content
                        pubTime = DateUtils.formatDate(this@run.createtime)
                        type = 47
                        id = this@run.id
                    }

                    ShareUtil.getInstance().showPosterShareSheet(fragment.activity, shareInfo, false, true)
                }
            }

        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_shot_detail
    }

    override fun onBackPressed() {
        // When the video manager reports that it handled back by returning true, the activity is
        // not closed.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        XYVideoManager.releaseAllVideos()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to the Umeng share API, so results from screens opened
        // while sharing reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    fun showEmptyView(errorType: Int) {

        mEmptyLayout.setErrorType(errorType)
    }

    fun showShareBtn(show: Boolean) {

        // GONE rather than INVISIBLE, so the hidden button takes no space in the title bar.
        rightBtn.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

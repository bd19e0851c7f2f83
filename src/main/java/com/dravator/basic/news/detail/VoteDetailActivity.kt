/*
 * Shows the detail page for a vote, a shortlisted entry or a survey, chosen by contentType.
 * initData injects the routed extras, then opens the matching fragment route with contentId,
 * contentType and webUrl (as "contentUrl") and places it in contentFrame. EventBus is enabled, so
 * a login success relaunches this route with CLEAR_TOP and SINGLE_TOP. That relaunch arrives in
 * onNewIntent, which reattaches the new Intent and rebuilds the fragment. Share results are
 * forwarded to UMShareAPI.
 */
package com.dravator.basic.news.detail

import com.dravator.basic.dao.presenter.BasePresenter
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.news.R
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.VoteDetailFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 投票、入围单位、调查详情
 */
@Route(path = "/news/voteDetail")
class VoteDetailActivity : BaseActivity<BasePresenter<*>>() {

    @Autowired(name = "contentId")
    @JvmField
    var contentId = ""

    @Autowired(name = "contentType")
    @JvmField
    var contentType = 0

    @Autowired
    @JvmField
    var webUrl = ""

    private var voteDetailFragment: VoteDetailFragment? = null
    private var surveyDetailFragment: SurveyDetailFragment? = null
    private var entryDetailFragment: EntryDetailFragment? = null

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.activity_vote_deatil
    }

    override fun initData() {
        ARouter.getInstance().inject(this);
        // Each kind accepts two codes: 8 or 1 for a vote, 9 or 2 for an entry, 10 or 3 for a
        // survey. Any other value, including the default 0, adds no fragment and leaves
        // contentFrame empty.
        when (contentType) {
            8, 1 -> {//投票
                val args = Bundle()
                args.putString("contentId", contentId)
                args.putInt("contentType", contentType)
                args.putString("contentUrl", webUrl)
                // The hard cast throws if navigation returns null or a different type.
                val fragment = ARouter.getInstance().build("/news/VoteDetailFragment").with(args).navigation()
                voteDetailFragment = fragment as VoteDetailFragment
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.contentFrame, fragment, null)
                // commitAllowingStateLoss lets the replace run even after the activity state is
                // saved, for example when coming through onNewIntent.
                fragmentTransaction.commitAllowingStateLoss()
            }
            9, 2 -> {//入围单位
                val args = Bundle()
                args.putString("contentId", contentId)
                args.putInt("contentType", contentType)
                args.putString("contentUrl", webUrl)
                val fragment = ARouter.getInstance().build("/news/EntryDetailFragment").with(args).navigation()
                entryDetailFragment = fragment as EntryDetailFragment
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.contentFrame, fragment, null)
                fragmentTransaction.commitAllowingStateLoss()
            }
            10, 3 -> {//调查
                val args = Bundle()
                args.putString("contentId", contentId)
                args.putInt("contentType", contentType)
                args.putString("contentUrl", webUrl)
                val fragment = ARouter.getInstance().build("/news/SurveyDetailFragment").with(args).navigation()
                surveyDetailFragment = fragment as SurveyDetailFragment
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.contentFrame, fragment, null)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 将结果转交给友盟分享
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on so the share SDK can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent?) {
        // code_flag is sent with the same number as contentType.
        ARouter.getInstance().build("/news/voteDetail")
            .withString("contentId", contentId)
            .withInt("contentType", contentType)
            .withInt("code_flag", contentType)
            .withString("webUrl", webUrl)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // inject reads the activity's current Intent, so without setIntent the old extras would be
        // injected again.
        setIntent(intent)
        initData()
    }
}

/*
 * Shows a topic header (title, description, tag and cover) loaded by id through
 * QuestionAskViewModel, with a TopicSecondFragment below it for the same id and type. initBundle
 * fills topicId, topicType and topicTitle before initWidget reads them. initWidget starts the
 * detail request and places the toolbar below the status bar. It also switches toolbar and status
 * bar styles as the collapsing app bar scrolls. The detail response fills topicDetail, topicCode
 * and plateName, which the share and publish buttons read later; until it arrives, sharing does
 * nothing and publish passes null plate values.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.luck.picture.lib.tools.ScreenUtils
import kotlin.math.abs
import net.dravator.topics.R
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.TopicActivitySecondTopicBinding
import net.dravator.topics.fragment.TopicSecondFragment
import net.dravator.topics.viewmodel.QuestionAskViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(
    path = "/topics/TopicSecondActivity"
)
class TopicSecondActivity : BaseViewBindingActivity<TopicActivitySecondTopicBinding>() {

    private val viewModel: QuestionAskViewModel by viewModels()
    private var topicId: String? = null
    private var topicType: Int? = null
    private var topicDetail: TopicData? = null
    private var topicCode: String? = null
    private var plateName: String? = null

    override fun getContentView(): Int {
        // The translucent, light status bar is set before the content view is inflated, matching
        // fullScreen returning true.
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setLightStatusBar(this)
        return super.getContentView()
    }

    override fun initBundle(bundle: Bundle?): Boolean {
        topicId = bundle?.getString(KEY_ID)
        // getInt gives 0 when the key is absent but a bundle exists. topicType is null only when
        // there is no bundle, which is the only case where initTopicList falls back to 1.
        topicType = bundle?.getInt(KEY_TYPE)
        topicTitle = bundle?.getString(KEY_TITLE)
        return super.initBundle(bundle)
    }

    private var topicTitle: String? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        initTopDetail()
        val layoutParams =
            viewBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // The top margin equals the status bar height, so the toolbar sits below the translucent
        // status bar instead of under it.
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        viewBinding.toolbar.layoutParams = layoutParams
        viewBinding.rightBtnNormal.setOnClickListener { doShare() }
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            /**当前滑动位置/全部滑动长度>=1可视为滑动>=标题栏高度*/
            val i =
                abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
            // At full collapse the ratio is 1 (for example, an offset of -300 over a range of
            // 300). If totalScrollRange is 0, 0/0 is NaN, which fails this test and takes the else
            // branch.
            if (i >= 1) {
                viewBinding.leftBtn.setImageResource(R.drawable.ic_left_back_black)
                viewBinding.rightBtn.setImageResource(R.drawable.ic_share_black)
                // This listener is assigned again every time the bar reaches full collapse.
                viewBinding.rightBtn.setOnClickListener { doShare() }
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = resources.getColor(R.color.login_register_bg)
                StatusBarUtil.setLightStatusBar(activity)
                viewBinding.toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                viewBinding.toolbar.visibility = View.VISIBLE
            } else {
                // Otherwise the toolbar hides, the status bar becomes transparent, and the light
                // style set in the collapsed branch is cleared.
                viewBinding.toolbar.visibility = View.INVISIBLE
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#00000000")
                StatusBarUtil.clearLightStatusBar(activity)
            }
        })
        viewBinding.leftBtnNormal.setOnClickListener { finish() }
        viewBinding.leftBtn.setOnClickListener { finish() }
        /*点击进入发布*/
        viewBinding.ivPublish.setOnClickListener {
            // Logged-out users are sent to login instead of the release screen.
            if (UserCache.getInstance().isLogin) {
                ARouter.getInstance().build("/topics/ReleaseActivity")
                    .withString(
                        "TOPIC_ID",
                        topicId
                    )
                    .withString(
                        "TOPIC_NAME",
                        viewBinding.tvTag.text.toString()
                    )
                    .withString("PLATE_CODE", topicCode)
                    .withString("TOPIC_BBS_NAME", plateName)
                    .navigation()
            } else {
                ARouterUtils.toLogin(activity, null, null)
            }
        }
        initTopicList()
    }

    private fun initTopicList() {
        val fragment = mFragment
        // A TopicSecondFragment is added only while mFragment is null.
        if (fragment == null) {
            val topicFragment: Fragment = TopicSecondFragment()
            val bundle = Bundle()
            bundle.putString("KEY_TOPIC_ID", topicId ?: "")
            bundle.putInt("KEY_TYPE", topicType ?: 1)
            topicFragment.arguments = bundle
            addFragment(
                R.id.lj_fragment_topic,
                topicFragment,
                TopicSecondFragment::class.simpleName
            )
        }
    }

    private fun initTopDetail() {
        val tid = topicId
        // Without an id no request is made, and the header keeps its layout defaults.
        if (tid != null) {
            viewModel.getTopicInfo(tid).observe(this) { result ->
                if (result is Result.Success) {
                    val convResponse = result.data as TopicConvResponse?
                    if (convResponse != null) {
                        val topicDetail = convResponse.obj
                        if (topicDetail != null) {
                            this.topicDetail = topicDetail
                            topicCode = topicDetail.plateCode
                            plateName = topicDetail.plateName
                            viewBinding.apply {
                                titleTv.text = topicDetail.title
                                // Empty content hides the description view instead of showing
                                // blank text.
                                if (TextUtils.isEmpty(topicDetail.content)) {
                                    tvTitle.visibility = View.GONE
                                } else {
                                    tvTitle.text = topicDetail.content
                                }
                                tvTag.text =
                                    getString(R.string.lj_topic_name_format, topicDetail.title)
                                // ic_lj_topic_default is passed for both drawable slots of the
                                // loader.
                                ImageLoaderUtils.loadImage(
                                    0,
                                    titleBg.context,
                                    titleBg,
                                    topicDetail.coverImg,
                                    0.0f,
                                    null,
                                    R.drawable.ic_lj_topic_default,
                                    R.drawable.ic_lj_topic_default,
                                    null
                                )
                            }
                        }
                    }
                } else if (result is Result.Error) {
                }
            }
        }
    }

    fun doShare() {
        val topicDetail = this.topicDetail
        if (topicDetail != null) {
            // Produces "_xhOutLink=xh&contentType=41&detailType=2".
            val xhParam = String.format(
                "_xhOutLink=xh&contentType=%d&detailType=2",
                41
            )
            // These parameters are inserted right after the first '?'. For example, "p?a=1"
            // becomes "p?" + params + "&a=1", and a URL without '?' becomes "p?" + params. A URL
            // ending in '?' yields params followed by a trailing '&'.
            val url: String =
                if (topicDetail.topicUrl.contains("?")) {
                    val cursor = topicDetail.topicUrl.indexOf("?") + 1
                    val head = topicDetail.topicUrl.substring(0, cursor)
                    val path = topicDetail.topicUrl.substring(cursor)
                    head + xhParam + "&" + path
                } else {
                    topicDetail.topicUrl + "?" + xhParam
                }
            val shareInfo = ShareInfo().apply {
                // Uses the same type value as contentType in the URL parameters.
                type = 41
                id = topicDetail.id
                sharePic = topicDetail.coverImg
                shareUrl = url
                shareTitle = topicDetail.title
            }
            ShareUtil.getInstance()
                .showPosterShareSheet(activity, shareInfo, false, false)
        }
    }

    override fun fullScreen(): Boolean = true

    companion object {
        /**
         * Bundle keys read in initBundle for the topic id, type and title.
         */
        const val KEY_ID = "KEY_ID"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_CONTENT = "KEY_CONTENT"
        const val KEY_IMG = "KEY_IMG"
    }
}

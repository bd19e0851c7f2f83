/*
 * Shows the detail page for one topic, loaded by the id passed under KEY_ID, and lets the user
 * follow it, share it or post an opinion on it. initData asks the view model for the topic, stores
 * it in topicData, fills the header and reads the follow state from the local attention table.
 * initWidget sets up the pager and tabs, registers the follow-state observer and wires the
 * collapsing app bar and buttons. Following is kept in two places: the server call in the view
 * model and the local attention table, which the page reads back as the current state. Posting an
 * opinion first checks that the user has at least 100 available points.
 */
package net.dravator.topics.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.AttentionData
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import net.dravator.topics.R
import net.dravator.topics.adapter.QuestionAskPagerAdapter
import net.dravator.topics.base.LiveEvent
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding
import net.dravator.topics.utils.ViewUtils
import net.dravator.topics.viewmodel.QuestionAskViewModel
import org.jetbrains.anko.dip
import kotlin.math.abs

/**
 * Opened by the router under this path, and the caller must put the topic id in the intent extra
 * named by KEY_ID.
 */
@Route(path = "/topics/TopicDetailActivity")
class TopicDetailActivity : BaseTitleActivity<ScActivityQuestionAskDetailBinding>() {
    private val viewModel by viewModels<QuestionAskViewModel>()
    /**
     * Set in initWidget and needs a non-null topicId, or the forced unwrap there throws.
     */
    private lateinit var pagerAdapter: QuestionAskPagerAdapter

    /*
     * <P>read topic id</P>
     * */
    val topicId by lazy { intent.getStringExtra(KEY_ID) }

    /*
    * <P>live event attention Status </P>
    * */
    private val attentionStatus by lazy(LazyThreadSafetyMode.NONE) { LiveEvent<Boolean>() }
    /**
     * Null until the topic request succeeds, so sharing, the creator check and passAnOpinion then
     * see null fields.
     */
    var topicData: TopicData? = null
    /**
     * Caches a passing points check; the shown code only ever sets it true, so after one pass,
     * later taps skip the points request.
     */
    private var integralEnough = false

    /*
     * <P> init data </P>
     * */
    override fun initData() {
        super.initData()
        topicId?.let {
            // Only the Success branch changes the page; an Error result is ignored and the header
            // keeps its layout defaults.
            viewModel.getTopicInfo(it).observe(this, { result ->
                when (result) {
                    is Result.Success -> {
                        //success
                        val response = result.data as TopicConvResponse
                        // A null obj leaves topicData and the header unchanged.
                        response.obj?.apply {
                            //set
                            topicData = this

                            //checked attention status
                            attentionStatus.postValue(
                                AppDataBase.getInstance(this@TopicDetailActivity).attentionDao().queryAttention(
                                    2,
                                    this@TopicDetailActivity.topicId!!
                                ) != null
                            )
                            viewBinding.run {
                                tvTitle.text = this@apply.title
                                tvQaTitle.text = this@apply.title
                                // Padding is added only when there is content, so an empty content
                                // view takes no space.
                                if (!TextUtils.isEmpty(this@apply.content)) {
                                    scContent.setPadding(
                                        dip(14),
                                        dip(12),
                                        dip(14),
                                        dip(12)
                                    )
                                    scContent.text = this@apply.content
                                }
                                vShadow.show()
                                tvCommentNum.text = "评论数 ${this@apply.topicCommentNum}"
                                Glide.with(context)
                                    .load(this@apply.coverImg)
                                    .placeholder(R.drawable.sc_ic_question_ask)
                                    .into(ivImage)
                            }
                        }
                    }
                    is Result.Error -> {
                        //error
                    }
                    else -> {}
                }
            })
        }
    }

    override fun initWidget(state: Bundle?) {
        super.initWidget(state)
        titleBar.hide()
        // The forced unwrap makes this throw when the activity was started without a topic id.
        pagerAdapter = topicId?.let { QuestionAskPagerAdapter(it, this@TopicDetailActivity) }!!
        viewBinding.run {
            scViewPager.adapter = pagerAdapter
        }

        TabLayoutMediator(
            viewBinding.tlTabs, viewBinding.scViewPager,
            { tab, position ->
                var tabsArray: Array<String>
                // Each tab gets the string at its own position in the qa_tabs array, so the array
                // needs at least as many entries as the adapter has pages.
                try {
                    tabsArray = Utils.getApp().resources.getStringArray(R.array.qa_tabs)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    // On a missing resource the fallback array has a single entry, the resource id
                    // as text.
                    tabsArray = arrayOf(R.array.qa_tabs.toString())
                }
                tab.setText(tabsArray[position])
            }).attach()

        initAppBarLayout()
        // Each posted follow state updates both follow buttons through onFollowStateChanged.
        attentionStatus.observe(this) {
            //change follow view ui
            onFollowStateChanged(it)
        }
    }

    override fun fullScreen() = true

    /*
     * <P>on follow state changed </P>
     * */
    fun onFollowStateChanged(it: Boolean) {
        viewBinding.run {
            // While topicData is still null this compares null with the user id, so it matches
            // only if that id is also null.
            if (topicData?.createUserId == UserCache.getInstance().userId) {
                //my topic
                scFollow.hide()
            } else {
                if (it) {
                    scFollow.run {
                        text = "已关注"
                        setBackgroundResource(R.drawable.sc_shape_followed)
                        setTextColor(
                            getColor(R.color.percent40translucentBlack)
                        )
                    }
                    scQaFollow.run {
                        text = "已关注"
                        setBackgroundResource(R.drawable.sc_shape_followed_white)
                        setTextColor(
                            getColor(R.color.percent40translucentBlack)
                        )
                    }
                } else {
                    scFollow.run {
                        text = "关注话题"
                        setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
                        setTextColor(
                            getColor(R.color.white)
                        )
                    }
                    scQaFollow.run {
                        text = "关注话题"
                        setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
                        setTextColor(
                            getColor(R.color.white)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the share data from topicData with the report entry hidden and opens the poster share
     * sheet; fields are null if the topic has not loaded.
     */
    fun handleShare() {
        ShareInfo().apply {
            shareUrl = topicData?.topicUrl
            shareTitle = topicData?.title
            id = topicData?.id
            pubTime = topicData?.createTime
            //hide report
            hideReport = true
        }.let {
            ShareUtil.getInstance().showPosterShareSheet(this, it, false, false)
        }
    }

    private fun initAppBarLayout() {
        viewBinding.run {
            ivBack.setOnClickListener { onBackPressed() }
            // The more icon fires the bottom share button's click, so both lead to handleShare.
            ivMore.setOnClickListener {
                viewBinding.ivBottomShare.performClick()
            }
            ivBottomShare.setOnClickListener { handleShare() }
            //pass an opinion
            tvPassAnOpinion.setOnClickListener {
                // Repeated fast taps on this view are dropped, so a double tap does not start two
                // checks.
                if (!DoubleClickUtils.isFastClickById(tvPassAnOpinion.id)) {
                    if (UserCache.getInstance().isLogin) {
                        when {
                            integralEnough -> {
                                passAnOpinion()
                            }
                            else -> {
                                // Each tap while the cache is false makes a new request; with 80
                                // available points the flag stays false and the dialog opens, with
                                // 120 it becomes true and the create page opens.
                                viewModel.getPersonalIntegral()
                                    .observe(this@TopicDetailActivity, { result ->
                                        when (result) {
                                            is Result.Success -> {
                                                //success
                                                (result.data as PersonalIntegralResponse?)?.let {
                                                    // A null response leaves the flag at its old value,
                                                    // so the dialog is shown.
                                                    integralEnough =
                                                        it.availableIntegral >= 100
                                                }
                                                when {
                                                    integralEnough -> {
                                                        passAnOpinion()
                                                    }
                                                    else -> {
                                                        showInsufficientPointsDialog()
                                                    }
                                                }
                                            }
                                            is Result.Error -> {
                                                //error
                                                result.showErrorToast()
                                            }
                                            else -> {}
                                        }
                                    })
                            }
                        }
                    } else {
                        //not login,go to login
                        ARouterUtils.startLogin(
                            activity, null,
                            null
                        )
                    }
                }
            }
            // 获取状态栏高度
            val statusBarHeight: Int = BarUtils.getStatusBarHeight()
            // The top padding equals the status bar height, so the toolbar content sits below the
            // status bar.
            toolbar.setPadding(0, statusBarHeight, 0, 0)
            appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // The scroll range is re-read on each callback because the app bar's total range
                // can change once the header content is laid out.
                private var scrollRange = 0
                private var lastOffsetRatio = 0f

                override fun onOffsetChanged(
                    appBarLayout: AppBarLayout,
                    verticalOffset: Int
                ) {
                    if (scrollRange != appBarLayout.totalScrollRange) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    // Gives how far the header has collapsed, from 0 when fully open to 1 when
                    // fully collapsed; with a range of 400 and an offset of -200 the ratio is 0.5.
                    val offsetRatio = abs(verticalOffset * 1.0f) / scrollRange

                    // The header background fades as the toolbar turns white: at ratio 0.5 the
                    // background alpha is 0.5 and the toolbar alpha is 127 of 255.
                    ViewUtils.setAlphaRecursive(scQABg, 1 - offsetRatio)
                    toolbar.setBackgroundColor(
                        Color.argb(
                            (255 * offsetRatio).toInt(), 255, 255, 255
                        )
                    )
                    //topBar 动画
                    if (lastOffsetRatio < 0.5 && offsetRatio >= 0.5) {
                        StatusBarUtil.setLightStatusBar(this@TopicDetailActivity)
                        ivBack.setImageResource(R.drawable.ic_back_black)
                        ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
                        tvTitle.visibility = View.VISIBLE
                        if (TextUtils.equals(
                                topicData?.createUserId,
                                UserCache.getInstance().userId
                            )
                        ) {
                            // The toolbar follow button appears only after collapsing past half,
                            // and never for the topic's creator.
                            scFollow.hide()
                        } else {
                            scFollow.show()
                        }
                    } else if (lastOffsetRatio >= 0.5 && offsetRatio < 0.5) {
                        StatusBarUtil.clearLightStatusBar(this@TopicDetailActivity)
                        ivBack.setImageResource(R.mipmap.ic_live_back)
                        ivMore.setImageResource(R.drawable.ic_media_detail_more)
                        tvTitle.visibility = View.INVISIBLE
                        // The toolbar follow button is hidden whenever the header opens below
                        // half.
                        scFollow.visibility = View.GONE
                    }
                    lastOffsetRatio = offsetRatio
                }
            })
            //toolbar follow button forwards to the main follow button
            scFollow.setOnClickListener {
                // Both follow buttons share one handler, so login and toggle logic live only in
                // scQaFollow.
                scQaFollow.performClick()
            }
            //follow or not to follow topic
            scQaFollow.setOnClickListener {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.startLogin(activity, null, null)
                } else {
                    topicId?.let { id ->
                        val target = AppDataBase.getInstance(context)
                            .attentionDao().queryAttention(2, id) == null
                        // The local table and the result code change only after the server call
                        // succeeds, so a failed call leaves the state unchanged and shows an error
                        // toast.
                        viewModel.attentionTopic(id, target).observe(this@TopicDetailActivity, {
                            when (it) {
                                is Result.Success -> {
                                    //to follow success
                                    when (target) {
                                        true -> {
                                            // The result code tells the caller the outcome: 101
                                            // after following and 100 after unfollowing.
                                            setResult(101)
                                            AppDataBase.getInstance(context)
                                                .attentionDao()
                                                .attention(AttentionData(2, id))
                                        }
                                        else -> {
                                            setResult(100)
                                            AppDataBase.getInstance(context)
                                                .attentionDao()
                                                .cancelAttention(
                                                    AttentionData(
                                                        2,
                                                        id
                                                    )
                                                )
                                        }
                                    }
                                    // Posting the new state makes the observer from initWidget
                                    // restyle both buttons.
                                    attentionStatus.postValue(target)
                                }
                                is Result.Error -> {
                                    it.showErrorToast()
                                }
                                else -> {}
                            }
                        })
                    }
                }
            }
        }
    }

    /*
     * <P>open the create dynamics page to pass an opinion on this topic</P>
     * */
    private fun passAnOpinion() {
        // Opens the create page with this topic's id and title, the opinion hint and a fixed plate
        // code; the id and title are null if the topic has not loaded.
        ARouter.getInstance()
            .build("/topics/CreateDynamicsActivity")
            .withString(
                "EDIT_HINT",
                getString(R.string.pass_an_opinion)
            )
            .withString(
                "TOPIC_ID", topicData?.id
            )
            .withString(
                "TOPIC_NAME", topicData?.title
            )
            .withString(
                "PLATE_CODE", "wenda"
            )
            .navigation()
    }

    /**
     * Built on first use; the button listeners read this same property only when clicked, by which
     * point it holds the dialog.
     */
    val insufficientPointsDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.Builder().run {
            cancelable = true
            canceledOnTouchOutside = true
            layoutId = R.layout.sc_dialog_layout_insufficient_points
            create { view ->
                view.findViewById<TextView>(R.id.tv_content).text =
                    Html.fromHtml("您的积分不足<font color= '#FF0000'><tt>100</tt></font>，无法参与话题讨论，快去做任务赚积分吧！")
                view.findViewById<View>(R.id.tv_left).setOnClickListener {
                    insufficientPointsDialog.dismiss()
                }
                view.findViewById<View>(R.id.tv_right).setOnClickListener {
                    ARouterUtils.startIntegralTask(this@TopicDetailActivity.context)
                    insufficientPointsDialog.dismiss()
                }
            }
        }
    }

    private fun showInsufficientPointsDialog() {
        // Skips showing when the dialog is already visible, so repeated failed checks do not stack
        // dialogs.
        if (!insufficientPointsDialog.isVisible) {
            insufficientPointsDialog.showDialog(supportFragmentManager)
        }
    }

    companion object {
        const val KEY_ID = "KEY_ID"

        /** Binds the insufficient-points dialog's buttons: close, or go to the points tasks and close. */
        fun bindInsufficientPointsView(activity: TopicDetailActivity, view: View?) {
            view ?: return
            view.findViewById<View>(R.id.tv_left).setOnClickListener { activity.insufficientPointsDialog.dismiss() }
            view.findViewById<View>(R.id.tv_right).setOnClickListener {
                ARouterUtils.startIntegralTask(activity.context)
                activity.insufficientPointsDialog.dismiss()
            }
        }
    }
}

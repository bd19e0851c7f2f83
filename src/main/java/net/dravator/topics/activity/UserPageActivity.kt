/*
 * Shows one user's profile page, chosen by the user id passed in the intent. The view model loads
 * the profile, and a successful load stores it in userData, fills the header and builds the
 * two-tab pager. The follow button's state comes from a local attention table. A follow or
 * unfollow request writes that table only after the server accepts it. For the viewer's own
 * profile, a settings button opens a dialog that saves whether the list is shown and mirrors the
 * choice into userData. Scrolling the app bar fades the header out and the toolbar in, and swaps
 * the icons at the halfway point.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.base.BottomListDialog
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.db.entities.AttentionData
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.UserPageData
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import net.dravator.topics.R
import net.dravator.topics.adapter.UserPageFragmentAdapter
import net.dravator.topics.base.Result
import net.dravator.topics.databinding.ScActivityUserPageBinding
import net.dravator.topics.utils.ViewUtils
import net.dravator.topics.viewmodel.UserPageViewModel
import kotlin.math.abs

/**
 * Reachable through the router at this path; the profile's id is read from the KEY_USER_ID string
 * extra of the launching intent.
 */
@Route(path = "/topics/UserPageActivity")
class UserPageActivity : BaseTitleActivity<ScActivityUserPageBinding>() {

    companion object {
        const val KEY_USER_ID = "KEY_USER_ID"

        /** Keeps the profile's cached show-list choice in step once [isShow] has been saved. */
        fun applyShowList(activity: UserPageActivity, isShow: Int, result: Result<*>) {
            if (result is Result.Success) activity.userData?.isShowList = isShow
        }

        /** A choice in the show-list dialog: row 1 keeps the list to oneself, any other row shows it. */
        fun onShowListItemClick(activity: UserPageActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            activity.editIsShow(if (position == 1) 0 else 1)
        }

        /** Titles each tab from [titles] by its position. */
        fun configureTab(titles: ArrayList<*>, tab: TabLayout.Tab, position: Int) {
            // Each element must be a CharSequence or null, or the cast throws.
            tab.text = titles[position] as CharSequence?
        }
    }

    /**
     * Read lazily from the intent on first use; a missing extra gives an empty id instead of null,
     * so later calls never see null.
     */
    private val userId by lazy {
        intent.getStringExtra(KEY_USER_ID) ?: ""
    }

    /**
     * Null until getUserInfo succeeds, so the settings and follow clicks do nothing before then
     * and sharing sends an empty ShareInfo.
     */
    private var userData: UserPageData? = null
    private var mFragmentAdapter: UserPageFragmentAdapter? = null

    /**
     * The toolbar and header add the status bar height as top padding in initAppBarLayout.
     */
    override fun fullScreen(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // The profile request starts only after the base class has finished its own data setup.
        getUserInfo()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The base title bar is hidden because this layout supplies its own toolbar, back and more
        // icons.
        titleBar.visibility = View.GONE

        // A row of type 1 for this id in the local attention table means the viewer already
        // follows this user, so the button starts in its followed look.
        if (AppDataBase.getInstance(context).attentionDao()
                .queryAttention(1, userId) != null) {
            setAttentionState(true)
        } else {
            setAttentionState(false)
        }

        viewBinding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            ivMore.setOnClickListener {
                handleShare()
            }
            // The page counts as the viewer's own when the id matches the cached login id; that
            // shows settings in place of follow.
            if (userId == (UserCache.getInstance().userId ?: "")) {
                scSetting.visibility = View.VISIBLE
                scFollow.visibility = View.GONE
            } else {
                scSetting.visibility = View.GONE
                scFollow.visibility = View.VISIBLE
            }
            scSetting.setOnClickListener {
                userData?.let {
                    userData?.run {
                        val bottomData1 = BottomListDialog.BottomData("动态列表公开可见")
                        val bottomData2 = BottomListDialog.BottomData("动态列表仅自己可见")
                        // Maps the saved value to a dialog row: 1 (shown) preselects row 0, while
                        // 0 or any other value preselects row 1.
                        val checkedPos = when (isShowList) {
                            0 -> {
                                1
                            }
                            1 -> {
                                0
                            }
                            else -> 1
                        }
                        BottomListDialog.Builder(this@UserPageActivity)
                            .addItem(bottomData1)
                            .addItem(bottomData2)
                            .setChoiceMode(true)
                            .setSelectedPosition(checkedPos)
                            .setOnItemClickListener { adapter, view, position ->
                                val newIsShowList = if (position == 1) {
                                    0
                                } else 1
                                // Row 1 saves 0 and any other row saves 1, the inverse of the
                                // preselection mapping above.
                                editIsShow(newIsShowList)
                            }.build()
                            .showDialog()
                    }

                }
            }
            scFollow.setOnClickListener {
                userData?.let {
                    // A viewer who is not logged in is sent to login and no request is made.
                    if (!UserCache.getInstance().isLogin) {
                        ARouterUtils.startLoginActivity(activity, null, null)
                        return@setOnClickListener
                    }
                    // The direction comes from the local table: no row means this click follows,
                    // an existing row means it unfollows.
                    val isFollow = AppDataBase.getInstance(context)
                        .attentionDao().queryAttention(1, userId) == null
                    viewModel.attentionUser(userId, isFollow)
                        .observe(this@UserPageActivity) {
                            if (it is Result.Success) {
                                if (isFollow) {
                                    // The local row is added or removed only after success, so the
                                    // table and the button keep matching the server.
                                    AppDataBase.getInstance(context).attentionDao()
                                        .attention(AttentionData(1, userId))
                                } else {
                                    AppDataBase.getInstance(context).attentionDao()
                                        .cancelAttention(AttentionData(1, userId))
                                }
                                setAttentionState(isFollow)
                                // Returns 101 to the caller after a follow and 100 after an
                                // unfollow.
                                setResult(
                                    if (isFollow) 101 else 100
                                )
                            } else if (it is Result.Error) {
                                // On error the local table and button keep their previous state.
                                it.showErrorToast()
                            }
                        }
                }
            }
        }
        // Runs after the click listeners are set; it depends only on the view binding.
        initAppBarLayout()
    }

    private fun editIsShow(isShow: Int) {
        viewModel.editIsShow(isShow).observe(this@UserPageActivity) {
            // A failed request leaves the cached value as it was; otherwise it keeps in step, so
            // the next time the dialog opens it preselects the new choice.
            applyShowList(this, isShow, it)
        }
    }

    /**
     * Scoped to this activity, so the profile, follow and show-list requests all share one
     * instance.
     */
    private val viewModel: UserPageViewModel by viewModels()

    private fun getUserInfo() {
        // Each success rebinds the header and replaces the pager adapter from the returned
        // profile.
        viewModel.requestUserInfo(userId)
            .observe(this) {
                when (it) {
                    is Result.Success -> {
                        emptyLoad.showSuccess()
                        it.data.let { userPageResponse: UserPageResponse ->
                            val obj = userPageResponse.obj
                            // Stored before binding, so the adapter below reads isShowList from
                            // the fresh value.
                            userData = obj
                            obj.run {
                                viewBinding.run {
                                    // UI绑定数据...
                                    scUserName.text = userName
                                    tvTitle.text = userName
                                    scFansCount.text = "粉丝 $followCount"
                                    scSubscribeCount.text = "关注 $attentionCount"
                                    Glide.with(this@UserPageActivity)
                                        .load(userImg)
                                        .placeholder(R.drawable.ic_user_default)
                                        .into(groupScIvAvatar)
                                    //设置TAB
                                    mFragmentAdapter = UserPageFragmentAdapter(
                                        this@UserPageActivity.userId,
                                        userData?.isShowList == 1,
                                        this@UserPageActivity
                                    )
                                    // The adapter receives the page's user id and whether the list
                                    // is shown (isShowList == 1).
                                    scViewPager.adapter = mFragmentAdapter
                                    val titles = arrayListOf("身边", "问答")
                                    // attach links the tabs to the pager and calls the lambda once
                                    // per page to title it from titles by position.
                                    TabLayoutMediator(
                                        tlTabs, scViewPager
                                    ) { tab: TabLayout.Tab, position: Int ->
                                        tab.setText(titles[position])
                                    }.attach()
                                }
                            }
                        }
                    }
                    is Result.Error -> {
                        it.showErrorToast()
                    }
                    // Completion and any other result change nothing on screen.
                    Result.Completion -> {}
                    else -> {}
                }
            }
    }

    /**
     * Fills the share URL and title from the loaded profile when there is one, then opens the
     * poster share sheet.
     */
    fun handleShare() {
        val shareInfo = ShareInfo()
        userData?.run {
            shareInfo.shareUrl = url
            shareInfo.shareTitle = userName
        }
        ShareUtil.getInstance().showPosterShareSheet(
            this,
            shareInfo,
            false,
            false
        )
    }

    private fun initAppBarLayout() {
        viewBinding.run {
            // Both views are padded by the status bar height, and the header by a further 45dp, so
            // their content starts below the status bar.
            val statusBarHeight = BarUtils.getStatusBarHeight()
            toolbar.setPadding(0, statusBarHeight, 0, 0)
            scUserHeaderBg.setPadding(0, SizeUtils.dp2px(45f) + statusBarHeight, 0, 0)
            appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                // totalScrollRange caches the app bar's range, and lastOffset holds the previous
                // collapse fraction so a crossing of 0.5 can be detected.
                private var totalScrollRange = 0
                private var lastOffset = 0f

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    val total = appBarLayout.totalScrollRange
                    if (totalScrollRange != total) {
                        totalScrollRange = total
                    }
                    // Gives a fraction from 0 (expanded) to 1 (collapsed). For example, a range of
                    // 400 and an offset of -100 give 0.25. The header then gets alpha 0.75 and the
                    // toolbar white alpha 63.
                    val offset = abs(verticalOffset * 1.0f) / totalScrollRange
                    ViewUtils.setAlphaRecursive(viewBinding.scUserHeaderBg, 1f - offset)

                    toolbar.setBackgroundColor(
                        Color.argb(
                            (255 * offset).toInt(),
                            255,
                            255,
                            255
                        )
                    )
                    // Icons and the status bar change only when the fraction crosses 0.5 in either
                    // direction, not on every scroll event. Going from 0.4 to 0.6 switches to the
                    // dark icons, turns on the light status bar and shows the title. Going from
                    // 0.6 to 0.4 switches back.
                    if (lastOffset < 0.5 && offset >= 0.5) {
                        StatusBarUtil.setLightStatusBar(this@UserPageActivity)
                        ivBack.setImageResource(R.drawable.ic_back_black)
                        ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
                        tvTitle.visibility = View.VISIBLE
                    } else if (lastOffset >= 0.5 && offset < 0.5) {
                        StatusBarUtil.clearLightStatusBar(this@UserPageActivity)
                        ivBack.setImageResource(R.mipmap.ic_live_back)
                        ivMore.setImageResource(R.drawable.ic_media_detail_more)
                        tvTitle.visibility = View.INVISIBLE
                    }
                    // Saved after the checks so the next event compares against this one.
                    lastOffset = offset
                }
            })
        }

    }

    /**
     * Sets the follow button's text, background and text color to its followed or not-followed
     * look; it is called at startup and after each successful follow request.
     */
    private fun setAttentionState(active: Boolean) {
        viewBinding.run {
            if (active) {
                scFollow.text = "已关注"
                scFollow.setBackgroundResource(R.drawable.sc_shape_btn_subscribed)
                scFollow.setTextColor(Color.parseColor("#33000000"))
            } else {
                scFollow.text = "关注"
                scFollow.setBackgroundResource(R.drawable.sc_shape_btn_not_subscribe)
                scFollow.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}

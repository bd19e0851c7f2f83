/*
 * Shows the sub-channels of one channel code as swipeable pages with a tab indicator above them,
 * plus back and avatar buttons in place of the title bar. The code arrives through route
 * injection. requestChannelList fetches the list, and onChannelListResult refills two parallel
 * lists: channels, which feeds the tab titles, and fragmentList, which feeds the pager adapter. It
 * then installs a new navigator. An empty or missing list shows the empty layout, and retrying
 * from there requests the list again.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityChannelInnermodule46Binding
import com.dravator.basic.main.widget.Main2ChannelTitleView
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/main/InnerModule46ChannelActivity")
class InnerModule46ChannelActivity : BaseTitleActivity<ActivityChannelInnermodule46Binding>() {
    private var viewPagerAdapter: NewsFragmentStateAdapter? = null
    /**
     * channels and fragmentList are kept in step, with one fragment per channel at the same index;
     * the navigator reads channels for titles, and the pager adapter reads fragmentList.
     */
    private var channels = ArrayList<ChannelBean>()
    private var fragmentList: ArrayList<Fragment> = ArrayList()

    @JvmField
    @Autowired(name = "channelCode")
    var channelCode: String? = null

    /**
     * Fills channelCode from the route arguments; requestChannelList reads it, so this injection
     * has to run before the first request.
     */
    override fun initBundle(bundle: Bundle?): Boolean {
        ARouter.getInstance().let {
            it.inject(this);
        };
        return super.initBundle(bundle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestChannelList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        hideTitleBar()
        with(viewBinding) {
            ivBack.setOnClickListener { onBackClick(this@InnerModule46ChannelActivity, it) }
            ivAvatar.setOnClickListener { onAvatarClick(this@InnerModule46ChannelActivity, it) }
            if (UserCache.getInstance().isLogin) {
                ImageLoaderUtils.loadWithSize(3, context, ivAvatar, UserCache.getInstance().userInfo.headimg,
                    R.drawable.ic_circle_replace, R.drawable.ic_user_default)
            } else {
                ivAvatar.setImageResource(R.drawable.ic_user_default)
            }

            // The adapter is created over the still-empty fragmentList; onChannelListResult later
            // refills that list and relies on this adapter already existing. An offscreen limit of
            // 10 keeps up to ten pages on each side of the current one alive.
            viewPagerAdapter = NewsFragmentStateAdapter(supportFragmentManager)
            viewPagerAdapter?.setFragments(fragmentList)
            vpContent.adapter = viewPagerAdapter
            vpContent.offscreenPageLimit = 10
        }
    }

    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        requestChannelList()
    }

    /**
     * Shows the loading state, then asks for the channel list of channelCode with caching allowed;
     * the result comes back through onChannelListResult. The same call serves as the retry from
     * the empty layout.
     */
    private fun requestChannelList() {
        emptyLoad.showLoading()
        val channelListParams = ChannelListParams()
        channelListParams.code = channelCode;
        channelListParams.isUseCache = true;
        ChannelUtil.requestChannelList(context, channelListParams) { onChannelListResult(this, it) }
    }

    /**
     * The reload listener routes the empty view's retry to onClickEmptyLayout, which requests the
     * list again.
     */
    override fun getEmptyLoadX(): EmptyLoad {
        val builder = EmptyLoad.newBuilder()
        builder.target = viewBinding.empty
        builder.reloadListener = Callback.OnReloadListener {
            onClickEmptyLayout()
        }
        return builder.build()
    }

    /**
     * Title count and text are read from channels when the navigator asks for them, which is why a
     * new navigator is made after each refill; tapping a title moves the pager to that index.
     */
    private fun getMagicNavigator(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CustomLinePageIndicator(context)
                indicator.setColors(AppThemeInstance.getInstance().appThemeColor)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val chatChannelTitleView = Main2ChannelTitleView(context)
                chatChannelTitleView.setNormalColor(context.getColor(R.color.black_p40))
                chatChannelTitleView.setSelectedColor(context.getColor(R.color.black))
                chatChannelTitleView.setNeedBold(true)
                chatChannelTitleView.setTextSize(16f)
                chatChannelTitleView.text = channels[index].name
                chatChannelTitleView.setOnClickListener { viewBinding.vpContent.currentItem = index }
                return chatChannelTitleView
            }
        }
    }

    companion object {
        fun onAvatarClick(activity: InnerModule46ChannelActivity, view: View) {
            // When logged in, opens the personal page: with media convergence enabled, the user id
            // is formatted into the configured personal-center address; otherwise a fixed page is
            // used. Logged-out users are sent to login.
            if (UserCache.getInstance().isLogin) {
                ARouterUtils.openUrl(activity.context, if (ConfigUtils.isCircleUseMediaConvergence()) String.format(
                    Constants.personalCenterUrl,
                    UserCache.getInstance().userId
                ) else "https://media.example/statics/h5-smart-information/index.html#/pages/personal/personal")
            } else {
                ARouterUtils.openLogin(activity.context, null, null)
            }
        }

        /**
         * A null or empty list shows the empty layout and leaves the current pages untouched.
         * Otherwise both lists are cleared and refilled in the same order, a new navigator
         * replaces the indicator's old one, and the pager adapter receives the refilled list.
         */
        fun onChannelListResult(activity: InnerModule46ChannelActivity, result: ChannelListResult) {
            val submenus = result.list
            if (submenus == null || submenus.isEmpty()) {
                activity.emptyLoad.showEmpty()
                return
            }
            activity.emptyLoad.showSuccess()
            activity.channels.clear()
            activity.fragmentList.clear()
            for (submenu in submenus) {
                activity.channels.add(submenu)
                val fragment = Channel2FragmentUtils.createFragment(activity.context, submenu)
                activity.fragmentList.add(fragment)
            }
            val magicNavigator = CommonNavigator(activity.context)
            magicNavigator.adapter = activity.getMagicNavigator()
            // The indicator's navigator is null only before the first result, so the pager and
            // indicator are bound once; later reloads only swap the navigator and do not add
            // another page-change link.
            val firstBind = activity.viewBinding.magicIndicator.navigator == null
            activity.viewBinding.magicIndicator.navigator = magicNavigator
            if (firstBind) {
                ViewPagerHelper.bind(activity.viewBinding.magicIndicator, activity.viewBinding.vpContent)
            }
            // viewPagerAdapter is created in initWidget; this non-null assertion throws if a
            // result arrives before that.
            activity.viewPagerAdapter!!.setFragments(activity.fragmentList)
        }

        fun onBackClick(activity: InnerModule46ChannelActivity, view: View) {
            activity.finish()
        }
    }
}

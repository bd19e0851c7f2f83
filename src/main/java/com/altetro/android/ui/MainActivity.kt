/*
 * Hosts the app's main screen: a three-page pager (news list, a home page chosen by
 * ThemeHelper.isCare, and a personal page) driven by a row of bottom tab buttons, some of which
 * open a QR popup or the shop instead of a page. Each incoming intent is read for a news id and a
 * "schema" link that is routed to a web or client page, and scan results from ScanActivity are
 * sent to a wallet screen. While logged in, every resume refreshes user data and, after a 3-second
 * delay, shows at most one notification or battery prompt and reloads home data. Theme info is
 * fetched from the server on load and on each return to the foreground, then applied through
 * ThemeHelper. The companion openActivity prepares SDK state before starting this activity.
 */
package com.altetro.android.ui

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.alibaba.android.arouter.launcher.ARouter
import com.altetro.android.R
import com.altetro.android.base.BaseApplication
import com.altetro.android.base.BindingActivity
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.BannerBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityMainBinding
import com.altetro.android.dialog.PopupHomeCenterView
import com.altetro.android.dialog.PopupQrcodeView
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.home.HomeOldFragment
import com.altetro.android.ui.home.SCANEvent
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.ui.mine.MineFragment
import com.altetro.android.ui.news.HomeNewsListFragment
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.unisdk.UniSDKUtil
import com.altetro.android.utils.AmapLBS
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Ext.clickWithToken
import com.altetro.android.utils.Token
import com.dravator.client.ClientUtils
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page indices 0, 1 and 2 in fragments are fixed positions that several methods cast by index, so
 * the order built in initPages must stay news, home, personal.
 */
class MainActivity : BindingActivity<XcActivityMainBinding>() {
    /**
     * Created once and reused; initPages adds only one of the two home fragments to the pager,
     * depending on ThemeHelper.isCare.
     */
    private var homeFragment: HomeFragment? = null
    private var homeCareFragment: HomeOldFragment? = null
    /**
     * Time in milliseconds of the last back-press warning; starts at 0, so the first back press
     * always only shows the toast.
     */
    var lastTime: Long = 0
    /**
     * Keeps the last QR popup so a tab switch can dismiss it if it is still showing.
     */
    private var qrcodePopup: BasePopupView? = null
    /**
     * Held so onDestroy can unregister the same app-wide listener it registered in onCreate.
     */
    private var appStatusListener: Utils.OnAppStatusChangedListener? = null
    /**
     * Request code passed with the scan activity launch.
     */
    private val REQ_SCAN = 1366

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The push device id is reported to the server only when a login token exists.
        if (Token.hasToken()) submitDeviceId()
        hasCheckNoticeSetting= false
        // Handles extras of the launching intent; extras of later intents delivered to this
        // instance go through onNewIntent.
        dealData(intent)
        //监听应用前后台切换
        appStatusListener = object : Utils.OnAppStatusChangedListener {
            // Each time the app returns to the foreground the theme is fetched again and UniSDK is
            // initialised with the activity now in front.
            override fun onForeground(activity: Activity) {
                getThemeInfo()
                UniSDKUtil.init(activity)
            }

            override fun onBackground(activity: Activity) {

            }
        }
        // Registered app-wide, so it fires for any activity of the app coming forward until
        // onDestroy removes it.
        AppUtils.registerAppStatusChangedListener(appStatusListener!!)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed scans are ignored; only an OK result is parsed.
        if (resultCode === Activity.RESULT_OK) {
            val result: String? = CameraScan.parseScanResult(data)
            if (result != null) {
                // Only results whose text contains this wallet pay path are accepted; the "id"
                // query parameter is handed on, e.g. a result ending in "home.html?id=42" passes
                // code "42".
                if (result.contains("wallet.example/gateway/pay/home.html")) {
                    val uri = Uri.parse(result)
                    val code = uri.getQueryParameter("id")
                    LogUtils.e(code)
                    UniSDKUtil.goWalletScanResult(context, code)
                } else {
                    // Any other scanned text shows a confirm dialog whose buttons do nothing
                    // beyond closing it.
                    XPopup.Builder(context)
                            .asConfirm("提示信息", "二维码有误", "取消", "确定",
                                    {
                                    }, {}, true)
                            .show()

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so SCANEvent is handled only while this
        // activity is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; each SCANEvent posted while registered opens ScanActivity for a
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanEvent(event: SCANEvent) {
        startActivityForResult(Intent(context, ScanActivity::class.java), REQ_SCAN)
    }

    private fun submitDeviceId() {
        // The device id may be null and is sent as read, together with a fixed device type of "0";
        // both callbacks are empty, so the outcome is not used.
        val pushService = PushServiceFactory.getCloudPushService()
        val deviceId: String? = pushService.deviceId
        LogUtils.e("阿里推送 id:$deviceId")
        impl.httpPostJson("device/submit", mapOf("deviceId" to deviceId, "deviceType" to "0"), object : HttpCallBack(false) {
            public override fun onSuccess(result: ResultBean) {
            }

            public override fun onFailed(error: ResultBean) {
            }
        })
    }

    /**
     * 提醒设置开启通知
     */
    private var hasCheckNoticeSetting: Boolean = false
    /**
     * Runs its prompts at most once per activity instance while logged in, guarded by
     * hasCheckNoticeSetting. If notifications are off and not permanently declined it offers the
     * settings page; otherwise, that is when notifications are on or the notice prompt was
     * declined forever, it offers the battery-optimisation exemption unless that was declined
     * forever. So one check shows at most one of the two lists.
     */
    private fun checkNotificationsEnabled() {
        if (Token.hasToken()&&!hasCheckNoticeSetting){
            if (!NotificationUtils.areNotificationsEnabled()&&!SPUtils.getInstance().getBoolean("neverSetNotice")) {
                // The flag is set before the list is shown so the delayed check posted by each
                // onResume cannot stack a second prompt.
                hasCheckNoticeSetting = true
                XPopup.Builder(context)
                        .isViewMode(true)
                        .hasShadowBg(true)
                        .asBottomList("为接收通知,请打开通知权限", arrayOf("去设置", "永不提示")
                        ) { position, _ ->
                            when (position) {
                                0 -> {
                                    hasCheckNoticeSetting = true
                                    // Opens this app's system details page; the toast is posted 1
                                    // second later so it appears while that page is in front.
                                    ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, true))
                                    binding?.root?.postDelayed({
                                        ToastUtils.showLong("请修改设置 通知-允许通知 ")
                                    }, 1000)

                                }
                                1 -> {
                                    // Stored in the default SPUtils file, so the notice prompt is
                                    // skipped on all later checks.
                                    SPUtils.getInstance().put("neverSetNotice", true)
                                    ToastUtils.showLong("永不提示,如需设置请打开系统应用通知管理页面进行设置 ")
                                }
                            }
                        }.show()
            } else {
                // Marked as checked whether or not the battery prompt is shown, so this branch
                // also runs only once per instance.
                hasCheckNoticeSetting=true
                if (!isIgnoringBatteryOptimizations() && !SPUtils.getInstance().getBoolean("neverIgnoreBattery")) {
                    XPopup.Builder(context)
                            .isViewMode(true)
                            .hasShadowBg(true)
                            .asBottomList("为接收通知,需允许忽略电池优化", arrayOf("允许", "永不提示(消息可能不及时)")
                            ) { position, _ ->
                                when (position) {
                                    0 -> {
                                        hasCheckNoticeSetting = true
                                        requestIgnoreBatteryOptimizations()
                                    }
                                    1 -> {
                                        SPUtils.getInstance().put("neverIgnoreBattery", true)
                                        ToastUtils.showLong("永不提示,消息通知消息可能不及时")
                                    }
                                }
                            }.show()
                }
            }
        }
    }


    /**
     * True when the system already exempts this package from battery optimisation.
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }
    /**
     * The exception is caught because startActivity throws when no activity handles this settings
     * action; the failure is only printed.
     */
    fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when an intent is delivered to this existing instance, so its news id and schema are
     * handled the same way as at creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dealData(intent)

    }

    /**
     * Opens news details for a non-empty "newsId", then clears all notifications of the app, then
     * routes the "schema" extra. Only a schema whose host is "h5" is routed: its "redirect_url"
     * query parameter is percent-decoded as UTF-8 and sent to the client page when
     * ClientUtils.isClientUrl accepts it, otherwise to WebviewActivity. The inner catch keeps a
     * bad schema from undoing the news and notification steps already done.
     */
    private fun dealData(intent: Intent?) {
        try{
            val newsId: String? = intent?.getStringExtra("newsId")
            val name: String? = intent?.getStringExtra("name")
            if (!newsId.isNullOrEmpty())
                NewDetailsActivity.open(context, newsId)

            //清除通知栏所有通知消息
            NotificationUtils.cancelAll()

            val schema: String? = intent?.getStringExtra("schema")
            try {
                val uri: Uri = Uri.parse(schema)
                val host = uri.host
                // TextUtils.equals returns false for a null host, so schemas without a host are
                // ignored.
                if (TextUtils.equals(host, "h5")) {
                    val url: String = URLDecoder.decode(uri.getQueryParameter("redirect_url"), "UTF-8")
                    // An empty decoded URL ends handling with no page opened.
                    if (TextUtils.isEmpty(url)) return
                    if (ClientUtils.isClientUrl(url)) {
                        // The client page is reached through ARouter by path, with the URL under
                        // "KEY_O2O_URL".
                        ARouter.getInstance().build("/core/activity/O2OClientActivity")
                            .withString("KEY_O2O_URL", url).navigation(this)
                    } else {
                        WebviewActivity.openActivity(this, url)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }



    }

    /**
     * Posts a sample notification on a high-importance channel named by the package name; the id
     * is the current time cut to an int, so repeated calls add separate notifications, and tapping
     * one opens MainActivity.
     */
    private fun testNotice() {
        NotificationUtils.notify("wdxc", System.currentTimeMillis().toInt(), NotificationUtils.ChannelConfig(context.packageName, "App通知", NotificationManager.IMPORTANCE_HIGH)) { builder ->
            builder.setChannelId(context.packageName)
                    .setContentTitle("title")
                    .setContentText("summary")
                    .setAllowSystemGeneratedContextualActions(true)
                    .setSmallIcon(R.mipmap.xc_ic_logo)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 803, Intent.makeMainActivity(ComponentName(context, MainActivity::class.java)),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)).build()
        }

    }

    /**
     * Runs only when the binding exists; the ad popup appears only if the intent carries showPopup
     * as true, which openActivity sets by default.
     */
    override fun loadData() {
        binding?.let {
            getThemeInfo()
            val showPopup = intent.getBooleanExtra("showPopup", false)
            if (showPopup) getAd()
        }
    }


    /**
     * Requests banner ads and shows only the first one in a centre popup, greyed when
     * ThemeHelper.isGray is set; a null or empty list shows nothing.
     */
    private fun getAd() {
        impl.httpGet("/banner/ads/1", null, object : HttpCallBack(false) {
            public override fun onSuccess(result: ResultBean) {
                val bannerBeans = result.getList(BannerBean::class.java)
                bannerBeans?.let {
                    if (bannerBeans.size > 0) {
                        XPopup.Builder(context)
                                .isViewMode(ThemeHelper.isGray)
                                .asCustom(PopupHomeCenterView(context, bannerBeans[0]) {}
                                ).show()
                    }
                }
            }
        })
    }

    /**
     * Every resume while logged in refreshes user info and the token with empty callbacks, then
     * after 3000 ms runs the permission check and home reload on the root view. Any exception in
     * the delayed block is printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        if (Token.hasToken()) {
            impl.getUserInfo { }
            impl.refreshToken { }
            binding?.root?.postDelayed({
                try {
                    checkNotificationsEnabled()
                    reLoadHome()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 3000)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reads "code" (default "default") and "gray" (default false) from the response data and
     * applies grey at once. It stops there when the theme name is unchanged or care mode is on.
     * Otherwise "inkWind", "newYear" and "default" map to their styles; other names set no style
     * but still refresh the home page. For example code "newYear" with gray false sets STYLE_RED,
     * re-runs HomeFragment.initTheme and re-applies grey.
     */
    private fun getThemeInfo() {
        impl.httpGet("app/theme/get", null, object : HttpCallBack(false, false) {
            override fun onSuccess(result: ResultBean?) {
                LogUtils.e(GsonUtils.toJson(result))
                val themeName = JsonUtils.getString(result?.data, "code", "default")
                val isGray = JsonUtils.getBoolean(result?.data, "gray", false)
                LogUtils.e("code:$themeName gray: $isGray")
                ThemeHelper.isGray = isGray!!
                ThemeHelper.gray(this@MainActivity)
                if (ThemeHelper.getThemeName() == themeName) return
                if (ThemeHelper.isCare) return
                if (themeName != null) {
                    when(themeName){
                        "inkWind" -> ThemeHelper.setTheme(ThemeHelper.Theme.STYLE_INK)
                        "newYear" -> ThemeHelper.setTheme(ThemeHelper.Theme.STYLE_RED)
                        "default" -> ThemeHelper.setTheme(ThemeHelper.Theme.STYLE_DEFAULT)
                    }
                }
                try {
                    // Index 1 holds a HomeFragment only outside care mode, hence the isCare guard;
                    // the catch also covers the list not yet holding three pages.
                    if (!ThemeHelper.isCare) (fragments.get(1) as HomeFragment).initTheme()
                    ThemeHelper.isGray = isGray!!
                    ThemeHelper.gray(this@MainActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        )
    }

    /**
     * Removes the app-wide listener so it no longer calls into this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        appStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        hasCheckNoticeSetting = false
    }

    /**
     * Reloads tasks and top buttons on the home page outside care mode, and always the message
     * count on the personal page at index 2. Exceptions, such as a list that is not filled yet,
     * are ignored.
     */
    private fun reLoadHome() {
        try {
            if (!ThemeHelper.isCare) {
                // This home page shows no weather or message badge, so only its tasks and top
                // buttons reload.
                (fragments.get(1) as HomeFragment).loadTasksData()
                (fragments.get(1) as HomeFragment).loadTopButtons()
            }
            (fragments.get(2) as MineFragment).loadMsgCount()

        } catch (e: Exception) {
        }

    }


    /**
     * Rebuilds the page list, then keeps all three pages in memory with an offscreen limit of 3.
     * The selected tab is restored from BaseApplication.currentTab, which outlives this activity;
     * when it is null, news is selected and stored.
     */
    override fun initView() {
        fragments = ArrayList()
        binding?.let {
            initPages()
            it.viewPager.offscreenPageLimit = 3
            ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).navigationBarEnable(false).init()
            if (BaseApplication.currentTab == null) {
                it.rgTab.check(it.rbNews.id)
                BaseApplication.currentTab = it.rbNews
                it.viewPager.setCurrentItem(0, false)
            } else {
                it.rgTab.check(BaseApplication.currentTab.id)
                // News maps to page 0, personal to page 2, and any other stored view, such as the
                // service tab, to page 1.
                it.viewPager.setCurrentItem(when (BaseApplication.currentTab.id) {
                    it.rbNews.id -> 0
                    it.rbMine.id -> 2
                    else -> 1
                }, false)
            }
            // Each page tab stores itself as the current tab, closes an open QR popup, switches
            // page without animation and records a bottom-navigation track event.
            it.rbNews.click { view ->
                BaseApplication.currentTab = view
                if (qrcodePopup != null && qrcodePopup!!.isShow()) {
                    qrcodePopup!!.dismiss()
                }
                it.viewPager.setCurrentItem(0, false)
                impl.track(null, "新闻", null, ImplUtil.T_TYPE.NAV_BOTTOM)
            }
            it.rbService.click { view ->
                BaseApplication.currentTab = view
                if (qrcodePopup != null && qrcodePopup!!.isShow()) {
                    qrcodePopup!!.dismiss()
                }
                it.viewPager.setCurrentItem(1, false)
                impl.track(null, "服务", null, ImplUtil.T_TYPE.NAV_BOTTOM)
            }
            // The QR icon and its label both open the same popup.
            it.ivQrcode.clickWithToken {
                clickQrCode()
            }
            it.tvQrcode.clickWithToken {
                clickQrCode()
            }
            // The shop tab opens the UniSDK home and changes neither the pager page nor
            // currentTab.
            it.rbShop.clickWithToken {
                UniSDKUtil.goToHome(context)
            }
            it.rbMine.click { view ->
                BaseApplication.currentTab = view
                if (qrcodePopup != null && qrcodePopup!!.isShow()) {
                    qrcodePopup!!.dismiss()
                }
                it.viewPager.setCurrentItem(2, false)
                impl.track(null, "我的", null, ImplUtil.T_TYPE.NAV_BOTTOM)
            }
        }
    }

    /**
     * When the popup's callback runs, the radio of BaseApplication.currentTab is checked again, so
     * the tab row shows the page that is still on screen.
     */
    private fun clickQrCode() {
        qrcodePopup = XPopup.Builder(context)
                .isViewMode(ThemeHelper.isGray)
                .asCustom(PopupQrcodeView(context) {
                    binding?.let {
                        binding?.rgTab?.check(BaseApplication.currentTab!!.id)
                    }
                }).show()
        impl.track(null, "二维码", null, ImplUtil.T_TYPE.NAV_BOTTOM)
    }

    /**
     * A press more than 3000 ms after the last warning only warns and records the time; a second
     * press within that window sends the user to the launcher without finishing. E.g. warning at
     * 10,000 ms, press at 12,000 ms: 2,000 ≤ 3,000, so home is opened.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastTime > 3000) {
            lastTime = System.currentTimeMillis()
            impl.showToast("再操作一次以退出应用")
        } else {
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
        }
    }

    /**
     * Order is news, home, personal; getThemeInfo, reLoadHome and initView rely on these indices.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Appends to fragments without clearing, so it depends on initView having just reset the list.
     * The home fragment added is the care version only when ThemeHelper.isCare is set at build
     * time.
     */
    private fun initPages() {
        if (homeFragment == null) homeFragment = HomeFragment()
        if (homeCareFragment == null) homeCareFragment = HomeOldFragment()
        fragments.add(HomeNewsListFragment())
        if (ThemeHelper.isCare) {
            fragments.add(homeCareFragment!!)
        } else {
            fragments.add(homeFragment!!)
        }
        fragments.add(MineFragment())
        binding?.apply {
            // The adapter serves pages straight from the list by position.
            binding?.viewPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

            }
            binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // The news page gets dark status-bar text; the other pages get light text.
                    if (position == 0) ImmersionBar.with(this@MainActivity).transparentBar().statusBarDarkFont(true).navigationBarEnable(false).init() else ImmersionBar.with(this@MainActivity).transparentBar().statusBarDarkFont(false).navigationBarEnable(false).init()
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }


    companion object {
        @JvmStatic
        fun openActivity(context: Context, showPopup: Boolean? = true, schema:String?=null) {
            try {
                BaseApplication.getInstance().lataInit()
                AmapLBS.get().updatePrivacyShow()
                AmapLBS.get().updatePrivacyAgree(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("showPopup", showPopup)
            intent.putExtra("schema", schema)
            context.startActivity(intent)
        }
    }
}

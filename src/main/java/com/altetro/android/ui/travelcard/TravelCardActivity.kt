/*
 * Shows the travel year cards. After login it loads the card list, feeds it to the banner and to
 * the callback classes, and renders whichever card is selected. Data flows from loadData through
 * CardListCallback into travelCards, then showCard fills the detail views and the horizontal list
 * from one card. cardId is shared state: deep links set it, showCard overwrites it, and the list
 * load and sharing look cards up by it.
 */
package com.altetro.android.ui.travelcard

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.TravelDataBean
import com.altetro.android.databinding.XcTravelCardLayoutBinding
import com.altetro.android.dialog.Loading
import com.altetro.android.dialog.PopupLiteQrcodeView
import com.altetro.android.dialog.ShareChoseDialog
import com.altetro.android.ui.home.HomeClickListener
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.utils.Token
import com.altetro.android.utils.hide
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.utils.setSafeOnClickListener
import com.altetro.android.utils.show
import com.altetro.android.widget.RVBinder
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.client.count.MultiCallback
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import kotlin.jvm.internal.Ref
import travelcard.TravelCardClickListener
import travelcard.TravelCardListener
import java.util.ArrayList
import java.util.Locale

class TravelCardActivity : BindingActivity<XcTravelCardLayoutBinding>() {

    /**
     * Id of the card to show or share, matched against TravelDataBean.id. It is set from a deep
     * link's id parameter and by showCard.
     */
    var cardId: String? = null


    private lateinit var viewAdapter: TravelCardAdapter
    /**
     * Null until CardListCallback stores the response. The banner is built on this list, so a
     * banner position is also an index here.
     */
    var travelCards: List<TravelDataBean>? = null

    /**
     * Starting backing list for viewAdapter; showCard later rebinds the adapter to the chosen
     * card's childrenList.
     */
    private val cardList: ArrayList<TravelDataBean?> = arrayListOf()
    /**
     * Last card passed to showCard.
     */
    internal var currentCard: TravelDataBean? = null

    //供本包的回调类访问基类中受保护的成员
    internal val cardBinding get() = binding

    internal val activityContext get() = context

    override fun initView() {

        binding.run {

            // Each view gets its own TravelCardClickListener with a distinct flag: DEFAULT_FLAG
            // (0) here, then 1, 2 and 3.
            titleBar.leftView.setSafeOnClickListener(TravelCardClickListener(this@TravelCardActivity, DEFAULT_FLAG))
            titleBar.rightView.setSafeOnClickListener(TravelCardClickListener(this@TravelCardActivity, 1))
            clShowCard.setSafeOnClickListener(TravelCardClickListener(this@TravelCardActivity, 2))

            ivKf.setSafeOnClickListener { }
            tvSubmit.setSafeOnClickListener(TravelCardClickListener(this@TravelCardActivity, 3))

            //中间的列表
            rvList.run {
                // The adapter starts on the empty cardList, and rows appear only when showCard
                // binds a card's children.
                viewAdapter = TravelCardAdapter(R.layout.xc_item_travel_view_layout, cardList)
                viewAdapter.setOnItemClickListener(TravelCardListener(this@TravelCardActivity))
                RVBinder.setupRecyclerView(this, viewAdapter, null)

                // This is assigned after the RVBinder setup call, so this horizontal manager is
                // the one the list ends with.
                layoutManager = LinearLayoutManager(
                    this@TravelCardActivity.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }
    }

    override fun loadData() {
        // When not logged in, a confirm popup with no cancel button is shown, and the method
        // returns before the page view is recorded or the list is requested.
        if (!Token.isLoggedIn()) {
            val view: ConfirmPopupView = XPopup.Builder(context).asConfirm(
                "未登录", "请登录后继续", null, null,
                TravelCardListener(this),
                MultiCallback(12), false
            )
            view.isHideCancel = true
            view.show()
            return
        }
        impl.recordPv(ImplUtil.PV_TYPE.TRAVEL)
        // The response goes to CardListCallback, which fills travelCards and the banner and then
        // shows a card.
        impl.get("travel/pass/list", null, CardListCallback(this))
    }

    /**
     * Renders one card and makes it current. Callers include the banner page listener,
     * CardListCallback and handleIntent.
     */
    fun showCard(cardBean: TravelDataBean) {
        binding?.run {
            currentCard = cardBean
            tvCardName.text = cardBean.name
            // Updating cardId here keeps share and deep-link lookups pointed at the card on
            // screen.
            cardId = cardBean.id
            // Only types 1 and 0 set the label; any other value leaves the text from the previous
            // card.
            when (cardBean.type) {
                "1" -> tvCardName2.text = "本地卡"
                "0" -> tvCardName2.text = "长三角卡"
            }
            // orderFlag 1 shows clShowCard and 0 hides it; any other value keeps its current
            // visibility.
            if (cardBean.orderFlag == "1") {
                clShowCard.show()
            }
            if (cardBean.orderFlag == "0") {
                clShowCard.hide()
            }
            //旅游数据
            tvJieshao.text = Html.fromHtml(cardBean?.description, Html.FROM_HTML_MODE_COMPACT)
            tvShuoming.text = Html.fromHtml(cardBean?.useExplain, Html.FROM_HTML_MODE_COMPACT)

            //权益数据
            val rightsList2 = arrayListOf<TravelDataBean.UserRightBean>()
            rightsList2.add(
                TravelDataBean.UserRightBean(
                    "省钱神器",
                    "经典大门票价值超2100元",
                    R.mipmap.xc_ic_travel_right_1
                )
            )
            rightsList2.add(
                TravelDataBean.UserRightBean(
                    "1年有效期",
                    "全年有效，节假日通用",
                    R.mipmap.xc_ic_travel_right_2
                )
            )
            rightsList2.add(
                TravelDataBean.UserRightBean(
                    "免费畅玩",
                    "有效期内免费畅玩，越玩越省钱",
                    R.mipmap.xc_ic_travel_right_3
                )
            )
            rightsList2.add(
                TravelDataBean.UserRightBean(
                    "商家增值服务", "年卡专属联盟商家折扣优惠",
                    R.mipmap.xc_ic_travel_right_4
                )
            )
            // The card's specialRights is the image source for ivRightImages.
            ImageUtil.loadWithDefault(binding.ivRightImages, cardBean?.specialRights)

            //购物列表信息
            RVBinder.bindAdapter(viewAdapter, cardBean?.childrenList, null)
        }
    }


    /**
     * Reads a deep link. Whenever a URI is present, cardId is taken from its id query parameter.
     * The card is shown at once only if the host matches and travelCards is already loaded;
     * otherwise CardListCallback picks it up by cardId when the list arrives.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // 获取Scheme
            val scheme = intent.scheme
            // 获取完整的URI
            val dataString = intent.dataString
            // 获取URI对象
            val uri = intent.data
            println("scheme:$scheme")
            // 解析URI的各个部分
            if (uri != null) {
                val uriString = uri.toString()
                val scheme1 = uri.scheme
                val host = uri.host
                val port = uri.port
                val path1 = uri.path
                val path = uri.encodedPath
                val queryString = uri.query
                // This is overwritten even when the host check below fails, and with null when id
                // is absent, so the next list load uses this value.
                cardId = uri.getQueryParameter("id")
                println("host:" + host)
                println("dataString:" + dataString)
                println("id:" + cardId)
                println("path:" + path1)
                println("path1:" + path)
                println("queryString:" + queryString)
                // For example, host LynkDetail lowercases to lynkdetail and matches. With id=7,
                // the card whose id is 7 is shown; if none matches, nothing changes.
                if (host?.lowercase(Locale.getDefault()).equals("lynkdetail", false) && cardId?.isNotEmpty() == true) {
                    travelCards?.let {
                        val selectTarget = it.find {
                            return@find it.id == cardId
                        }
                        selectTarget?.let {
                            showCard(it)
                        }
                    }
                }
            }
        }
    }

    //按下时暂停轮播，抬起后继续
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Dispatch sees every touch on the window, so pressing anywhere pauses the banner and
        // lifting restarts it. The event then continues to the views as usual.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> binding.bannner.stop()
            MotionEvent.ACTION_UP -> binding.bannner.start()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If travelCards is not loaded yet, this only sets cardId for CardListCallback to use.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With the activity already running, a new deep link can switch the shown card directly
        // from the loaded list.
        handleIntent(intent)


    }

    fun onQrcodeClick(view: View) {
        // Opens the QR code popup with the SHIMINMA type and HomeClickListener flag 29, in dark
        // theme when ThemeHelper reports it.
        XPopup.Builder(context)
            .isDarkTheme(ThemeHelper.isDarkTheme())
            .asCustom(
                PopupLiteQrcodeView(
                    context,
                    PopupLiteQrcodeView.OpenType.SHIMINMA, HomeClickListener(29)
                )
            )
            .show()
    }


    fun onShareClick(view: View) {

        // The dialog callback's second argument is the share type handed to ShareImageTask. With
        // no cardId nothing happens, and if no loaded card matches, the loading indicator is never
        // shown.
        XPopup.Builder(context).asCustom(ShareChoseDialog(context) { _, it ->
            if (cardId.isNullOrEmpty()) {
                //不执行
            } else {
                val targetCard = travelCards?.find { return@find it.id == cardId }
                targetCard?.run {
                    // Loading stays up until ShareImageTask dismisses it on success or failure.
                    // The blocking image fetch runs on the IO pool.
                    Loading.show(context)
                    ThreadUtils.executeByIo(
                        ShareImageTask(img, this@TravelCardActivity, it, this.npcNo, this, this.id)
                    )
                }
            }
        }).show()
    }

    /**
     * Requests the interests of the card at position. The refs carry its npcNo and id to
     * InterestListCallback.
     */
    fun onQrcodeClick(position: Int) {
        val npcNoRef = Ref.ObjectRef<String?>()
        npcNoRef.element = travelCards?.get(position)?.npcNo
        val idRef = Ref.ObjectRef<String?>()
        idRef.element = travelCards?.get(position)?.id
        val field = npcNoRef.element
        // Only an empty npcNo is rejected. A null one, for example when travelCards is not loaded,
        // passes and is posted as null.
        if (field != null && field.isEmpty()) {
            HToast.showToast("npc编码为空")
            return
        }
        impl.post2(
            "travel/pass/mall/list",
            mapOf(Pair("npcNo", npcNoRef.element)), InterestListCallback(
                this,
                npcNoRef, idRef
            )
        )
    }

    fun backToHome() {
        HomeFragment.start2(context)
        finish()
    }

    //卡选择交互
    fun onCardTypeClick(view: View) {
        // travelCards stays null until CardListCallback runs, so the user is asked to wait.
        travelCards ?: run {
            HToast.showToast("数据加载中,请稍等")
            return
        }
        // Any verifyState other than 1 gets the verification dialog, whose confirm goes to
        // VerifyActivity through ConfirmLoginDialogListener.
        if (UserCache.getInstance().getUserInfo().verifyState != 1) {
            val commonDialog = CommonDialog.Builder(this)
            val dialog = commonDialog.dialog
            dialog.cancelText = "取消"
            dialog.cancelSize = 16
            commonDialog.setCancelColor(R.color.color_theme_blue)
            dialog.confirmText = "前往"
            dialog.confirmSize = 16
            commonDialog.setConfirmColor(R.color.color_theme_blue)
            dialog.title = "提示信息"
            dialog.titleSize = 14
            commonDialog.setTitleColor(R.color.theme_black)
            dialog.content = "您还未实名认证，请先实名认证。"
            dialog.contentSize = 14
            commonDialog.setContentColor(R.color.black_80)
            // The margins are converted from dp, so the 10dp sides and 25dp bottom scale with
            // screen density.
            commonDialog.setContentMargins(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(25f))
            dialog.clickListener = ConfirmLoginDialogListener(this)
            dialog.showDialog()
        } else {
            // Card names are listed in travelCards order, and picks go to TravelCardListener.
            XPopup.Builder(context)
                .asCenterList("旅游年卡类型", travelCards?.map { it.name }?.toTypedArray(), TravelCardListener(this))
                .show()
        }
    }


    companion object {
        /**
         * Flag given to the title bar's left view listener in initView.
         */
        const val DEFAULT_FLAG = 0

        /** The activity's request helper, for its callbacks outside the class. */
        @JvmStatic
        fun implUtilOf(activity: TravelCardActivity): ImplUtil = activity.impl

        /** The QR code popup hands its second close button here; this page does nothing with it. */
        @JvmStatic
        fun onNoopClick(view: View?) {
        }

    }

}

/*
 * Implements many single-method callback interfaces in one class, with the type given at
 * construction choosing the branch that apply, onCancel, onInit and onItemClick take. Logging
 * forwards to NetworkClients.debugLog, the refresh creators build this module's header and footer
 * views, and the Throwable consumer shows a save-failure toast whatever the type. Only the methods
 * that read type change behaviour between instances.
 */
package com.dravator.client.count

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.iflytek.cloud.InitListener
import com.lxj.xpopup.interfaces.OnCancelListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.widget.SmartRefreshClassicsFooter
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.rft.adapter.MASTVLiveAdapter
import com.dravator.xinhuasdk.rqcode.CodeUtils
import com.dravator.xinhuasdk.utils.HToast as XinhuaToast
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import net.dravator.tts.XfWordRecognizer
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter

// [type] selects which of the callback behaviours an instance performs.
class MultiCallback(val type: Int) : HttpLoggingInterceptor.Logger, Function<Any, Any?>, Consumer<Throwable>,
    X5AdvancedWebView.IScrollChangeListener, OnCancelListener,
    DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
    InitListener, OnItemClickListener {

    /**
     * The adapter is not used; this constructor only fixes type 21, the value onItemClick acts on.
     */
    constructor(adapter: MASTVLiveAdapter) : this(21)

    override fun log(message: String) {
        NetworkClients.debugLog(message)
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        val header = SmartRefreshClassicsFooter(context)
        // A zero finish duration lets the footer end its finished state with no delay.
        header.finishDuration = 0
        return header
    }

    override fun accept(t: Throwable) {
        XinhuaToast.show("保存失败,请检查网络是否正常")
    }

    /**
     * Type 1 expects a JSONObject and type 10 a Base64 String; any other type treats the input as
     * a URL String, so a mismatched input throws ClassCastException, which RxJava delivers as an
     * error.
     */
    override fun apply(json: Any): Any? {
        return when (type) {
            1 -> ParseNewsUtils.parseNewsItem(json as JSONObject)
            10 -> CodeUtils.parseBase64(json as String)
            else -> CodeUtils.parseUrl(json as String)
        }
    }

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return SmartRefreshHeaderView(context)
    }

    /**
     * Type 12 dismisses silently; every other type shows a not-finished toast.
     */
    override fun onCancel() {
        when (type) {
            12 -> {
                // Cancelling needs no feedback here.
            }
            else -> HToast.showFormatted("未完成")
        }
    }

    /**
     * A code of 0 counts as success; type 19 logs every code and adds a failure line, while other
     * types log only failures.
     */
    override fun onInit(code: Int) {
        when (type) {
            19 -> {
                Logger.e("InitListener init() code = $code")
                if (code != 0) {
                    Logger.e("初始化失败,错误码：$code")
                }
            }
            else -> if (code != 0) {
                // The message names XfWordRecognizer's class and points to the speech service's
                // error-code page.
                Logger.logInfo(XfWordRecognizer::class.java.name + ":初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
            }
        }
    }

    /**
     * Only type 21 handles clicks; any other type ignores them.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            21 -> {
                // The item is cast straight to NewsItemBean, so the adapter must hold NewsItemBean
                // items.
                val itemBean = adapter.getItem(position) as NewsItemBean
                val radioTelevisionBean = itemBean.radioTelevisionBean
                if (radioTelevisionBean != null) {
                    // The JSON round trip copies radioTelevisionBean's fields into an RTFLiveBean
                    // by matching names; if it throws, bean stays null and the click does nothing.
                    var bean: RTFLiveBean? = null
                    try {
                        val gson = Gson()
                        val s = gson.toJson(radioTelevisionBean)
                        bean = gson.fromJson(s, RTFLiveBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bean != null) {
                        // linkType 1 opens the web route with otherUrl and asks it to take the
                        // page title; other values go to one of the two rft routes.
                        if (bean.linkType == 1) {
                            ARouter.getInstance().build("/main/url")
                                .withParcelable(
                                    "web_bean",
                                    WebBean(
                                        4, bean.title, bean.otherUrl
                                    )
                                )
                                .withBoolean("getHtmlTitle", true)
                                .navigation()
                        } else {
                            // An empty url picks /rft/RftWithOutLiveActivity with channel, cover
                            // and chat fields plus the bean; a non-empty url picks
                            // /rft/RftLiveDetailActivity with the bean and room and chat fields.
                            if (TextUtils.isEmpty(bean.url)) {
                                val bundle = Bundle()
                                bundle.putString("channelId", bean.id)
                                bundle.putString("programCover", bean.coverImg_s)
                                bundle.putInt("RTFType", 1)
                                bundle.putString("programName", bean.liveProgramName)
                                bundle.putString("roomId", bean.roomId)
                                bundle.putInt("chatRoomType", bean.chatRoomType)
                                bundle.putInt("chatType", bean.chatType)
                                bundle.putParcelable("rftBean", bean)
                                ARouterUtils.navigate(null, bundle, "/rft/RftWithOutLiveActivity")
                            } else {
                                val bundle = Bundle()
                                bundle.putParcelable("RTFLiveBean", bean)
                                bundle.putInt("RTFType", 1)
                                bundle.putString("roomId", bean.roomId)
                                bundle.putInt("chatType", bean.chatType)
                                bundle.putString("roomId", bean.roomId)
                                bundle.putInt("chatRoomType", bean.chatRoomType)
                                bundle.putInt("chatType", bean.chatType)
                                ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity")
                            }
                        }
                    }
                }
            }
        }
    }


}

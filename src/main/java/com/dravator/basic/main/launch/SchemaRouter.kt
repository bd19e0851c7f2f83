/*
 * Turns an incoming link or a push payload into navigation to a screen. handleSchema parses a
 * string and handlePush rebuilds the payload's custom object as a query; both pass the result to
 * handleUri and swallow anything it throws. handleUri takes one of two paths. With no host, the
 * query is bound to an OpenAppBean, and its content type picks an ARouter route and the Bundle
 * keys that route reads. With a host, only two forms are recognised, each carrying a web address
 * in a query parameter that is decoded, checked against a config switch and opened; every other
 * link is dropped without notice.
 */
package com.dravator.basic.main.launch

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.http.dac.GsonUtils
import com.dravator.basic.common.service.CollaborativeService
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.UniUtils
import com.dravator.basic.core.utils.WebViewUtil
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.OpenAppBean
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.utils.SiteUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject

object SchemaRouter {

    /**
     * Uri.parse does not validate, so a malformed string still reaches handleUri; the catch keeps
     * any exception from it, such as a NumberFormatException from a non-numeric contentType, away
     * from the caller.
     */
    fun handleSchema(activity: SplashMainActivity, schemaUrl: String) {
        try {
            handleUri(activity, Uri.parse(schemaUrl))
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    /**
     * Callers other than handleSchema and handlePush receive exceptions directly: Integer.parseInt
     * on contentType, newContentType or the list pattern throws on non-numeric text.
     */
    fun handleUri(activity: SplashMainActivity, uri: Uri) {
        val host = uri.host
        if (host.isNullOrEmpty()) {
            // Opaque URIs, where the scheme is followed directly by text with no '/', have no
            // query, and Uri.getQueryParameter throws on them, so they yield no bean.
            val openAppBean = if (uri.isHierarchical) {
                try {
                    val names = uri.queryParameterNames
                    if (names != null) {
                        // Each name keeps only its first value, because getQueryParameter returns
                        // the first occurrence of a repeated name. The map is then serialised to
                        // JSON so that Gson fills OpenAppBean's fields by name; for example,
                        // ?id=9&contentType=5 sets the fields id and contentType.
                        val map = HashMap<String, String?>(10)
                        for (name in names) {
                            map[name] = uri.getQueryParameter(name)
                        }
                        val json = GsonUtils.gson.toJson(map)
                        GsonUtils.gson.fromJson(
                            json,
                            OpenAppBean::class.java
                        )
                    } else {
                        null
                    }
                } catch (ignore: Throwable) {
                    ignore.printStackTrace()
                    null
                }
            } else {
                null
            }
            if (openAppBean == null) {
                return
            }
            // A video-conference link needs both isVideoConfer equal to 1 and a non-empty
            // meetingId, and it stops here whatever else the query holds. If ARouter yields no
            // CollaborativeService, the call is skipped.
            if (openAppBean.isVideoConfer == 1 && !openAppBean.meetingId.isNullOrEmpty()) {
                val collaborativeService =
                    ARouter.getInstance().navigation(CollaborativeService::class.java) as CollaborativeService?
                collaborativeService?.startCollaboration()
                return
            }
            // Without contentType nothing opens, even when newContentType is set.
            if (!TextUtils.isEmpty(openAppBean.contentType)) {
                var contentType = Integer.parseInt(openAppBean.contentType)
                // newContentType 优先于 contentType
                if (!TextUtils.isEmpty(openAppBean.newContentType)) {
                    contentType = Integer.parseInt(openAppBean.newContentType)
                    // The vod id is copied into pid because the 26/101 branch sends pid under the
                    // "PID" key. For example, contentType "1" with newContentType "26" routes as
                    // 26.
                    openAppBean.pid = openAppBean.vodId
                }
                // Numbers outside the listed cases, such as 19 to 21 or 24, fall through and open
                // nothing.
                when (contentType) {
                    in 1..18 -> {
                        val newsItemBean = NewsItemBean(openAppBean.id, contentType)
                        if (openAppBean.isNrr) {
                            newsItemBean.setTally("暖新闻")
                        }
                        if (!TextUtils.isEmpty(openAppBean.getmListPattern())) {
                            newsItemBean.setListpattern(Integer.parseInt(openAppBean.getmListPattern()))
                        }
                        val audioBean = AudioBean()
                        audioBean.setFromType(1)
                        ARouterUtils.openNewsDetail(activity, newsItemBean, audioBean)
                    }
                    22, 23 -> {
                        val rtfLiveBean = RTFLiveBean()
                        rtfLiveBean.setId(openAppBean.id)
                        // 22 -> 1, 23 -> 2
                        val rtfType = contentType % 21
                        rtfLiveBean.setType(rtfType)
                        rtfLiveBean.setUrl(openAppBean.url)
                        // A radio link (type 2) opens as a channel page instead when the theme's
                        // radioChannelStyle is 1.
                        if (rtfType == 2 && AppThemeInstance.getInstance().radioChannelStyle == 1) {
                            val channelBean = ChannelBean()
                            channelBean.setId(openAppBean.id)
                            channelBean.setRftType(4)
                            channelBean.setChannelType(1)
                            channelBean.setSourceType("rft")
                            ARouterUtils.openChannel(activity, channelBean)
                        } else if (TextUtils.isEmpty(openAppBean.url)) {
                            val bundle = Bundle()
                            bundle.putString("channelId", openAppBean.id)
                            bundle.putString("programId", openAppBean.programId)
                            bundle.putInt("RTFType", rtfType)
                            bundle.putParcelable("rftBean", rtfLiveBean)
                            bundle.putString("roomId", openAppBean.roomId)
                            bundle.putInt("chatRoomType", openAppBean.chatRoomType)
                            bundle.putInt("chatType", openAppBean.chatType)
                            ARouterUtils.navigate(null, bundle, "/rft/RftWithOutLiveActivity")
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("RTFType", rtfType)
                            bundle.putString("channelId", openAppBean.id)
                            bundle.putString("roomId", openAppBean.roomId)
                            bundle.putInt("chatRoomType", openAppBean.chatRoomType)
                            bundle.putInt("chatType", openAppBean.chatType)
                            ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity")
                        }
                    }
                    26, 101 -> {
                        val bundle = Bundle()
                        bundle.putString("channelId", openAppBean.id)
                        bundle.putString("programId", openAppBean.programId)
                        bundle.putString("PID", openAppBean.pid)
                        bundle.putString("snippetId", openAppBean.detailId)
                        // type is 1 for content type 101 and 0 for 26, while RTFType is fixed at
                        // 1.
                        bundle.putInt("type", if (contentType == 101) 1 else 0)
                        bundle.putInt("RTFType", 1)
                        ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(1))
                    }
                    27 -> {
                        val programBean = ProgramBean()
                        programBean.setId(openAppBean.programId)
                        programBean.setChannelId(openAppBean.id)
                        val bundle = Bundle()
                        bundle.putParcelable("KEY_DATA", programBean)
                        bundle.putString("vodId", openAppBean.vodId)
                        ARouterUtils.navigate(null, bundle, "/rft/RftRadioVodDetailActivity")
                    }
                    41 -> {
                        // detailType picks the user page, topic, post or mini program; any other
                        // value opens nothing.
                        when (openAppBean.detailType) {
                            1 -> {
                                val bundle = Bundle()
                                bundle.putString("KEY_USER_ID", openAppBean.targetUserId)
                                ARouterUtils.navigate(null, bundle, "/topics/UserPageActivity")
                            }
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString("KEY_ID", openAppBean.topicId)
                                // The route depends on SiteUtil.isScSite; the post branch below
                                // chooses its route the same way.
                                ARouterUtils.navigate(
                                    null,
                                    bundle,
                                    if (SiteUtil.isScSite()) "/topics/TopicDetailActivity" else "/topics/TopicSecondActivity"
                                )
                            }
                            3 -> {
                                val bundle = Bundle()
                                bundle.putString("KEY_POST_ID", openAppBean.posterId)
                                ARouterUtils.navigate(
                                    null,
                                    bundle,
                                    if (SiteUtil.isScSite()) "/topics/ScPostDetailActivity" else "/topics/PostDetailActivity"
                                )
                            }
                            4 -> {
                                // miniPath is decoded once more here. Only the encoding exception
                                // is caught, so a malformed escape throws IllegalArgumentException
                                // out of handleUri.
                                try {
                                    UniUtils.openMiniProgram(
                                        activity,
                                        openAppBean.miniId,
                                        URLDecoder.decode(openAppBean.miniPath, "UTF-8")
                                    )
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    46 -> {
                        ARouterUtils.openMediaPage(activity, openAppBean.mediaId, null, null)
                    }
                    106, 107 -> {
                        val lastPeriodBean = LastPeriodBean()
                        lastPeriodBean.setId(openAppBean.id)
                        lastPeriodBean.setUrl(openAppBean.url)
                        // The e-paper screen is reached through ARouter directly, with the bean
                        // under the "LastPeriod" key.
                        ARouter.getInstance().build("/main/epaperActivity")
                            .withParcelable("LastPeriod", lastPeriodBean)
                            .navigation()
                    }
                    70 -> {
                        // Opens only when both site checks pass; otherwise the link is ignored.
                        // signToken travels under the "keyword" key.
                        if (SiteUtil.isLiveTrainSite() && SiteUtil.isLiveTrainOpen()) {
                            ARouter.getInstance().build("/live_train/activity/LiveTrainCenterActivity")
                                .withBoolean("KEY_IS_H5_OPEN_LIVE_DETAIL", true)
                                .withString("KEY_LIVE_ID", openAppBean.id)
                                .withString("keyword", openAppBean.signToken)
                                .navigation()
                        }
                    }
                }
            }
        } else {
            // Scheme, host and path must all match exactly; a hosted link that fits neither this
            // form nor the h5 form below is ignored.
            if (uri.scheme == "newsapp" && uri.host == "app.newsapp.example" && uri.path == "/webview") {
                if (uri.isHierarchical) {
                    // A missing url parameter skips everything. getQueryParameter already decodes
                    // the value and decodeUrl decodes it a second time, so an address encoded
                    // twice in the link arrives plain, and a '+' left after the first decode
                    // becomes a space.
                    uri.getQueryParameter("url")?.let {
                        val target = decodeUrl(it)
                        if (target.isNotBlank()) {
                            // A config entry for the key, when present, overrides the site default
                            // from SiteUtil.
                            val enableTrustedDomainCheck =
                                getBoolean("enableSchemeTrustedDomainCheck", SiteUtil.isTrustedDomainCheckSite())
                            if (!enableTrustedDomainCheck || WebViewUtil.isUntrustedHost(target)) {
                                ARouterUtils.openUrlOrLogin(activity, target)
                            } else {
                                // Otherwise a toast tells the user that the link cannot be opened
                                // because of security policy.
                                HToast.showFormatted("该链接因安全策略无法打开")
                            }
                        }
                    }
                }
            } else if (uri.host == "h5") {
                if (uri.isHierarchical) {
                    // Here only the part before the first '?' gets the second decode, so the
                    // target's own query keeps the escapes that remain after getQueryParameter's
                    // decoding.
                    uri.getQueryParameter("redirect_url")?.let {
                        val target = decodeRedirectUrl(it)
                        if (target.isNotBlank()) {
                            val enableTrustedDomainCheck =
                                getBoolean("enableSchemeTrustedDomainCheck", SiteUtil.isTrustedDomainCheckSite())
                            if (!enableTrustedDomainCheck || WebViewUtil.isUntrustedHost(target)) {
                                ARouterUtils.openUrlOrLogin(activity, target)
                            } else {
                                HToast.showFormatted("该链接因安全策略无法打开")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A tapped push notification: the payload's custom part names its target with the fields a
     * deep link's query carries (id, contentType ...), and opens as that link would.
     */
    fun handlePush(activity: SplashMainActivity, data: String) {
        // Input that is not a JSON object, or that has no object under "custom", ends the call
        // silently.
        val custom = try {
            JSONObject(data).optJSONObject("custom")
        } catch (ignore: JSONException) {
            null
        } ?: return
        // The builder has no scheme or authority, so the built Uri has no host and takes
        // handleUri's query-binding branch.
        val builder = Uri.Builder()
        for (name in custom.keys()) {
            // Each value is turned into text: the number 22 becomes "22", a nested object its JSON
            // text, and a JSON null the text "null".
            builder.appendQueryParameter(name, custom.opt(name).toString())
        }
        try {
            handleUri(activity, builder.build())
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    /**
     * 配置中存在该键时取配置值，否则取默认值。
     */
    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (AppConfigChecks.has(key)) AppConfigBooleans.getBoolean(key) else defaultValue
    }

    /**
     * Returns the input unchanged on failure; for example, "%zz" makes URLDecoder throw and comes
     * back as is. A '+' is decoded to a space.
     */
    fun decodeUrl(url: String): String {
        return try {
            URLDecoder.decode(url, "UTF-8")
        } catch (_: Throwable) {
            url
        }
    }

    /**
     * 对 redirect_url 参数值进行解码：
     * 第一个 '?' 之前的部分做 URLDecoder 解码，'?' 之后的部分保持原样不动；
     * 出错时返回原值。
     */
    private fun decodeRedirectUrl(raw: String): String {
        try {
            val queryMarkIndex = raw.indexOf('?')
            if (queryMarkIndex >= 0) {
                val baseUrl = raw.substring(0, queryMarkIndex)
                val params = raw.substring(queryMarkIndex + 1)
                val decodedBase = decodeUrl(baseUrl)
                return "$decodedBase?$params"
            }
            // 无 '?' 时整个值做解码
            return decodeUrl(raw)
        } catch (_: Throwable) {
            return raw
        }
    }
}

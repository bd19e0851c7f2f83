package com.altetro.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.XuanChengService
import com.dravator.basic.core.utils.ARouterUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * View, navigation and text helpers of the city-service screens. Most come twice: as an extension
 * (`view.click { }`) and as a plain call (`Ext.click(view) { }`).
 */
object Ext {
    /**
     * When the last click got through; shared by every debounced click of the module.
     */
    @JvmStatic
    var lastClickTime: Long = 0L

    /**
     * Where an item was opened from.
     */
    enum class OpenFrom {
        ICON, AERA, BANNER, ACTIVITY, NEWS
    }

    // ---- clicks

    /**
     * A click that is let through only when no click of the module got through in the last
     * interval milliseconds.
     */
    fun View.click(action: (View) -> Unit) = click(500L, action)

    fun View.click(interval: Long, action: (View) -> Unit) {
        setOnClickListener(DebouncedClickListener(interval, action))
    }

    @JvmName("clickView")
    fun click(view: View?, action: (View) -> Unit) {
        view?.click(500L, action)
    }

    /**
     * A click that needs a signed-in user: without one it opens the login page instead.
     */
    fun View.clickWithToken(action: (View) -> Unit) {
        click { v ->
            if (Token.isLoggedIn()) action(v) else ARouterUtils.openLoginPage(v.context, null, null)
        }
    }

    fun View.setOnClick(action: (View) -> Unit) {
        click(500L, action)
    }

    @JvmName("setOnClickView")
    fun setOnClick(view: View?, action: (View) -> Unit) {
        view?.click(500L, action)
    }

    fun setClick(view: View?, action: (View) -> Unit) {
        view?.click(500L, action)
    }

    // ---- visibility

    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    @JvmName("showView")
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmName("hideView")
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    fun isShow(view: View?): Boolean = view?.visibility == View.VISIBLE

    // ---- navigation

    fun goActivity(context: Context, cls: Class<*>) {
        startActivity(context, cls, null)
    }

    fun Fragment.goActivity(cls: Class<*>) {
        context?.let { startActivity(it, cls, null) }
    }

    /**
     * Opens cls with extras; with finish the fragment's page closes behind it.
     */
    fun Fragment.goActivity(cls: Class<*>, finish: Boolean, extras: Bundle?) {
        val context = context ?: return
        startActivity(context, cls, extras)
        if (finish) activity?.finish()
    }

    fun openActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
        startActivity(context, cls, bundle)
    }

    fun startActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, cls)
        if (bundle != null) intent.putExtras(bundle)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens a service entry (an icon, banner or activity item carrying goType/goTo) the way the
     * module's service provider (XuanChengService) opens it; owner is a Context or a Fragment.
     */
    fun openByType(owner: Any?, item: Any?, from: OpenFrom) {
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            else -> null
        } ?: return
        if (item == null) return
        ARouter.getInstance().navigation(XuanChengService::class.java)?.startDetail(context, item)
    }

    fun Fragment.openByType(item: Any?, from: OpenFrom) {
        openByType(this, item, from)
    }

    // ---- text

    /**
     * The text with HTML tags removed.
     */
    fun String?.delHtmlTag(): String = this?.replace(Regex("<[^>]*>"), "")?.trim() ?: ""

    @JvmName("delHtmlTagOf")
    fun delHtmlTag(text: String?): String = text.delHtmlTag()

    /**
     * A mobile number with its middle four digits masked: 13812345678 -> 138****5678.
     */
    fun formatPhone(phone: String?): String {
        if (phone == null || phone.length < 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * An amount with two decimals, rounded half up: 5.0 -> "5.00", 1.005 -> "1.01".
     */
    fun formatMoney(money: Double): String =
        BigDecimal(money.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun formatMoney(money: Float): String = formatMoney(money.toString().toDouble())

    /**
     * Compares two dotted version names part by part: positive when newVersion is later than
     * oldVersion, 0 when equal, negative when earlier. Missing parts count as 0, parts that are no
     * number compare as text.
     */
    fun isUpdate(newVersion: String?, oldVersion: String?): Int {
        val a = (newVersion ?: "").trim().split('.')
        val b = (oldVersion ?: "").trim().split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { "0" }.ifEmpty { "0" }
            val y = b.getOrElse(i) { "0" }.ifEmpty { "0" }
            val nx = x.toLongOrNull()
            val ny = y.toLongOrNull()
            val c = if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
            if (c != 0) return c
        }
        return 0
    }
}

/*
 * Opens the phone login page found through ARouter and turns its result into three callbacks: -2
 * means failure, RESULT_OK success and RESULT_CANCELED cancel, and any other code runs nothing.
 * The receiver's type picks the path. The two base activity types set startActivityBack and launch
 * through their own launcher. A plain FragmentActivity uses a view-less GhostFragment, and
 * anything else opens the page with no callbacks.
 */
package com.dravator.basic.core.js.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.client.ui.activity.AbsBaseActivityKt

fun Context.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // A non-Activity context can't report a result, so it only opens the page and none of the
    // three lambdas ever runs. The smart cast sends the Activity case to Activity.goLogin, not
    // back here.
    if (this is Activity) {
        goLogin(loginSuccess, loginFailure, loginCancel, bundle)
    } else {
        ARouterUtils.goLoginPage(this, null, null)
    }
}

fun Activity.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // A finishing or destroyed activity gets no login page and no callback.
    if (isFinishing || isDestroyed) return
    // The base types are tested before FragmentActivity, so any that extend it keep their own
    // launcher. Each smart cast picks the matching extension below.
    when (this) {
        is BaseActivityKt -> {
            goLogin(loginSuccess, loginFailure, loginCancel, bundle)
        }
        is AbsBaseActivityKt -> {
            goLogin(loginSuccess, loginFailure, loginCancel, bundle)
        }
        is FragmentActivity -> {
            goLoginGhost(this, loginSuccess, loginFailure, loginCancel, bundle)
        }
        else -> {
            ARouterUtils.goLoginPage(this, null, null)
        }
    }
}

fun goLoginGhost(
    fragmentActivity: FragmentActivity,
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    val postcard = ARouterUtils.getPostcard(null, "/me/loginByPhone")
    val loginActivityClass = postcard.destination  //获取跳转的目标页面
    val intent = Intent(fragmentActivity, loginActivityClass)
    bundle?.let {
        intent.putExtras(it)
    }
    val fm = fragmentActivity.supportFragmentManager
    val ghostFragment = GhostFragment()
    intent.putExtra("GHOST_REQUEST_FLAG", true)
    // Bumping the shared counter before reading it gives each ghost login a new request code: a
    // counter at 5 yields 6.
    Ghost.requestCounter++
    val requestCode = Ghost.requestCounter
    // After running the mapped callback the fragment removes itself, so each GhostFragment serves
    // a single login.
    val callback: (Int, Intent?) -> Unit = { result: Int, _: Intent? ->
        when (result) {
            -2 -> loginFailure()
            Activity.RESULT_OK -> loginSuccess()
            Activity.RESULT_CANCELED -> loginCancel()
        }
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.remove(ghostFragment)
        ft.commitAllowingStateLoss()
    }
    ghostFragment.requestCode = requestCode
    ghostFragment.intent = intent
    ghostFragment.callback = callback
    val ft: FragmentTransaction = fm.beginTransaction()
    // The fragment is added without a container, so it has no view. commitAllowingStateLoss avoids
    // the exception a commit after saved state would throw.
    ft.add(ghostFragment, "GhostFragment")
    ft.commitAllowingStateLoss()
}

/**
 * Passes empty lambdas, so failure and cancel are ignored and no bundle is sent.
 */
fun BaseActivityKt.goLogin(loginSuccess: () -> Unit) {
    goLogin(loginSuccess, {}, {})
}

fun BaseActivityKt.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Each call replaces the activity's handler before launching, so only the latest login's
    // callbacks run.
    startActivityBack = { result: ActivityResult ->
        when (result.resultCode) {
            -2 -> loginFailure()
            Activity.RESULT_OK -> loginSuccess()
            Activity.RESULT_CANCELED -> loginCancel()
        }
    }
    val postcard = ARouterUtils.getPostcard(null, "/me/loginByPhone")
    val intent = Intent(this, postcard.destination)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivityLauncher.launch(intent, null)
}

fun AbsBaseActivityKt.goLogin(loginSuccess: () -> Unit) {
    goLogin(loginSuccess, {}, {})
}

fun AbsBaseActivityKt.goLogin(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    startActivityBack = { result: ActivityResult ->
        when (result.resultCode) {
            -2 -> loginFailure()
            Activity.RESULT_OK -> loginSuccess()
            Activity.RESULT_CANCELED -> loginCancel()
        }
    }
    val postcard = ARouterUtils.getPostcard(null, "/me/loginByPhone")
    val intent = Intent(this, postcard.destination)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivityLauncher.launch(intent, null)
}

/**
 * The login page's result as goLogin maps it: -2 is failure, RESULT_OK success and RESULT_CANCELED
 * cancel; other codes run nothing. The callbacks come in the order the mapping first uses them.
 */
fun dispatchLoginResult(loginFailure: () -> Unit, loginSuccess: () -> Unit, loginCancel: () -> Unit, result: ActivityResult) {
    when (result.resultCode) {
        -2 -> loginFailure()
        Activity.RESULT_OK -> loginSuccess()
        Activity.RESULT_CANCELED -> loginCancel()
    }
}

/**
 * The same mapping for a login started through goLoginGhost.
 */
fun dispatchGhostLoginResult(loginFailure: () -> Unit, loginSuccess: () -> Unit, loginCancel: () -> Unit, result: ActivityResult) {
    dispatchLoginResult(loginFailure, loginSuccess, loginCancel, result)
}

/*
 * Runs one launch step per instance, chosen by mode, and reports the outcome by calling the resume
 * callback it is given. Some steps call resume directly, such as the storage check when there is
 * enough space. Others pass resume to a dialog, an observer or a GhostFragment callback that calls
 * it later. Steps 2 and 3 follow the same pattern: they bump Ghost's request counter and attach a
 * GhostFragment that starts an activity.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.StatFs
import androidx.fragment.app.FragmentActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ChoiceDialogListener
import com.dravator.basic.common.utils.DialogActionListener
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.CallbackDispatcher
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigInts
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.presenter.user.ActionDispatcher
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.NewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.widget.OlderEntranceDialog
import com.altetro.android.ui.home.HomeActionDispatcher
import com.altetro.android.utils.ListenerDispatchFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StartupFlow(
    private val context: Context,
    private val mode: Int,
) : ((FlowResult) -> Unit) -> Unit {

    // mode selects which launch step this instance runs
    override fun invoke(resume: (FlowResult) -> Unit) {
        when (mode) {
            // The dialog gets a ResumeConsumer, so its Boolean outcome becomes Blocked or Success.
            0 -> OlderEntranceDialog(context, ResumeConsumer(resume)).show()
            1 -> {
                val domains = ConfigUtils.trustedDomains
                // Preloading defaults to enabled when the config has no isVideoPreloadEnabled
                // entry.
                val raw = AppConfigChecks.has("isVideoPreloadEnabled")
                val enabled = if (raw) AppConfigBooleans.getBoolean("isVideoPreloadEnabled") else true
                // The channel code is picked in this order: the configured
                // ShortVideoPreloadVideoFromChannelCode, then "smallvideo_fullscreen" when the
                // site has fullscreen small video, and otherwise an empty code. When preloading is
                // disabled, the code is also empty.
                val channelCode = if (enabled) {
                    val hasShortCode = AppConfigChecks.has("ShortVideoPreloadVideoFromChannelCode")
                    if (hasShortCode) AppConfigStrings.getString("ShortVideoPreloadVideoFromChannelCode")
                    else if (SiteUtil.hasFullscreenSmallVideo()) "smallvideo_fullscreen" else ""
                } else ""
                // Lifecycle binding applies only when context is an RxAppCompatActivity, and other
                // contexts subscribe without it.
                val ctx = context as? RxAppCompatActivity
                val transformer = ctx?.let { RxUtils.bindActivityLifecycle<com.dravator.basic.dao.model.response.news.NewsContentResult>(it) }
                val raw2 = NewsUtils.getChannelNewsList(channelCode)
                // The list request is delayed one second, runs on the io scheduler and is
                // delivered on the main thread.
                val delayed = raw2.delay(1, TimeUnit.SECONDS)
                val scheduled = delayed.subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread(),
                )
                val bound = if (transformer != null) scheduled.compose(transformer) else scheduled
                // This subscribes with separate handlers for items, errors and completion, and the
                // item and completion handlers are built around resume.
                bound.subscribe(
                    CallbackDispatcher(7, HomeActionDispatcher(9, resume, context)),
                    CallbackDispatcher(
                        8,
                        ListenerDispatchFunction({ resume(it as FlowResult) }, 6),
                    ),
                    ActionDispatcher(1, resume),
                )
            }
            2 -> {
                // launches the page through a GhostFragment and resumes with its result
                val postcard = ARouterUtils.buildPostcard(null, "/main/QinLaiNagivationActivity")
                val intent = Intent(context, postcard.destination)
                // Here context must be a FragmentActivity, because the cast throws otherwise.
                val fm = (context as FragmentActivity).supportFragmentManager
                val ghost = GhostFragment()
                intent.putExtra("GHOST_REQUEST_FLAG", true)
                // The counter is incremented before it is read, so this fragment gets a new
                // request code.
                Ghost.setRequestCode(Ghost.requestCounter + 1)
                val code = Ghost.requestCounter
                val callback = QinLaiNavResultCallback(fm, ghost, resume)
                ghost.requestCode = code
                ghost.intent = intent
                ghost.callback = callback
                val tx = fm.beginTransaction()
                // Container id 0 adds the fragment without placing it in a view, and
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state.
                tx.add(0, ghost, "GhostFragment")
                tx.commitAllowingStateLoss()
            }
            3 -> {
                // This step records that the select-first page was shown and stores the default
                // home tab before launching the page, using the same GhostFragment pattern as mode
                // 2.
                SPUtils.putBoolean2(context, "SHOW_FIRST_SELECT_PAGE", true)
                val domains = ConfigUtils.trustedDomains
                // The tab index is picked in this order: the configured
                // selectHomePageDefaultIndex, else 1 when the site defaults to the second home
                // page, else 0.
                val type = if (AppConfigChecks.has("selectHomePageDefaultIndex"))
                    AppConfigInts.getInt("selectHomePageDefaultIndex")
                else if (SiteUtil.defaultsToSecondHomePage()) 1 else 0
                SPUtils.putInt2(type, "selectFragmentType", context)
                val postcard = ARouterUtils.buildPostcard(null, "/main/SelectFirstActivity")
                val intent = Intent(context, postcard.destination)
                val fm = (context as FragmentActivity).supportFragmentManager
                val ghost = GhostFragment()
                intent.putExtra("GHOST_REQUEST_FLAG", true)
                Ghost.setRequestCode(Ghost.requestCounter + 1)
                val code = Ghost.requestCounter
                val callback = SelectFirstPageResultCallback(fm, ghost, resume, context)
                ghost.requestCode = code
                ghost.intent = intent
                ghost.callback = callback
                val tx = fm.beginTransaction()
                tx.add(0, ghost, "GhostFragment")
                tx.commitAllowingStateLoss()
            }
            4 -> {
                // This step clears SHOW_USER_TAG, fetches hot words on io, and passes the
                // main-thread result, together with resume, to UserTagObserver.
                SPUtils.putBoolean2(context, "SHOW_USER_TAG", false)
                RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                    .requestHotWord()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserTagObserver(context, resume))
            }
            5 -> {
                val sd = Environment.getExternalStorageDirectory()
                val stat = StatFs(sd.absolutePath)
                val block = stat.blockSizeLong
                val avail = stat.availableBlocksLong
                // Free space is computed in whole MB by integer division. For example, 100000
                // available blocks of 4096 bytes give 409600000 / 1048576 = 390 MB, which is below
                // the 500 MB threshold, so the dialog is shown.
                val freeMb = avail * block / (1024L * 1024L)
                Logger.logDebug("StorageChecker.getSDFreeSpace-可用存储空间: $freeMb MB")
                val activity = context as? Activity
                // A context that is not an Activity counts as alive, while a finishing or
                // destroyed activity skips the check and resumes with Success.
                if (activity == null || (!activity.isFinishing && !activity.isDestroyed)) {
                    if (freeMb >= 500L) {
                        resume(FlowResult.Success)
                    } else {
                        try {
                            AlertDialog.Builder(context)
                                .setTitle("存储空间不足")
                                .setMessage("设备存储空间不足，可能导致数据无法保存。是否前往系统设置进行清理？")
                                .setPositiveButton("前往设置", DialogActionListener(2, context, resume))
                                .setNegativeButton("取消", ChoiceDialogListener(3, resume))
                                .show()
                        } catch (e: Exception) {
                            // If building or showing the dialog throws, the step still resumes
                            // with Success.
                            resume(FlowResult.Success)
                        }
                    }
                } else {
                    resume(FlowResult.Success)
                }
            }
            else -> {
                // Any other mode fetches a template config through UserService and passes the
                // main-thread result, together with resume, to StreetBindObserver.
                RetrofitManager.getInstance().retrofit.create(UserService::class.java)
                    .rankModilarConfig("https://media.example/json/yw-template.json")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StreetBindObserver(context, resume))
            }
        }
    }
}

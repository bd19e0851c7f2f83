/*
 * Wraps two launch steps in one function value that takes a result callback. The two public
 * constructors differ only in argument order: (Context, FragmentActivity) selects mode 0 and
 * (FragmentActivity?, Context) selects mode 1, and both go through the private constructor. invoke
 * starts the chosen work and returns at once, so the caller learns the outcome only when
 * resultCallback fires later. In mode 0 it fires through LaunchResultCallback on the headless
 * GhostFragment. In mode 1 it fires through the update library's listeners and
 * VersionUpdateCallback.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.vector.update_app.UpdateAppManager
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.core.base.ResultCallback
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.web.microapp.ResumeAction
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.utils.UpdateAppUtil

/**
 * Launch steps sharing one class: mode 0 opens the invite page,
 * mode 1 checks for a new app version.
 */
internal class LaunchStepAction private constructor(
    private val mode: Int,
    private val context: Context,
    private val activity: FragmentActivity? = null
) : ((FlowResult) -> Unit) -> Any {

    // Opens the invite page
    constructor(context: Context, activity: FragmentActivity) : this(0, context, activity)

    // Checks for a new app version
    constructor(activity: FragmentActivity?, context: Context) : this(1, context, activity)

    /**
     * Runs the step chosen at construction without blocking; each branch hands resultCallback to
     * helpers that report when the page returns or the update check ends.
     */
    override fun invoke(resultCallback: (FlowResult) -> Unit): Any {
        when (mode) {
            0 -> {
                val webBean = WebBean(
                    18,
                    "\u9080\u8bf7\u597d\u53cb",
                    "https://app.example/h5/InvitePage/index.html#/"
                )
                // The page class comes from the "/main/url" route rather than a direct class
                // reference, and the web bean and a false getHtmlTitle flag travel as extras.
                val postcard = ARouterUtils.buildPostcard(null, "/main/url")
                val intent = Intent(context, postcard.destination)
                intent.putExtra("web_bean", webBean)
                intent.putExtra("getHtmlTitle", false)

                // Starts the page from a headless fragment that reports back when it returns
                val fragmentManager = activity!!.supportFragmentManager
                val fragment = GhostFragment()
                // The request code, intent and callback are all set on the fragment before the
                // transaction adds it.
                intent.putExtra("GHOST_REQUEST_FLAG", true)
                Ghost.setRequestCode(Ghost.requestCounter + 1)
                val requestCode = Ghost.requestCounter
                val callback = LaunchResultCallback(fragmentManager, fragment, resultCallback)
                fragment.requestCode = requestCode
                fragment.intent = intent
                fragment.callback = callback
                val transaction = fragmentManager.beginTransaction()
                // Container id 0 adds the fragment with no view of its own, and
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                transaction.add(0, fragment, "GhostFragment")
                transaction.commitAllowingStateLoss()
            }
            else -> {
                val builder = UpdateAppManager.Builder()
                builder.mThemeColor = 0
                builder.mHideDialog = false
                builder.mActivity = activity as Activity
                builder.mHttpManager = UpdateAppUtil(activity, ResumeAction(resultCallback, 4))
                builder.mUpdateUrl = AppThemeInstance.getInstance().versionJsonPath
                // mThemeColor ends as this value: the color_22 resource when either solemn flag is
                // set, else the app theme color; mHideDialog likewise ends true.
                builder.mThemeColor =
                    if (AppThemeInstance.getInstance().isSolemn || AppThemeInstance.getInstance().isSolemnHome)
                        context.getColor(R.color.color_22)
                    else
                        AppThemeInstance.getInstance().appThemeColor
                builder.mHideDialog = true
                // The listener's argument is cast to FlowResult, so any other type arriving here
                // throws ClassCastException.
                builder.mUpdateDialogFragmentListener = ResultCallback({ resultCallback(it as FlowResult) }, 3)

                // Activity, http manager and update url are required
                if (builder.mActivity == null || builder.mHttpManager == null || TextUtils.isEmpty(builder.mUpdateUrl)) {
                    // An empty versionJsonPath stops here with NullPointerException before any
                    // request is made.
                    throw NullPointerException("\u5fc5\u8981\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a")
                }
                // Default download folder: cache dir, falling back to the public downloads folder
                if (TextUtils.isEmpty(builder.mTargetPath)) {
                    var absolutePath: String
                    // The internal cacheDir is used only when external storage is both unmounted
                    // and removable. Otherwise externalCacheDir is tried; if it is null the !!
                    // throws, the catch yields an empty path, and the public Downloads folder is
                    // used instead.
                    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED && Environment.isExternalStorageRemovable()) {
                        absolutePath = builder.mActivity.cacheDir.absolutePath
                    } else {
                        absolutePath = try {
                            builder.mActivity.externalCacheDir!!.absolutePath
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        if (TextUtils.isEmpty(absolutePath)) {
                            absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .absolutePath
                        }
                    }
                    builder.mTargetPath = absolutePath
                }
                // App key from the manifest meta-data when none was given
                if (TextUtils.isEmpty(builder.mAppKey)) {
                    val appContext: Context = builder.mActivity
                    // An app with no meta-data entries at all also gets a null metaData, so it
                    // takes the same catch path and returns null.
                    val appKey: String? = try {
                        // Without GET_META_DATA metaData is null, getString throws, and the catch
                        // returns null.
                        appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA).metaData
                            .getString("UPDATE_APP_KEY")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // When the key is missing or empty, builder.mAppKey is left as it was.
                    if (!TextUtils.isEmpty(appKey)) {
                        builder.mAppKey = appKey
                    }
                }

                // The builder's settled values are copied field by field onto a fresh manager,
                // with mTopPicUrl set to an empty string. checkNewApp then starts the check, and
                // VersionUpdateCallback reports Success once the library calls onAfter.
                val manager = UpdateAppManager()
                manager.mActivity = builder.mActivity
                manager.mHttpManager = builder.mHttpManager
                manager.mUpdateUrl = builder.mUpdateUrl
                manager.mThemeColor = builder.mThemeColor
                manager.mTopPicUrl = ""
                manager.mAppKey = builder.mAppKey
                manager.mTargetPath = builder.mTargetPath
                manager.mHideDialog = builder.mHideDialog
                manager.mUpdateDialogFragmentListener = builder.mUpdateDialogFragmentListener
                manager.checkNewApp(VersionUpdateCallback(resultCallback))
            }
        }
        // The return value carries no result; callers must wait for resultCallback.
        return Unit
    }
}

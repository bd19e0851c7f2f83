/*
 * One Function1 class that serves as several callbacks. caseIndex picks which static handler
 * invoke forwards to. target, argument1 and argument2 hold the values captured for that handler
 * and are cast back to their types only when invoke runs.
 */
package com.dravator.basic.core.js

import com.dravator.basic.dao.model.response.user.UserInfoBean
import kotlin.jvm.internal.Ref
import net.dravator.jssdk.JsCallback2
import net.dravator.miniprogram.FileChooserHelper
import net.dravator.miniprogram.bridge.BridgeCallback

class XhJsCallback2Lambda(val target: Any?, val argument1: Any?, val caseIndex: Int, val argument2: Any?) : kotlin.Function1<Any?, Any?> {
  /**
   * Builds the case 2 form. The user info reference goes into argument1 and the JS callback into
   * argument2.
   */
  constructor(userInfoRef: Ref.ObjectRef<*>, target: XhJsCallback2, callback: JsCallback2) : this(target, userInfoRef, 2, callback)

  override operator fun invoke(p1: Any?): Any? {
    // p1 is cast to the type each handler expects, so a mismatched caseIndex or argument fails
    // with ClassCastException at call time. Every index other than 0, 1, 2, 5 and 6 goes to
    // ChooseFile.onActivityResult, with p1 as the ActivityResult.
    when(caseIndex) {
      0 -> return XhJsCallback2.getUserProfileResult(target as XhJsCallback2, argument1 as org.json.JSONObject, argument2 as net.dravator.jssdk.JsCallback2, p1 as String)
      1 -> return XhJsCallback2.playBroadcastFloatResult(target as XhJsCallback2, argument1 as String,
          argument2 as com.dravator.basic.core.widget.media.ListAudioPlayer, p1 as Boolean)
      2 -> return XhJsCallback2.updateUserInfoResult(argument1 as kotlin.jvm.internal.Ref.ObjectRef<UserInfoBean?>,
          target as XhJsCallback2, argument2 as net.dravator.jssdk.JsCallback2, p1 as UserInfoBean?)
      5 -> return com.dravator.basic.main.launch.SplashMainActivity.onDrawerClosedCallback(target as com.dravator.basic.main.launch.SplashMainActivity,
          argument1 as org.jetbrains.anko.support.v4.__DrawerLayout_DrawerListener, argument2 as kotlin.Function1<@ParameterName(name = "view") android.view.View?, Unit>,
  p1 as android.view.View?)
      // GeolocationGrantAction is a raw Function0, hence the cast to the function type.
      6 -> return FileChooserHelper.onGeolocationPermissionResult(target as android.webkit.GeolocationPermissions.Callback, argument1 as String,
          (argument2 as net.dravator.miniprogram.GeolocationGrantAction) as () -> Unit, p1 as Boolean)
      else -> return (target as net.dravator.miniprogram.bridge.actions.ChooseFile).onActivityResult(argument1 as android.content.Context,
          argument2 as BridgeCallback, p1 as androidx.activity.result.ActivityResult)
    }
  }
}

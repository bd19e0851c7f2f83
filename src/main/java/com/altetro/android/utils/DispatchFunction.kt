package com.altetro.android.utils

import android.content.Context
import android.webkit.GeolocationPermissions
import com.altetro.android.ui.web.DispatchFunction0
import com.altetro.android.unisdk.UniSDKUtil
import com.dravator.basic.core.utils.UniUtils
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import kotlin.jvm.internal.Ref

// Shared callback body: action picks the branch, each branch reads the captured values it needs.
class DispatchFunction private constructor(
    private val action: Int,
    private val target: Any?,
    private val text: Any?,
    private val extra: Any?,
    private val owner: Any?
): Function1<Any?,Any?> {

    /**
     * Each constructor fixes which slot holds which argument. The invoke branch for its action
     * casts the slots back, so both sides must change together. This one serves actions 0 and 1:
     * ref goes to target, text to text, extra to extra, owner to owner.
     */
    constructor(ref: Ref.ObjectRef<*>, extra: Any?, text: String?, owner: Any?, action: Int) : this(action, ref, text, extra, owner)

    /**
     * Action 0 for a wallet payment: order type, user and order number to open the pay page with.
     */
    constructor(codeType: String?, userId: String?, orderNum: String?, context: Context) : this(
        0, Ref.ObjectRef<String?>().apply { element = codeType }, orderNum,
        Ref.ObjectRef<String?>().apply { element = userId }, context
    )

    /**
     * The type of p1 depends on the action. It is Boolean for 0 and a Map for any other action.
     * Any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> {
                val isSubmitSuccess = p1 as Boolean
                val orderNum = text as String?
                val codeType = target as Ref.ObjectRef<*>
                val userId = extra as Ref.ObjectRef<*>
                val context = owner as Context
                if (isSubmitSuccess) {
                    // The refs are read at invoke time, so any value set after construction is
                    // used.
                    val codeTypeStr = codeType.element
                    val userIdStr = userId.element
                    UniUtils.openUniMP(
                        context,
                        "__UNI__APP_ID",
                        "pages/scan-result/order-pay?codeType=$codeTypeStr&userId=$userIdStr&orderNum=$orderNum"
                    )
                }else{
                    UniSDKUtil.openIndexPage(context,null)
                }
                Unit
            }
            else -> {
                val webView = owner as DispatchFunction0
                val dis = target as Ref.ObjectRef<*>
                val permissionMap = p1 as Map<*, Any?>
                (dis.element as PermissionApplyInformDialog?)?.dismiss()
                val cb = extra as GeolocationPermissions.Callback?
                val origin = text as String?
                if (permissionMap.containsValue(false)){
                    // One denied permission refuses the origin, and the webView hook runs. The
                    // third argument false means the choice is not retained.
                    cb?.invoke(origin,false,false)
                    webView.invoke()
                }else{
                    cb?.invoke(origin,true, false)
                }
                Unit
            }
        }
    }
}

/*
 * Packs four untyped slots and a kind number into one object that can act as a capture-session
 * opener step, a popup select listener and a list item click listener. Each handler casts the
 * slots to the types it expects, so the order in which values are passed must match the handler
 * that will run, or a ClassCastException follows. As an async step it opens a capture session. A
 * selection posts a travel pass application for the chosen interest. An item click either goes to
 * MeStyle2Fragment or, for kind 2, handles clicks in the service list.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.hardware.camera2.CameraDevice
import android.view.View
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.common.util.concurrent.ListenableFuture
import com.lxj.xpopup.interfaces.OnSelectListener
import com.altetro.android.ui.travelcard.TravelCardActivity
import com.altetro.android.ui.travelcard.TravelInterestBean
import com.altetro.android.ui.travelcard.UniShopCallback
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.activity.ServiceManageActivity
import com.dravator.basic.main.adapter.ServiceListFirstAdapter
import com.dravator.basic.main.adapter.ServiceSecondItemAdapter
import com.dravator.basic.me.adapter.MeItemAdapter
import com.dravator.basic.me.fragment.MeStyle2Fragment
import kotlin.jvm.internal.Ref

class CompositeCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : AsyncFunction<Any?, Void>, ICallback, OnItemClickListener, OnSelectListener {

    /**
     * Puts the activity in the first slot, the two refs in the second and third, and the list in
     * the fourth, with kind 4, which is the layout onSelect casts.
     */
    constructor(
        list: List<*>,
        travelCardActivity: TravelCardActivity,
        objectRef: Ref.ObjectRef<*>,
        objectRef2: Ref.ObjectRef<*>
    ) : this(travelCardActivity, objectRef, objectRef2, list, 4)

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Void> {
        val opener = first as SynchronizedCaptureSession.Opener
        val sessionConfig = third as SessionConfigurationCompat
        val surfaces = fourth as List<DeferrableSurface>
        // The input of the previous stage is ignored; the future comes only from the opener, with
        // the second slot as the device.
        return opener.openCaptureSession(second as CameraDevice, sessionConfig, surfaces)
    }

    override fun onSelect(position: Int, text: String?) {
        val list = fourth as List<*>
        val travelCardActivity = first as TravelCardActivity
        val objectRef = second as Ref.ObjectRef<*>
        val objectRef2 = third as Ref.ObjectRef<*>
        val objectRef3 = Ref.ObjectRef<TravelInterestBean?>()
        // The position indexes the list directly, so an out-of-range position throws, and the
        // element must be a TravelInterestBean; the ref carrying it is handed to UniShopCallback.
        objectRef3.element = list[position] as TravelInterestBean
        val implUtil = TravelCardActivity.implUtilOf(travelCardActivity)
        // The verification code is always sent empty.
        implUtil.post2(
            "travel/pass/mall/apply",
            mapOf(
                "npcNo" to objectRef.element,
                "passId" to objectRef2.element,
                "verificationCode" to null
            ),
            UniShopCallback(travelCardActivity, objectRef3)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every kind other than 2 takes this branch, with the slots read as fragment, adapter and
        // two strings.
        if (kind != 2) {
            MeStyle2Fragment.onTranslatorItemClick(
                first as MeStyle2Fragment,
                second as MeItemAdapter,
                third as String,
                fourth as String,
                adapter,
                view,
                position
            )
            return
        }
        val listAdapter = first as ServiceListFirstAdapter
        // The first slot is cast before the fast-click check, so a wrong slot still throws on an
        // ignored repeat click.
        if (DoubleClickUtils.isFastClick()) {
            return
        }
        val holder = second as XYBaseViewHolder
        val item = third as ServiceGroupBean
        val itemAdapter = fourth as ServiceSecondItemAdapter
        if (!listAdapter.showAll) {
            val serviceBean = adapter.getItem(position) as ServiceBean
            if (serviceBean.id.equals("more")) {
                // The "more" entry swaps the second-level adapter to the group's whole service
                // list and flags the outer adapter; no service is opened.
                itemAdapter.setList(item.serviceList)
                listAdapter.showFullList = true
                return
            } else {
                ARouterUtils.openService(holder.activity, serviceBean)
                return
            }
        } else if (view.findViewById<View>(R.id.iv_add_img).visibility == View.VISIBLE) {
            val serviceManageActivity = holder.activity as ServiceManageActivity
            val headerData = serviceManageActivity.headerData
            // The cap is 8, or 12 when either site check holds. For example, with 8 services
            // already in the header and neither check true, the toast shows and nothing is added.
            var limit = 8
            if (SiteUtil.hasLargeServiceLimit() || SiteUtil.hasExtendedServiceLimit()) {
                limit = 12
            }
            // A null header list is treated like a full one.
            if (headerData == null || headerData.size >= limit) {
                HToast.showToast("最多只能添加" + limit + "个应用")
                return
            }
            // The service is taken from the group's own list at the adapter position, so both must
            // be in the same order.
            headerData.add(item.serviceList[position])
            itemAdapter.notifyItemChanged(position)
            // The list is written back before the header adapter refreshes, so the refresh sees
            // the new entry.
            serviceManageActivity.headerData = headerData
            serviceManageActivity.upDataHeaderAdapter()
        }
    }

    override fun onResponse(map: Map<String, String>?) {
        // no verification of the app answers through this class
    }
}

package com.dravator.basic.me.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.me.R

/**
 * The personal page ("/me/meFragment"): the style-3 page with the entry points that the shared
 * listeners call. Opened from an activity (FROM_ACTIVITY), it shows its back button.
 */
@Route(path = "/me/meFragment")
open class MeFragment : MeStyle3Fragment() {

    @JvmField
    var fromActivity = false

    override fun initBundle(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        bundle?.putBoolean("isShowBack", fromActivity)
        super.initBundle(bundle)
    }

    companion object {

        @JvmStatic
        fun onViewClick(fragment: MeFragment, view: View?) {
            fragment.onClick(view)
        }

        /** Keeps the cloud token of the signed-in user for the sign-in activity requests. */
        @JvmStatic
        fun saveCloudToken(response: O2oTokenResponse) {
            val cache = UserCache.getInstance()
            val userInfo = cache.userInfo
            userInfo.cloudToken = response.token
            cache.userInfo = userInfo
        }

        @JvmStatic
        fun onSignInTokenReceived(fragment: MeFragment, response: O2oTokenResponse) {
            saveCloudToken(response)
            fragment.requestSignInActivity(response.token)
        }

        /** A reporter's location is uploaded on each tick of the upload timer. */
        @JvmStatic
        fun onUploadTimerTick(fragment: MeFragment, tick: Long?) {
            GetLocation.getLocationForSource(fragment.requireActivity(), "") { lat, lng, info ->
                onUploadLocationResult(fragment, lat, lng, info)
            }
        }

        /** Without an address the upload is sent empty. */
        @JvmStatic
        fun onUploadLocationResult(fragment: MeFragment, latitude: Double?, longitude: Double?, info: AddressInfo?) {
            val presenter = fragment.getPresenter() ?: return
            if (info == null) {
                presenter.uploadLocation("", "", "")
            } else {
                presenter.uploadLocation(info.latitude.toString(), info.longitude.toString(), info.address)
            }
        }

        /** The picked media takes the place of the user's own media on this device. */
        @JvmStatic
        fun onMediaIdSelected(fragment: MeFragment, bean: MediaIdListBean) {
            val cache = UserCache.getInstance()
            val userInfo = cache.userInfo
            userInfo.currentChangeMediaId = bean.mediaId
            cache.userInfo = userInfo
            fragment.setUserData()
        }

        @JvmStatic
        fun onEedsEnterItemClick(fragment: MeFragment, adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            openItem(fragment, adapter.getItem(position))
        }

        @JvmStatic
        fun onMyPublishItemClick(fragment: MeFragment, adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            openItem(fragment, adapter.getItem(position))
        }

        @JvmStatic
        fun onReporterFunctionClick(fragment: MeFragment, adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            openItem(fragment, adapter.getItem(position))
        }

        @JvmStatic
        fun onCommonFunctionClick(fragment: MeFragment, adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            openItem(fragment, adapter.getItem(position))
        }

        @JvmStatic
        fun onOtherFunctionClick(fragment: MeFragment, position: Int, item: Any?, view: View?) {
            openItem(fragment, item)
        }

        /**
         * A function item opens its channel; the cloud-editor item opens the editor. Rapid repeat
         * taps are ignored.
         */
        @JvmStatic
        fun openItem(fragment: MeFragment, item: Any?) {
            if (item !is MeItemBean || DoubleClickUtils.isFastClick()) {
                return
            }
            val channel = item.channelBean
            if (channel != null) {
                ARouterUtils.openChannel(fragment.context, channel)
            } else if (item.item_txt == fragment.getString(R.string.cloud_editor)) {
                ARouterUtils.navigatePath("/work/activity/CloudEditorActivity")
            }
        }
    }
}

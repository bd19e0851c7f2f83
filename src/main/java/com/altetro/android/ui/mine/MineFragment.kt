/*
 * The "mine" profile tab. initView wires the header and every row to screens, popups, tracking
 * calls or HTTP actions, and onResume redraws the header from UserInfo and Token. Most rows use
 * clickWithToken, while the avatar, invite, about, clear-cache, change-password and exit rows use
 * plain click. loadData toggles the unread dot on the notification icon. When the tab becomes
 * visible, setUserVisibleHint fetches version info, toggles an update dot and stores the response
 * data on tvAbout's tag, which the About click then sends to AboutActivity as the "data" extra.
 */
package com.altetro.android.ui.mine

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.MsgMainBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcFragmentMineLayoutBinding
import com.altetro.android.dialog.ImagePreviewView
import com.altetro.android.dialog.PopupLiteQrcodeView
import com.altetro.android.dialog.ShareChoseDialog
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.account.DeleteAccountActivity
import com.altetro.android.ui.account.EditUserinfoActivity
import com.altetro.android.ui.account.LoginAccountActivity
import com.altetro.android.ui.account.VerifyActivity
import com.altetro.android.ui.account.changepwd.PasswordChangeActivity
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.ui.msg.MsgIndexActivity
import com.altetro.android.ui.parking.CarManageActivity
import com.altetro.android.unisdk.UniSDKUtil
import com.altetro.android.utils.Ext
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Ext.clickWithToken
import com.altetro.android.utils.Ext.goActivity
import com.altetro.android.utils.Ext.hide
import com.altetro.android.utils.Ext.show
import com.altetro.android.utils.Token
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.wxapi.WeChatShareUtil

class MineFragment : BindingFragment<XcFragmentMineLayoutBinding>() {
    override fun initView() {
        binding.run {
            ivNotification.clickWithToken {
                goActivity(MsgIndexActivity::class.java)
            }

            // Switches the status bar to dark font once the content has scrolled and back to light
            // font when it has not, calling ImmersionBar each time the callback fires.
            nsw.setCallback { hasScroll ->
                if (hasScroll) ImmersionBar.with(activity as FragmentActivity).statusBarDarkFont(true).init()
                else ImmersionBar.with(activity as FragmentActivity).statusBarDarkFont(false).init()
            }

            ivHead.click {
                // With a token, the current avatar opens in a view-mode preview popup; without
                // one, the tap goes to login instead.
                if (Token.hasToken()) {
                    XPopup.Builder(context)
                            .isViewMode(true)
                            .asCustom(ImagePreviewView(context, UserInfo.get().avatar, "头像"))
                            .show()
                } else {
                    LoginAccountActivity.openActivity(context)
                }
            }

            ivEdit.clickWithToken {
                goActivity(EditUserinfoActivity::class.java)
            }

            tvQrcode.clickWithToken {
                // The popup's view mode follows ThemeHelper.isGray, and the callback passed to it
                // does nothing.
                XPopup.Builder(context).isViewMode(ThemeHelper.isGray).asCustom(PopupLiteQrcodeView(context, PopupLiteQrcodeView.OpenType.SHIMINMA) {

                }).show()
            }
            tvRealName.clickWithToken {
                VerifyActivity.openActivity(context)
            }

            tvContact.clickWithToken {
                goActivity(MyContactActivity::class.java)
            }

            tvWallet.clickWithToken {
                UniSDKUtil.openIndexPage(context, null)
            }

            tvMyFamily.clickWithToken {
                UniSDKUtil.goMyFamily(context)
            }

            tvSeasonIJoined.clickWithToken {
                UniSDKUtil.goHuiMinJi(context)
            }
            tvInterest.clickWithToken {
                UniSDKUtil.goInterests(context)
            }

            tvMyCar.clickWithToken {
                goActivity(CarManageActivity::class.java)
            }

            tvFavorites.clickWithToken {
                goActivity(FavoriteListActivity::class.java)
            }
            // The favorites row is hidden right after its handler is set, so the handler only
            // matters once something shows the row again.
            tvFavorites.hide()

            tvFeedBack.clickWithToken {
                impl.track(null, null, null, ImplUtil.T_TYPE.FEEDBACK)
                goActivity(FeedBackActivity::class.java)
            }

            tvInvite.click {
                // The chosen position goes straight to share, which acts only on 1 and 2, and the
                // dialog is dismissed afterwards either way.
                XPopup.Builder(context).asCustom(ShareChoseDialog(context) { view, pos ->
                    share(pos)
                    view.dismiss()
                }).show()
                impl.track(null, null, null, ImplUtil.T_TYPE.INVET_FRIEND)
            }

            tvAbout.click {
                // The tag holds the version response data stored by setUserVisibleHint. If that
                // request has not succeeded yet, the tag is null and an empty string is sent as
                // "data" instead.
                if (it.tag != null) {
                    goActivity(AboutActivity::class.java, false, Intent().putExtra("data", it.tag as String).extras)
                } else {
                    goActivity(AboutActivity::class.java, false, Intent().putExtra("data", "").extras)
                }
                impl.track(null, null, null, ImplUtil.T_TYPE.ABOUT)
            }

            tvClearCache.click {
                // Both caches are cleared before the dialog appears, and both of its callbacks are
                // empty, so the dialog only reports the result.
                CleanUtils.cleanExternalCache()
                CleanUtils.cleanInternalCache()
                XPopup.Builder(context).asConfirm("清除缓存", "清除成功!", {
                }, {
                }).show()
                impl.track(null, null, null, ImplUtil.T_TYPE.CLEAR_CACHE)
            }

            tvChangePwd.click { PasswordChangeActivity.openActivity(context, null, UserInfo.get().phone) }

            tvCancelAccount.clickWithToken {
                goActivity(DeleteAccountActivity::class.java)
            }

            tvAppAuthorize.clickWithToken {
                goActivity(AppAuthorizeActivity::class.java)
            }

            tvExit.click {
                if (Token.hasToken()) {
                    // Confirming clears the token and the saved user, then calls onResume directly
                    // so the header redraws in its logged-out state without leaving the page. The
                    // scroll back to the top waits 500 ms.
                    XPopup.Builder(context).asConfirm("退出", "确认退出账号?", {
                        Token.set("")
                        UserInfo.save(null)
                        onResume()
                        nsw.postDelayed({ nsw.fullScroll(ScrollView.FOCUS_UP) }, 500L)
                    }, {
                    }).show()

                } else {
                    ToastUtils.showShort("未登录")
                }
            }
        }
    }

    /**
     * Posts the refund request with no body, and its success callback ignores the result.
     */
    private fun refundMoney() {
        impl.httpPostJson("traffic/recharge/refund/apply", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {

            }

        })
    }

    /**
     * Maps the dialog position to a WeChat picture share of the invite image: 1 passes scene 0 and
     * 2 passes scene 1. Any other value does nothing. The bitmap is decoded again on each call.
     */
    fun share(type: Int) {
        when (type) {
            1 -> {
                //分享给好友
                WeChatShareUtil.register(context).sharePic(BitmapFactory.decodeResource(context.resources, R.mipmap.xc_ic_invite), 0)
            }
            2 -> {
                //分享到朋友圈
                WeChatShareUtil.register(context).sharePic(BitmapFactory.decodeResource(context.resources, R.mipmap.xc_ic_invite), 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // The header counts as logged out if either the stored user is null or there is no
            // token, so a token with no saved user still shows the login prompt.
            if (UserInfo.get() == null || !Token.hasToken()) {
                ivHead.setImageResource(R.mipmap.xc_ic_default_head)
                tvName.text = "点击登录"
                tvPhone.text = ""
                tvPhone.setVisibility(View.GONE)
                // The name's tap target is set again on each resume: here it opens login, and in
                // the logged-in branch it opens profile editing.
                tvName.click {
                    LoginAccountActivity.openActivity(context)
                }
            } else {
                // The header is filled inside the getUserInfo callback by reading UserInfo.get()
                // again, so it stays unchanged if that is still null.
                impl.getUserInfo {
                    UserInfo.get()?.run {
                        ImageUtil.loadHead(ivHead, avatar)
                        tvName.text = userName
                        tvPhone.setVisibility(View.VISIBLE)
                        tvPhone.text = phone
                        tvName.click {
                            goActivity(EditUserinfoActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * This page takes no EventBus events.
     */
    override fun isEventBus(): Boolean {
        return false
    }

    override fun loadData() {
        // Only the unread count is loaded here, and version info is loaded in setUserVisibleHint.
        loadMsgCount()

    }

    fun loadMsgCount() {
        if (Token.hasToken()) {
            // Skipped entirely without a token. A failed request leaves the dot as it was.
            impl.httpGet("notice/home", null, object : HttpCallBack(false) {
                override fun onSuccess(result: ResultBean?) {
                    result?.getData(MsgMainBean::class.java)?.run {
                        // The dot hides only when both counts are zero. For example, message 0 and
                        // notice 3 still show it.
                        if (message.unread.toInt() == 0 && notice.unread.toInt() == 0) {
                            binding.ivNotificationNew.hide()
                        } else {
                            binding.ivNotificationNew.show()
                        }
                    }
                }

                override fun onFailed(error: ResultBean?) {

                }

            })
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The Fragment framework can call setUserVisibleHint before the view exists, so the
        // request runs only when the tab is visible and the binding is set.
        if (isVisibleToUser && binding != null) {
            impl.httpGet("version/info/1", mapOf(), object : HttpCallBack(false) {
                override fun onSuccess(result: ResultBean?) {
                    val data = result?.getData(VersionInfo::class.java)
                    // If the response has no data, the string "null" is compared. The dot shows
                    // only when Ext.isUpdate returns a positive result for the remote and local
                    // version names.
                    val versionNumber = data?.getVersions().toString()
                    val localVersion = AppUtils.getAppVersionName()
                    if (Ext.isUpdate(versionNumber, localVersion) > 0) {
                        binding.ivUpdateDot.show()
                    } else {
                        binding.ivUpdateDot.hide()
                    }

                    // Saves the raw response data for the About row's click handler.
                    binding?.tvAbout?.tag = result?.getData()
                }

                override fun onFailed(error: ResultBean?) {
                    // A failed version request always hides the update dot.
                    binding.ivUpdateDot.hide()
                }

            })
        }
    }

}

package com.dravator.basic.main.launch.task.flows

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.dravator.basic.common.ghost.GhostFragment
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.widget.HuiZhouMainToastView

class SelectFirstPageResultCallback(
        private val fragmentManager: FragmentManager,
        private val fragment: GhostFragment,
        private val callback: (FlowResult) -> Unit,
        private val context: Context
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Success is reported first, whatever the result code.
        callback(FlowResult.Success)
        // The key includes AppUtils.getAppVersionName(), so the toast shows once per value of it. The flag is set
        // even when market review hides the toast, so the toast never appears later.
        if (!SPUtils.getBoolean(context, "FIRST_INSTALL" + AppUtils.getAppVersionName())) {
            if (!AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
                HuiZhouMainToastView(context).showToast()
            }
            SPUtils.putBoolean2(context, "FIRST_INSTALL" + AppUtils.getAppVersionName(), true)
        }
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }
}

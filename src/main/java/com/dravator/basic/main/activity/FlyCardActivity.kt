/*
 * Hosts FlyCardFragment in the content container and passes all of the intent extras to it as
 * arguments. It also reports page enter and leave events to the statistics SDK on resume and
 * pause. The reported name comes from the parcelable stored under the key channel, which is read
 * in onCreate. When that channel or its name is missing or empty, defaultName is reported instead.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.FlyCardFragment
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/main/FlyCardActivity")
class FlyCardActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {
    private var flyCardChannel: ChannelBean? = null

    override fun initData() {
        super.initData()
        SystemBarUtils.setStatusBarDarkMode(this)

        addFragment(R.id.fl_content, FlyCardFragment().apply {
            arguments = intent.extras
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (null != extras) {
            flyCardChannel = extras.getParcelable("channel")
        }
    }

    val defaultName = "飞卡阅读"

    /**
     * Pause reports leaving (false) and resume reports entering (true) under the same name, so the
     * two events pair up.
     */
    override fun onPause() {
        super.onPause()
        val name = flyCardChannel?.name
        if (TextUtils.isEmpty(name)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(defaultName, false)
        } else {
            StatisticsSdk.getInstance().enterPageOrAppEvent(name, false)
        }
    }

    override fun onResume() {
        super.onResume()
        val name = flyCardChannel?.name
        if (TextUtils.isEmpty(name)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(defaultName, true)
        } else {
            StatisticsSdk.getInstance().enterPageOrAppEvent(name, true)
        }
    }

    override fun fullScreen(): Boolean {
        return true
    }
}

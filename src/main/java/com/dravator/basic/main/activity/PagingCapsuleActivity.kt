/*
 * Hosts a PagingCapsuleFragment in a full-screen activity whose back button is pushed below the
 * status bar. The fragment gets the launching intent's extras as its arguments, so whatever the
 * caller passes reaches it unchanged.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityPagingCapsuleBinding
import com.dravator.basic.main.fragment.PagingCapsuleFragment

@Route(path = "/main/PagingCapsuleActivity")
class PagingCapsuleActivity: BaseViewBindingActivity<ActivityPagingCapsuleBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the tagged fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val contentId = R.id.flContent
            val fragment = PagingCapsuleFragment()
            val bundle = intent.extras ?: Bundle()
            fragment.arguments = bundle
            addFragment(contentId, fragment, "PagingCapsuleFragment")
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            // The top margin equals the status-bar height, because the full-screen layout would
            // otherwise place the back button under the status bar.
            val params = ivBack.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = SystemBarUtils.getStatusBarHeight(this@PagingCapsuleActivity)
            ivBack.layoutParams = params
        }
    }
    override fun fullScreen(): Boolean {
        return true
    }
}

/*
 * Hosts an exam list screen whose content and header title depend on the routed integer type. In
 * initData, bindView runs first, then ARouter injects type, and then the fragment is built with
 * that type and added to fl_content. The lines after super.onCreate read cl_head and tvTitle,
 * which bindView assigns inside initData. They therefore depend on initData having run during
 * super.onCreate. Because the title is set after that, it also sees the injected type.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.events.NightModeEvent
import com.dravator.basic.me.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/me/activity/ExaminationListActivity")
open class ExaminationListActivity : BaseActivity<BasePresenter<*>>() {
    @JvmField
    @Autowired
    var type: Int = 0

    private lateinit var ivBack: View

    private lateinit var tvTitle: TextView

    private lateinit var cl_head: View

    private lateinit var mIvBack: View

    private fun bindView(rootView: View) {
        ivBack = rootView.findViewById(R.id.iv_back)
        tvTitle = rootView.findViewById(R.id.tv_title)
        cl_head = rootView.findViewById(R.id.cl_head)
        // This uses the same id as ivBack, so both fields point to one view, and only mIvBack gets
        // the click listener.
        mIvBack = rootView.findViewById(R.id.iv_back)

        mIvBack.setOnClickListener { view -> click(view) }
    }

    private fun click(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Values 1 to 5 each map to one fixed label; for example, a type of 3 returns "闯关答题". Any
     * other value, including the default 0, leaves the title empty.
     */
    private fun getTitleFromType(): String {
        return if (type == 1) {
            "固定答题"
        } else if (type == 2) {
            "随机答题"
        } else if (type == 3) {
            "闯关答题"
        } else if (type == 4) {
            "专项答题"
        } else if (type == 5) {
            "答题记录"
        } else ""
    }

    /**
     * When a night mode event arrives, the activity is recreated so that it reloads its resources.
     * That rebuild runs onCreate and initData again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNightMode(nightModeEvent: NightModeEvent?) {
        recreate()
    }

    override fun getContentView(): Int {
        return R.layout.activity_list_examination
    }

    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        // The routed type is passed on under the "type" key, so the fragment receives the same
        // value that picked the title.
        val fragment = ARouter.getInstance().build("/me/activity/ExaminationListFragment").withInt("type", type).navigation() as Fragment?
        addFragment(R.id.fl_content, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentFlags(this)

        val layoutParams = cl_head.layoutParams as LinearLayout.LayoutParams

        // The status bar height is added to the margin already in the layout. For example, a top
        // margin of 10 px plus a 72 px status bar gives 82 px, so the header sits below the
        // translucent status bar.
        layoutParams.topMargin = layoutParams.topMargin + DisplayUtil.getStatusBarHeight(this)

        cl_head.layoutParams = layoutParams

        tvTitle.text = getTitleFromType()
    }
}

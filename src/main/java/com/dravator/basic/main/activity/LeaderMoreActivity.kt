/*
 * Screen that shows a titled list hosted in a LeaderListNthhFragment. initData injects the router
 * extras first, because initToolBar reads the injected title. It then binds the views, sets up the
 * toolbar and adds the fragment.
 */
package com.dravator.basic.main.activity

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.main.R

@Route(path = "/main/LeaderMoreActivity")
open class LeaderMoreActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {

     /**
      * Filled from the "title" route extra by ARouter injection; if the extra is absent it stays
      * null and the title text is empty.
      */
     @JvmField
    @Autowired(name = "title")
    var title: String? = null

    private lateinit var leftBtn: ImageButton
    private lateinit var titleTv: TextView

    private fun bindView(rootView: View) {
        leftBtn = rootView.findViewById(R.id.left_btn)
        titleTv = rootView.findViewById(R.id.title_tv)
    }


    private fun initToolBar() {
        titleTv.visibility = View.VISIBLE
        titleTv.text = title
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { finish() }
    }

    override fun getContentView(): Int {
        return R.layout.activity_more_leader
    }

    override fun initData() {
        // This has to run before initToolBar, which copies title into titleTv.
        ARouter.getInstance().inject(this)
        bindView(rootView)
        initToolBar()
        // The fragment is created with argument 0 and placed in fl_content.
        addFragment(R.id.fl_content, com.dravator.basic.main.fragment.LeaderListNthhFragment.getInstance(0))
    }

}

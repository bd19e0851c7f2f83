/*
 * Hosts InteractionTopicFragment for a single plate beneath a title bar. The plate's title, code
 * and page style are read lazily from the launching intent. They are then repacked into a bundle
 * under the fragment's keys, with TOPIC_TITLE passed on as PLATE_NAME.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.databinding.ActivityPlateDetailBinding
import net.dravator.topics.fragment.InteractionTopicFragment

@Route(path = "/topics/PlateDetailActivity")
class PlateDetailActivity : BaseTitleActivity<ActivityPlateDetailBinding>() {
    val middleTitleName by lazy { intent?.getStringExtra("TOPIC_TITLE").orEmpty() }
    val topicCode by lazy { intent?.getStringExtra("PLATE_CODE").orEmpty() }
    /**
     * A missing extra falls back to an empty string, or to page style 0.
     */
    val pageStyle by lazy { intent?.getIntExtra("PAGE_STYLE", 0) ?: 0 }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle(middleTitleName)
        titleBar.setLeftBtn(R.drawable.ic_back_black) { finish() }
        viewDivider.visibility = View.GONE
        val bundle = Bundle().apply {
            putString("PLATE_CODE", topicCode)
            putString("PLATE_NAME", middleTitleName)
            putInt("PAGE_STYLE", pageStyle)
        }
        // ARouter builds the fragment from its path, and the cast throws if that route resolves to
        // another type.
        val fragment = ARouter.getInstance().build("/topics/InteractionTopicFragment")
            .with(bundle).navigation() as InteractionTopicFragment

        addFragment(R.id.fl_container, fragment)
    }
}

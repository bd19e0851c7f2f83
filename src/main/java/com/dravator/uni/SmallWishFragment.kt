/*
 * Shows one image that works as a button for a uni mini program, and reports the channel's stay
 * time through AppStatisticUtils. onCreateView inflates the layout and keeps the image;
 * onViewCreated then sets its picture and an ActionClickListener built from code 8 and this
 * fragment. The resume callbacks set enterTime and send a start, and pausing sends an end. All of
 * these reports are skipped while mChannel is null.
 */
package com.dravator.uni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.subscribe.fragment.ActionClickListener

@Route(path = "/uniapp/SmallWishFragment")
class SmallWishFragment : BaseAbsFragment() {

    /**
     * Assigned in onCreateView; any earlier use throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView

    /**
     * Filled from the "channel" argument by the matching injector class.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null //desc:栏目参数

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_wish_splash, container, false)
        imageView = view.findViewById(R.id.tv_click)
        return view
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Lazy resume and normal resume both start a stay period, so either path pairs with the
        // end sent from onPauseLoaded.
        statisticTMStart()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    private fun statisticTMEnd() {
        mChannel?.let {
            AppStatisticUtils.getInstance().channelStayDuration(false, it.name)
        }
    }

    private fun statisticTMStart() {
        mChannel?.let {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, it.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView.setImageResource(R.drawable.bg_wish_button)
        imageView.setOnClickListener(ActionClickListener(8, this))


    }

    companion object {
        @JvmStatic
        fun onImageClick(param: SmallWishFragment, view: View) {
            // param.context is null when the fragment is not attached.
            UniManager.getInstance()
                .openMiniProgram(param.context, "YOUR_SMALL_WISH_UNI_APP_ID", null, null
            )
        }
    }
}

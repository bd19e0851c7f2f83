/*
 * Extends the base home fragment's title bar with a white search style and a row of two icon
 * buttons in the right-hand area. initCustomTitleBar runs the base setup first, then recolours the
 * search box and builds the icon row in createCustomLayout. Each icon's image is loaded by asset
 * name through DynamicUtil. A tap passes a type number to skip, which builds a ChannelBean and
 * opens it through ARouterUtils. The presenter result handlers are empty.
 */
package com.dravator.basic.main.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.main.R
import io.reactivex.Observable
import org.jetbrains.anko.AnkoException

@Route(path = "/main/MainZZGYFragment")
class MainZZGYFragment : MainFragment() {

  override fun initCustomTitleBar() {
      // The base bar must be built first, because the lines below overwrite its search icon, text
      // and text colour.
      super.initCustomTitleBar()
    customTitleBar.apply {
      searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white)
      searchTextView.text = "请输入搜索内容"
      val colorSecondary70: Int = resources.getColor(R.color.white_p60)
      searchTextView.setTextColor(colorSecondary70)
      // rightLayout1 is made visible because createCustomLayout places the icon row inside it.
      rightLayout1.visibility = View.VISIBLE
      createCustomLayout()
    }
  }

  override fun handleHomeResult(data: MainNewsFragmentPresenter.HomeMergeData) {}

  override fun handleSGYHomeResult(data: SGYHomeMergeData, observable: Observable<*>) {}

  override fun handleSGYServiceResult(data: SGYHomeMergeData) {}

  override fun handleUserFrequentServiceResult(result: ServiceBeanResult) {}

  override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult) {}

  private fun createCustomLayout() {

    val zzgyLayout =
        LinearLayout(context).apply {
          // A generated id is required because rightIcon1 is positioned relative to this layout by
          // id; without one, the check below throws AnkoException.
          id = View.generateViewId()
          val layout = this
          // 右侧图标排在自定义布局之前
          customTitleBar.rightIcon1.layoutParams =
              (customTitleBar.rightIcon1.layoutParams as RelativeLayout.LayoutParams).apply {
                if (layout.id == View.NO_ID) throw AnkoException("Id is not set for $layout")
                addRule(RelativeLayout.START_OF, layout.id)
              }
          // The row has a fixed height from dimen30 and is centred vertically, and its width wraps
          // the two icons.
          layoutParams =
              RelativeLayout.LayoutParams(
                      RelativeLayout.LayoutParams.WRAP_CONTENT,
                      resources.getDimensionPixelSize(R.dimen.dimen30))
                  .apply { addRule(RelativeLayout.CENTER_VERTICAL) }
          orientation = LinearLayout.HORIZONTAL
        }

    // 两个图标共用同一布局参数
    val itemParams =
        LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            .apply { marginEnd = resources.getDimensionPixelSize(R.dimen.dimen16) }

    // Because both icons hold the same params object, a change to its end margin or size affects
    // both of them; each icon is also at least dimen30 wide.
    AppCompatImageView(context).apply {
          // The view is added before its layoutParams is assigned, so the assignment below
          // replaces the default params that addView created.
          zzgyLayout.addView(this)
          layoutParams = itemParams
          scaleType = ImageView.ScaleType.FIT_CENTER
          minimumWidth = resources.getDimensionPixelSize(R.dimen.dimen30)
        }
        .also {
          DynamicUtil.setImageFromName(it, "icon_zzgy_home_broadcast.png")
          // The broadcast-named icon passes type 4 to skip, and the television-named icon below
          // passes type 3.
          it.setOnClickListener { skip(4) }
        }

    AppCompatImageView(context).apply {
          zzgyLayout.addView(this)
          layoutParams = itemParams
          scaleType = ImageView.ScaleType.FIT_CENTER
          minimumWidth = resources.getDimensionPixelSize(R.dimen.dimen30)
        }
        .also {
          DynamicUtil.setImageFromName(it, "icon_zzgy_home_television.png")
          it.setOnClickListener { skip(3) }
        }

    // The row is attached to rightLayout1 only after both icons are in it.
    customTitleBar.rightLayout1.addView(zzgyLayout)
  }

  private fun skip(type: Int) {
    // Each tap builds a new ChannelBean with channelType 1 and the same sourceType, differing only
    // in rftType; for example, the first icon yields rftType 4.
    val newsItemBean =
        ChannelBean().apply {
          channelType = 1
          sourceType = "rft"
          rftType = type
        }
    ARouterUtils.openChannel(context, newsItemBean)
  }
}

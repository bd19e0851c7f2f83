/*
 * Builds the title bar for another site's home fragment by adding a weather icon to the end of the
 * search container, then binding the theme and restyling the search box. Tapping the icon opens a
 * weather web page whose address is formatted from a fixed city segment and the site channel id.
 * The presenter result handlers are empty, so this fragment changes only the title bar of the base
 * MainFragment.
 */
package com.dravator.basic.main.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.WeatherUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.main.R
import io.reactivex.Observable

@Route(path = "/main/MainWXSJZFragment")
class MainWXSJZFragment : MainFragment() {
    private val appColor = AppThemeInstance.getInstance().appThemeColor
    private lateinit var imgWeather: ImageView
    private lateinit var searchContainer: LinearLayout
    override fun initCustomTitleBar() {
        customTitleBar.apply {
            imgWeather = ImageView(context)
            searchContainer = middleLayout
            // The icon is 34 dp wide and as tall as the container, and its 14 dp end padding
            // leaves 20 dp for the image itself.
            val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(34f), LinearLayout.LayoutParams.MATCH_PARENT)
            imgWeather.setPadding(0, 0, SizeUtils.dp2px(14f), 0)
            // Weather is looked up by the site channel id, the same id that the click's page
            // address uses.
            WeatherUtil.loadWeatherByCity(imgWeather, ConfigUtils.getSiteChannelId())
            searchContainer.addView(imgWeather, layoutParams)
            //点击天气图标打开天气详情页
            imgWeather.setOnClickListener {
                ARouterUtils.openUrl(
                    context,
                    String.format("https://www.qweather.com/weather/%s-%s.html", "shijiazhuang", ConfigUtils.getSiteChannelId())
                )
            }
            // The search styling that follows is set after bindTheme, so it replaces any values
            // the binding sets for those views.
            bindTheme(mAppTheme, mIdx) { v, bean -> customTitleBarClick(v, bean) }
            Glide.with(context).asBitmap().load(R.mipmap.main_icon_search).into(searchBoxIcon)
            middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner30_black4)
            val colorSecondary70: Int = context.getColor(R.color.black_40)
            searchTextView.setTextColor(colorSecondary70)
        }
    }

    /**
     * All result handlers are left empty without super calls, so presenter results do not alter
     * this fragment.
     */
    override fun handleHomeResult(data: MainNewsFragmentPresenter.HomeMergeData) {

    }

    override fun handleSGYHomeResult(data: SGYHomeMergeData, observable: Observable<*>) {}

    override fun handleSGYServiceResult(data: SGYHomeMergeData) {}

    override fun handleUserFrequentServiceResult(result: ServiceBeanResult) {}

    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult) {}
}

/*
 * Renders a 24-hour timeline of news items. Each row shows the publish time as HH:mm, wrapped by
 * the yesterday_time string when the item dates from an earlier day. It also shows the title in
 * read or unread color, an optional summary and an optional cover image. Payload binds only
 * refresh the title's read color, so marking an item read does not rebind the whole row. The
 * timeline color comes from the app theme and is read once when the adapter is built.
 */
package com.dravator.basic.core.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.DateUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ReadUtils
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TwentyFourHoursAdapter : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    constructor() : super(R.layout.news_item_24_hour)

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        val mLlContent = holder.getView<LinearLayout>(R.id.ll_content)
        val mTvTime = holder.getTextView(R.id.tv_time)
        val mTvTitle = holder.getTextView(R.id.tv_title)
        val mTvDescription = holder.getTextView(R.id.tv_description)
        val mIvImg = holder.getImageView(R.id.iv_img)
        val mIvRing = holder.getImageView(R.id.iv_ring)
        //是否早于今天发布
        var isYT: Boolean
        val publishTimeMillis = DateUtil.parseDateTime(item.publishTime)
        val curCalendar = Calendar.getInstance()
        val itemCalendar = Calendar.getInstance()
        itemCalendar.timeInMillis = publishTimeMillis
        // Any earlier day counts, not just the day before: published on day 3 with today being day
        // 5 gives days = 2 and isYT true, while a later year or a later day this year gives false.
        if (itemCalendar[Calendar.YEAR] == curCalendar[Calendar.YEAR]) {
            val days = curCalendar[Calendar.DAY_OF_YEAR] - itemCalendar[Calendar.DAY_OF_YEAR]
            if (days > 0) {
                //昨天
                isYT = days > 0
            } else {
                isYT = false
            }
        } else if (itemCalendar[Calendar.YEAR] < curCalendar[Calendar.YEAR]) {
            isYT = true
        } else {
            isYT = false

        }
        val publishTime = item.publishTime
        var date: String? = null
        // The formatters are built on each bind; a publishTime not matching yyyy-MM-dd HH:mm:ss,
        // such as one with only a date part, is logged and leaves date null.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val sdf1 = SimpleDateFormat("HH:mm", Locale.CHINA)
        try {
            if (!StringUtils.isEmpty(publishTime)) {
                date = sdf1.format(sdf.parse(publishTime))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A null date clears the time text even for an earlier-day item, since the yesterday
        // format needs a time to fill in.
        mTvTime.text = if (isYT && date != null) {
            mTvTime.context.getString(R.string.yesterday_time, date)
        } else {
            date
        }

        mTvTime.setTextColor(themeColor)
        mIvRing.setColorFilter(themeColor)

        mTvTitle.text = item.title
        ReadUtils.setReadTextColor(holder.getTextView(R.id.tv_title), item.id)
        val summary = item.summary
        mTvDescription.text = summary
        mTvDescription.visibility = if (TextUtils.isEmpty(summary)) View.GONE else View.VISIBLE
        // Bottom padding is 15dp without a summary and 12dp with one, converted to pixels.
        mLlContent.setPadding(
            0,
            0,
            0,
            SizeUtils.dp2px(
                (if (TextUtils.isEmpty(summary)) 15 else 12).toFloat()
            )
        )
        val mSrc: String?
        if (item.mListpattern == 3)
            mSrc = item.articleBean.coverImg1_s
        else {
            mSrc = item.mCoverImg_s
        }
        if (mSrc == null || mSrc.isEmpty()) {
            mIvImg.visibility = View.GONE
        } else {
            mIvImg.visibility = View.VISIBLE
        }

        ImageLoader.with(context)
            .apply { placeholderId = com.dravator.basic.common.R.drawable.vc_default_image_4_3; model = mSrc }
            .load(mIvImg)
    }

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Every payload, whatever its value, reapplies the read color for this item's id.
        for (payload in payloads) {
            ReadUtils.setReadTextColor(holder.getTextView(R.id.tv_title), item.id)
        }
    }

    /**
     * Read once when the adapter is built, so every row this adapter binds uses that same color.
     */
    private val themeColor: Int = AppThemeInstance.getInstance().appThemeColor
}

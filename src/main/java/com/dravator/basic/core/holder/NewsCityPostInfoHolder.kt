/*
 * Base holder for city posts in the news list. It fills the header that every post layout shares:
 * avatar, name, relative time, title, plate, address, counts and follow button. The untyped
 * bindData and bindDataPayloads cast the item to NewsItemBean and pass it to typed overloads,
 * which subclasses override and call through super. bindUserInfo sets the follow button's
 * visibility and state; it runs on every full bind and also alone for payload 1005.
 */
package com.dravator.basic.core.holder

import android.text.TextUtils
import android.view.View
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DateUtils

open class NewsCityPostInfoHolder(adapter: NewsListAdapter?) :
    RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, Any?>(adapter) {
    override fun bindDataPayloads(
        helper: XYBaseViewHolder, o: Any?, adapterPosition: Int, payloads: List<Any>
    ) {
        // An item that is not a NewsItemBean throws ClassCastException here.
        bindDataPayloads(helper, o as NewsItemBean, adapterPosition, payloads)
    }

    override fun bindData(helper: XYBaseViewHolder, o: Any?, adapterPosition: Int) {
        bindData(helper, o as NewsItemBean, adapterPosition)
    }

    fun bindUserInfo(helper: XYBaseViewHolder, data: NewsItemBean, adapterPosition: Int) {
        val cityPostBean = data.cityPostBean
        val followBtn = helper.getView<FollowButton>(R.id.followBtn)
        // self is true when the post's userId equals the cached user's id.
        val self = TextUtils.equals(cityPostBean.userId, UserCache.getInstance().userId)
        // The button is shown only for other users' posts, and only while
        // ConfigUtils.isFirstLaunchShown returns false.
        if (!ConfigUtils.isFirstLaunchShown(helper.context) && !self) {
            followBtn.visibility = View.VISIBLE
        } else {
            followBtn.visibility = View.GONE
        }
        // The followed state depends on whether a local attention record exists for the poster's
        // userId.
        val attention = AppDataBase.getInstance(helper.context)
            .attentionDao()
            .queryAttention(5, cityPostBean.userId)
        followBtn.setFollowed(attention != null)
    }

    open fun bindData(helper: XYBaseViewHolder, data: NewsItemBean, adapterPosition: Int) {
        bindUserInfo(helper, data, adapterPosition)
        val cityPostBean = data.cityPostBean
        val context = helper.context
        val img = helper.getImageView(R.id.groupAvatar)
        val imgUrl = cityPostBean.userImg
        val placeHolder = com.dravator.basic.common.R.drawable.ic_circle_replace
        // A null or empty avatar URL sets the placeholder directly instead of calling the loader.
        if (imgUrl == null || TextUtils.isEmpty(imgUrl)) {
            img.setImageDrawable(img.context.getDrawable(placeHolder))
        } else {
            ImageLoaderUtils.loadWithSize(3, context, img, imgUrl, placeHolder, placeHolder)
        }
        // A null or empty user name falls back to a fixed label.
        helper.setText(
            R.id.groupName,
            if (cityPostBean.userName.isNullOrEmpty()) "客户端网友" else cityPostBean.userName
        )

        //将创建时间格式化后显示
        val date = DateUtils.formatRelativeTime(cityPostBean.createtime)
        helper.setText(R.id.groupTime, date)
        helper.setText(R.id.groupTitle, cityPostBean.title)

        val cityPlate = helper.getTextView(R.id.cityPlate)
        // Plate and address are hidden when empty and shown otherwise, because a recycled view may
        // still be hidden from an earlier item.
        if (TextUtils.isEmpty(cityPostBean.plateName)) {
            cityPlate.hide()
        } else {
            cityPlate.show()
            cityPlate.text = cityPostBean.plateName
        }

        val cityAddress = helper.getTextView(R.id.cityAddress)
        if (TextUtils.isEmpty(cityPostBean.address)) {
            cityAddress.hide()
        } else {
            cityAddress.show()
            cityAddress.text = cityPostBean.address
        }
        helper.setText(R.id.cityComment, StringUtils.formatCount(cityPostBean.commentCount, ""))
        helper.setText(R.id.cityPraise, StringUtils.formatCount(cityPostBean.praiseCount, ""))
    }

    open fun bindDataPayloads(
        helper: XYBaseViewHolder, data: NewsItemBean, adapterPosition: Int, payloads: List<Any>
    ) {
        // The base payload handling runs before this class checks its own payloads.
        super.bindDataPayloads(helper, data, adapterPosition, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    when (payload) {
                        // Payload 1005 refreshes only the follow button and leaves the rest of the
                        // bound view as it is.
                        1005 -> {
                            bindUserInfo(helper, data, adapterPosition)
                        }
                    }
                }
            }
        }
    }
}

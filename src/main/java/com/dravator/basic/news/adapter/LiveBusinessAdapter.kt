/*
 * Binds each live business row: the picture loads through Glide with a square placeholder, the
 * name, shop and two prices are filled, the second price is struck through, and the buy button and
 * current price are tinted with the theme color. BaseQuickAdapter calls convert for every row it
 * binds, starting from an empty list.
 */
package com.dravator.basic.news.adapter

import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.response.live.LiveBusinessData
import com.dravator.basic.news.R

class LiveBusinessAdapter :
    BaseQuickAdapter<LiveBusinessData, XYBaseViewHolder>(
        R.layout.item_live_business,
        null
    ) {
    override fun convert(holder: XYBaseViewHolder, data: LiveBusinessData) {
        Glide.with(holder.context)
            .load(data.pic)
            .placeholder(R.drawable.vc_default_image_1_1)
            .into(holder.getImageView(R.id.ivPic))
        holder.setText(R.id.tvName, data.name)
        holder.setText(R.id.tvShop, data.shop)
        // Prices get no formatting, so a prize of 9.9 shows as ¥9.9.
        holder.setText(R.id.tvPrice, "¥" + data.prize)
        holder.setText(R.id.tvPriceFake, "¥" + data.prizeFake)
        val textView = holder.getTextView(R.id.tvPriceFake)
        // Adding the strike-through flag keeps every other paint flag on
        // the original price.
        textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The theme color is read and parsed on every bind. Color.parseColor throws
        // IllegalArgumentException if the string is not a valid color.
        holder.setBackground(R.id.tvBuy,
            Color.parseColor(holder.context.getString(R.string.o2o_theme_color)))
        holder.setTextColor(R.id.tvPrice,
            Color.parseColor(holder.context.getString(R.string.o2o_theme_color)))
    }

}

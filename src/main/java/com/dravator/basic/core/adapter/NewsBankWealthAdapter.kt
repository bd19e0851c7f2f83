/*
 * Binds bank wealth products as list rows, and the constructor's type chooses which fields and
 * colors each row uses: 1 reads the wealth fields and any other value reads the deposit ones.
 * Colors are resolved from the context once in init. convert then fills the rate, duration, name,
 * tag and remind texts. It assembles the limit line on a RichTextView one segment at a time, each
 * added by setMsg, an optional color span, then build.
 */
package com.dravator.basic.core.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.rich.RichTextView
import com.dravator.basic.dao.model.response.news.NewsBankWealthBean
import com.dravator.basic.dao.utils.FontManager

/**
 * 银行理财适配器
 *
 * @param type 1-理财 2-存款
 * */
@SuppressLint("UseCompatLoadingForColorStateLists")
class NewsBankWealthAdapter(context: Context, private val type: Int) :
    BaseQuickAdapter<NewsBankWealthBean, BaseViewHolder>(
        R.layout.item_bank_wealth_manager_layout,
        null
    ) {

    /**
     * Resolved once at construction so binding does not look them up per row; the dep variants are
     * used when type is not 1.
     */
    private val tagTextColor: Int
    private val depTagTextColor: Int
    private val splitColor: Int
    private val depSplitColor: Int
    private val titleColor: Int
    private val highlightColor: Int

    init {
        tagTextColor =
            context.getColor(R.color.color_news_bank_tag_text)
        depTagTextColor =
            context.getColor(R.color.color_news_bank_tag_dep_text)
        splitColor =
            context.getColor(R.color.color_news_bank_split)
        depSplitColor =
            context.getColor(R.color.color_news_bank_dep_split)
        titleColor =
            context.getColor(R.color.color_tit_66_99)
        highlightColor =
            context.getColor(R.color.color_e02020)
    }

    override fun convert(holder: BaseViewHolder, item: NewsBankWealthBean) {
        FontManager.applyCustomTypeface(holder.getView<TextView>(R.id.news_bank_wealth_rate).paint)
        FontManager.applyCustomTypeface(holder.getView<TextView>(R.id.news_bank_wealth_name).paint)
        val rateValue = if (type == 1) {
            item.rateValue
        } else {
            item.saveRateValue
        }
        holder.setText(R.id.news_bank_wealth_rate, rateValue)
        // The rate hides with INVISIBLE rather than GONE, so an empty rate still keeps its space
        // in the row.
        holder.getView<TextView>(R.id.news_bank_wealth_rate)
            .visibility = if (rateValue.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // For deposits the label is the fixed text 年利率, so it is never hidden; for wealth it
        // follows rateValueTag.
        val rateValueTag = if (type == 1) {
            item.rateValueTag
        } else {
            "年利率"
        }
        holder.setText(R.id.news_bank_wealth_duration, rateValueTag)
        holder.getView<TextView>(R.id.news_bank_wealth_duration)
            .visibility = if (rateValueTag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        holder.setText(R.id.news_bank_wealth_name, item.PD_NM)

        val wealthTag = item.getWealthTag(type)
        // The tag is GONE when empty and frees its space, unlike the rate; it is shown again when
        // a recycled row gets a tag.
        if (TextUtils.isEmpty(wealthTag)) {
            holder.setGone(R.id.news_bank_wealth_tag, true)
        } else {
            holder.setGone(R.id.news_bank_wealth_tag, false)
            holder.setText(R.id.news_bank_wealth_tag, wealthTag)
        }
        // Deposit rows clear the remind text so a recycled wealth row leaves nothing behind.
        holder.setText(
            R.id.news_bank_wealth_remind,
            if (type == 1) item.remindAmt else ""
        )

        holder.setBackgroundResource(R.id.news_bank_wealth_tag, if (type == 1) R.drawable.news_bank_wealth_bg else R.drawable.news_bank_wealth_dep_bg)
        holder.setTextColor(R.id.news_bank_wealth_tag, if (type == 1) tagTextColor else depTagTextColor)
        holder.setImageResource(
            R.id.news_bank_wealth_bg,
            if (type == 1) R.drawable.news_item_wealth_bg else R.drawable.news_item_wealth_premium_bg
        )


        val richTextView = holder.getView<RichTextView>(R.id.news_bank_wealth_limit)
        // Text, message and spans are reset first because the holder may have been built for
        // another row.
        richTextView.text = ""
        richTextView.setMsg("")
        richTextView.spans.clear()
        val wealthMptType = if (type == 1) {
            item.wealthMptType
        } else {
            item.saveDepMtpType
        }
        richTextView.setMsg(wealthMptType)
        richTextView.build()

        // The separator is skipped when the first segment is empty, so an empty type with limit B
        // shows just B, while A and B give A | B.
        richTextView.setMsg(if (wealthMptType.isEmpty()) "" else " | ")
        richTextView.spans.add(
            ForegroundColorSpan(
                splitColor
            )
        )
        richTextView.build()
        val pdLws = if (type == 1) {
            item.pdLws
        } else {
            item.savePdLws
        }
        richTextView.setMsg(pdLws)
        richTextView.build()

        // The TAG_TP2 segment and its own separator are appended only when present; its text uses
        // the title color for wealth and the highlight color for deposits.
        if (item.TAG_TP2.isNotEmpty()) {
            richTextView.setMsg(" | ")
            richTextView.spans.add(
                ForegroundColorSpan(
                    if (type == 1) splitColor else depSplitColor
                )
            )
            richTextView.build()
            richTextView.setMsg(item.TAG_TP2)
            richTextView.spans.add(
                ForegroundColorSpan(
                    if (type == 1) titleColor else highlightColor
                )
            )
            richTextView.build()
        }
    }
}

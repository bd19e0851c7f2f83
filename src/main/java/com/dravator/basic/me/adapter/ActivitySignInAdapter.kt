/*
 * Binds one row of a sign-in calendar list, picking the layout from each bean's itemType (0 to 4)
 * and deciding for each day which icon, label and reward text to show. Past days are checked
 * against the sign dates in activityDetail's cycles and may be offered for repair. Today's and
 * future rows build reward text from ruleInfo's per-sign award and from a continuous-sign award
 * found by findContinueSignAwardBean. Both activityDetail and ruleInfo must be assigned before any
 * row of type 1, 2 or 3 is bound. Some branches also write actionType back onto the bean.
 */
package com.dravator.basic.me.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.DateUtil
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.me.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ActivitySignInAdapter : BaseMultiItemQuickAdapter<ActivitySignInBean, XYBaseViewHolder>() {

    /**
     * Read by the past, today and future branches; being lateinit, reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activityDetail: ActivityDetail
    /**
     * Supplies the per-sign award, repair and continuous-sign rules; the same lateinit rule
     * applies, and findContinueSignAwardBean reads it too.
     */
    lateinit var ruleInfo: ActivitySignInRuleBean.RuleInfoBean
    init {
//        0、未开始、3、未签
        addItemType(0, R.layout.list_item_sign_in_not_started)
        //1、过期
        addItemType(1, R.layout.list_item_sign_in_past)
        //2、今日
        addItemType(2, R.layout.list_item_today_sign_in)
        //3、未来
        addItemType(3, R.layout.list_item_future_unsigned)
        // Type 4 reuses the not-started layout and is bound exactly like type 0.
        addItemType(4, R.layout.list_item_sign_in_not_started)
    }

    /**
     * Views are recycled, so each branch resets the text, colour, size and background it touches
     * before applying conditional content; otherwise a row could keep values from another day.
     */
    override fun convert(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        val mHolder: XYBaseViewHolder = holder
        val activitySignInBean = item

        //0、未开始
        mHolder.getTextView(R.id.tv_date).text =
            SimpleDateFormat("M.d").format(activitySignInBean.date)
        // Every row has just had its date set as month.day without leading zeros (for example
        // 3.7), which the branches below may overwrite.
        when (activitySignInBean.itemType) {
            0 -> {
                val tvTitle = mHolder.getTextView(R.id.tv_date)
                val date = activitySignInBean.date
                // Shows the today string when DateUtil.formatDay gives the same text for the row's
                // date and for the current time, otherwise month.day.
                tvTitle.text = if (TextUtils.equals(
                        DateUtil.formatDay(date),
                        DateUtil.formatDay(Date(System.currentTimeMillis()))
                    )
                ) mHolder.context.getString(R.string.today) else SimpleDateFormat("M.d").format(date)
            }
            //1、过期
            1 -> {
                // A past day counts as signed if its yyyy-MM-dd form equals any entry in any
                // cycle's signDateList; null cycle or date lists are skipped, which leaves the day
                // unsigned.
                val cycleBeanList = activityDetail.cycleList
                var currentSign = false
                cycleBeanList?.forEach { cycle ->
                    cycle.signDateList?.forEach { s ->
                        if (TextUtils.equals(
                                s,
                                DateUtil.formatDate("yyyy-MM-dd", activitySignInBean.date)
                            )
                        ) {
                            currentSign = true
                        }
                    }
                }
                if (currentSign) {
                    mHolder.setImgViewResource(
                        R.id.iv_img,
                        R.drawable.ic_past_signed_in
                    )
                } else {
                    val ruleInfoBean = ruleInfo
                    // Repair is offered only when all of these hold: the date lies strictly
                    // between currentStartDate and currentEndDate, repairSignOpen is 1, repair
                    // uses remain (max 3 with 2 used leaves 1; with 3 used none remain), and
                    // DateUtil.daysBetween from that date to now is at most repairSignRangeDays;
                    // otherwise the missing icon is shown.
                    if (activitySignInBean.date.time > (DateUtil.parseDateTime(activityDetail.currentStartDate)) && activitySignInBean.date.time < DateUtil.parseDateTime(
                            activityDetail.currentEndDate
                        ) && ruleInfoBean.repairSignOpen == 1 &&
                        ruleInfoBean.perDayIntegralRepairMaxCount - activityDetail.repairSignNum > 0 && DateUtil.daysBetween(
                            activitySignInBean.date,
                            Calendar.getInstance().time
                        ) <= ruleInfoBean.repairSignRangeDays
                    ) {
                        // Marks the bean as repairable with actionType 2; the value stays on the
                        // item after binding.
                        activitySignInBean.actionType = 2
                        mHolder.setImgViewResource(
                            R.id.iv_img,
                            R.drawable.ic_supplementary_sign_in
                        )
                    } else {
//                    补签已结束
                        mHolder.setImgViewResource(
                            R.id.iv_img,
                            R.drawable.ic_missing_sign_in
                        )
                    }

                }
            }

            //2、今日
            2 -> {
                // Today's row always shows the today string, replacing the month.day text set
                // above.
                mHolder.getTextView(R.id.tv_date).text = context.getString(R.string.today)
                val tvSignInTitle = mHolder.getTextView(R.id.tv_sign_in_title)
                val tvMultipleRewards = mHolder.getTextView(R.id.tv_multiple_rewards)

                // Restores the 30dp square, sign string, colour and oval background, because
                // reward types 4 and 5 below shrink the width and remove the background on this
                // recycled view.
                val layoutParams = tvSignInTitle.layoutParams
                layoutParams.width = DeviceUtils.dpToPx(tvSignInTitle.context, 30f).toInt()
                layoutParams.height = DeviceUtils.dpToPx(tvSignInTitle.context, 30f).toInt()
                tvSignInTitle.text = tvSignInTitle.context.getString(R.string.string_sign)
                tvSignInTitle.setTextColor(tvSignInTitle.context.getColor(R.color.color_today_sign_in))
                tvSignInTitle.background =
                    tvSignInTitle.context.getDrawable(R.drawable.shape_oval_white)

                // Cleared so a recycled row never keeps reward text from an earlier bind.
                tvMultipleRewards.text = ""

                val activityDetail = activityDetail
                // Any nonzero currentSign means today is already signed: the row shows only the
                // signed-in drawable and returns before actionType is set or any reward text is
                // built.
                if (activityDetail.currentSign != 0) {
                    tvMultipleRewards.text = ""
                    tvSignInTitle.text = ""
                    tvSignInTitle.background =
                        tvSignInTitle.context.getDrawable(R.drawable.ic_activity_signed_in)
                    return
                }
                // Marks today's bean as signable with actionType 1.
                activitySignInBean.actionType = 1
                val ruleInfo = ruleInfo
                // With per-sign awards on, the title shows the award for perSignAwardType, using
                // the same 1 to 5 codes as the REWARD_TYPE constants; types 4 and 5 switch to
                // plain white text 40dp wide, and an unlisted type keeps the sign string.
                if (ruleInfo.perSignAward == 1) {
                    when (ruleInfo.perSignAwardType) {
                        1 -> tvSignInTitle.text = tvSignInTitle.context.getString(
                            R.string.add_score,
                            ruleInfo.perSignIntegralCount
                        )
                        2 -> tvSignInTitle.text =
                            tvSignInTitle.context.getString(R.string.luck_draw)
                        3 -> tvSignInTitle.text = tvSignInTitle.context.getString(R.string.voucher)
                        4 -> {
                            val params = tvSignInTitle.layoutParams
                            params.width =
                                DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                            params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f).toInt()
                            tvSignInTitle.text =
                                tvSignInTitle.context.getString(R.string.preferential_purchase)
                            tvSignInTitle.setTextColor(tvSignInTitle.context.getColor(R.color.white))
                            tvSignInTitle.background = null
                        }
                        5 -> {
                            val params = tvSignInTitle.layoutParams
                            params.width =
                                DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                            params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f).toInt()
                            tvSignInTitle.text = tvSignInTitle.context.getString(
                                R.string.coin_num_format,
                                ruleInfo.perSignCoinCount
                            )
                            tvSignInTitle.setTextColor(tvSignInTitle.context.getColor(R.color.white))
                            tvSignInTitle.background = null
                        }
                    }
                }
                //连续签到
                if (ruleInfo.continueSignAward == 1) {
                    // Continuous-sign awards are shown only when continueSignAward is 1.
                    var continueSignAwardBean: ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? =
                        null
                    // Signing today would raise the count by one, so the key is the current count
                    // plus one: continueSignType 1 uses consecutive days (continuityDays), any
                    // other value uses total days (cumulativeDays); for example continuityDays 4
                    // looks up the award with signDays 5.
                    continueSignAwardBean = if (ruleInfo.continueSignType == 1) {
                        findContinueSignAwardBean(activityDetail.continuityDays + 1)
                    } else {
                        findContinueSignAwardBean(activityDetail.cumulativeDays + 1)
                    }
                    // When no award is set for that day count, the per-sign text stays as it is.
                    if (continueSignAwardBean != null) {
                        // With no per-sign award the milestone award takes the main title;
                        // otherwise the title keeps the per-sign award and the milestone goes to
                        // the secondary tv_multiple_rewards line.
                        val isBold = ruleInfo.perSignAward == 0
                        when (continueSignAwardBean.awardType) {
                            REWARD_TYPE_INTEGRAL -> {
                                if (isBold) {
                                    tvSignInTitle.text = context.getString(
                                        R.string.add_score,
                                        continueSignAwardBean.awardIntegralCount
                                    )
                                } else {
                                    tvMultipleRewards.text = context.getString(
                                        R.string.add_score,
                                        continueSignAwardBean.awardIntegralCount
                                    )
                                }
                            }
                            REWARD_TYPE_LOTTER -> {
                                if (isBold) {
                                    tvSignInTitle.text = context.getString(R.string.luck_draw)
                                } else {
                                    tvMultipleRewards.text = context.getString(R.string.luck_draw)
                                }
                            }
                            REWARD_TYPE_COUPON -> {
                                if (isBold) {
                                    tvSignInTitle.text = context.getString(R.string.voucher)

                                } else {
                                    tvMultipleRewards.text = context.getString(R.string.voucher)
                                }
                            }
                            // In the main title the preferential and coin cases switch to white
                            // text with no background, matching per-sign types 4 and 5.
                            REWARD_TYPE_PREFERENTIAL -> {
                                if (isBold) {
                                    val params = tvSignInTitle.layoutParams
                                    params.width =
                                        DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                                    params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f)
                                        .toInt()
                                    tvSignInTitle.text =
                                        context.getString(R.string.preferential_purchase)
                                    tvSignInTitle.setTextColor(tvSignInTitle.context.getColor(R.color.white))
                                    tvSignInTitle.background = null
                                } else {
                                    tvMultipleRewards.text =
                                        context.getString(R.string.preferential_purchase)
                                }
                            }
                            REWARD_TYPE_GOLD_COIN -> {
                                if (isBold) {
                                    val params = tvSignInTitle.layoutParams
                                    params.width =
                                        DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                                    params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f)
                                        .toInt()
                                    tvSignInTitle.text = context.getString(
                                        R.string.coin_num,
                                        continueSignAwardBean.awardCoinCount
                                    )
                                    tvSignInTitle.setTextColor(tvSignInTitle.context.getColor(R.color.white))
                                    tvSignInTitle.background = null
                                } else
                                    tvMultipleRewards.text = context.getString(
                                        R.string.coin_num,
                                        continueSignAwardBean.awardCoinCount
                                    )
                            }
                        }
                    }
                }
            }
            //签到
            3 -> {
                // Future rows get the same reset as today's row but in the unsigned colour and
                // oval; only the width is reset here.
                val tvSignInTitle = mHolder.getTextView(R.id.tv_sign_in_title)
                val tvMultipleRewards = mHolder.getTextView(R.id.tv_multiple_rewards)

                tvSignInTitle.text = tvSignInTitle.context.getString(R.string.string_sign)
                tvSignInTitle.setTextColor(tvSignInTitle.context.getColor(R.color.color_unsigned))
                tvSignInTitle.background =
                    tvSignInTitle.context.getDrawable(R.drawable.shape_oval_unsigned)

                val layoutParams = tvSignInTitle.layoutParams
                layoutParams.width = DeviceUtils.dpToPx(tvSignInTitle.context, 30f).toInt()
                tvMultipleRewards.text = ""

                //  1、积分
                val activityDetail = activityDetail
                val ruleInfo = ruleInfo
                // Same per-sign mapping as today's row, except that types 4 and 5 keep the
                // unsigned text colour.
                if (ruleInfo.perSignAward == 1) {
                    when (ruleInfo.perSignAwardType) {
                        1 -> tvSignInTitle.text = tvSignInTitle.context.getString(
                            R.string.add_score,
                            ruleInfo.perSignIntegralCount
                        )
                        2 -> tvSignInTitle.text =
                            tvSignInTitle.context.getString(R.string.luck_draw)
                        3 -> tvSignInTitle.text = tvSignInTitle.context.getString(R.string.voucher)

                        4 -> {
                            val params = tvSignInTitle.layoutParams
                            params.width =
                                DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                            params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f).toInt()
                            tvSignInTitle.text =
                                tvSignInTitle.context.getString(R.string.preferential_purchase)
                            tvSignInTitle.background = null
                        }
                        5 -> {
                            val params = tvSignInTitle.layoutParams
                            params.width =
                                DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                            params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f).toInt()
                            tvSignInTitle.text = tvSignInTitle.context.getString(
                                R.string.coin_num_format,
                                ruleInfo.perSignCoinCount
                            )
                            tvSignInTitle.background = null
                        }
                    }
                }

                //连续签到
                if (ruleInfo.continueSignAward == 1) {
                    var continueSignAwardBean: ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? =
                        null
                    // Days from now until this future date, as counted by DateUtil.daysBetween.
                    val daysBetween = DateUtil.daysBetween(
                        Calendar.getInstance().time,
                        activitySignInBean.date
                    )

                    // The key is the count this date would reach: the current count plus the days
                    // ahead, plus one more when currentSign is not 1, counting today as still to
                    // be signed. For example, continuityDays 3, today unsigned and daysBetween 2
                    // give 3 + 2 + 1 = 6, so the award with signDays 6 is looked up.
                    continueSignAwardBean = if (ruleInfo.continueSignType == 1) {
                        findContinueSignAwardBean(activityDetail.continuityDays + daysBetween + if (activityDetail.currentSign == 1) 0 else 1)
                    } else {
                        findContinueSignAwardBean(activityDetail.cumulativeDays + daysBetween + if (activityDetail.currentSign == 1) 0 else 1)
                    }

                    if (continueSignAwardBean != null) {
                        // Same placement rule as today's row: the main title when there is no
                        // per-sign award, otherwise the secondary line.
                        val isBold = ruleInfo.perSignAward == 0
                        when (continueSignAwardBean.awardType) {
                            REWARD_TYPE_INTEGRAL -> {
                                if (isBold) {
                                    tvSignInTitle.text = context.getString(
                                        R.string.add_score,
                                        continueSignAwardBean.awardIntegralCount
                                    )
                                } else {
                                    tvMultipleRewards.text = context.getString(
                                        R.string.add_score,
                                        continueSignAwardBean.awardIntegralCount
                                    )
                                }
                            }
                            REWARD_TYPE_LOTTER -> {
                                if (isBold) {
                                    tvSignInTitle.text = context.getString(R.string.luck_draw)
                                } else {
                                    tvMultipleRewards.text = context.getString(R.string.luck_draw)
                                }
                            }
                            REWARD_TYPE_COUPON -> {
                                if (isBold) {
                                    tvSignInTitle.text = context.getString(R.string.voucher)

                                } else {
                                    tvMultipleRewards.text = context.getString(R.string.voucher)
                                }
                            }
                            REWARD_TYPE_PREFERENTIAL -> {
                                if (isBold) {
                                    val params = tvSignInTitle.layoutParams
                                    params.width =
                                        DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                                    params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f)
                                        .toInt()
                                    tvSignInTitle.text =
                                        context.getString(R.string.preferential_purchase)
                                    tvSignInTitle.background = null
                                } else {
                                    tvMultipleRewards.text =
                                        context.getString(R.string.preferential_purchase)
                                }
                            }
                            REWARD_TYPE_GOLD_COIN -> {
                                if (isBold) {
                                    val params = tvSignInTitle.layoutParams
                                    params.width =
                                        DeviceUtils.dpToPx(tvSignInTitle.context, 50f).toInt()
                                    params.width = DeviceUtils.dpToPx(tvSignInTitle.context, 40f)
                                        .toInt()
                                    tvSignInTitle.text = context.getString(
                                        R.string.coin_num_format,
                                        continueSignAwardBean.awardCoinCount
                                    )
                                    tvSignInTitle.background = null
                                } else {
                                    tvMultipleRewards.text = context.getString(
                                        R.string.coin_num,
                                        continueSignAwardBean.awardCoinCount
                                    )
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val tvTitle = mHolder.getTextView(R.id.tv_date)
                val date = activitySignInBean.date
                tvTitle.text = if (TextUtils.equals(
                        DateUtil.formatDay(date),
                        DateUtil.formatDay(Date(System.currentTimeMillis()))
                    )
                ) mHolder.context.getString(R.string.today) else SimpleDateFormat("M.d").format(
                    date
                )
            }
        }

    }

    /**
     * Returns the first entry of continueSignAwardList whose signDays equals i, or null when the
     * list is null or nothing matches; the return inside forEach exits the whole function because
     * forEach is inline.
     */
    fun findContinueSignAwardBean(i: Int): ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? {
        val ruleInfo = ruleInfo
        ruleInfo.continueSignAwardList?.forEach { continueSignAwardBean ->
            if (i == continueSignAwardBean.signDays) {
                return continueSignAwardBean
            }
        }
        return null
    }

    /**
     * Codes compared with the awardType of continuous-sign awards; the per-sign branches use the
     * same numbers as literals.
     */
    companion object {
        // 奖励类型：1 积分，2 抽奖，3 优惠券，4 优惠购，5 金币
        private const val REWARD_TYPE_INTEGRAL = 1
        private const val REWARD_TYPE_LOTTER = 2
        private const val REWARD_TYPE_COUPON = 3
        private const val REWARD_TYPE_PREFERENTIAL = 4
        private const val REWARD_TYPE_GOLD_COIN = 5
    }

}

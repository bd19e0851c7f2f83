/*
 * Shows a sign-in card for an activity. initView inflates the layout, wires the sign-in button and
 * the more-activities area to SignInClickListener, and sets up the adapter for the day grid.
 * showSignInData must then be called with the activity and its rules. It stores activityDetail,
 * which the click listeners read, sets the button text and background alpha, writes the progress
 * line, and fills the adapter with seven dates built from today.
 */
package com.dravator.basic.me.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.holder.ListenerDispatcher
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.ActivitySignInAdapter
import com.dravator.basic.me.databinding.LayoutActivitySignInBinding
import java.util.Calendar
import java.util.Date

class ActivitySignInView : FrameLayout {
    private lateinit var binding: LayoutActivitySignInBinding
    private lateinit var activitySignInAdapter: ActivitySignInAdapter
    /**
     * Set only by showSignInData, and the listeners for click types 0 and 1 read it, so tapping
     * those before the first showSignInData call fails with an uninitialized-property error.
     */
    lateinit var activityDetail: ActivityDetail

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Runs after whichever constructor was used, so every instance inflates its layout and
        // builds its adapter here.
        initView()
    }

    fun initView() {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        binding = LayoutActivitySignInBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            // Click type 0 is the sign-in action and type 1 the more-activities action; the same
            // numbers pick the branches in SignInClickListener.onClick.
            tvSignIn.setOnClickListener(SignInClickListener(this@ActivitySignInView, 0))
            flMoreSignInActivity.setOnClickListener(SignInClickListener(this@ActivitySignInView, 1))
            activitySignInAdapter = ActivitySignInAdapter().apply {
                setOnItemClickListener(ListenerDispatcher(12, this, this@ActivitySignInView))
            }
            with(rvActivitySignIn) {
                adapter = activitySignInAdapter
                // The count check stops a repeat call of the public initView from adding a second
                // 5dp spacing decoration to the same RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridItemDecoration(
                            DeviceUtils.dpToPx(
                                context, 5f
                            ).toInt(), 0
                        )
                    )
                }
            }
        }
    }

    fun showSignInData(activityDetail: ActivityDetail, ruleBean: ActivitySignInRuleBean) {
        this.activityDetail = activityDetail
        binding.apply {
            with(tvSignIn) {
                // A currentSign of 1 shows the signed-in text with background alpha 59 of 255; any
                // other value shows the sign-in text at full alpha 255.
                if (activityDetail.currentSign == 1) {
                    text = context.getString(R.string.signed_in)
                    background.alpha = 59
                } else {
                    text = context.getString(R.string.sign_in)
                    background.alpha = 255
                }
            }
            // This listener is set on every call. Type 2 falls to the else branch of
            // SignInClickListener, which opens a null url.
            rlContainer.setOnClickListener(SignInClickListener(this@ActivitySignInView, 2))
            with(activitySignInAdapter) {
                // With no ruleInfo nothing below runs: the progress text keeps its previous value
                // and the adapter is not refreshed.
                ruleBean.ruleInfo?.let {
                    // When continueSignAward is non-zero and continueSignType is neither 1 nor 2,
                    // no branch matches and the progress text is left as it was.
                    when {
                        // 显示连续签到天数
                        it.continueSignAward == 0 || it.continueSignType == 1 -> binding.tvSignInSituation.text = Html.fromHtml("连续签到<b><font color='#FFFF690F'>${activityDetail.continuityDays}</font></b>天")
                        // 按周期累计签到
                        it.continueSignType == 2 -> binding.tvSignInSituation.text = Html.fromHtml(
                            "" + when (it.signCycleType) {
                                // A signCycleType of 1 labels the count for this week and 2 for
                                // this month; any other value gives a plain total. All three show
                                // cumulativeDays.
                                1 -> "本周累计签到<b><font color='#FFFF690F'>${activityDetail.cumulativeDays}</font></b>天"
                                2 -> "本月累计签到<b><font color='#FFFF690F'>${activityDetail.cumulativeDays}</font></b>天"
                                else -> "累计签到<b><font color='#FFFF690F'>${activityDetail.cumulativeDays}</font></b>天"
                            }
                        )
                    }
                    // today is the current date with hour, minute and second set to zero, and
                    // every date below is built from it.
                    val calendar: Calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    val today = calendar.time
                    val dates: MutableList<Date> = ArrayList()
                    //本周7天
                    val c = Calendar.getInstance()
                    c.time = today
                    //设置日历以星期一为一周的开始
                    c.firstDayOfWeek = Calendar.MONDAY
                    for (i in 0..6) {
                        // Each pass sets DAY_OF_WEEK to firstDayOfWeek + i on the same calendar
                        // and records its time, so dates ends up with seven entries in loop order.
                        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek + i
                        dates.add(c.time)
                    }
                    val signInList = ArrayList<ActivitySignInBean>()
                    // Each date is paired with the rule's start and end times, giving one
                    // ActivitySignInBean per day.
                    dates.forEach { time ->
                        signInList.add(
                            ActivitySignInBean(
                                time, ruleBean.startTime, ruleBean.endTime
                            )
                        )
                    }

                    // These are assigned before setList, so any binding that setList triggers
                    // already sees the new detail and rules.
                    activitySignInAdapter.activityDetail = activityDetail
                    activitySignInAdapter.ruleInfo = ruleBean.ruleInfo
                    activitySignInAdapter.setList(signInList)
                }

            }
        }
    }
}

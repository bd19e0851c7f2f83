/*
 * Sorts one calendar day of a sign-in activity into an item type for a multi-type list adapter.
 * The constructor parses the optional start and end dates and picks the type once. A day outside
 * that range is marked not started or over. Any other day is marked today, past or future against
 * the device clock.
 */
package com.dravator.basic.dao.model.response.user

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dravator.basic.dao.utils.DateUtils
import java.util.Calendar
import java.util.Date

class ActivitySignInBean(val date: Date, startDate: String?, endDate: String?) : MultiItemEntity {

    override val itemType: Int
    val startTime: Long
    val endTime: Long
    var actionType = 0
    val time: Long

    companion object {
        const val ITEM_TYPE_NOT_STARTED = 0
        const val ITEM_TYPE_PAST = 1
        const val ITEM_TYPE_TODAY = 2
        const val ITEM_TYPE_FUTURE = 3
        const val ITEM_TYPE_OVER = 4
        const val ACTION_TYPE_SIGN_IN = 1
        const val ACTION_TYPE_REPAIR_SIGN_IN = 2
        const val ACTION_TYPE_MORE_ACTIVITY = 3
    }

    init {
        time = date.time
        // Empty bounds become Long.MIN_VALUE or Long.MAX_VALUE, so an open-ended range never
        // excludes a day.
        startTime = if (TextUtils.isEmpty(startDate)) Long.MIN_VALUE else DateUtils.parseToMillis(startDate, "yyyy-MM-dd")
        endTime = if (TextUtils.isEmpty(endDate)) Long.MAX_VALUE else DateUtils.parseToMillis(endDate, "yyyy-MM-dd")
        // The same-day checks keep the start and end days inside the range whatever the item's
        // time of day.
        itemType = if (time < startTime && !DateUtils.isSameDay(time, startTime)) {
            ITEM_TYPE_NOT_STARTED
        } else if (time > endTime && !DateUtils.isSameDay(time, endTime)) {
            ITEM_TYPE_OVER
        } else {
            val now = Calendar.getInstance()
            val itemDay = Calendar.getInstance()
            itemDay.timeInMillis = time
            when {
                itemDay[Calendar.YEAR] == now[Calendar.YEAR] -> {
                    // Within one year the day-of-year difference decides: item day 40 against
                    // today 38 gives 2, so future.
                    when (itemDay[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]) {
                        0 -> ITEM_TYPE_TODAY
                        in 1..Int.MAX_VALUE -> ITEM_TYPE_FUTURE
                        else -> ITEM_TYPE_PAST
                    }
                }
                // In a different year only the year comparison matters.
                itemDay[Calendar.YEAR] >= now[Calendar.YEAR] -> {
                    ITEM_TYPE_FUTURE
                }
                else -> {
                    ITEM_TYPE_PAST
                }
            }
        }
    }
}

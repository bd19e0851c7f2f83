/*
 * Binds one task card of the home task list: the join state, the completion texts, a progress bar,
 * the cover image and a countdown to the task's end time. The span texts color the counts and
 * dates; the progress bar and the countdown derive numbers from the item's values, each with its
 * own fallback when conversion fails.
 */
package com.altetro.android.ui.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.bean.TaskDataBean
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.EndTimeTextView
import com.altetro.android.widget.LBaseAdapter
import java.text.DateFormat
import java.text.ParseException

class TaskItemAdapter(layoutId: Int, data: MutableList<TaskDataBean>) :
    LBaseAdapter<TaskDataBean>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: TaskDataBean) {
        // setGone with true hides a view: isJoin "1" shows group_join and hides group_notJoin, "0"
        // does the reverse, and any other value hides both groups.
        helper.setGone(R.id.group_join, (item.isJoin == "1").not())
        helper.setGone(R.id.group_notJoin, (item.isJoin == "0").not())
                .setText(R.id.tv_name, item.activityName)
                .setText(
                        R.id.group_tv_info, SpanUtils()
                        .append("您已完成")
                    .append(item.completeCount.toString()).setForegroundColor(ColorUtils.getColor(R.color.colorff4310))
                    .append("个赛季任务").create()
                )
                .setText(
                        R.id.group_tv_progress_text, SpanUtils()
                    .append(item.completeCount).setForegroundColor(ColorUtils.getColor(R.color.colorff4310))
                    .append("/")
                    .append(item.taskCount)
                    .create()
                )
                .setText(
                        R.id.group_tv_starttime, SpanUtils()
                    .append("开始报名时间：")
                    .append(item.joinStartTime).setForegroundColor(Color.parseColor("#00B14B"))
                    .create()
                )
                .setText(
                        R.id.group_tv_endtime, SpanUtils()
                    .append("报名结束时间：")
                    .append(item.joinEndTime).setForegroundColor(Color.parseColor("#FF4310"))
                    .create()
                )

        val groupProgress = helper.getView<ProgressBar>(R.id.group_progress)
        try {
            // Both counts go through toFloat, so a value like 3.0 still gives 3. If either
            // conversion fails, both max and progress are set to 0, even when max had already been
            // set.
            groupProgress.max = item.taskCount.toFloat().toInt()
            groupProgress.progress = item.completeCount.toFloat().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            groupProgress.max = 0
            groupProgress.progress = 0
        }
        ImageUtil.load(helper.getView<ImageView>(R.id.iv_img), item.activityHeadPicUrl)

        val endTime = item.endTime
        // The end time must match "yyyy-MM-dd HH:mm:ss"; text that fails to parse makes the
        // countdown receive -1 instead of a time in milliseconds.
        val formatter: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        var timeMillis: Long
        try {
            timeMillis = formatter.parse(endTime).time
        } catch (e: ParseException) {
            e.printStackTrace()
            timeMillis = -1L
        }
        helper.getView<EndTimeTextView>(R.id.group_tv_countdown).setEndTime(timeMillis)
    }
}

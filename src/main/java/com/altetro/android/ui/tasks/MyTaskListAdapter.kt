/*
 * Fills each task card with join-state groups, the task name, a completion sentence, colored
 * registration start and end times, a progress bar and a countdown to the task's end time.
 */
package com.altetro.android.ui.tasks

import android.graphics.Color
import android.view.View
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

class MyTaskListAdapter(res: Int, dataList: ArrayList<TaskDataBean>?) : LBaseAdapter<Any>(res, dataList) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        var task = item as TaskDataBean
        // The join group shows only when isJoin is "1", and the not-joined group only when it is
        // "0"; any other value hides both.
        holder.setGone(R.id.group_join, task.isJoin != "1");
        holder.setGone(R.id.group_notJoin, task.isJoin != "0");

        holder.setText(R.id.tv_name, task.activityName)
        val infoBuilder = SpanUtils()
        infoBuilder.append("您已完成")
        infoBuilder.append(task.completeCount.toString())
        // SpanUtils applies the color to the part appended last, so only the completed count is
        // colored, not the text before it.
        infoBuilder.setForegroundColor(ColorUtils.getColor(R.color.colorff4310))
        infoBuilder.append("个赛季任务")
        holder.setText(R.id.group_tv_info, infoBuilder.create())

        val startBuilder = SpanUtils()
        startBuilder.append("开始报名时间：")
        startBuilder.append(task.joinStartTime)
        startBuilder.setForegroundColor(Color.parseColor("#00B14B"))
        holder.setText(R.id.group_tv_starttime, startBuilder.create())

        val endBuilder = SpanUtils()
        endBuilder.append("报名结束时间：")
        endBuilder.append(task.joinEndTime)
        endBuilder.setForegroundColor(Color.parseColor("#FF4310"))
        holder.setText(R.id.group_tv_endtime, endBuilder.create())

        val progressBar = holder.getView<View>(R.id.group_progress) as ProgressBar
        val taskCount: String = task.taskCount
        // taskCount and completeCount are numeric strings, and toInt throws NumberFormatException
        // on empty or non-numeric text; for example, "5" and "3" give a bar three fifths full.
        progressBar.setMax(taskCount.toInt())
        val finishCount: String = task.completeCount
        progressBar.setProgress(finishCount.toInt())

        ImageUtil.loadWithDefault(holder.getView<ImageView>(R.id.iv_img), task.activityHeadPicUrl)

        val start = task.endTime

        val sdf: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        // Holds the end time in epoch milliseconds, parsed with the "yyyy-MM-dd HH:mm:ss" pattern;
        // if parsing throws ParseException, -1 stays and is passed to the countdown.
        var instart: Long = -1
        try {
            instart = sdf.parse(start).time // 改成毫秒
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val endTime = holder.getView<View>(R.id.group_tv_countdown) as EndTimeTextView
        endTime.setEndTime(instart);
    }

}

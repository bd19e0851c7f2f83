package com.altetro.android.bean

/**
 * A task activity of the user: name, head picture, sign-up and end times, and progress
 * (completeCount of taskCount). isJoin is "1" once joined, "0" when not.
 */
class TaskDataBean {
    var activityNum: String? = null
    var activityName: String = ""
    var activityHeadPicUrl: String? = null
    var isJoin: String? = null
    var completeCount: String = "0"
    var taskCount: String = "0"
    var joinStartTime: String = ""
    var joinEndTime: String = ""
    var endTime: String = ""
}

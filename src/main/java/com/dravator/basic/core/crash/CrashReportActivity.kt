/*
 * Shows a full-screen crash report page that is built in code, with no layout resource. It reads
 * the report text and the saved-path hint from intent extras and shows them above copy and exit
 * buttons and a scrollable, selectable log area. start is the entry point CrashHandler uses; it
 * fills both extras and launches the page in a fresh task. Leaving through the exit button or the
 * back key kills the process.
 */
package com.dravator.basic.core.crash

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.toColorInt

/**
 * 全局紧急 Crash 诊断复制弹窗页
 */
class CrashReportActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fallback texts are used when the page is opened without the extras that start supplies.
        val crashReport = intent.getStringExtra(EXTRA_CRASH_INFO) ?: "未获取到崩溃堆栈信息"
        val logPath = intent.getStringExtra(EXTRA_LOG_FILE_PATH) ?: "未知路径"

        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor("#121212".toColorInt()) // 深色背景
            // These padding values are raw pixels, not dp, so they look different across screen
            // densities.
            setPadding(40, 40, 40, 40)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // 1. 顶部大标题
        val title = TextView(this).apply {
            text = "🚨 应用启动异常崩溃报告 (Crash Report)"
            setTextColor("#FF5252".toColorInt()) // 醒目红
            textSize = 20f
            typeface = Typeface.DEFAULT_BOLD
            setPadding(0, 0, 0, 16)
        }
        layout.addView(title)

        // 2. 提示路径信息
        val hint = TextView(this).apply {
            text = "📁 日志已保存至：$logPath"
            setTextColor("#4CAF50".toColorInt()) // 绿色
            textSize = 13f
            setPadding(0, 0, 0, 20)
        }
        layout.addView(hint)

        // 3. 操作按键区
        val actionLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.START
            setPadding(0, 0, 0, 20)
        }

        val copyBtn = Button(this).apply {
            text = "📋 复制全部日志"
            setBackgroundColor("#2196F3".toColorInt())
            setTextColor(0xFFFFFFFF.toInt())
            setOnClickListener {
                // Copies the whole report string, whatever part of the text is selected.
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Crash Log", crashReport)
                cm.setPrimaryClip(clip)
                Toast.makeText(this@CrashReportActivity, "崩溃堆栈日志信息已高效复制到剪贴板！", Toast.LENGTH_SHORT).show()
            }
        }
        actionLayout.addView(copyBtn)

        val closeBtn = Button(this).apply {
            text = "❌ 退出应用"
            setBackgroundColor("#757575".toColorInt())
            setTextColor(0xFFFFFFFF.toInt())
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 30
            }
            setOnClickListener {
                // Kills this process directly without finishing the activity first.
                Process.killProcess(Process.myPid())
            }
        }
        actionLayout.addView(closeBtn)

        layout.addView(actionLayout)

        // 4. 可滚动日志文本显示区域
        val scrollView = ScrollView(this).apply {
            // Height 0 with weight 1 makes the log area fill the space left after the title, hint
            // and buttons, so a long stack trace scrolls while the buttons stay on screen.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1.0f
            )
            setBackgroundColor("#1E1E1E".toColorInt())
            setPadding(24, 24, 24, 24)
        }

        val contentText = TextView(this).apply {
            text = crashReport
            setTextColor("#E0E0E0".toColorInt())
            textSize = 14f
            typeface = Typeface.MONOSPACE // 等宽字体
            // Lets the user select and copy part of the log, while the copy button takes all of
            // it.
            setTextIsSelectable(true)     // 允许选择复制
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        scrollView.addView(contentText)
        layout.addView(scrollView)

        setContentView(layout)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first, and then the process is killed.
        Process.killProcess(Process.myPid())
    }

    companion object {
        const val EXTRA_CRASH_INFO = "EXTRA_CRASH_INFO"
        const val EXTRA_LOG_FILE_PATH = "EXTRA_LOG_FILE_PATH"

        /**
         * Puts the report and the path hint into the extras that onCreate reads back.
         */
        fun start(context: Context, crashInfo: String, logFilePath: String) {
            val intent = Intent(context, CrashReportActivity::class.java).apply {
                putExtra(EXTRA_CRASH_INFO, crashInfo)
                putExtra(EXTRA_LOG_FILE_PATH, logFilePath)
                // 从非 Activity 上下文启动：新建任务栈并清空旧任务
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}

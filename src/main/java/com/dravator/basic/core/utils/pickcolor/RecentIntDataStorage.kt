/*
 * Keeps up to 100 integer values in private shared preferences, plus a comma-joined list of their
 * keys from newest to oldest. putRecent writes a value and that list in a single editor apply, and
 * get reads a value back.
 */
package com.dravator.basic.core.utils.pickcolor

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class RecentIntDataStorage(application: Application) {

    private val prefs: SharedPreferences =
        application.applicationContext.getSharedPreferences(
            "recent_int_data_prefs", Context.MODE_PRIVATE
        )

    companion object {
        @Volatile
        private var instance: RecentIntDataStorage? = null

        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check stops two threads from each creating one. Later calls ignore the passed
        // Application.
        fun getInstance(context: Application): RecentIntDataStorage {
            return instance ?: synchronized(this) {
                instance ?: RecentIntDataStorage(context).also { instance = it }
            }
        }
    }

    /**
     * 保存最近色值
     * @param value 颜色 int
     * @param key 唯一标识
     */
    @Synchronized
    fun putRecent(value: Int, key: String) {
        val editor = prefs.edit()

        // 读取当前 key 顺序
        val keyOrderStr = prefs.getString("data_key_order", "")
        val keyOrder = if (keyOrderStr.isNullOrEmpty()) mutableListOf<String>()
        else keyOrderStr.split(",").toMutableList()

        // 移动 key 到最前
        if (keyOrder.contains(key)) keyOrder.remove(key)
        keyOrder.add(0, key)

        // 超过 100 条，删除最后的多余 key
        if (keyOrder.size > 100) {
            // Index 100 holds the oldest key. Its value is removed too. For example, 100 keys plus
            // a new one gives 101, so one is dropped.
            val removeKey = keyOrder.removeAt(100)
            editor.remove(removeKey)
        }

        // 保存新色值
        editor.putInt(key, value)

        // 保存更新后的顺序
        editor.putString("data_key_order", keyOrder.joinToString(","))
        editor.apply()

        val total = keyOrder.size
    }

    /**
     * 读取保存的色值，没有保存过时为 0
     */
    fun get(key: String): Int = prefs.getInt(key, 0)
}

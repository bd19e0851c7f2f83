package com.dravator.basic.main.utils

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.dao.model.response.main.VersionUpdateResponse

/**
 * Kind 0 checks a version response and tells the callback what to update to.
 */
class UpdateCheckTask(first: Any, extra: Any, callback: Any, k: Int) :
    () -> Any? {

    val first = first
    val extra = extra
    val callback = callback

    val kind = k

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val httpCallback = callback as HttpManager.Callback
                val androidBean = (first as VersionUpdateResponse).data?.android
                androidBean?.let {
                    val bean = UpdateAppBean()
                    var version = it.version
                    var isNeedUpdate = false
                    var isInstall = false
                    Utils.getApp()
                    // An equal version name means nothing to update, so no comparison is done.
                    if (version == AppUtils.getAppVersionName()) {
                        isInstall = true
                    }
                    // An empty server version also means no update.
                    if (!isInstall && !TextUtils.isEmpty(version)) {
                        Utils.getApp()
                        var temp = AppUtils.getAppVersionName().split(".")
                        var temp1 = version.split(".")

                        // result > 0: installed version is newer, result < 0: server version is newer
                        val minVerSize = Math.min(temp.size, temp1.size)
                        var result = 0
                        var i = 0
                        while (i < minVerSize) {
                            // Segments must be numeric; anything else throws
                            // NumberFormatException.
                            result = temp[i].toInt() - temp1[i].toInt()
                            if (result != 0) break
                            i++
                        }
                        if (result == 0) {
                            var j = i
                            while (j < temp.size) {
                                if (temp[j].toInt() > 0) {
                                    result = 1
                                    break
                                }
                                j++
                            }
                            if (result == 0) {
                                var j1 = i
                                while (j1 < temp1.size) {
                                    if (temp1[j1].toInt() > 0) {
                                        result = -1
                                        break
                                    }
                                    j1++
                                }
                            }
                        }
                        // A newer server version needs an update only when isUpdate is above 1.
                        if (result < 0 && it.isUpdate > 1) {
                            isNeedUpdate = true
                        }
                    }
                    bean.isUpdate = isNeedUpdate
                    bean.isConstraint = it.isUpdate == 3
                    bean.newVersion = it.version
                    bean.updateDefDialogTitle = it.title
                    bean.updateLog = it.content
                    bean.apkFileUrl = it.downUrl
                    httpCallback.onResponse(bean)
                } ?: run {
                    httpCallback.onError(null)
                }
            }

        }
        return Unit
    }


}

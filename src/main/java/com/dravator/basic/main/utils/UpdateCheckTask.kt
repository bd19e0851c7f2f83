/*
 * Decides whether the server's Android version should be offered as an update and reports the
 * result to the update library's callback. The version strings are split on dots and compared part
 * by part as integers, and any remaining parts settle a tie. The result, the forced flag and the
 * download details are then copied into an UpdateAppBean. Only kind 0 does anything, and every
 * kind returns Unit.
 */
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
                // If the response has no Android entry, the callback gets an error with no
                // message.
                val androidBean = (first as VersionUpdateResponse).data?.android
                androidBean?.let {
                    val bean = UpdateAppBean()
                    var version = it.version
                    var isNeedUpdate = false
                    var isInstall = false
                    Utils.getApp()
                    // A version equal to the installed name, or an empty one, skips the comparison
                    // and leaves isUpdate false.
                    if (version == AppUtils.getAppVersionName()) {
                        isInstall = true
                    }
                    if (!isInstall && !TextUtils.isEmpty(version)) {
                        Utils.getApp()
                        var installedParts = AppUtils.getAppVersionName().split(".")
                        var serverParts = version.split(".")

                        // result > 0: installed version is newer, result < 0: server version is newer
                        val minVerSize = Math.min(installedParts.size, serverParts.size)
                        var result = 0
                        var i = 0
                        while (i < minVerSize) {
                            // Each part must parse as an integer; a part such as "2a" makes toInt
                            // throw.
                            result = installedParts[i].toInt() - serverParts[i].toInt()
                            if (result != 0) break
                            i++
                        }
                        // When the common parts tie, the longer version wins only if a remaining
                        // part is above 0: "1.2" and "1.2.0" are equal, while installed "1.2"
                        // against server "1.2.1" gives -1.
                        if (result == 0) {
                            var installedIndex = i
                            while (installedIndex < installedParts.size) {
                                if (installedParts[installedIndex].toInt() > 0) {
                                    result = 1
                                    break
                                }
                                installedIndex++
                            }
                            if (result == 0) {
                                var serverIndex = i
                                while (serverIndex < serverParts.size) {
                                    if (serverParts[serverIndex].toInt() > 0) {
                                        result = -1
                                        break
                                    }
                                    serverIndex++
                                }
                            }
                        }
                        // An older installed version is marked for update only when the server's
                        // isUpdate is 2 or more; a value of 3 also makes the update forced.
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

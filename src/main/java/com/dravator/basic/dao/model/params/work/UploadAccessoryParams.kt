/*
 * Upload parameters: getMap adds fileName, fileType as text and platform "1".
 */
package com.dravator.basic.dao.model.params.work

import com.dravator.basic.dao.model.params.BaseParam

import java.io.File

import kotlinx.parcelize.Parcelize

@Parcelize
class UploadAccessoryParams(
    var file: File,
    var fileName: String,
    var fileType: Int,
) : BaseParam() {
    /**
     * Codes expected in fileType.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_AUDIO = 2
        const val TYPE_VIDEO = 3
        const val TYPE_FILE = 4
    }

    override fun getMap(): HashMap<String, String> {
        // Starts from the base map; the File itself is not added here.
        map = super.getMap()
        map["fileName"] = fileName
        map["fileType"] = fileType.toString()
        map["platform"] = "1"
        return map
    }
}

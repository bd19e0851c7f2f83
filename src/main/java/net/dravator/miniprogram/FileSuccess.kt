/*
 * Download result wrapping the finished file, which dispatchResult in MiniAppLoader unzips;
 * equality and hash compare the file alone, and toString prints it as Success.
 */
package net.dravator.miniprogram

import java.io.File

class FileSuccess(val file: File) : BaseResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FileSuccess

        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "Success(file=$file)"
    }
}

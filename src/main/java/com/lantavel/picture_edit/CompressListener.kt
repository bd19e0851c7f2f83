package com.lantavel.picture_edit

import java.io.File

/**
 * Receives the compressed copy of the image to edit.
 */
interface CompressListener {
    fun onSuccess(file: File)
}

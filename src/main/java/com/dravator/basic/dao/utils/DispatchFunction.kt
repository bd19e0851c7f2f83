/*
 * Acts as a one-argument callback whose job is picked by kind. For kind 0 it copies a file into
 * the directory named by arg: from the app's assets when flag is true, or from the file system
 * otherwise. It returns the copy's absolute path, or an empty string after an IOException. Any
 * other kind forwards flag, arg and the incoming value to the fragment held in target.
 */
package com.dravator.basic.dao.utils

import android.content.Context
import com.dravator.basic.dao.model.response.strait.PostData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import net.dravator.topics.fragment.ScPostListFragment

class DispatchFunction(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
    val flag: Boolean
) : Function1<Any?, Any?> {
    /**
     * p1 is a file name for kind 0 and a Result for every other kind; a caller that pairs kind and
     * p1 wrongly gets a ClassCastException from the casts.
     */
    override fun invoke(p1: Any?):Any? {
        return when (kind) {
            0 -> {
                val name = p1 as String
                val context = target as Context
                val path = arg as String
                if (flag) {
                    val outputDir = File(path)
                    if (!outputDir.exists()) { outputDir.mkdirs() }

                    try {
                        // The asset is read from the tbs folder and written under the same name,
                        // so name "x.dat" ends up at path/x.dat.
                        context.assets.open("tbs/$name").use { inputStream ->
                            val outputFile = File(outputDir, name)
                            FileOutputStream(outputFile).use { fileOutputStream ->
                                inputStream.copyTo(fileOutputStream)
                            }
                            // Because use is inline, this return leaves invoke itself, and only
                            // after both streams have been closed.
                            return outputFile.absolutePath
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return ""
                    }
                } else {
                    val sourceFile = File(name)
                    val outputDir = File(path)
                    if (!outputDir.exists()) {
                        outputDir.mkdirs()
                    }
                    // Only the last segment of name is kept, so "/a/b/c.txt" is copied to
                    // path/c.txt, and any file already there is overwritten.
                    val outputFile = File(outputDir, sourceFile.name)

                    try {
                        FileInputStream(sourceFile).use { fileInputStream ->
                            FileOutputStream(outputFile).use { fileOutputStream ->
                                fileInputStream.copyTo(fileOutputStream)
                            }
                        }
                        return outputFile.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return ""
                    }
                }
            }
            else -> {
                // Every kind other than 0, including negative values, lands here. The handler is an
                // extension in ScPostListFragment's companion.
                with(ScPostListFragment) {
                    (target as ScPostListFragment).onAttentionResult(flag, arg as PostData,
                        p1 as net.dravator.topics.base.Result<String?>
                    )
                }
            }
        }
    }
}

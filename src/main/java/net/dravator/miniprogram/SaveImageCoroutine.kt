package net.dravator.miniprogram

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.dravator.miniprogram.core.PhotoDetailActivity

/**
 * The coroutine body that saves the image at url to the gallery (run on an IO scope): Glide
 * fetches the bitmap, BitmapSaver writes it, and a toast on the main thread tells the outcome.
 */
class SaveImageCoroutine(
    private val activity: PhotoDetailActivity,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = try {
            val bitmap = Glide.with(activity.applicationContext).asBitmap().load(url).submit().get()
            BitmapSaver.saveBitmapToGallery(bitmap) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        withContext(Dispatchers.Main) {
            if (saved) SaveSuccessToast(activity).show() else SaveFailToast(activity).show()
        }
    }
}

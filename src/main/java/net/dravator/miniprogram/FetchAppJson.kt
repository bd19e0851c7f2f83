package net.dravator.miniprogram

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class FetchAppJson(private val appPath: String) {

    suspend fun fetch(): String {
        val urlString = String.format(AppUrls.appJsonUrl, appPath)
        val url = URL(urlString)
        // readText blocks, so it runs on the IO dispatcher to keep it off the main thread.
        return withContext(Dispatchers.IO) { url.readText(Charsets.UTF_8) }
    }
}

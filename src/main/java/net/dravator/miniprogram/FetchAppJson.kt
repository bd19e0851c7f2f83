package net.dravator.miniprogram

import java.net.URL

class FetchAppJson(private val appPath: String) {

    suspend fun fetch(): String {
        val urlString = String.format(AppUrls.appJsonUrl, appPath)
        val url = URL(urlString)
        // readText blocks the calling thread despite suspend.
        return url.readText(Charsets.UTF_8)
    }
}

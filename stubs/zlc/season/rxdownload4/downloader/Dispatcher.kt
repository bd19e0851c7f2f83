// Stand-in for RxDownload4 (not served here): picks the downloader for a response.
package zlc.season.rxdownload4.downloader

import retrofit2.Response

interface Dispatcher {
    fun dispatch(response: Response<*>): Downloader
}

object DefaultDispatcher : Dispatcher {
    override fun dispatch(response: Response<*>): Downloader = NormalDownloader()
}

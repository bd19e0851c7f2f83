/*
 * Ignores the response and gives every download a new NormalDownloader, so the same downloader
 * type is used whatever the server replies.
 */
package com.dravator.basic.common.download

import retrofit2.Response
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.downloader.Downloader
import zlc.season.rxdownload4.downloader.NormalDownloader

object RxDownloadNormalDispatcher : Dispatcher {
    override fun dispatch(response: Response<*>): Downloader {
        return NormalDownloader()
    }
}

/*
 * An rxdownload4 dispatcher that ignores the response and always returns a new NormalDownloader
 * for each download.
 */
package com.dravator.basic.core.widget.web

import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.downloader.Downloader
import zlc.season.rxdownload4.downloader.NormalDownloader

object DownloaderFactory : Dispatcher{

    override fun dispatch(response: Response<ResponseBody>): Downloader {
        return NormalDownloader()
    }

}

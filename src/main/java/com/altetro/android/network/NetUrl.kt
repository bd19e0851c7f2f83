package com.altetro.android.network

import com.dravator.basic.common.http.RetrofitManager

/**
 * Addresses of the city-service back end. Each base is a setting (a system property, as for the
 * app's RetrofitManager), so a run can point it at another server.
 */
object NetUrl {
    val BASEAPI: String = RetrofitManager.baseUrl("dravator.xuanchengBaseApi", "https://api.example/")

    val API: String = "${BASEAPI}api/v1/"

    val H5: String = RetrofitManager.baseUrl("dravator.xuanchengH5", "https://media.app.example/")

    val AGREEMENT_YINSI: String = "${H5}agreement/1"

    val AGREEMENT_SHIYONG: String = "${H5}agreement/2"

    val AGREEMENT_CHENGCHEMA: String = "${H5}agreement/3"

    val AGREEMENT_ZHUXIAO: String = "${H5}agreement/4"
}

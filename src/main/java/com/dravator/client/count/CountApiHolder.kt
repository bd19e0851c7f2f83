/*
 * Builds two CoinApi proxies when an instance is constructed, one from each Retrofit client in
 * NetworkClients.
 */
package com.dravator.client.count

internal class CountApiHolder {

    val ryApi: CoinApi = NetworkClients.ryRetrofit!!.create(CoinApi::class.java)

    val mkApi: CoinApi = NetworkClients.mkRetrofit!!.create(CoinApi::class.java)
}

package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPBaseParam

/**
 * Coroutine API for requesting mp base params
 */
suspend fun requestMpBaseParams(): BaseMiniProgramResponse? {
    // The map from MPBaseParam is sent as is; no sign field is added here.
    val retrofit = NetworkClients.getRetrofit()
    val api = retrofit.create(MiniProgramApi::class.java)
    val map = MPBaseParam().getMap()
    return api.queryWithBaseParams(map)
}

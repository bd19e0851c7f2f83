/*
 * Registers the "tts" group's one route into the caller's map: a PROVIDER at key "/tts/TtsService"
 * backed by TtsServiceImpl. A null map leaves nothing registered.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.tts.TtsServiceImpl

class `ARouter$$Group$$tts` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    atlas ?: return
    atlas["/tts/TtsService"] = RouteMeta.build(RouteType.PROVIDER, TtsServiceImpl::class.java, "/tts/ttsservice", "tts", null, -1, Int.MIN_VALUE)
  }
}

package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.stt.SpeechToTextImpl

/**
 * Route table of the "stt" group; the class name is the one ARouter resolves. */
class `ARouter$$Group$$stt` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
    if(atlas==null)return

    // This PROVIDER entry hands out SpeechToTextImpl under "/stt/SttService" instead of opening a
    // screen.
    atlas.put("/stt/SttService", RouteMeta.build(RouteType.PROVIDER, SpeechToTextImpl::class.java, "/stt/sttservice", "stt", null, -1, Int.MIN_VALUE))

  }
}

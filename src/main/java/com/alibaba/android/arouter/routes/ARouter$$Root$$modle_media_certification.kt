package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$modle_media_certification` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    // The certification module (R namespace com.dravator.modle_media_certification) routes under "mc".
    routes?.put("mc", `ARouter$$Group$$mc`::class.java)
  }
}

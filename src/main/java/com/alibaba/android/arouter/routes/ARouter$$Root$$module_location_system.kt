package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_location_system` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    // The group "system" is the one its provider table gives SystemLocationServiceImpl.
    routes?.put("system", `ARouter$$Group$$system`::class.java)
  }
}

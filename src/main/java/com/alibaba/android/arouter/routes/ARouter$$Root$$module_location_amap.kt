/*
 * Maps ARouter group "amap" to the class that loads that group's routes, and a null map is ignored
 * by the ?. call.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_location_amap` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("amap", `ARouter$$Group$$amap`::class.java)
  }
}

/*
 * Tells ARouter that routes in group "essc" are registered by ARouter$$Group$$essc, stored as a
 * class object rather than an instance.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_essc` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("essc", `ARouter$$Group$$essc`::class.java)
  }
}

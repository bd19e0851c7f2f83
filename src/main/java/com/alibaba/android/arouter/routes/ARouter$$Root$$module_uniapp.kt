/*
 * Maps ARouter group "uniapp" to its group-loader class, matching the group named by the
 * UniService provider entry.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_uniapp` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("uniapp", `ARouter$$Group$$uniapp`::class.java)
  }
}

/*
 * Maps two ARouter groups, "xc" and "xuancheng", to their loader classes, matching the groups of
 * the XcPayService and XuanChengService provider entries.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_xuancheng` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("xc", `ARouter$$Group$$xc`::class.java)
    routes?.put("xuancheng", `ARouter$$Group$$xuancheng`::class.java)
  }
}
